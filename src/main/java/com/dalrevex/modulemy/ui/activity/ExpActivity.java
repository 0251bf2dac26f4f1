/*
 * Fills the experience screen at route /my/activity/exp from the cached user info: a percentage
 * progress bar, level and exp texts, and the custom exp view. It then tints the info panel and, on
 * tap, opens a help page in the common web view. If no user info is available, only the tint and
 * the click handler are set.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulecommon.utils.UnionColorUtils;
import com.dalrevex.modulemy.databinding.MyActivityExpBinding;

import model.UserInfoBean;

@Route(path = "/my/activity/exp")
public final class ExpActivity extends
    BaseBindingActivity<MyActivityExpBinding> {

  @Override
  public void initData() {
    MyActivityExpBinding binding = getBinding();
    UserInfoBean user = MyUtils.INSTANCE.getUserInfo();
    if (user != null) {
      // Multiplies before dividing so integer division keeps a whole percentage: 250 exp with a
      // level end of 1000 gives 25000 / 1000 = 25.
      binding.progress.setProgress(user.getUserExp() * 100 / user.getUserlevelEnd());
      binding.tvLevel.setText("" + user.getUserlevel());
      // The second line shows the exp still needed as level end minus current exp, e.g. 1000 - 250
      // = 750, followed by the next level's name.
      binding.tvExp.setText("现有" + user.getUserExp() + "经验值" + "\r\n" + "还差"
          + (user.getUserlevelEnd() - user.getUserExp()) + "经验值升级" + user.getNextLevelName());
      binding.tvAuthorLevel.setText("Lv." + user.getLevel());
      binding.tvCondition.setText("累计达到 " + user.getUserlevelEnd() + " 经验值");
      binding.expView.setUser(user);
    }
    // Applied whether or not user info exists, using the common module's primary center color.
    binding.llInfo.getBackground()
        .setTint(UnionColorUtils.INSTANCE.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_center));
    binding.tvInfo.setOnClickListener(v -> {
      // Navigates through ARouter to the common web view route, passing the help page address
      // under the mUrl key.
      ARouter.getInstance().build("/common/activity/webview")
          .withString("mUrl", "https://h5.example/#/pages/helpcenter/yonghujingyan")
          .navigation();
    });
  }
}
