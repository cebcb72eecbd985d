/*
 * Asks the view model's listener, if one is set, to refresh.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

fun AddBookPageViewModel.notifyError() {
    listener?.onRefresh()
}
