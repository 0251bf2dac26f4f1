/*
 * Shows a title in the bar view and a body text, both taken from parameters passed to route
 * /my/activity/text_content.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityTextContentBinding;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

@Route(path = "/my/activity/text_content")
public final class TextContentActivity extends BaseBindingActivity<MyActivityTextContentBinding> {
    /**
     * ARouter fills this field from the parameter named mTitle when injection runs for this
     * activity; if the caller passes nothing, the empty default is shown.
     */
    @Autowired
    @NotNull
    @JvmField
    public String mTitle = "";
    /**
     * Filled the same way from the mContent parameter; it stays empty when the parameter is
     * absent.
     */
    @Autowired
    @NotNull
    @JvmField
    public String mContent = "";

    @Override
    public void initData() {
        MyActivityTextContentBinding binding = getBinding();
        // The fields are read here, so injection must happen before initData runs or both views
        // show empty text.
        binding.barView.setTitle(mTitle);
        binding.contentTv.setText(mContent);
    }
}
