// Stand-in for the unserved sticker view library's StickerIconConfig: dragging the icon stretches a text sticker's box.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class StickerIconConfig implements StickerIconEvent {

    private final boolean horizontal;
    private final boolean vertical;
    private final int minWidth;
    private final int maxWidth;
    private final int minHeight;
    private final int maxHeight;

    /** Which ways the box stretches, and its limits in px (a max of 0 is no limit). */
    public StickerIconConfig(boolean horizontal, boolean vertical, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (!(stickerView.handingSticker instanceof TextSticker)) return;
        TextSticker sticker = (TextSticker) stickerView.handingSticker;
        Matrix inverse = new Matrix();
        if (!sticker.matrix.invert(inverse)) return;
        // the touch in the sticker's own coordinates gives the new right and bottom edges
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        int width = horizontal ? limit((int) p[0], minWidth, maxWidth) : sticker.getWidth();
        int height = vertical ? limit((int) p[1], minHeight, maxHeight) : 0;
        sticker.setBoundsOffset(width, height);
        stickerView.invalidate();
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }

    private static int limit(int value, int min, int max) {
        if (max > 0 && value > max) value = max;
        return Math.max(value, min);
    }
}
