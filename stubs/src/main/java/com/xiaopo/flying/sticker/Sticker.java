// Stand-in for the unserved sticker view library's Sticker: one item on a StickerView, placed by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class Sticker {

    /** Maps the sticker's own bounds (0, 0, width, height) onto the view. Flips live in it too. */
    public final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    /** True while the sticker is being handled by touch; the parent may not scroll then. */
    private boolean unLocked;
    /** Icons of this sticker alone; null uses the view's icons. */
    private List<StickerIcon> icons;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public void setMatrix(Matrix m) {
        if (m != matrix) matrix.set(m);
    }

    /** Rotation of the matrix in degrees. */
    public float currentAngle() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.toDegrees(-Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public void setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    public boolean isUnLocked() {
        return unLocked;
    }

    public void setUnLocked(boolean unLocked) {
        this.unLocked = unLocked;
    }

    public List<StickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
    }

    /** The four corners left-top, right-top, left-bottom, right-bottom as x, y pairs, on the view. */
    public float[] getPoints() {
        float[] dst = new float[8];
        matrix.mapPoints(dst, boundPoints());
        return dst;
    }

    /** Places the sticker so that its four corners land on the given view points. */
    public void setPoints(float[] points) {
        if (points == null || points.length < 8) return;
        Matrix m = new Matrix();
        if (m.setPolyToPoly(boundPoints(), 0, points, 0, 4)) matrix.set(m);
    }

    float[] boundPoints() {
        return new float[]{0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
    }

    PointF mappedCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
