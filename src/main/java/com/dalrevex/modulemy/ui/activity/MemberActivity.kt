/*
 * Shows the member tiers for the signed-in user, read once from MyUtils.getUserInfo() in initData.
 * If that returns null, the page shows only its title.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyActivityMemberBinding

/**
 * 会员: the five member tiers (user_finance_level 1 to 5, named as on the profile page), the
 * current user's tier marked, and what the user paid in the last 365 days.
 */
@Route(path = "/my/activity/member")
class MemberActivity : BaseBindingActivity<MyActivityMemberBinding>() {

    override fun initData() {
        binding.barView.setTitle("会员等级")
        val user = MyUtils.getUserInfo() ?: return
        binding.ivAvatar.loadImage(this, user.userHead)
        binding.tvName.text = user.userNickname
        // A null pay365 prints as "0".
        binding.tvInfo.text = "近365天充值${user.pay365 ?: "0"}书币"
        binding.run {
            val names = listOf(normal, memberHigh, memberVip, memberVipHigh, memberVipTop)
            val marks = listOf(ivNormal, ivHigh, ivVip, ivVipHigh, ivVipTop)
            val states = listOf(tvNormal, tvHigh, tvVip, tvVipHigh, tvVipTop)
            // Entry i matches userFinanceLevel i + 1. For example, level 3 marks the third entry,
            // 初级VIP, and a level outside 1 to 5 marks none.
            listOf("普通会员", "高级会员", "初级VIP", "高级VIP", "超级VIP").forEachIndexed { i, name ->
                val current = user.userFinanceLevel == i + 1
                names[i].text = name
                // GONE rather than INVISIBLE, so unmarked rows give up the mark's space.
                marks[i].visibility = if (current) View.VISIBLE else View.GONE
                states[i].text = if (current) "当前等级" else ""
            }
        }
    }
}
