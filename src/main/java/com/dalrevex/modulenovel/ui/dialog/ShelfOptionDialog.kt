/*
 * Shows a bottom sheet of actions for one bookshelf entry. The caller sets mShelfItemBean, and
 * optionally optionCallBack, before showing it. addInnerContent inflates the binding, onCreate
 * wires every click listener, and onShow copies the bean's flags into the views' selected states.
 * Toggle actions send a NovelRepository request and observe the result with the dialog as
 * lifecycle owner. Only a result with code 200 flips the view, writes the matching bean field and
 * reports through the callback. Navigation-style actions open another popup or route and dismiss
 * this sheet.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast

/**
 * 书架作品操作弹窗
 */
class ShelfOptionDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent and read by onCreate, onShow and the update helpers, so as a
     * lateinit it throws if any of them runs before inflation.
     */
    lateinit var binding: NovelDialogShelfOptionBinding
    /**
     * Entry the sheet acts on. Successful toggles write their new flag back into this same object,
     * so the caller sees the change through the callback; when it is null, most requests fall back
     * to novel id 0.
     */
    var mShelfItemBean: ShelfItemBean? = null
    /**
     * The second argument is true only after a successful deletion and false after any toggle, so
     * the caller can tell a removal from a state change.
     */
    var optionCallBack: ((ShelfItemBean?, Boolean) -> Unit)? = null
    /**
     * Built on the first share response and then reused, with its mShareBean replaced on each
     * later share click.
     */
    private val mShareDialog by lazy {ShareDialog(context)}

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            (subscribeTv.compoundDrawables[1] as? StateListDrawable)?.apply {
                // mutate() gives this drawable its own state, so tinting the first state with the
                // primary colour does not also recolour other views that share the same drawable
                // resource.
                getStateDrawable(0)?.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            }

            (subscribeAutoTv.compoundDrawables[1] as? StateListDrawable)?.apply {
                getStateDrawable(0)?.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            }

            // Cover, title and info area all delegate to openNovelTv's listener, so they open the
            // novel and dismiss the sheet the same way; the trailing Unit keeps the lambda typed
            // as () -> Unit.
            val jumpToNovel = {
                binding.openNovelTv.callOnClick()
                Unit
            }

            novelInfoView.setOnClickListener {
                jumpToNovel()
            }
            novelNameTv.setOnClickListener {
                jumpToNovel()
            }
            coverIfv.setOnClickListener {
                jumpToNovel()
            }
            openNovelTv.setOnClickListener {
                NovelUtils.openNovel(mShelfItemBean?.novel_id ?: 0)
                dismiss()
            }
            // Unlike most other actions, opening the fans list leaves this sheet showing.
            fansListTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/fans_list")
                    .withInt("mNovelId", mShelfItemBean?.novel_id ?: 0)
                    .navigation()
            }
            // The whole row forwards to the text view's handler, so both open the same
            // subscription dialog.
            allSubscribeView.setOnClickListener {
                allSubscribeTv.callOnClick()
            }
            allSubscribeTv.setOnClickListener {
                XPopup.Builder(context)
                    .asCustom(
                        AllSubscribeDialog(context).apply {
                            mBookId = mShelfItemBean?.novel_id ?: 0
                            // is_popup == 0 means no-trace subscription is on, matching the
                            // mapping used in onShow().
                            mIsWuHenSub = (mShelfItemBean?.is_popup == 0)
                        }
                    )
                    .show()
                // Dismissed right after the subscription popup is shown, so only the new popup
                // stays on screen.
                dismiss()
            }
            // Here mutate() is called on the drawable before the cast, and only state index 1
            // takes the theme colour.
            topTv.compoundDrawables[1].mutate().let {
                (it as? StateListDrawable)?.apply {
                    getStateDrawable(1)?.setTint(UnionColorUtils.getThemeColor())
                }
            }
            topTv.setOnClickListener {
                // Sends 1 to pin when the view is not selected and 0 to unpin. For example,
                // coll_up 1 selects the view in onShow, a click sends 0, and on code 200 the view
                // is deselected and coll_up becomes 0.
                NovelRepository.updateBookshelfUp(
                    mShelfItemBean?.coll_id ?: 0,
                    if (!it.isSelected) 1 else 0
                )
                    .observe(this@ShelfOptionDialog) {
                        // A failed result or a non-200 code leaves the view, the bean and the
                        // callback untouched, so the button keeps its old state.
                        it.getOrNull()?.let {
                            if (it.code == 200) {
                                topTv.isSelected = !topTv.isSelected
                                mShelfItemBean?.coll_up = if (topTv.isSelected) 1 else 0
                                optionCallBack?.invoke(mShelfItemBean, false)
                            }
                        }
                    }
            }

            updateTv.compoundDrawables[1].mutate().let {
                (it as? StateListDrawable)?.apply {
                    getStateDrawable(1)?.setTint(UnionColorUtils.getThemeColor())
                }
            }
            updateTv.setOnClickListener {
                // Same request-then-flip pattern as pinning, but keyed by novel_id instead of
                // coll_id and stored in coll_push.
                NovelRepository.pushBookshelf(
                    mShelfItemBean?.novel_id ?: 0,
                    if (!it.isSelected) 1 else 0
                )
                    .observe(this@ShelfOptionDialog) {
                        it.getOrNull()?.let {
                            if (it.code == 200) {
                                updateTv.isSelected = !updateTv.isSelected
                                mShelfItemBean?.coll_push = if (updateTv.isSelected) 1 else 0
                                optionCallBack?.invoke(mShelfItemBean, false)
                            }
                        }
                    }
            }

            subscribeTv.setOnClickListener {
                // Switching off goes straight to the request, while switching on first needs the
                // user to confirm.
                if (subscribeTv.isSelected) {
                    updateWuhenSubscribe(binding)
                } else {
                    XPopup.Builder(context)
                        .asConfirm(
                            "开启无痕订阅？",
                            "开启后阅读需订阅章节时，系统将为您直接无痕订阅当前章节",
                            "取消",
                            "确定",
                            {
                                updateWuhenSubscribe(binding)
                            },
                            null,
                            false,
                            R.layout.common_dialog_common
                        )
                        .show()
                }
            }

            subscribeAutoTv.setOnClickListener {
                // Same confirm-only-when-enabling rule as the no-trace toggle above.
                if (subscribeAutoTv.isSelected) {
                    updateAutoSubscribe(binding)
                } else {
                    XPopup.Builder(context)
                        .asConfirm(
                            "开启自动追订？",
                            "开启后该作品有章节更新时，系统将为您直接自动追订最新章节",
                            "取消",
                            "确定",
                            {
                                updateAutoSubscribe(binding)
                            },
                            null,
                            false,
                            R.layout.common_dialog_common
                        )
                        .show()
                }
            }
            deleteTv.setOnClickListener {

                // Deletion always asks first. On code 200 it shows a toast, calls the callback
                // with true and then dismisses the sheet.
                XPopup.Builder(context)
                    .asConfirm(
                        "删除？",
                        "确定要将本书从书架中删除吗", "取消",
                        "确定",
                        {
                            NovelRepository.deleteBookshelf(mShelfItemBean?.novel_id.toString())
                                .observe(this@ShelfOptionDialog) {
                                    it.getOrNull()?.let {
                                        if (it.code == 200) {
                                            "删除成功".showToast()
                                            optionCallBack?.invoke(mShelfItemBean, true)
                                            dismiss()
                                        }
                                    }
                                }
                        },
                        null,
                        false,
                        R.layout.common_dialog_common
                    )
                    .show()
            }
            shareTv.setOnClickListener {
                // Share data is fetched again on every click. The title, content, link and image
                // from response.data, plus the novel id, fill the ShareBean before the reused
                // dialog is shown.
                NovelRepository.getNovelShare(mShelfItemBean?.novel_id ?: 0)
                    .observe(this@ShelfOptionDialog) {
                        it.getOrNull()?.let {response->
                            XPopup.Builder(context)
                                    .asCustom(
                                            mShareDialog.apply {
                                                mShareBean =
                                                        ShareBean(
                                                                response.data.title, response.data.content, response.data.link, response.data.image, mShelfItemBean?.novel_id ?: 0
                                                        )
                                            }
                                    )
                                    .show()
                        }
                    }


            }
            moveGroupTv.setOnClickListener {
                // Passes this entry's single coll_id as a string and an empty completion lambda,
                // then dismisses this sheet.
                XPopup.Builder(context)
                    .asCustom(
                        MoveGroupDialog(context) { }.apply {
                            mCollIds = mShelfItemBean?.coll_id.toString()
                        }
                    )
                    .show()
                dismiss()
            }
            // The five reward buttons pass indices 0 to 4, which become the reward dialog's
            // mIndex.
            reward0Tv.setOnClickListener {
                showRewardDialog(0)
            }
            reward1Tv.setOnClickListener {
                showRewardDialog(1)
            }
            reward2Tv.setOnClickListener {
                showRewardDialog(2)
            }
            reward3Tv.setOnClickListener {
                showRewardDialog(3)
            }
            reward4Tv.setOnClickListener {
                showRewardDialog(4)
            }
        }
    }

    /**
     * Opens the reward sheet for this novel with the chosen index, then dismisses this sheet so
     * only the reward sheet remains.
     */
    private fun showRewardDialog(i: Int) {
        XPopup.Builder(context)
            .asCustom(
                RewardBottomDialog(context).apply {
                    mNovelId = mShelfItemBean?.novel_id ?: 0
                    mIndex = i
                }
            )
            .show()
        dismiss()
    }

    /**
     * Sends 1 when auto-subscribe is currently off and 0 when it is on. For example,
     * auto_subscribe 0 leaves the view unselected, so a click sends 1; on code 200 the view
     * becomes selected, the toast reads the enabled text and auto_subscribe becomes 1. apply makes
     * the function return the binding.
     */
    private fun updateAutoSubscribe(binding: NovelDialogShelfOptionBinding) = binding.apply {
        NovelRepository.changeNovelAutoSubscribe(
            mShelfItemBean?.novel_id.toString(),
            if (!subscribeAutoTv.isSelected) 1 else 0
        )
            .observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        subscribeAutoTv.isSelected = !subscribeAutoTv.isSelected
                        (if (subscribeAutoTv.isSelected) "开启自动追订" else "取消自动追订").showToast()
                        mShelfItemBean?.auto_subscribe = if (subscribeAutoTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
    }

    /**
     * Unlike the other toggles, this sends 1 when the view is currently selected. The value is the
     * new is_popup: selected means is_popup 0, so turning it off sends 1, and on code 200 the view
     * is deselected and is_popup is set to 1.
     */
    private fun updateWuhenSubscribe(binding: NovelDialogShelfOptionBinding) {
        NovelRepository.changePopup(
            mShelfItemBean?.novel_id.toString(),
            if (binding.subscribeTv.isSelected) 1 else 0
        )
            .observe(this) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        binding.subscribeTv.isSelected = !binding.subscribeTv.isSelected
                        (if (binding.subscribeTv.isSelected) "开启无痕订阅" else "关闭无痕订阅").showToast()
                        // 无痕订阅开启时 is_popup 为 0
                        mShelfItemBean?.is_popup = if (!binding.subscribeTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
    }

    /**
     * Inflates with attachToParent true, so the layout is added straight into bottomPopupContainer
     * and no separate addView call is needed.
     */
    override fun addInnerContent() {
        binding = NovelDialogShelfOptionBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    /**
     * Views are refreshed from the bean on every show, so a reused instance reflects whatever bean
     * was last assigned; with a null bean the views keep their previous values.
     */
    override fun onShow() {
        super.onShow()
        binding.apply {
            mShelfItemBean?.let {
                coverIfv.loadImage(context, it.novel_cover)
                novelNameTv.text = it.novel_name
                authorTv.text = it.novel_author
                fanLevelView.setLevel(it.fan_level, it.fan_level_name)
                fanExpTv.text = it.fan_exp.toString()
                topTv.isSelected = it.coll_up == 1
                updateTv.isSelected = it.coll_push == 1
                // The mapping is inverted: is_popup 0 means no-trace subscription is on, so it
                // selects the view, and any other value leaves it unselected.
                subscribeTv.isSelected = it.is_popup == 0
                subscribeAutoTv.isSelected = it.auto_subscribe == 1
            }
        }
    }
}
