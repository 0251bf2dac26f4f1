// Small working replacement of MagicIndicator's IPagerNavigator, written from this project's callers.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told when it is attached and how the pager moves. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
