/*
 * Puts the fragment that ARouter resolves for /my/fragment/sign_calender into the container, under
 * a title bar.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityFragmentLayoutBinding

/** Daily sign-in: the sign-in calendar (/my/fragment/sign_calender) under a title bar. */
@Route(path = "/my/activity/sign_index")
class SignIndexActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {
    override fun initData() {
        binding.titleBarView.setTitle("签到")
        // The route has to resolve to a Fragment, or this cast throws.
        val fragment = ARouter.getInstance().build("/my/fragment/sign_calender").navigation() as Fragment
        // commitNow adds the fragment synchronously, so it is attached by the time initData
        // returns.
        supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, fragment).commitNow()
    }
}
