/*
 * Builds a settings screen whose rows each open another routed page, flip a locally stored
 * preference or send a change to the server. initViews shows a loader, asks SettingModel for the
 * user's saved settings and fills the shelf privacy, push and preference rows from the result,
 * while an event bus keeps the preference row current afterwards. initData reads stored flags for
 * night mode, follow-system, recommend index and skin style to set each row's first state, then
 * wires every click. Server-backed toggles change their selected state only after a non-null
 * result, and the recommend row is refreshed again when its picker returns through request code
 * 101.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityConfigBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.SettingModel
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import java.io.File

@Route(path = "/my/activity/my_setting")
class MySettingActivity : BaseBindingActivity<MyActivityConfigBinding>() {
    /**
     * Scoped to this activity by viewModels; initViews calls requestUserSetDetail on it and then
     * observes its userSetDetailResult.
     */
    private val settingModel by viewModels<SettingModel>()
    /**
     * Holds the current recommend index so the click handler reads it at click time rather than
     * the value seen when initData ran; it is set from storage in initData and from the picker
     * reply in onActivityResult.
     */
    private var recommendIndex = 0

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        // The request is sent before requestResult attaches its handler; if the result carries no
        // value, the rows keep their default state.
        settingModel.requestUserSetDetail()
        requestResult(settingModel.userSetDetailResult) { result ->
            result.getOrNull()?.apply {
                // The server flags mean on only when equal to 1; any other value, such as 0,
                // leaves the row unselected.
                binding.tvShell.isSelected = data.shelfPrivacySet == 1
                binding.tvPush.isSelected = data.pushStatus == 1
                binding.tvPrefer.setRightString(data.secondTypeSet)
            }
        }
        val events = arrayOf("preference_set")
        val observer = Observer<String> {
            binding.tvPrefer.setRightString(it)
        }
        for (tag in events) {
            // The observer is bound to this activity's lifecycle, so each string posted under
            // preference_set replaces the preference row's right text only while this screen is
            // alive.
            LiveEventBus.get(tag, String::class.java).observe(this, observer)
        }
    }

    override fun initData() {
        binding.apply {
            //right
            barView.setRightSrcImageResource(R.drawable.my_bg_daynight_selector)

            //日夜间
            StorageUtil.getBoolean("skin_model_night", false).let {
                barView.mRightIbtn.isSelected = it
            }
            barView.setOnRightSrcViewClickListener {
                // The button is flipped first and that new state is stored, so storage and button
                // agree; choosing day or night by hand also saves follow-system as false before
                // the skin is applied.
                barView.mRightIbtn.isSelected = !barView.mRightIbtn.isSelected
                StorageUtil.put("skin_model_night", barView.mRightIbtn.isSelected)
                StorageUtil.put("follow_system_model", false)
                SkinUtils.applySkin(barView.mRightIbtn.isSelected)
            }

            //跟随系统
            StorageUtil.getBoolean("follow_system_model", false).let {
                tvSkin.isSelected = it
            }
            tvSkin.setOnClickListener {
                onFollowSystemClick(it)
            }

            //关于app
            tvXr.setLeftString("关于${com.blankj.utilcode.util.AppUtils.getAppName()}")
            tvXr.setRightString(com.blankj.utilcode.util.AppUtils.getAppVersionName())
            tvXr.setOnClickListener {
                onAboutClick(it)
            }

            //切换账号
            tvResign.setOnClickListener {
                onLoginClick(it)
            }

            //自动续订
            tvAutoSubscription.setOnClickListener {
                onWuhenSubClick(it)
            }

            //自动追订
            tvAutoRetrospective.setOnClickListener {
                onAutoSubClick(it)
            }

            //阅读设置
            tvReadSetting.setOnClickListener {
                onNovelReadSettingClick(it)
            }

            //清理缓存
            val cacheDir = Glide.getPhotoCacheDir(AppUtils.getApp())
            // Shows the Glide photo cache size when the screen opens; onClearCacheClick reads it
            // again after clearing.
            tvClear.setRightString(FileUtils.getSize(cacheDir))
            tvClear.setOnClickListener {
                onClearCacheClick(cacheDir, it)
            }

            //站点切换
            tvOverseas.setOnClickListener {
                onSiteSwitchClick(it)
            }

            //书架私密
            tvShell.setOnClickListener {
                onShelfPrivacyClick(it)
            }

            //手机号
            tvPhone.setRightString(MyUtils.getUserInfo()?.userTel ?: "")
            tvPhone.setOnClickListener {
                onPhoneRebindClick(it)
            }

            //第三方
            tvOther.setOnClickListener {
                onOtherBindClick(it)
            }

            //密码
            tvCode.setOnClickListener {
                onPasswordResetClick(it)
            }

            //信息清单
            userInfoXr.setOnClickListener {
                openInfoTablePage(it)
            }

            //SDK清单
            sdkXr.setOnClickListener {
                openSdkInfoPage(it)
            }

            //使用协议
            serviceAgreementXr.setOnClickListener {
                openUserServicePage(it)
            }

            //隐私政策
            privacyXr.setOnClickListener {
                openPrivacyPage(it)
            }

            //不再提醒
            tvPush.setOnClickListener {
                onPreferenceToggleClick(it)
            }

            //推荐设置
            val index = StorageUtil.getInt("recommend_index_set", 0)
            recommendIndex = index
            // The stored index must be a valid position in index_list or this lookup throws; the
            // default 0 picks the first entry.
            tvRecommendSetting.setRightString(RecommendSettingActivity.index_list[index])
            tvRecommendSetting.setOnClickListener {
                onRecommendSettingClick(recommendIndex, it)
            }

            //皮肤风格
            val skinStyleRes = when (CommonBean.getAppKey()) {
                "yd_app" -> 1
                "zs_app" -> 2
                else -> 0
            }

            // The app key only sets the fallback: yd_app gives 1, zs_app gives 2 and anything else
            // 0, used when nothing is stored under this key.
            val skinStyle = StorageUtil.getInt("skin_style_key ", skinStyleRes)
            tvStyleSetting.setRightString(
                when (skinStyle) {
                    1 -> "云帆风格"
                    2 -> "墨竹风格"
                    else -> "青岚风格"
                }
            )
            tvStyleSetting.setOnClickListener {
                // skinStyle is read once in initData, so the style page receives that value even
                // if the style changes while this screen stays open.
                onStyleSettingClick(skinStyle)
            }

            //偏好设置
            tvPrefer.setOnClickListener {
                onPreferenceIndexClick(it)
            }
        }
    }

    private fun onFollowSystemClick(view: View) {
        binding.apply {
            tvSkin.apply {
                isSelected = !isSelected
            }

            // Turning follow-system off only saves false here and leaves the current skin as it
            // is.
            StorageUtil.put(
                "follow_system_model",
                tvSkin.isSelected
            )

            if (tvSkin.isSelected) {
                //跟随系统
                val night =
                    (AppUtils.getApp().resources.configuration.uiMode
                            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

                // The system counts as night when the uiMode night bits equal UI_MODE_NIGHT_YES;
                // the skin is reapplied only when that differs from the stored flag, e.g. system
                // night with a stored false stores true and applies the night skin, while matching
                // values do nothing.
                if (night != StorageUtil.getBoolean("skin_model_night", false))
                    SkinUtils.applySkin(
                        night.apply {
                            // apply returns night itself, so the stored flag is written just
                            // before applySkin receives that same value.
                            StorageUtil.put("skin_model_night", night)
                        }
                    )
            }
        }
    }

    private fun onShelfPrivacyClick(view: View) {
        binding.apply {
            val status = tvShell.isSelected
            // The value sent is the opposite of the row's state: an unselected row sends 1 and a
            // selected one sends 0; the row flips only when the result holds a value, so a failed
            // call leaves it unchanged.
            requestResult(
                UserRepository.updateField("shelf_privacy_set", if (!status) 1 else 0)
            ) { result ->
                result.getOrNull()?.let {
                    tvShell.isSelected = !tvShell.isSelected
                }
            }
        }
    }

    private fun onPhoneRebindClick(view: View) {
        // Uses the same route as onPasswordResetClick, but with mBindPhone set to true.
        ARouter.getInstance()
            .build("/my/activity/forget_password")
            .withBoolean("mBindPhone", true).navigation()
    }

    private fun onOtherBindClick(view: View) {
        ARouter.getInstance().build("/my/activity/other_bind").navigation()
    }

    private fun onPasswordResetClick(view: View) {
        ARouter.getInstance().build("/my/activity/forget_password").navigation()
    }

    private fun openInfoTablePage(view: View) {
        // The four document rows open the same webview route and differ only in the mUrl taken
        // from CommonBean.
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.infoTableUrl).navigation()
    }

    private fun openSdkInfoPage(view: View) {
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.sdkInfoUrl).navigation()
    }

    private fun openUserServicePage(view: View) {
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.userServiceUrl).navigation()
    }

    private fun openPrivacyPage(view: View) {
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", CommonBean.getUserAgreementUrl()).navigation()
    }

    private fun onPreferenceToggleClick(view: View) {
        binding.apply {
            val status = tvPush.isSelected
            // Here a selected row sends 2 and an unselected one sends 1; as with shelf privacy,
            // the row flips only on a non-null result.
            requestResult(
                UserRepository.loadBadges(if (status) 2 else 1)
            ) { result ->
                result.getOrNull()?.let {
                    tvPush.isSelected = !tvPush.isSelected
                }
            }
        }
    }

    private fun onRecommendSettingClick(index: Int, view: View) {
        ARouter.getInstance().build("/my/activity/recommend_setting")
            .withInt("index", index)
            .navigation(this, 101)
    }

    private fun onAboutClick(view: View) {
        ARouter.getInstance().build("/my/activity/my_about").navigation()
    }

    private fun onStyleSettingClick(skinStyle: Int) {
        ARouter.getInstance().build("/my/activity/style_setting")
            .withInt("style", skinStyle)
            .navigation()
    }

    private fun onPreferenceIndexClick(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
    }

    private fun onLoginClick(view: View) {
        ARouter.getInstance().build("/my/activity/login").navigation()
    }

    private fun onWuhenSubClick(view: View) {
        ARouter.getInstance().build("/my/activity/wuhen_sub_index").navigation()
    }

    private fun onAutoSubClick(view: View) {
        ARouter.getInstance().build("/my/activity/auto_sub_index").navigation()
    }

    private fun onNovelReadSettingClick(view: View) {
        ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
    }

    private fun onClearCacheClick(cacheDir: File?, view: View) {
        cacheDir.run {
            // A null cacheDir passes a null path to cleanCustomDir; the size label is then read
            // again from the same directory.
            CleanUtils.cleanCustomDir(this?.path)
            binding.tvClear.setRightString(FileUtils.getSize(cacheDir))
        }
    }

    private fun onSiteSwitchClick(view: View) {
        // Site 2 is treated as the overseas version and a missing key reads as 1, so the dialog
        // always offers a move to the other site.
        val status = StorageUtil.getString("site_key", "1") == "2"
        XPopup.Builder(this).R(false).let {
            it.asConfirm(
                if (status) "是否切换到国内版?" else "是否切换到海外版", "切换后会重启APP", "取消", "确定",
                { onSwitchConfirmClick(status) },
                null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
            ).let {
                it.show()
            }
        }
    }

    private fun onSwitchConfirmClick(status: Boolean) {
        // Writes the opposite site, so 2 becomes 1 and 1 becomes 2, then relaunches the app as the
        // dialog text warns.
        StorageUtil.put("site_key", if (status) "1" else "2")
        com.blankj.utilcode.util.AppUtils.relaunchApp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK reply to request 101 is read; the index defaults to 0 when
                    // the extra is missing and, like the stored one, must fall within index_list.
                    val index = data!!.getIntExtra("index", 0)
                    recommendIndex = index
                    binding.tvRecommendSetting.setRightString(RecommendSettingActivity.index_list[index])
                }
            }
        }
    }
}
