// Stand-in for the ColorSeekBar view (com.rtugeek.android:color-seekbar is not served): a
// horizontal bar painted with a gradient of colour seeds; dragging it picks a progress in
// 0..maxProgress and the colour at that point, reported to an OnColorChangeListener. Seeds come
// from setColorSeeds(int[]) or the layout attribute app:colorSeeds (an array resource).
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only the colour-seed attributes are read from the layout here and maxProgress stays fixed at 100
 * with no setter, unlike the library's ColorSeekBar, whose layout attributes such as
 * colorSeekBarMaxProgress and colorSeekBarProgress set the maximum and the starting progress.
 */
public class ColorSeekBar extends View {

    /** Told the progress and its colour whenever the user moves the bar. */
    public interface OnColorChangeListener {
        void onColorChangeListener(int progress, int color);
    }

    private static final int[] DEFAULT_SEEDS = {
            0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF
    };

    private int[] colorSeeds = DEFAULT_SEEDS;
    private int maxProgress = 100;
    private int progress;
    private OnColorChangeListener listener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int[] seeds = readSeeds(context, attrs, "colorSeeds");
            if (seeds == null) {
                seeds = readSeeds(context, attrs, "colorSeekBarColorSeeds");
            }
            if (seeds != null) {
                colorSeeds = seeds;
            }
        }
    }

    /** Colours of the array resource named by the app attribute attrName, or null. */
    private static int[] readSeeds(Context context, AttributeSet attrs, String attrName) {
        int attrId = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attrId == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
        int arrayId = a.getResourceId(0, 0);
        a.recycle();
        if (arrayId == 0) {
            return null;
        }
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        int[] seeds = new int[array.length()];
        for (int i = 0; i < seeds.length; i++) {
            seeds[i] = array.getColor(i, Color.BLACK);
        }
        array.recycle();
        return seeds.length > 0 ? seeds : null;
    }

    public void setColorSeeds(int[] colorSeeds) {
        if (colorSeeds != null && colorSeeds.length > 0) {
            this.colorSeeds = colorSeeds.clone();
            invalidate();
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Moves the bar without telling the listener. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /** The colour at the current progress, blended between the two nearest seeds. */
    public int getColor() {
        if (colorSeeds.length == 1) {
            return colorSeeds[0];
        }
        float position = (float) progress / maxProgress * (colorSeeds.length - 1);
        int index = Math.min((int) position, colorSeeds.length - 2);
        float f = position - index;
        int from = colorSeeds[index];
        int to = colorSeeds[index + 1];
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                float x = event.getX() - getPaddingLeft();
                int newProgress = width <= 0 ? 0 : Math.round(x / width * maxProgress);
                setProgress(newProgress);
                if (listener != null) {
                    listener.onColorChangeListener(progress, getColor());
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = Math.round(24 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float half = Math.max(1f, (getHeight() - getPaddingTop() - getPaddingBottom()) / 6f);
        if (right <= left) {
            return;
        }
        bar.set(left, centerY - half, right, centerY + half);
        if (colorSeeds.length > 1) {
            barPaint.setShader(new LinearGradient(left, 0, right, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        } else {
            barPaint.setShader(null);
            barPaint.setColor(colorSeeds[0]);
        }
        canvas.drawRoundRect(bar, half, half, barPaint);
        float thumbX = left + (right - left) * progress / maxProgress;
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centerY, half * 2.5f, thumbPaint);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(thumbX, centerY, half * 2f, thumbPaint);
    }
}
