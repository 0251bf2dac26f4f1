/*
 * Bottom sheet of actions for one audiobook on the listening shelf. The caller sets mListenId
 * before showing it. onShow loads the shelf detail, fills the header, caches the cover, type,
 * update text and current episode, and sets the selected state of the four toggle views. Each
 * toggle sends the opposite of its current selected state and flips the view only when the
 * response code is 200, so isSelected follows what the server accepted. Actions that open another
 * popup (batch subscribe, move group, reward) dismiss this sheet. optionCallBack reports changes
 * to the caller and passes true only after a delete.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogListenShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.ext.showToast
import app.novel.bean.ListenShelfBean

class ListenShelfOptionDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NovelDialogListenShelfOptionBinding

    /**
     * 听书id
     */
    var mListenId = 0

    /**
     * 当前阅读章节
     */
    private var mCurrentEpisodeId = 0

    /**
     * 封面
     */
    private var mCoverUrl = ""

    /**
     * 状态
     */
    private var mType = ""

    /**
     * 更新信息
     */
    private var mUpdate = ""

    /**
     * 状态更新回调
     */
    var optionCallBack: ((handleDelete: Boolean) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // After the base setup, state drawable 0 of each subscribe toggle's top compound drawable
        // (index 1) is tinted; mutate() keeps the tint off other views that share the drawable,
        // and the safe casts skip a drawable that is missing or not a StateListDrawable.
        super.onCreate()
        /**
         * 设置图标颜色
         */
        (binding.subscribeTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(
            0
        )?.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
        (binding.subscribeAutoTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(
            0
        )?.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))

        /**
         * 作品详情
         */
        binding.novelNameTv.setOnClickListener {
            // The name and cover reuse the details listener through callOnClick, so the details
            // route is defined in one place.
            binding.detailsTv.callOnClick()
        }
        binding.coverIfv.setOnClickListener {
            binding.detailsTv.callOnClick()
        }
        binding.detailsTv.setOnClickListener {
            // 听书详情
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_listen_details")
                .withInt("mListenId", mListenId)
                .navigation()
        }
        // mCoverUrl, mType and mUpdate come from onShow, so a click before the detail response
        // arrives sends empty strings.
        binding.commentTv.setOnClickListener {
            //评论
            ARouter.getInstance()
                .build("/novel/activity/activity_book_comment_index")
                .withString("mCoverUrl", mCoverUrl)
                .withString("mTitle", binding.novelNameTv.text.toString())
                .withString("mType", mType)
                .withString("mUpdate", mUpdate)
                .withInt("mId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation()
        }
        // The fans screen gets the listen id under the key mNovelId, with mIsListen marking it as
        // an audiobook.
        binding.fansTitleTv.setOnClickListener {
            //粉丝
            ARouter.getInstance()
                .build("/novel/activity/fans_list")
                .withInt("mNovelId", mListenId)
                .withBoolean("mIsListen", true)
                .navigation()
        }

        /**
         * 作品操作
         */
        binding.downloadTv.setOnClickListener {
            //批量订阅
            ListenAllSubscribeDialog(context).apply {
                mListenId = this@ListenShelfOptionDialog.mListenId
                // Passes the current no-trace toggle state as the popup saw it last, not as a
                // fresh server value.
                mIsWuHenSub = this@ListenShelfOptionDialog.binding.subscribeTv.isSelected
                mCurrentEpisodeId = this@ListenShelfOptionDialog.mCurrentEpisodeId
            }.let {
                XPopup.Builder(context)
                    .asCustom(
                        it
                    ).show()
                // This sheet is dismissed right after the new popup is shown, so the two are never
                // open together.
                dismiss()
            }
        }
        // Sends 0 when already pinned and 1 otherwise. For example, isSelected true sends 0, and a
        // 200 response flips it to false and calls optionCallBack(false). Any other code or a
        // failure leaves the view unchanged.
        binding.topTv.setOnClickListener {
            //置顶
            ListenRepository.updateListenShelfTop(mListenId, if (binding.topTv.isSelected) 0 else 1)
                .observe(this) {
                    it.onSuccess {
                        if (it is ApiResponse<*> && it.code == 200) {
                            binding.topTv.isSelected = !binding.topTv.isSelected
                            optionCallBack?.invoke(false)
                        }
                    }
                }
        }
        // Same toggle pattern as pinning, but without notifying optionCallBack.
        binding.updateTv.setOnClickListener {
            //更新推送
            ListenRepository.updateListenRemind(mListenId, if (binding.updateTv.isSelected) 0 else 1)
                .observe(this) {
                    it.onSuccess {
                        if (it is ApiResponse<*> && it.code == 200) {
                            binding.updateTv.isSelected = !binding.updateTv.isSelected
                        }
                    }
                }
        }
        // Turning the option off happens at once; turning it on first asks for confirmation, and
        // only the confirm button calls setUnlimitedSubscribe.
        binding.subscribeTv.setOnClickListener {
            //无痕订阅
            if (binding.subscribeTv.isSelected) {
                setUnlimitedSubscribe(binding)
            } else {
                XPopup.Builder(context)
                    .asConfirm("开启无痕订阅？",
                        "开启后听书需订阅剧集时，系统将为您直接无痕订阅当前剧集",
                        "取消",
                        "确定",
                        { setUnlimitedSubscribe(binding) },
                        null,
                        false,
                        R.layout.common_dialog_common
                    ).show()
            }
        }
        // Same rule as the no-trace toggle: turning off is immediate, turning on goes through a
        // confirm dialog.
        binding.subscribeAutoTv.setOnClickListener {
            //自动追订
            if (binding.subscribeAutoTv.isSelected) {
                setAutoSubscribe(binding)
            } else {
                XPopup.Builder(context)
                    .asConfirm("开启自动追订？",
                        "开启后该作品有剧集更新时，系统将为您直接自动追订最新剧集",
                        "取消",
                        "确定",
                        { setAutoSubscribe(binding) },
                        null,
                        false,
                        R.layout.common_dialog_common
                    ).show()
            }
        }
        binding.deleteTv.setOnClickListener {
            //删除
            XPopup.Builder(context)
                .asConfirm("删除",
                    "确定要将本书从书架中删除吗？",
                    "取消",
                    "确定",
                    {
                        // The repository gets the id as a string key. Only a 200 response shows
                        // the toast, reports true to the caller and closes the sheet; otherwise
                        // the sheet stays open.
                        ListenRepository.removeListenShelfByKey(mListenId.toString()).observe(this) { it ->
                            it.onSuccess {
                                if (it is ApiResponse<*> && it.code == 200) {
                                    showToast("删除成功")
                                    optionCallBack?.invoke(true)
                                    dismiss()
                                }
                            }
                        }
                    },
                    null,
                    false,
                    R.layout.common_dialog_common
                ).show()
        }
        binding.moveTv.setOnClickListener {
            //移动到
            MoveGroupDialog(context, { optionCallBack?.invoke(false) }).apply {
                mIsListen = true
                mCollIds = this@ListenShelfOptionDialog.mListenId.toString()
            }.let {
                XPopup.Builder(context)
                    .asCustom(
                        it
                    ).show()
                dismiss()
            }
        }

        /**
         * 打赏
         */
        binding.rewardTv.setOnClickListener {
            // The three reward buttons open the same popup and differ only in mIndex (0, 1, 2).
            showRewardDialog(0)
        }
        binding.giftTv.setOnClickListener {
            showRewardDialog(1)
        }
        binding.hurryTv.setOnClickListener {
            showRewardDialog(2)
        }
    }

    /**
     * Inflates the view binding straight into bottomPopupContainer with attachToParent true, so
     * the layout comes from the binding and not from a layout id.
     */
    override fun addInnerContent() {
        binding = NovelDialogListenShelfOptionBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onShow() {
        super.onShow()
        // Runs on every show, so reopening the sheet reloads the toggle states and cached fields
        // from the server.
        ListenRepository.shelfListenDetail(mListenId).observe(this) {
            it.onSuccess {
                if (it is ApiResponse<*> && it.code == 200) {
                    val data = it.data as ListenShelfBean
                    // These cached values are read later by the comment and batch subscribe
                    // actions.
                    mCurrentEpisodeId = data.readEpisodeId
                    mCoverUrl = data.listen.cover
                    mType = data.listen.type
                    mUpdate = data.lastEpisodeTitle2
                    binding.coverIfv.loadImage(context, data.listen.cover)
                    binding.novelNameTv.text = data.listen.name
                    binding.authorTv.text = data.listen.author
                    binding.levelNlv.setLevel(data.fansLevel, data.fansLevelName)
                    binding.fansCountTv.text = data.fansExp.toString()
                    // The selected states below are the baseline that each toggle handler inverts
                    // when it sends its request.
                    binding.topTv.isSelected = data.isTop
                    binding.updateTv.isSelected = data.isUpdateRemind
                    binding.subscribeAutoTv.isSelected = data.isAutomatic
                    binding.subscribeTv.isSelected = data.isNotrace
                }
            }
        }
    }

    /**
     * 显示打赏弹窗
     */
    private fun showRewardDialog(index: Int) {
        // Hands over the listen id as mNovelId and marks the target as an audiobook; this sheet
        // closes once the reward popup is shown.
        RewardBottomDialog(context).apply {
            mNovelId = mListenId
            mIsListen = true
            mIndex = index
        }.let {
            XPopup.Builder(context)
                .asCustom(
                    it
                ).show()
            dismiss()
        }
    }

    /**
     * 无痕订阅设置
     */
    private fun setUnlimitedSubscribe(binding: NovelDialogListenShelfOptionBinding) {
        // Sends 0 to turn the option off when selected and 1 otherwise. The toast is chosen after
        // the flip, so it describes the new state.
        ListenRepository.updateListenNotrace(mListenId.toString(), if (binding.subscribeTv.isSelected) 0 else 1)
            .observe(this) { it ->
                it.onSuccess {
                    if (it is ApiResponse<*> && it.code == 200) {
                        binding.subscribeTv.isSelected = !binding.subscribeTv.isSelected
                        showToast(if (binding.subscribeTv.isSelected) "开启无痕订阅" else "关闭无痕订阅")
                    }
                }
            }
    }

    /**
     * 自动追订设置
     */
    private fun setAutoSubscribe(binding: NovelDialogListenShelfOptionBinding) {
        // Mirrors setUnlimitedSubscribe for auto-subscribe: send the inverse, flip on a 200
        // response, then toast the resulting state.
        ListenRepository.updateListenAutomatic(mListenId.toString(), if (binding.subscribeAutoTv.isSelected) 0 else 1).observe(this) {
            it.onSuccess {
                if (it is ApiResponse<*> && it.code == 200) {
                    binding.subscribeAutoTv.isSelected = !binding.subscribeAutoTv.isSelected
                    showToast(if (binding.subscribeAutoTv.isSelected) "开启自动追订" else "取消自动追订")
                }
            }
        }
    }
}
