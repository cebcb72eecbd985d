/*
 * Loading dialog whose icon spins continuously while it is visible. bindViews reads the optional
 * message and builds the animation. onStart, which the fragment lifecycle runs after the view
 * exists, starts the animation on the icon each time the dialog becomes visible.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteza.cantoneselearningtreasure.util.ObjectUtils;
import com.ralteza.cantoneselearningtreasure.R;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

/**
 * Loading dialog. The "msg" argument replaces the layout's text only when it passes ObjectUtils.isNotEmpty.
 */
public class ProgressDialog extends BaseDialog {

    public ImageView loadingIcon;
    public TextView messageView;
    public AnimationSet spinAnimation;
    public String message;


    @Override
    public final void bindViews(DialogViewHolder binder, BaseDialog dialog) {
        // dialog is this same fragment, so these are its own arguments; without them message stays
        // null and the layout's text is kept.
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            message = arguments.getString("msg");
        }
        loadingIcon = (ImageView) binder.getView(R.id.iv_dialog_fram_loading);
        messageView = (TextView) binder.getView(R.id.tv_dialog_fram_loading_reason);
        if (ObjectUtils.isNotEmpty(message)) {
            messageView.setText(message);
        }
        spinAnimation = new AnimationSet(true);
        // Rotates about the icon's own centre (0.5, 0.5 relative to itself), one turn every 1000
        // ms, repeating without end.
        Animation rotateAnimation = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        spinAnimation.addAnimation(rotateAnimation);
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadingIcon.startAnimation(spinAnimation);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_progress;
    }

}
