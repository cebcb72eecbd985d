/*
 * Dialog that asks for a book name, with the confirm and cancel buttons both reporting to the
 * shared clickListener.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import com.ralteza.cantoneselearningtreasure.util.TextUtil;
import android.widget.EditText;

import com.ralteza.cantoneselearningtreasure.util.ObjectUtils;
import com.ralteza.cantoneselearningtreasure.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.ralteza.cantoneselearningtreasure.util.ToastUtil;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

public class EditBookNameDialog extends BaseDialog {

    public EditText nameInput;
    public QMUIRoundButton confirmButton;
    public QMUIRoundButton cancelButton;



    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        nameInput = (EditText) binder.getView(R.id.edit_book_name_input);
        confirmButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_confirm);
        cancelButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_cancel);


        // Both buttons share one listener, which must tell them apart by view id; on confirm it
        // can read the name through getInputName, which needs nameInput assigned here first.
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_edit_book_name_layout;
    }

    /**
     * Returns null after showing a toast when ObjectUtils.isEmpty rejects the text read by TextUtil.getTrimmedText. Callers must
     * check for null before using the result.
     */
    public final String getInputName() {
        // nameInput is assigned in bindViews, so this works only after the dialog's view has been
        // created.
        String inputName = TextUtil.getTrimmedText(nameInput);
        if (ObjectUtils.isEmpty(inputName)) {
            ToastUtil.show(mContext, "名称不能为空");
        } else {
            return inputName;
        }
        return null;
    }
}
