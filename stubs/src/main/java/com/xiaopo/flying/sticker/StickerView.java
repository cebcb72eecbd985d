// Stand-in for the unserved sticker view library's StickerView: a FrameLayout that draws stickers over its children and edits them by touch.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import element.BPElementModel;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerLongPressed(Sticker sticker);

        /** A touch that found no sticker; the selection is cleared. */
        default void onBlankTouched() {
        }
    }

    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    /** Drawing order: the last one is on top. */
    public final List<Sticker> stickers = new ArrayList<>();
    /** The selected sticker, drawn with its border and icons; null when none is. */
    public Sticker handingSticker;
    /** Pivot of the current zoom or rotation. */
    public PointF midPoint = new PointF();
    /** No touch handling and no border while true. */
    public boolean locked;
    /** Keeps a dragged sticker's centre inside the view. */
    public boolean constrained;
    public OnStickerOperationListener onStickerOperationListener;

    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private StickerIcon currentIcon;
    private int mode = NONE;
    private boolean moved;
    private float downX, downY, oldDistance, oldRotation;
    private long lastClickTime;
    private final Runnable longPress = () -> {
        if (mode == DRAG && !moved && handingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerLongPressed(handingSticker);
        }
    };

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(density);
        iconPaint.setColor(Color.LTGRAY);
        iconRadius = 12 * density;
        // The view starts with no icons here until setIcons is called, unlike the library's
        // StickerView, whose constructor installs default delete, zoom and flip icons.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds and selects the sticker. One not yet placed (identity matrix) goes to its x, y or the middle of what is in sight. */
    public void addSticker(Sticker sticker) {
        if (sticker.matrix.isIdentity()) {
            DrawableSticker image = sticker instanceof DrawableSticker ? (DrawableSticker) sticker : null;
            if (image != null && (image.getX() != 0 || image.getY() != 0)) {
                sticker.matrix.setTranslate(image.getX(), image.getY());
            } else if (getWidth() == 0) {
                post(() -> addSticker(sticker));
                return;
            } else {
                Rect visible = new Rect();
                if (!getLocalVisibleRect(visible)) visible.set(0, 0, getWidth(), getHeight());
                float w = sticker.getWidth(), h = sticker.getHeight();
                float scale = w > 0 && h > 0 ? Math.min(1f, Math.min(visible.width() / w, visible.height() / h)) : 1f;
                sticker.matrix.setScale(scale, scale);
                sticker.matrix.postTranslate(visible.centerX() - w * scale / 2, visible.centerY() - h * scale / 2);
            }
        }
        stickers.add(sticker);
        handingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    /** Adds a copy of the sticker, a little down and to the right of it, and selects it. */
    public void copySticker(Sticker sticker) {
        Sticker copy;
        if (sticker instanceof TextSticker) {
            copy = ((TextSticker) sticker).copy();
        } else {
            DrawableSticker image = (DrawableSticker) sticker;
            DrawableSticker c = new DrawableSticker(image.getDrawable());
            c.setPath(image.getPath());
            c.setX(image.getX());
            c.setY(image.getY());
            copy = c;
        }
        copy.setMatrix(sticker.matrix);
        copy.matrix.postTranslate(iconRadius * 2, iconRadius * 2);
        copy.setFlippedHorizontally(sticker.isFlippedHorizontally());
        copy.setFlippedVertically(sticker.isFlippedVertically());
        copy.setIcons(sticker.getIcons());
        addSticker(copy);
    }

    /** Mirrors the selected sticker about its own vertical axis. */
    public void flipCurrentSticker() {
        // This flips only horizontally and takes no direction argument, unlike the library's
        // flipCurrentSticker, which takes a direction flag for a horizontal or vertical flip.
        Sticker sticker = handingSticker;
        if (sticker == null) return;
        sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
        invalidate();
    }

    void removeCurrentSticker() {
        Sticker sticker = handingSticker;
        if (sticker == null) return;
        stickers.remove(sticker);
        handingSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        invalidate();
    }

    /** Centre of the selected sticker on the view, or (0, 0). */
    public PointF calculateMidPoint() {
        return handingSticker == null ? new PointF() : handingSticker.mappedCenter();
    }

    /** The whole view (background, children, stickers) without the selection. */
    public Bitmap createBitmap() {
        handingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The stickers as a JSON list of element.BPElementModel; type 1 is an image, others text. */
    public String getStickerJsonStr() {
        List<BPElementModel> list = new ArrayList<>();
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        for (Sticker sticker : stickers) {
            BPElementModel model = new BPElementModel();
            model.setWidth(sticker.getWidth());
            model.setHeight(sticker.getHeight());
            model.setFlippedHorizontally(sticker.isFlippedHorizontally());
            float[] values = new float[9];
            sticker.matrix.getValues(values);
            model.setMatrix(values);
            model.setPoints(sticker.getPoints());
            if (sticker instanceof TextSticker) {
                TextSticker text = (TextSticker) sticker;
                model.setText(text.getText());
                model.setColor(text.getTextColor());
                int sp = Math.round(text.getTextSize() / scaledDensity);
                model.setFontSize(sp);
                model.setTextSize(sp);
                model.setFontPath(text.getFontPath());
            } else {
                DrawableSticker image = (DrawableSticker) sticker;
                model.setType(1);
                model.setPath(image.getPath());
                model.setX(image.getX());
                model.setY(image.getY());
            }
            list.add(model);
        }
        return new Gson().toJson(list);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        Sticker sticker = handingSticker;
        if (sticker == null || locked) return;
        float[] p = sticker.getPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
        canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
        for (StickerIcon icon : placeIcons(sticker)) icon.draw(canvas, iconPaint);
    }

    /** The sticker's icons (or the view's), each put on its corner. */
    private List<StickerIcon> placeIcons(Sticker sticker) {
        List<StickerIcon> list = sticker.getIcons() != null ? sticker.getIcons() : icons;
        float[] p = sticker.getPoints();
        for (StickerIcon icon : list) {
            int corner = Math.max(0, Math.min(3, icon.gravity));
            icon.x = p[corner * 2];
            icon.y = p[corner * 2 + 1];
            icon.radius = iconRadius;
        }
        return list;
    }

    private StickerIcon findIcon(float x, float y) {
        if (handingSticker == null) return null;
        for (StickerIcon icon : placeIcons(handingSticker)) {
            if (icon.contains(x, y)) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handingSticker != null && mode == DRAG && event.getPointerCount() >= 2) {
                    removeCallbacks(longPress);
                    mode = ZOOM;
                    moved = true;
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handingSticker.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    zoomFinished();
                    mode = NONE;
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                mode = NONE;
                currentIcon = null;
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        mode = DRAG;
        moved = false;
        downX = event.getX();
        downY = event.getY();
        midPoint = calculateMidPoint();
        oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = ICON;
        } else {
            handingSticker = findSticker(downX, downY);
        }
        Sticker sticker = handingSticker;
        if (sticker == null) {
            mode = NONE;
            invalidate();
            if (onStickerOperationListener != null) onStickerOperationListener.onBlankTouched();
            return false;
        }
        downMatrix.set(sticker.matrix);
        sticker.setUnLocked(true);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        if (mode == ICON) {
            if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionDown(this, event);
        } else {
            if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(sticker);
            postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        Sticker sticker = handingSticker;
        if (sticker == null) return;
        if (mode == DRAG) {
            if (!moved && distance(downX, downY, event.getX(), event.getY()) > touchSlop) {
                moved = true;
                removeCallbacks(longPress);
            }
            if (!moved) return;
            moveMatrix.set(downMatrix);
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            sticker.setMatrix(moveMatrix);
            if (constrained) {
                PointF center = sticker.mappedCenter();
                float dx = center.x < 0 ? -center.x : center.x > getWidth() ? getWidth() - center.x : 0;
                float dy = center.y < 0 ? -center.y : center.y > getHeight() ? getHeight() - center.y : 0;
                sticker.matrix.postTranslate(dx, dy);
            }
        } else if (mode == ZOOM && event.getPointerCount() >= 2) {
            float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            float newRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            moveMatrix.set(downMatrix);
            if (oldDistance > 0) moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
            moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
            sticker.setMatrix(moveMatrix);
        } else if (mode == ICON && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        removeCallbacks(longPress);
        Sticker sticker = handingSticker;
        if (mode == ICON && sticker != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionUp(this, event);
        } else if (mode == DRAG && sticker != null && onStickerOperationListener != null) {
            if (moved) {
                onStickerOperationListener.onStickerDragFinished(sticker);
            } else if (event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                onStickerOperationListener.onStickerDoubleTapped(sticker);
            } else {
                onStickerOperationListener.onStickerClicked(sticker);
            }
        }
        if (mode == DRAG && !moved) lastClickTime = event.getEventTime();
        mode = NONE;
        currentIcon = null;
        invalidate();
    }

    /** Scales (when zoom) and turns the selected sticker about midPoint, following the touch from where it went down. */
    void zoomAndRotateCurrentSticker(MotionEvent event, boolean zoom) {
        Sticker sticker = handingSticker;
        if (sticker == null) return;
        moveMatrix.set(downMatrix);
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        if (zoom && oldDistance > 0) moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
        sticker.setMatrix(moveMatrix);
        invalidate();
    }

    void zoomFinished() {
        if (handingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handingSticker);
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
