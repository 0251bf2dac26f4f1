// Small working replacement of MagicIndicator's BadgePagerTitleView, written from this project's callers: wraps a title
// view and shows a badge view over it, placed by the x and y BadgeRules against the inner title's text (its left edge
// at the x anchor, its top edge at the y anchor). The badge goes away when the title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule, yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() { return innerPagerTitleView; }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (innerPagerTitleView == inner) return;
        innerPagerTitleView = inner;
        removeAllViews();
        if (inner instanceof View) addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (badgeView != null) addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getBadgeView() { return badgeView; }

    public void setBadgeView(View badge) {
        if (badgeView == badge) return;
        if (badgeView != null) removeView(badgeView);
        badgeView = badge;
        if (badge != null) addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public BadgeRule getXBadgeRule() { return xBadgeRule; }

    public void setXBadgeRule(BadgeRule rule) { xBadgeRule = rule; }

    public BadgeRule getYBadgeRule() { return yBadgeRule; }

    public void setYBadgeRule(BadgeRule rule) { yBadgeRule = rule; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) return;
        View inner = (View) innerPagerTitleView;
        int x = badgeView.getLeft(), y = badgeView.getTop();
        // the inner title's content edges are in this view's coordinates
        int[] content = innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? new int[]{((IMeasurablePagerTitleView) innerPagerTitleView).getContentRight(), ((IMeasurablePagerTitleView) innerPagerTitleView).getContentTop()}
                : new int[]{inner.getRight(), inner.getTop()};
        if (xBadgeRule != null && xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT) x = content[0] + xBadgeRule.getOffset();
        if (yBadgeRule != null && yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_TOP) y = content[1] + yBadgeRule.getOffset();
        badgeView.layout(x, y, x + badgeView.getMeasuredWidth(), y + badgeView.getMeasuredHeight());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onSelected(index, totalCount);
        setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    private IMeasurablePagerTitleView measurable() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView ? (IMeasurablePagerTitleView) innerPagerTitleView : null;
    }

    @Override
    public int getContentLeft() { return measurable() != null ? getLeft() + measurable().getContentLeft() : getLeft(); }

    @Override
    public int getContentTop() { return measurable() != null ? measurable().getContentTop() : getTop(); }

    @Override
    public int getContentRight() { return measurable() != null ? getLeft() + measurable().getContentRight() : getRight(); }

    @Override
    public int getContentBottom() { return measurable() != null ? measurable().getContentBottom() : getBottom(); }
}
