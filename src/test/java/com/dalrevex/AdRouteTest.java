package com.dalrevex;

import static org.junit.Assert.assertTrue;

import com.dalrevex.modulecommon.bean.BannerItem;
import com.dalrevex.modulecommon.utils.ADSkipUtils;
import com.dalrevex.modulemall.ui.activity.MallMainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A later start installs the banner routing: a shop banner (type 9) opens the shop. */
@RunWith(AppTestRunner.class)
public class AdRouteTest {
    @Test
    public void shopBannerOpensTheShop() throws Exception {
        StorageUtil.INSTANCE.putBoolean("mmkv_first_key", false);
        AppDriver app = new AppDriver().launch().settle(4000); // the start tasks install the routing
        ADSkipUtils.INSTANCE.skip(new BannerItem(3, 9, "", "images/ad_home.png", "读者商城上新"));
        app.settle(2000);
        assertTrue(app.tree(), app.current instanceof MallMainActivity);
    }
}
