// Small working replacement of MagicIndicator's IPagerTitleView, written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title: told when it is selected or left, and how far the pager has moved into or out of it. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
