/*
 * Success dialog shown after a book is created: it displays a cover image from the "url" argument
 * and routes both of its buttons to the shared clickListener.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils;
import com.ralteza.cantoneselearningtreasure.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

public class CreateBookSuccessDialog extends BaseDialog {

    public QMUIRoundButton confirmButton;
    public TextView closeText;
    public QMUIRadiusImageView coverImage;


    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        coverImage = (QMUIRadiusImageView) binder.getView(R.id.iv_dialog_book_cover);
        confirmButton = (QMUIRoundButton) binder.getView(R.id.btn_dialog_create_book_success_confirm);
        closeText = (TextView) binder.getView(R.id.btn_dialog_confirm);

        // Without arguments, the cover keeps whatever image the layout sets.
        Bundle bundle = getArguments();
        if (bundle != null ) {
            String url = bundle.getString("url");
            // Only text that passes ObjectUtils.isNotEmpty and starts with "http" is loaded remotely. Anything else
            // is looked up as a mipmap name in the app package.
            if (ObjectUtils.isNotEmpty(url) && url.startsWith("http")) {
                Glide.with(mContext).load(url).into(coverImage);
            } else {
                // getIdentifier returns 0 when no mipmap of that name exists in the package.
                coverImage.setImageResource(mContext.getResources().getIdentifier(url, "mipmap", "com.ralteza.cantoneselearningtreasure"));
            }

        }

        // Confirm and close share one listener, so it must check the clicked view's id to tell
        // them apart.
        confirmButton.setOnClickListener(clickListener);
        closeText.setOnClickListener(clickListener);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_create_book_success;
    }


}
