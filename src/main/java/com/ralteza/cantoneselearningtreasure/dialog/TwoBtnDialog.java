package com.ralteza.cantoneselearningtreasure.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.google.common.primitives.c_2;
import com.ralteza.cantoneselearningtreasure.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import viewholder.DialogViewHolder;

/**
 * Each text argument replaces the layout text only when it passes c_2.e; otherwise the layout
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

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (c_2.e(title)) titleView.setText(title);

            String content = bundle.getString("content");
            if (c_2.e(content)) contentView.setText(content);

            String leftText = bundle.getString("left_btn");
            if (c_2.e(leftText)) leftButton.setText(leftText);

            String rightText = bundle.getString("right_btn");
            if (c_2.e(rightText)) rightButton.setText(rightText);
        }

        // The left button always just dismisses the dialog. Only the right button reports to
        // clickListener.
        leftButton.setOnClickListener(v -> dismiss());

        rightButton.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_two_btn;
    }



}
