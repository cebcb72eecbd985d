package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.graphics.Typeface
import com.ralteza.cantoneselearningtreasure.util.FileUtils
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import download.DownloadListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ralteza.cantoneselearningtreasure.util.AppLog
import com.ralteza.cantoneselearningtreasure.util.ToastUtil

class DownloadCallback(private val fragment: AddTextFragment) : DownloadListener {
    override fun onStart() {
        AppLog.log("onStart")
        try {
            // Does nothing when no progressDialog is set. A failure while showing it is printed,
            // not rethrown.
            fragment.progressDialog?.run {
                horizontalMarginDp = 60
                cancelable = false
                showAllowingStateLoss(fragment.childFragmentManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProgress(int: Int) {
        AppLog.log("onProgress：$int")
        try {
            fragment.progressDialog?.run {
                // requireActivity throws IllegalStateException once the fragment is detached. That
                // case lands in the catch below.
                fragment.requireActivity().runOnUiThread(ProgressUpdater(fragment, int))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinish(str: String?) {
        AppLog.log("onFinish：$str")
        try {
            // On the UI thread, after the show that onStart committed (a fast download ends before it is visible).
            fragment.requireActivity().runOnUiThread { fragment.progressDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val filePath = str
        // The file is rejected when ObjectUtils.isNotEmpty fails, when it is null, or when FileUtils.fileExists fails. A toast is
        // shown and neither the state nor the typeface is changed.
        if (!ObjectUtils.isNotEmpty(filePath) || filePath == null || !FileUtils.fileExists(filePath)) {
            ToastUtil.show(fragment, "文件保存错误，请重新尝试!~")
            return
        }
        // The state path is recorded before the typeface is applied on Main, so the saved font
        // matches what the editor shows.
        fragment.viewModel.stateLiveData.value?.fontPath = filePath
        AppLog.log("当前字体路径3:$filePath")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.editText.typeface = Typeface.createFromFile(filePath)
            fragment.selectLoadedFont(filePath)
        }

    }

    override fun onFailure(str: String?) {
        AppLog.log("onFailure：$str")
        try {
            // Runs on the UI thread, after the dialog's show: dismisses it, then shows the error.
            fragment.requireActivity().runOnUiThread { fragment.progressDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss(); ToastUtil.show(fragment, str) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
