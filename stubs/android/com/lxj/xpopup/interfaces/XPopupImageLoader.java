// Small working replacement of XPopup 2.x's XPopupImageLoader, written from this project's callers.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
