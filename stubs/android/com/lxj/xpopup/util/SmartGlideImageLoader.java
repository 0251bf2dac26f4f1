// Small working replacement of XPopup 2.x's SmartGlideImageLoader, written from this project's callers: loads each image
// of the image viewer with Glide, showing the given placeholder while it loads and when it fails.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int placeholder;

    public SmartGlideImageLoader(boolean highQuality, int placeholder) {
        this.highQuality = highQuality;
        this.placeholder = placeholder;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder);
        // high quality: decode at the image's own size instead of the view's
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL);
        request.into(imageView);
    }
}
