// Small working replacement of circleprogress's ArcProgress, written from this project's callers: an open arc (angle
// degrees, gap at the bottom) whose finished part shows progress/max, with the progress and a suffix in the middle
// and an optional text under it. Attributes: styleable ArcProgress in stubs/res/values/arc_progress_attrs.xml.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress, max;
    private float angle, strokeWidth;
    private int finishedStrokeColor, unfinishedStrokeColor;
    private String suffixText, bottomText;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        max = Math.max(1, a.getInt(R.styleable.ArcProgress_arc_max, 100));
        progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
        angle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288f);
        strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * d);
        finishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.rgb(72, 106, 176));
        textPaint.setColor(a.getColor(R.styleable.ArcProgress_arc_text_color, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.ArcProgress_arc_text_size, 18 * d));
        suffixText = a.hasValue(R.styleable.ArcProgress_arc_suffix_text) ? a.getString(R.styleable.ArcProgress_arc_suffix_text) : "%";
        bottomText = a.getString(R.styleable.ArcProgress_arc_bottom_text);
        a.recycle();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) {
        // Clamps to 0..max in this stub. The library stores the value and wraps one above max with
        // progress % max, so 150 of 100 shows 50 there but 100 here.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() { return max; }

    public int getFinishedStrokeColor() { return finishedStrokeColor; }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        float start = 270 - angle / 2f, finished = angle * progress / max;
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(oval, start, angle, false, arcPaint);
        if (finished > 0) {
            arcPaint.setColor(finishedStrokeColor);
            canvas.drawArc(oval, start, finished, false, arcPaint);
        }
        float textSize = textPaint.getTextSize();
        // Draws the suffix at the same size directly after the number, whereas the library draws
        // it as separate text with its own suffix size.
        canvas.drawText(progress + (suffixText == null ? "" : suffixText), getWidth() / 2f, getHeight() / 2f + textSize / 3, textPaint);
        if (!TextUtils.isEmpty(bottomText)) {
            textPaint.setTextSize(textSize * 0.6f);
            canvas.drawText(bottomText, getWidth() / 2f, top + size - strokeWidth, textPaint);
            textPaint.setTextSize(textSize);
        }
    }
}
