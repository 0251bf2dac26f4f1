// Small working replacement of ViewPagerLayoutManager's CarouselLayoutManager (com.leochuan), written from this
// project's callers: only the members they call. A horizontal carousel: the current item in the middle at full size,
// its neighbours half under it and smaller, itemSpace px further apart; with infinite on, the items repeat both ways.
// After a drag it settles on the nearest item.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one float, offset, the scroll distance in px along a strip where item i sits at i *
 * interval(); interval() is half a child's width plus itemSpace (200 px wide with itemSpace 20
 * gives 120). Layout passes and scrolls detach all children and rebuild the ones within half items
 * either side of round(offset / interval). Every child is sized from position 0's measured view.
 * Without infinite, offset is clamped to [0, (count - 1) * interval]; with infinite, indices run
 * past both ends and are wrapped with floorMod. scrollToPosition only stores pendingPosition,
 * which the next onLayoutChildren turns into offset. When a scroll goes idle,
 * getOffsetToPosition's distance to the current item is smooth-scrolled.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    private static final float MIN_SCALE = 0.8f;

    public static class Builder {
        private final int itemSpace;
        private int maxVisibleItemCount = -1;
        private boolean reverseLayout;

        public Builder(Context context, int itemSpace) {
            this.itemSpace = itemSpace;
        }

        public Builder setMaxVisibleItemCount(int count) {
            maxVisibleItemCount = count;
            return this;
        }

        public Builder setReverseLayout(boolean reverse) {
            reverseLayout = reverse;
            return this;
        }

        public CarouselLayoutManager build() { return new CarouselLayoutManager(this); }

    }

    private final int itemSpace, maxVisibleItemCount;
    private final boolean reverse;
    private boolean infinite;
    private float offset;
    private int pendingPosition = -1;
    private int childWidth, childHeight;
    private RecyclerView recyclerView;

    private CarouselLayoutManager(Builder b) {
        itemSpace = b.itemSpace;
        maxVisibleItemCount = b.maxVisibleItemCount;
        reverse = b.reverseLayout;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() { return true; }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private float interval() { return childWidth / 2f + itemSpace; }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        View probe = recycler.getViewForPosition(0);
        measureChildWithMargins(probe, 0, 0);
        childWidth = getDecoratedMeasuredWidth(probe);
        childHeight = getDecoratedMeasuredHeight(probe);
        recycler.recycleView(probe);
        if (pendingPosition >= 0) offset = pendingPosition * interval();
        pendingPosition = -1;
        if (!infinite) offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * interval()));
        layoutItems(recycler);
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        float interval = interval();
        if (count == 0 || interval <= 0) return;
        int center = Math.round(offset / interval);
        int half = maxVisibleItemCount > 0 ? maxVisibleItemCount / 2 : (int) Math.ceil(getWidth() / 2f / interval) + 1;
        List<Integer> order = new ArrayList<>();
        for (int i = center - half; i <= center + half; i++) {
            if (infinite || (i >= 0 && i < count)) order.add(i);
        }
        // farthest first, so the middle item is drawn on top
        order.sort((a, b) -> Float.compare(Math.abs(b * interval - offset), Math.abs(a * interval - offset)));
        for (int i : order) {
            float x = i * interval - offset;
            if (reverse) x = -x;
            View view = recycler.getViewForPosition(Math.floorMod(i, count));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (int) (getWidth() / 2f + x - childWidth / 2f), top = (getHeight() - childHeight) / 2;
            layoutDecorated(view, left, top, left + childWidth, top + childHeight);
            float scale = Math.max(MIN_SCALE * MIN_SCALE, 1 - (1 - MIN_SCALE) * Math.abs(x) / interval);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) return 0;
        float delta = reverse ? -dx : dx, target = offset + delta;
        if (!infinite) target = Math.max(0, Math.min(target, (getItemCount() - 1) * interval()));
        float consumed = target - offset;
        offset = target;
        layoutItems(recycler);
        return (int) (reverse ? -consumed : consumed);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null) {
            int dx = getOffsetToPosition(getCurrentPosition());
            if (dx != 0) recyclerView.smoothScrollBy(dx, 0);
        }
    }

    /** The adapter position of the item in the middle. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || interval() <= 0) return 0;
        int index = Math.round(offset / interval());
        return infinite ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    /** The horizontal scroll (px, for smoothScrollBy) that brings the item at position to the middle. */
    public int getOffsetToPosition(int position) {
        int count = getItemCount();
        if (count == 0) return 0;
        float interval = interval();
        int target = position;
        if (infinite) {
            int current = Math.round(offset / interval);
            target = current - Math.floorMod(current, count) + position;
            if (target - current > count / 2) target -= count;
            else if (current - target > count / 2) target += count;
        }
        float d = target * interval - offset;
        return Math.round(reverse ? -d : d);
    }
}
