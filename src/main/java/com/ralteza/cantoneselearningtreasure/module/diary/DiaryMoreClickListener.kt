/*
 * Handles taps in the more dialog for one HandAccoutEntity by branching on the tapped view's id.
 * Share only dismisses the dialog. Title opens a name-edit dialog wired to AccountNameEditHandler.
 * Edit navigates to AddHandAccoutBookFragment with the entity. Delete removes the entity in the
 * fragment's lifecycle scope and then reloads. Taps on any other id do nothing.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.dialog.EditHAccountNameDialog
import com.ralteza.cantoneselearningtreasure.dialog.HandAccountMoreDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DiaryMoreClickListener(
    private val fragment: DiaryListFragment,
    private val moreDialog: HandAccountMoreDialog,
    private val entity: HandAccoutEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_dialog_hand_account_more_share -> {
                moreDialog.dismiss()
            }
            R.id.tv_dialog_hand_account_more_title -> {
                moreDialog.dismiss()
                val name = entity.name
                val dialog = EditHAccountNameDialog()
                val args = Bundle()
                // The current name, which may be null, is passed under the "name" key.
                args.putString("name", name)
                dialog.arguments = args
                dialog.horizontalMarginDp = 22
                dialog.cancelable = false
                dialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    EditHAccountNameDialog::class.java.name
                )
                // The handler receives both dialogs, the entity and the fragment, and is attached
                // after show() is called.
                dialog.callback = AccountNameEditHandler(moreDialog, entity, fragment, dialog)
            }

            R.id.tv_dialog_hand_account_more_edit -> {
                val bundle = Bundle()
                // The entity travels as a Parcelable under this key, so HandAccoutEntity must stay
                // Parcelable.
                bundle.putParcelable("intent_hand_account_model", entity)
                AddHandAccoutBookFragment.Navigator.open(fragment, bundle)
                moreDialog.dismiss()
            }

            R.id.tv_dialog_hand_account_more_delete -> {
                fragment.lifecycleScope.launch {
                    val handAccoutDao = HandAccoutDataBase.getInstance().handAccoutDao()
                    handAccoutDao.delete(entity)
                    // This runs after delete returns, so the reload follows the removal.
                    fragment.getViewModel().loadData()
                }
                // The dialog is dismissed at once, without waiting for the launched delete to
                // finish.
                moreDialog.dismiss()
            }
        }
    }

}
