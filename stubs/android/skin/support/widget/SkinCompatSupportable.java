// Small working replacement of skin-support 4.x's SkinCompatSupportable, written from this project's callers.
package skin.support.widget;

/** A view or activity that loads its skinned resources again when the skin changes. */
public interface SkinCompatSupportable {
    void applySkin();
}
