/*
 * Converts a SeekBar position into a rotation angle and records it on the fragment's view model.
 * When the sticker view has a selected sticker, it also rotates that sticker about the view's
 * midpoint to that angle and redraws.
 */
package com.ralteza.cantoneselearningtreasure.module.diary;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.SeekBar;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;


import org.jetbrains.annotations.Nullable;

public final class StickerRotationListener implements SeekBar.OnSeekBarChangeListener {

    public final AddBookPageFragment fragment;

    public StickerRotationListener(AddBookPageFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void onProgressChanged(@Nullable SeekBar seekBar, final int progress, boolean fromUser) {
        // map progress 0..100 to an angle of 0..360 degrees
        int alpha = progress * 360 / 100;
        // The angle uses integer math, so it truncates: progress 25 gives 90 and progress 33 gives
        // 118.
        fragment.getViewModel().getRotationAngle().postValue(alpha);
        StickerView stickView = fragment.getBinding().stickView;
        Sticker sticker = stickView.handingSticker;
        // With no sticker selected, only the angle is recorded.
        if (sticker != null) {
            // rotate the selected sticker about its midpoint to the chosen angle
            float currentAngle = sticker.currentAngle();
            PointF midPoint = stickView.calculateMidPoint();
            stickView.midPoint = midPoint;
            Matrix matrix = stickView.handingSticker.matrix;
            // Rotating by the difference sets an absolute angle. A sticker at 90 degrees with
            // progress 50 (180 degrees) turns by a further 90.
            matrix.postRotate(alpha - currentAngle, midPoint.x, midPoint.y);
            stickView.handingSticker.setMatrix(matrix);
            // Forces a redraw so the updated matrix becomes visible.
            stickView.invalidate();
        }
    }

    @Override
    public final void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }

}
