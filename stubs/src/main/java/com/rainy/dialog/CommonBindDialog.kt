// Stand-in for com.rainy.dialog.CommonBindDialog and its bindDialog { } builder: a BaseDialog whose layout is data-bound.
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    /** Runs once the binding exists, with the binding and this dialog. */
    var action: ((VB, BaseDialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        action?.invoke(binding, this)
        bindClicks(binding.root)
        return binding.root
    }
}

/** Builds a dialog from [block]; show it with show(fragmentOrActivity). */
fun bindDialog(block: CommonBindDialog<ViewDataBinding>.() -> Unit): CommonBindDialog<ViewDataBinding> =
    CommonBindDialog<ViewDataBinding>().apply(block)
