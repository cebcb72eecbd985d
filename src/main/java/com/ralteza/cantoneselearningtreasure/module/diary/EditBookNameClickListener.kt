/*
 * Handles the buttons of the edit-name dialog. Confirm copies the input into tvEditName and the
 * view model's bookName, then dismisses the dialog. Cancel only dismisses it. Any other view
 * returns early and leaves the dialog open.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.view.View
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.dialog.EditBookNameDialog

class EditBookNameClickListener(
    private val dialog: EditBookNameDialog,
    private val fragment: AddHandAccoutBookFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = fragment.binding
        if (view.id != R.id.btn_dialog_cancel) {
            if (view.id != R.id.btn_dialog_confirm) {
                return
            }
            binding.tvEditName.setText(dialog.getInputName())
            fragment.getViewModel().bookName.value = dialog.getInputName()
        }
        dialog.dismiss()
    }
}
