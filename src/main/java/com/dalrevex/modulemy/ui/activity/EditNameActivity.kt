/*
 * Lets the user submit a new nickname of at least two characters, after a confirmation dialog
 * whose wording depends on whether free changes remain. A successful update marks the cached
 * user's nickname as under review, posts a "nickNameChange" event and closes the screen. While an
 * earlier change is pending, the input is disabled and a notice is shown.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityEditNicknameBinding
import com.dalrevex.modulemy.logic.viewmodel.EditNameModel
import com.dalrevex.union_basic.ext.showToast
import model.UserInfoBean

/** The free nickname changes left, as this screen calls them. */
private val UserInfoBean.nicknameChance get() = userNickchance

@Route(path = "/my/activity/edit_name")
class EditNameActivity : BaseBindingActivity<MyActivityEditNicknameBinding>() {

    private val viewModel by viewModels<EditNameModel>()


    override fun initViews() {
        super.initViews()

        // Only a successful result is acted on; a failure produces no message here.
        viewModel.getUpdateNicknameResult().observeResult {
            it.getOrNull()?.let {
                "修改昵称成功".showToast()
                // The event is posted inside apply, so it fires only when user info exists;
                // currentUser is reassigned with the flagged object.
                MyUtils.userService().currentUser = MyUtils.getUserInfo()?.apply {
                    nicknameIsApplying = true
                    LiveEventBus.get<Boolean>("nickNameChange")
                        .post(true)
                }
                finish()
            }
        }
    }

    override fun initData() {

        // The current nickname is shown only as a hint, so the field starts empty.
        binding.etNickname.hint = MyUtils.getUserInfo()?.userNickname

        // A null user or null count counts as 0, which selects the paid-change message.
        binding.tvChance.text = if ((MyUtils.getUserInfo()?.nicknameChance ?: 0) > 0) {
            "现有 ${MyUtils.getUserInfo()?.nicknameChance}次修改昵称的机会"
        } else {
            "免费修改机会已用完。每次修改需支付 9999 书币"
        }

        val isNicknameApplying = MyUtils.getUserInfo()?.nicknameIsApplying ?: false


        // The pending state is read once here; it disables the field and shows the review notice.
        binding.etNickname.isEnabled = !isNicknameApplying
        binding.applyingTv.visibility = if (isNicknameApplying) View.VISIBLE else View.GONE

        binding.barView.setOnRightTextViewClickListener {
            val nickname = binding.etNickname.editableText.toString()
            when {
                nickname.isEmpty() -> "请输入昵称".showToast()
                // String length counts UTF-16 units, so a single emoji outside the basic plane
                // (length 2) passes this check.
                binding.etNickname.editableText.toString().length < 2 -> "昵称不得少于2位".showToast()
                else -> {

                    // The chance count is read again on each tap; both dialogs send the same
                    // request and differ only in their text, and cancelling sends nothing.
                    if ((MyUtils.getUserInfo()?.nicknameChance ?: 0) > 0) {
                        XPopup.Builder(this)
                            .asConfirm("确定要修改您的昵称？", "",
                                "取消", "确定", {
                                    viewModel.setNickname(binding.etNickname.editableText.toString())
                                }, null, false, R.layout.common_dialog_common).show()
                    } else {
                        XPopup.Builder(this)
                            .asConfirm("", "您免费修改昵称的机会已用完，确定支付 9999 书币更改昵称？",
                                "取消", "确定支付", {
                                    viewModel.setNickname(binding.etNickname.editableText.toString())
                                }, null, false, R.layout.common_dialog_common).show()
                    }
                }
            }
        }
    }
}
