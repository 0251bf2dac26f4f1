/*
 * Shows, at route /my/activity/sign_help, how many reissue cards the cached user holds; without
 * user info the count text keeps its layout default.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityResignBinding;

import model.UserInfoBean;

@Route(path = "/my/activity/sign_help")
public final class SignHelpActivity extends
    BaseBindingActivity<MyActivityResignBinding> {

  @Override
  public void initData() {
    UserInfoBean user = MyUtils.INSTANCE.getUserInfo();
    if (user != null) {
      getBinding().countTv.setText("我的补签卡:" + user.getReissueNumber() + "张");
    }
  }
}
