// Stand-in for the maker's com.ahzy.base.arch.BaseVMActivity: an activity with its binding and view model.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract fun getViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateBinding(this, layoutInflater, null)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
    }
}
