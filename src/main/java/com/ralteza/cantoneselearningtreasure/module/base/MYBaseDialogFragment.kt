/*
 * Base dialog fragment that inflates its data-binding layout through ViewBindingUtil, then calls
 * initViews before returning the root, so subclasses may use mViewBinding inside initViews. The
 * dialog it builds has no window background and ignores the back key, other keys and touches
 * outside. It doubles as a CoroutineScope on the main thread that is cancelled in onDetach.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB: ViewDataBinding>: DialogFragment(), CoroutineScope {
    companion object {
        const val INITIAL_VALUE = 0 // 初始值
    }
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var mViewBinding: VB
    private val scope = MainScope() //主线程协程模块

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container) // 使用 ViewBinding 初始化布局
        initViews() // 初始化视图
        return mViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.setBackground(null)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BlockingKeyListener(this@MYBaseDialogFragment))
        }
    }

    abstract fun initViews()  //ui 相关初始化
    /**
     * Cancels the MainScope, which stays cancelled, so coroutines launched from this instance
     * after detach do not run.
     */
    override fun onDetach() {
        super.onDetach()
        cancel() // 取消协程
    }



}
