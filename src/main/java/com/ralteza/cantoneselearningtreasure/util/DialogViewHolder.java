package com.ralteza.cantoneselearningtreasure.util;

import android.view.View;

/** Finds the views of a dialog's root view. */
public class DialogViewHolder {
    private final View rootView;

    public DialogViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public <T extends View> T getView(int viewId) {
        return rootView.findViewById(viewId);
    }
}
