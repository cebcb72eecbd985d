/*
 * Options sheet for an account: shows the "name" argument as its title and sends taps on the
 * title, edit, delete and share rows to the one shared clickListener.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.ralteza.cantoneselearningtreasure.R;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

public class HandAccountMoreDialog extends BaseDialog {
    public TextView editView;
    public TextView deleteView;
    public TextView titleView;
    public TextView shareView;

    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        Bundle bundle = getArguments();

        titleView = (TextView) binder.getView(R.id.tv_dialog_hand_account_more_title);
        if (bundle != null) {
            // Without arguments, the layout's own title text stays.
            titleView.setText(bundle.getString("name"));
        }

        editView = (TextView) binder.getView(R.id.tv_dialog_hand_account_more_edit);
        deleteView = (TextView) binder.getView(R.id.tv_dialog_hand_account_more_delete);
        shareView = (TextView) binder.getView(R.id.tv_dialog_hand_account_more_share);

        // The title is clickable too, so the listener receives four different view ids and has to
        // branch on them.
        titleView.setOnClickListener(clickListener);
        editView.setOnClickListener(clickListener);
        deleteView.setOnClickListener(clickListener);
        shareView.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_hand_account_more;
    }

}
