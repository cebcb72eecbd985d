/*
 * Confirmation dialog with a title, body text and two buttons, filled from the "title", "content",
 * "left_btn" and "right_btn" arguments. The left button only dismisses the dialog. The right
 * button goes to clickListener, which has to dismiss the dialog itself if it should close.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.ralteza.cantoneselearningtreasure.util.ObjectUtils;
import com.ralteza.cantoneselearningtreasure.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

/**
 * Each text argument replaces the layout text only when it passes ObjectUtils.isNotEmpty; otherwise the layout
 * defaults stay.
 */
public class TwoBtnDialog extends BaseDialog {

    public static final int NO_VALUE = 0;

    public TextView titleView;
    public TextView contentView;
    public QMUIRoundButton leftButton;
    public QMUIRoundButton rightButton;


    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        titleView = (TextView) binder.getView(R.id.tv_dialog_title);
        contentView = (TextView) binder.getView(R.id.tv_dialog_content);
        leftButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_left);
        rightButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_right);

        // A null bundle leaves all four texts as the layout defines them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (ObjectUtils.isNotEmpty(title)) titleView.setText(title);

            String content = bundle.getString("content");
            if (ObjectUtils.isNotEmpty(content)) contentView.setText(content);

            String leftText = bundle.getString("left_btn");
            if (ObjectUtils.isNotEmpty(leftText)) leftButton.setText(leftText);

            String rightText = bundle.getString("right_btn");
            if (ObjectUtils.isNotEmpty(rightText)) rightButton.setText(rightText);
        }

        // dismiss() runs without notifying clickListener, so callers never hear about the left
        // button.
        leftButton.setOnClickListener(v -> dismiss());

        // clickListener is read here, during view creation, so it must be set before the dialog is
        // shown.
        rightButton.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_two_btn;
    }



}
