/*
 * Clears the all-selected and selection-mode flags, reloads data and shows a toast; setting
 * LiveData values means this must be called on the main thread.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.util.toast

class OnDeleteDoneLambda(private val fragment: HandAccoutBookDescFragment) {

    operator fun invoke() {
        fragment.viewModel.allSelectedLiveData.value = false
        fragment.viewModel.selectionModeLiveData.value = false
        fragment.viewModel.loadData()
        fragment.toast("已删除")
    }
}
