// Stand-in for the unserved sticker view library's TextSticker: wrapped text drawn over a (blank) drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final Context context;
    private final Drawable drawable;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The text box: starts at the drawable's size, its width changes with setBoundsOffset. */
    private final Rect bounds;
    /** A fixed box height, or 0 to fit the text. */
    private int fixedHeight;
    private StaticLayout layout;
    private String text = "";
    private String textColor;
    /** Text size in px as chosen; scaledTextSize is the px size drawn. */
    private float textSize;
    private float scaledTextSize;
    private String fontPath;

    public TextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        paint.setColor(Color.BLACK);
        scaledTextSize = textSize = paint.getTextSize();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds.height();
    }

    public TextPaint getPaint() {
        return paint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        if (layout != null) updateLayout();
    }

    public String getTextColor() {
        return textColor;
    }

    /** A colour such as "#FF0000". */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
        paint.setColor(Color.parseColor(textColor));
    }

    public String getFontPath() {
        return fontPath;
    }

    /** A font file; the text is drawn with it when the file exists. */
    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        if (fontPath != null && new java.io.File(fontPath).isFile()) {
            paint.setTypeface(android.graphics.Typeface.createFromFile(fontPath));
        }
    }

    /** Size in sp to px. */
    public float computeTextSize(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float px) {
        textSize = px;
    }

    public void setScaledTextSize(float px) {
        scaledTextSize = px;
    }

    /** Takes the nine values of a saved matrix. */
    public void applyMatrix(float[] values) {
        if (values != null && values.length == 9) matrix.setValues(values);
    }

    /** Sets the text box to width x height; a height of 0 fits the text. */
    public void setBoundsOffset(int width, int height) {
        bounds.right = bounds.left + Math.max(width, 1);
        fixedHeight = height;
        updateLayout();
    }

    /** Wraps the text to the box width, and fits the box height to it unless that is fixed. */
    public void updateLayout() {
        paint.setTextSize(scaledTextSize);
        layout = new StaticLayout(text, paint, Math.max(bounds.width(), 1), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        bounds.bottom = bounds.top + (fixedHeight > 0 ? fixedHeight : Math.max(layout.getHeight(), 1));
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) updateLayout();
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.translate(bounds.left, bounds.top + (bounds.height() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    TextSticker copy() {
        TextSticker c = new TextSticker(context, drawable);
        c.bounds.set(bounds);
        c.fixedHeight = fixedHeight;
        c.text = text;
        c.textColor = textColor;
        c.paint.set(paint);
        c.textSize = textSize;
        c.scaledTextSize = scaledTextSize;
        c.fontPath = fontPath;
        c.updateLayout();
        return c;
    }
}
