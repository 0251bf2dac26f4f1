// Small working replacement of MagicIndicator's PositionData, written from this project's callers: where one title and
// its text are in the title row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int width() { return right - left; }

    public int horizontalCenter() { return left + width() / 2; }
}
