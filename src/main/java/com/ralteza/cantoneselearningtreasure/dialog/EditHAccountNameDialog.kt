/*
 * Edits a hand-account name in a dialog capped at 10 characters. bindViews fills the input and an
 * "n/10" counter from the "name" argument, then wires save, cancel and a text watcher. Save trims
 * the input, and when it is non-empty hands the work to the AccountNameEditHandler held in
 * callback. That handler's more dialog gets the new title and its entity the new name, which is
 * saved and followed by a refresh of the diary fragment's view model in a coroutine, before the
 * handler's name dialog is dismissed. The text watcher keeps the counter current and removes
 * characters typed past the limit.
 */
package com.ralteza.cantoneselearningtreasure.dialog

import android.annotation.SuppressLint
import com.ralteza.cantoneselearningtreasure.util.TextUtil
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.AccountNameEditHandler
import com.ralteza.cantoneselearningtreasure.module.diary.UpdateHandAccountLambda
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.ralteza.cantoneselearningtreasure.util.AppLog
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder

open class EditHAccountNameDialog : BaseDialog() {
    lateinit var nameInput: EditText
    lateinit var countText: TextView
    lateinit var saveButton: QMUIRoundButton
    lateinit var cancelButton: QMUIRoundButton
    /**
     * Save does nothing with a non-empty name while this is null; when set it must be an
     * AccountNameEditHandler, or the cast in the save handler throws.
     */
    var callback : DialogCallback? = null

    interface DialogCallback {}
    /**
     * When arguments are present, "name" must be among them, since its length is read with a
     * non-null assertion for the counter.
     */
    @SuppressLint("SetTextI18n")
    override fun bindViews(finder: DialogViewHolder, dialog: BaseDialog) {
        nameInput = finder.getView(R.id.nameInput)
        countText = finder.getView(R.id.countText)
        val bundle = arguments
        if (bundle != null) {
            val name = bundle.getString("name")
            nameInput.setText(name)
            countText.setText("${name!!.length}/10")
        }
        saveButton = finder.getView(R.id.saveButton)
        cancelButton = finder.getView(R.id.cancelButton)

        saveButton.setOnClickListener {
            val name = TextUtil.getTrimmedText(nameInput)
            if (ObjectUtils.isNotEmpty(name)) {
               callback?.let {
                   val handler = it as AccountNameEditHandler
                   val diaryFragment = handler.diaryFragment
                   val entity = handler.entity
                   AppLog.log(name)
                   val moreDialog = handler.moreDialog
                   if (ObjectUtils.isNotEmpty(name)) {
                       moreDialog.titleView.setText(name)
                   }
                   entity.name = name
                   // launch returns without waiting, so the dismiss and toast below can run before
                   // the update finishes; refresh runs only after the update call returns, so the
                   // view model refreshes after the stored entity has changed.
                   diaryFragment.lifecycleScope.launch {
                       UpdateHandAccountLambda(entity)()
                       diaryFragment.getViewModel().refresh()
                   }
                   // The dialog closed here is the one held by the handler, whereas cancel calls
                   // this instance's own dismiss.
                   handler.nameDialog.dismiss()
                   ToastUtil.show(diaryFragment.requireActivity(), "修改成功")
               }
            } else{
                ToastUtil.show(mContext,"个性签名内容不能为空~")
            }
        }

        cancelButton.setOnClickListener {
            dismiss()
        }
        nameInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The counter is set first, so an 11th character briefly shows 11/10; the delete
            // inside afterTextChanged calls this watcher again, which rewrites it to 10/10.
            // Example: typing an 11th character at the end with the cursor at 11 deletes the range
            // 10 to 11, which is the new character.
            override fun afterTextChanged(p0: Editable?) {
                countText.text = "${p0?.length}/10"
                var selectionStart = nameInput.selectionStart
                var selectionEnd = nameInput.selectionEnd
                if (p0 != null) {
                    if (p0.length > 10) {
                        p0.delete(selectionStart - 1, selectionEnd)
                        // cursor goes to where the extra character was removed
                        selectionStart -= 1
                        nameInput.setSelection(selectionStart)
                        ToastUtil.show(mContext, "最多只能输入10个汉字~")
                    }
                }

            }
        })

    }

    /**
     * Layout inflated for this dialog; it must contain nameInput, countText, saveButton and
     * cancelButton, which bindViews looks up.
     */
    override fun getLayoutRes(): Int {
        return R.layout.dialog_edit_hand_account_name
    }
}
