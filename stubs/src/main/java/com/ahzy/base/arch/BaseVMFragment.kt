// Stand-in for the maker's com.ahzy.base.arch.BaseVMFragment: a fragment with its binding, view model, top bar and back handling.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    /** The title bar above the page, or null when [isToolbarVisible] is false. */
    var topBar: QMUITopBar? = null
        private set

    abstract fun getViewModel(): VM

    /** False leaves out the title bar. */
    open fun isToolbarVisible(): Boolean = true

    /** False for a page that shows no ad. */
    open fun isAdEnabled(): Boolean = true

    /** True puts the status bar in light mode when the page is created. */
    open fun autoStatusBar(): Boolean = true

    /** True sends the back key to [onBackPressed] first. */
    open fun isBackIntercepted(): Boolean = true

    /** Returns true when the page consumed the back key. */
    open fun onBackPressed(): Boolean = false

    /** Binds the page's views again from its variables. */
    fun reload() {
        (binding as? ViewDataBinding)?.invalidateAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vb: VB = ViewBindingUtil.inflateBinding(this, inflater, container)
        _binding = vb
        if (!isToolbarVisible()) return vb.root
        val bar = QMUITopBar(requireContext())
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(vb.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        if (isBackIntercepted()) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (onBackPressed()) return
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        if (autoStatusBar()) QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topBar = null
        _binding = null
    }
}
