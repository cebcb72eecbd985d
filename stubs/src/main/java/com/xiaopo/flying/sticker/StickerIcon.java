// Stand-in for the unserved sticker view library's StickerIcon: a round handle at one corner of the selected sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class StickerIcon {

    private final Drawable drawable;
    /** The corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    final int gravity;
    private StickerIconEvent iconEvent;
    float x;
    float y;
    float radius;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            drawable.setBounds((int) (x - radius * 0.7f), (int) (y - radius * 0.7f), (int) (x + radius * 0.7f), (int) (y + radius * 0.7f));
            drawable.draw(canvas);
        }
    }

    boolean contains(float px, float py) {
        float dx = px - x, dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
