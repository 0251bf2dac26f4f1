/*
 * Keeps one process-wide holder of the Weibo SDK API object. register builds it from the app id,
 * redirect URL and sign key in CommonBean, authorize starts client sign-in through it or shows a
 * toast when the Weibo app is missing, and release drops it.
 */
package com.dalrevex.libfeatures.share;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.dalrevex.modulecommon.base.CommonBean;

public class WeiboManager {

    public static final String TAG="WeiboManager";

    private IWBAPI wbApi;

    /**
     * volatile so that another thread never sees a partly constructed instance during the
     * double-checked creation.
     */
    private static volatile WeiboManager instance;

    private WeiboManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static WeiboManager getInstance() {
        if (instance == null) {
            synchronized (WeiboManager.class) {
                if (instance == null) {
                    instance = new WeiboManager();
                }
            }
        }
        return instance;
    }

    /**
     * register must have run first and release not since, or wbApi is null and this throws a
     * NullPointerException.
     */
    public void authorize(Activity activity, WbAuthListener listener) {
        if (wbApi.isWBAppInstalled()) {
            wbApi.authorizeClient(activity, listener);
        }
        else {
            ToastUtils.showLong("请安装新浪微博app");
        }
    }

    public IWBAPI getWbApi() {
        return wbApi;
    }

    /**
     * 注册到微博
     */
    public void register(Context context) {
        AuthInfo authInfo = new AuthInfo(context, CommonBean.sinaAppId, CommonBean.baseUrl, CommonBean.signKey);
        wbApi = WBAPIFactory.createWBAPI(context);
        // Registration must follow creation; the API object is only usable for authorization after
        // it is registered with these credentials.
        wbApi.registerApp(context, authInfo);
    }

    /**
     * 销毁微博api实例
     */
    public void release() {
        // Only clears the reference; getWbApi returns null and authorize fails until register runs
        // again.
        wbApi = null;
    }
}
