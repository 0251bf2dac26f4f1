/*
 * Bubble popup that offers block, report and follow actions for the user in mUserId.
 * addInnerContent() inflates the binding into the attach container, and onCreate() wires the three
 * taps. onShow() hides those actions when mUserId matches the signed-in user, then subscribes to
 * relation updates that keep the button labels current. Each action hands its work to MyUtils or
 * ARouter and dismisses right away; any later result is written into the binding.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulemy.databinding.MyDialogUserOtherBinding
import model.ThreadFollowResult

/**
 * @属性: 他人主页弹窗
 */
class UserOtherDialog(context: Context) : BubbleAttachPopupView(context) {
    var mUserId = 0
    var mUserName = ""
    lateinit var binding: MyDialogUserOtherBinding

    override fun onCreate() {
        super.onCreate()
        binding.addBlackTv.setOnClickListener {
            onBlackClick(binding, it)
        }
        binding.reportTv.setOnClickListener {
            onReportClick(it)
        }
        binding.attentionTv.setOnClickListener {
            onAttentionClick(binding, it)
        }
    }

    override fun onShow() {
        super.onShow()
        // If getUserInfo() returns null, mUserId compared against null is unequal, so the actions
        // stay visible.
        binding.addBlackTv.isVisible = mUserId != MyUtils.getUserInfo()?.userId
        binding.reportTv.isVisible = mUserId != MyUtils.getUserInfo()?.userId
        binding.attentionTv.isVisible = mUserId != MyUtils.getUserInfo()?.userId
        binding.attentionTv.isVisible = mUserId != MyUtils.getUserInfo()?.userId
        MyUtils.observeRelation(mUserId, this, RelationStateListener(binding))
    }

    private fun onAttentionClick(binding: MyDialogUserOtherBinding, view: View) {
        // The request value comes from the current label: 取消关注 sends 2 and any other text sends 1.
        // A callback result of 2 shows 取消关注 and selects the view; anything else shows 关注TA.
        MyUtils.followUser(mUserId, if (binding.attentionTv.text == "取消关注") 2 else 1, this) {
            binding.attentionTv.text = if (it == 2) "取消关注" else "关注TA"
            binding.attentionTv.isSelected = it == 2
        }
        dismiss()
    }

    private fun onReportClick(view: View) {
        ARouter.getInstance()
            .build("/my/activity/my_report")
            .withString("mObjType", "user")
            .withInt("mObjId", mUserId)
            .withInt("mObjUserId", mUserId)
            .withString("mObjContent", mUserName)
            .navigation()
        dismiss()
    }

    private fun onBlackClick(binding: MyDialogUserOtherBinding, view: View) {
        // Passes true when the label reads 拉黑TA; a true result switches the label to 取消拉黑.
        MyUtils.blockUser(mUserId, binding.addBlackTv.text == "拉黑TA", this) {
            binding.addBlackTv.text = if (it) "取消拉黑" else "拉黑TA"
        }
        dismiss()
    }

    /**
     * binding is lateinit, so onCreate() and onShow() throw unless this has run first.
     */
    override fun addInnerContent() {
        binding = MyDialogUserOtherBinding.inflate(LayoutInflater.from(attachPopupContainer.context), attachPopupContainer, true)
    }

    /**
     * Writes each relation snapshot onto the same labels that the click handlers later compare
     * against.
     */
    private class RelationStateListener(
        private val binding: MyDialogUserOtherBinding,
    ) : (ThreadFollowResult) -> Unit {
        override fun invoke(relation: ThreadFollowResult) {
            applyState(relation)
        }

        private fun applyState(relation: ThreadFollowResult) {
            binding.attentionTv.text = if (relation.isFollowing) "取消关注" else "关注TA"
            binding.attentionTv.isSelected = relation.isFollowing
            binding.addBlackTv.text = if (relation.isBlacklisted) "取消拉黑" else "拉黑TA"
        }
    }
}
