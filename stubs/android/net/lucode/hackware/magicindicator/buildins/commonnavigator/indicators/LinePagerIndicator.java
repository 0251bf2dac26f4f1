// Small working replacement of MagicIndicator's LinePagerIndicator, written from this project's callers: a rounded
// line at the bottom of the title row that slides from title to title with the pager. mode 0: as wide as the title,
// 1: as wide as the title's text, 2: lineWidth, centred under the title. Colours change from title to title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, yOffset, roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * d;
        lineWidth = 10 * d;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!positions.isEmpty()) canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData cur = at(position), next = at(position + 1);
        if (!colors.isEmpty()) {
            int c1 = colors.get(Math.abs(position) % colors.size()), c2 = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, c1, c2));
        }
        float l1 = left(cur), r1 = right(cur), l2 = left(next), r2 = right(next);
        line.left = l1 + (l2 - l1) * positionOffset;
        line.right = r1 + (r2 - r1) * positionOffset;
        line.top = getHeight() - lineHeight - yOffset;
        line.bottom = getHeight() - yOffset;
        invalidate();
    }

    private float left(PositionData p) {
        if (mode == MODE_EXACTLY) return p.left + (p.width() - lineWidth) / 2;
        return mode == MODE_WRAP_CONTENT ? p.contentLeft : p.left;
    }

    private float right(PositionData p) {
        if (mode == MODE_EXACTLY) return p.left + (p.width() + lineWidth) / 2;
        return mode == MODE_WRAP_CONTENT ? p.contentRight : p.right;
    }

    /** The position data of a title, or one made up past either end of the row. */
    private PositionData at(int i) {
        if (i >= 0 && i < positions.size()) return positions.get(i);
        PositionData edge = positions.get(i < 0 ? 0 : positions.size() - 1), p = new PositionData();
        int shift = (i < 0 ? i : i - positions.size() + 1) * edge.width();
        p.left = edge.left + shift;
        p.right = edge.right + shift;
        p.contentLeft = edge.contentLeft + shift;
        p.contentRight = edge.contentRight + shift;
        return p;
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float yOffset) { this.yOffset = yOffset; }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        if (colors.length > 0) paint.setColor(colors[0]);
    }
}
