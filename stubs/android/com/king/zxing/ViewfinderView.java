// Plain stand-in for ZXingLite's ViewfinderView (com.king.zxing), used by this project only as a view in a layout:
// the QR scanner's frame, a square in the middle with the area around it dimmed. No camera or decoding (a device).
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint dim = new Paint(), frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(Color.argb(0x60, 0, 0, 0));
        frame.setColor(Color.rgb(0x1f, 0xa3, 0xff));
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        canvas.drawRect(0, 0, getWidth(), top, dim);
        canvas.drawRect(0, top + size, getWidth(), getHeight(), dim);
        canvas.drawRect(0, top, left, top + size, dim);
        canvas.drawRect(left + size, top, getWidth(), top + size, dim);
        canvas.drawRect(left, top, left + size, top + size, frame);
    }
}
