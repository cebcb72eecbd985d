/*
 * Base for the app's dialog fragments: a subclass supplies a layout id and wires its views, and
 * this class handles the window setup. The lifecycle order matters: onAttach stores mContext,
 * onCreate applies the no-title style and caches getLayoutRes(), onCreateView inflates that layout
 * and hands it to bindViews, and onStart then sizes, positions and dims the window. Because
 * bindViews runs during view creation, clickListener must be set before the dialog is shown.
 * gravityBottom, horizontalMarginDp and cancelable are read in onStart.
 */
package com.ralteza.cantoneselearningtreasure.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralteza.cantoneselearningtreasure.R;

import java.lang.reflect.Field;
import java.util.Objects;

import com.ralteza.cantoneselearningtreasure.util.DialogViewHolder;

public abstract class BaseDialog extends DialogFragment {
    @LayoutRes
    public int layoutRes;
    public Context mContext;
    public View rootView = null;
    public final float dimAmount = 0.5f;
    public int horizontalMarginDp = 0;
    public boolean cancelable = true;

    /**
     * Subclasses pass this to setOnClickListener inside bindViews, so the views keep whatever
     * reference is here at view creation; reassigning it later does not reach them.
     */
    public View.OnClickListener clickListener;
    public boolean gravityBottom;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.MyDailogTheme);
        layoutRes = getLayoutRes();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(layoutRes, container, false);

        bindViews(new DialogViewHolder(rootView), this);

        return rootView;
    }

    public abstract void bindViews(DialogViewHolder binder, BaseDialog dialog);

    public abstract int getLayoutRes();

    @Override
    public void onStart() {
        super.onStart();

        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();//获取window的属性
            params.dimAmount = dimAmount;
            if (gravityBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            // Converts dp to pixels with rounding. For example, 16 dp at density 3.0 gives 48.5,
            // which is cast to 48, so on a 1080-pixel-wide screen the width is 1080 − 96 = 984.
            // With the default of 0 the dialog spans the full screen width.
            int margin = (int) (horizontalMarginDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
            params.width = getContext().getResources().getDisplayMetrics().widthPixels - margin * 2;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(gravityBottom ? Gravity.BOTTOM : Gravity.CENTER);
            window.setAttributes(params);//将属性设置给window
        }

        setCancelable(cancelable);

    }

    /**
     * Commits with commitAllowingStateLoss, so it can run after the host has saved its state,
     * although the add is then lost if that state is restored. Each call tags the fragment with
     * the current time in milliseconds. Reflection first sets DialogFragment's mDismissed to false
     * and mShownByMe to true, the same flags show() sets. If either field is not found, the stack
     * trace is printed and the transaction still commits.
     */
    public final void showAllowingStateLoss(FragmentManager fragmentManager) {

        // 允许使用 commitAllowingStateLoss 提交事务
        String tag = String.valueOf(System.currentTimeMillis());
        // 反射掉不允许重复show同一个tag
        Class dialogfragment = null;
        try {
            dialogfragment = Class.forName("androidx.fragment.app.DialogFragment");
        } catch (Exception e) {
        }
        try {
            if (dialogfragment == null)
                dialogfragment = Class.forName("android.support.v4.app.DialogFragment");
            Field dismissed = dialogfragment.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = dialogfragment.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
