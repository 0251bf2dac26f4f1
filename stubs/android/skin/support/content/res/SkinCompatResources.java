// Small working replacement of skin-support 4.x's SkinCompatResources (built-in skins only), used by the widgets of
// this replacement: with skin "night" loaded, resource "common_bg_color" resolves to "common_bg_color_night" of the
// same type and package when that exists, else to itself.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public final class SkinCompatResources {
    private SkinCompatResources() {}

    public static int getTargetResId(Context context, int resId) {
        String skin = SkinCompatManager.getInstance().getCurSkinName();
        if (resId == 0 || TextUtils.isEmpty(skin)) return resId;
        try {
            Resources r = context.getResources();
            int id = r.getIdentifier(r.getResourceEntryName(resId) + "_" + skin, r.getResourceTypeName(resId), r.getResourcePackageName(resId));
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, getTargetResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, getTargetResId(context, resId));
    }
}
