package com.ralteza.cantoneselearningtreasure.dialog;

import android.support.v4.media.d_2;
import android.widget.EditText;

import com.google.common.primitives.c_2;
import com.ralteza.cantoneselearningtreasure.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import utils.ToastUtil;

import viewholder.DialogViewHolder;

/**
 * Both buttons share clickListener, so the caller tells them apart by view id and then calls
 * getInputName.
 */
public class EditBookNameDialog extends BaseDialog {

    public EditText nameInput;
    public QMUIRoundButton confirmButton;
    public QMUIRoundButton cancelButton;



    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        nameInput = (EditText) binder.getView(R.id.edit_book_name_input);
        confirmButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_confirm);
        cancelButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_cancel);


        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_edit_book_name_layout;
    }

    /**
     * Returns null after showing a toast when c_2.d rejects the text read by d_2.b. Callers must
     * check for null before using the result.
     */
    public final String getInputName() {
        String inputName = d_2.b(nameInput);
        if (c_2.d(inputName)) {
            ToastUtil.show(mContext, "名称不能为空");
        } else {
            return inputName;
        }
        return null;
    }
}
