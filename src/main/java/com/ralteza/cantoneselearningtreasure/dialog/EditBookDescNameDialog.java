/*
 * Dialog for entering a book name, optionally tied to an account passed in the arguments.
 * bindViews reads the account id, account name and book name, prefills the input, and hides the
 * book row when a valid account is given. The buttons and outer layout report to OnEditListener
 * rather than clickListener. Each lambda reads the callback field at click time, so it may be
 * assigned any time before the user taps.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralteza.cantoneselearningtreasure.util.ObjectUtils;
import com.ralteza.cantoneselearningtreasure.R;
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

public class EditBookDescNameDialog extends BaseDialog {

    public RelativeLayout cancelLayout;

    public EditText bookNameInput;
    public QMUIRoundLinearLayout bookIdLayout;
    public TextView titleView;
    public QMUIRoundButton confirmButton;
    public QMUIRoundButton cancelButton;
    public HandAccoutEntity account;


    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        bookIdLayout = (QMUIRoundLinearLayout) binder.getView(R.id.layout_book_desc_name);
        bookNameInput = (EditText) binder.getView(R.id.edit_dialog_edit_book_name);
        titleView = (TextView) binder.getView(R.id.tv_dialog_edit_book_name_title);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, so an absent id fails the check below
            // and leaves account null.
            long accountId = getArguments().getLong("intent_hand_account_id");
            String accountName = getArguments().getString("intent_hand_account_name");
            String bookName = getArguments().getString("intent_hand_book_name");
            // An account is created only for an id above 0 with a name that passes ObjectUtils.isNotEmpty.
            // Otherwise `account` stays null, and onConfirm receives null.
            if (accountId > 0 && ObjectUtils.isNotEmpty(accountName)) {
                bookIdLayout.setVisibility(View.GONE);
                account = new HandAccoutEntity();
                account.setId(accountId);
                account.setName(accountName);
            }

            if (ObjectUtils.isNotEmpty(bookName)) {
                bookNameInput.setText(bookName);
            }
        }
        cancelLayout = (RelativeLayout) binder.getView(R.id.cl_edit_book_name_layout);
        confirmButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_confirm);
        cancelButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_cancel);


        // The book row opens the book chooser.
        bookIdLayout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onReset();
            }
        });

        // Tapping the outer layout and tapping the cancel button both call onCancel; neither
        // dismisses the dialog itself.
        cancelLayout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
        });

        confirmButton.setOnClickListener(view -> {

                if (callback != null) {
                    // Passes the raw text, untrimmed and possibly empty, so any validation is left
                    // to the listener.
                    callback.onConfirm(bookNameInput.getText().toString(), account);
                }

        });

        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_edit_book_desc_name_layout;
    }


    /**
     * Callbacks for the dialog: onConfirm comes from the confirm button, onReset from the book
     * row, and onCancel from the outer layout or the cancel button.
     */
    public interface OnEditListener {
        void onConfirm(String inputName, HandAccoutEntity account);

        void onReset();

        void onCancel();
    }

    /**
     * May stay null; every click handler checks it and does nothing when it is null.
     */
    public OnEditListener callback;


}
