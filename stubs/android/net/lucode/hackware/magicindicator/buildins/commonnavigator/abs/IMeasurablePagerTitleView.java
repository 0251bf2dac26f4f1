// Small working replacement of MagicIndicator's IMeasurablePagerTitleView, written from this project's callers: a title
// that tells where its text is, in its parent's coordinates (for the indicator line and the badge).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
