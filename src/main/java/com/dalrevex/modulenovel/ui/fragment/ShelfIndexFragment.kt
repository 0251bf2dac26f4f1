/*
 * Hosts the two-tab bookshelf screen: a novel shelf page and an audio shelf page, both obtained
 * through ARouter and paged in a view pager under a tab strip. initData wires the header buttons
 * and builds an options popup whose menu is rebuilt on every open from the current tab index and
 * stored preferences. Layout and sort choices are saved in StorageUtil under per-tab keys and
 * announced with an UpToDataEvent carrying the matching shelf route, so the shelf pages must
 * listen for that event to refresh. The filter drawer reports selections back here, and they are
 * forwarded only to the first page.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.modulecommon.R as UiR
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfIndexBinding
import com.dalrevex.modulenovel.ui.dialog.ShelfFilterdialog
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatTextView

/**
 * @Description 书架index
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/novel/fragment/shelf_index")
class ShelfIndexFragment : BaseBindingFragment<NovelFragmentShelfIndexBinding>() {
    /**
     * Created on first tap and reused afterwards; each open re-applies the background color and
     * swaps in a fresh content view, so only the frame settings below carry over between opens.
     */
    private val popup by lazy {
        QMUIPopups.popup(context).animStyle(3)
            .preferredDirection(0)
            .bgColor(UnionColorUtils.getColor(UiR.color.common_bg_color))
            .dimAmount(0.6f)
            .radius(DensityUtils.dp2px(5))
            .arrowSize(DensityUtils.dp2px(15), DensityUtils.dp2px(8))
            .edgeProtection(DensityUtils.dp2px(5))
            .skinManager(QMUISkinManager.defaultInstance(context))
    }

    /**
     * Built on first tap of the filter label and kept afterwards; it yields null if the fragment
     * has no context at that moment.
     */
    private val filterDialog: ShelfFilterdialog? by lazy {
        context?.let {
            ShelfFilterdialog(it).apply {
                // The label shows the selected count only when optionType is 1. The ID list is
                // flattened by stripping brackets from its toString, so listOf(3, 7) becomes "3,
                // 7" with a comma and a space. The result goes only to page 0, and only if that
                // page is a ShelfFragment.
                novelIdsSelected = { novelIds, optionType ->
                    this@ShelfIndexFragment.binding.filterTv.text = "筛选${if (optionType == 1) "(${novelIds.size})" else ""}"
                    (fragments[0] as? ShelfFragment)?.filterNovels(
                        novelIds.toString().replace("[", "").replace("]", ""), optionType
                    )
                }
            }
        }
    }
    /**
     * Order matters here: index 0 is the novel shelf and index 1 is the audio shelf. This matches
     * the tab titles and every currentItem == 0 check below.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/shelf").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listener_shelf").navigation() as Fragment
        )
    }

    /**
     * Builds one padded, skin-aware menu row with a leading icon. Without onClick, a tap on the
     * row does nothing, and callers must dismiss the popup themselves.
     */
    private fun createMenuItem(
        text: String, @DrawableRes resId: Int, onClick: (() -> Unit)? = null
    ): SkinCompatTextView {
        return SkinCompatTextView(context).apply {
            textSize = 14f
            this.text = text
            setDrawableResource(resId, 0)
            compoundDrawablePadding = DensityUtils.dp2px(5)
            setTextColor(UnionColorUtils.getColor(UiR.color.common_title_color))
            setPadding(
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(10),
            )
            setBackgroundResource(UiR.drawable.common_selector_line_bottom_hint)
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun initData() {
        // The top background view is visible only when the day skin value equals "yd".
        binding.topBgView.visibility=if (SkinUtils.daySkin=="yd") View.VISIBLE else View.GONE
        binding.filterTv.setOnClickListener {
            XPopup.Builder(activity).popupAnimation(PopupAnimation.ScrollAlphaFromLeft).asCustom(filterDialog).show()
        }
        binding.shelfSearchBtn.setOnClickListener{
            ARouter.getInstance().build("/home/activity/search_index").navigation()
        }
        binding.shelfTab.apply {
            // Pushes the tab strip down by the status bar height so that it sits below the status
            // bar.
            setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
            // The two fragments are bound to the pager inside this call, so the page count lines
            // up with the two titles. Tapping a tab sets currentItem through the last lambda.
            bindViewPager(binding.shelfViewPager.apply {
                bindFragments(this@ShelfIndexFragment, fragments)
            }, listOf("小说", "有声"),
                this@ShelfIndexFragment.context?.let { context ->
                    MagicIndexCommonNavigator(context).apply {
                        padding = DensityUtils.dp2px(30)
                    }
                }, { binding.shelfViewPager.currentItem = it })
        }
        binding.signDateBtn.setOnClickListener {
           ARouter.getInstance().build("/my/activity/sign_index").navigation()
        }
        binding.shelfOptionBtn.setOnClickListener {
            // The color is read again on every open, so a skin change since the last open takes
            // effect.
            popup.bgColor(UnionColorUtils.getColor(UiR.color.common_bg_color)).view(
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Opens the novel group screen or the audio group screen depending on the
                    // visible tab, always with mIsAll set to true.
                    addView(createMenuItem("批量管理", R.mipmap.icon_shell_adjust) {
                        popup.dismiss()
                        if (binding.shelfViewPager.currentItem ==0){
                            ARouter.getInstance().build("/novel/activity/activity_group").withBoolean("mIsAll",true).navigation()
                        }else{
                            ARouter.getInstance().build("/novel/activity/activity_listen_group").withBoolean("mIsAll",true).navigation()
                        }
                    })
                    // The row offers the mode to switch to: a stored true (grid) offers list mode,
                    // while false or a missing key offers grid mode. The key is chosen when the
                    // menu is built and chosen again from currentItem at click time.
                    StorageUtil.getBoolean(
                        if (binding.shelfViewPager.currentItem ==0)"shelf_is_gride_key" else "listen_shelf_is_gride_key",
                        false
                    ).also { isGride ->
                        addView(
                            if (isGride) createMenuItem(
                                "列表模式", R.mipmap.icon_shell_vertical
                            ) {
                                // Saves list mode for the current page, then notifies that page by
                                // its route so it can redraw.
                                StorageUtil.putBoolean(
                                    if (binding.shelfViewPager.currentItem ==0)"shelf_is_gride_key" else "listen_shelf_is_gride_key",
                                    false
                                )
                                EventBus.getDefault().post(
                                    UpToDataEvent(
                                        false,
                                        if (binding.shelfViewPager.currentItem ==0)"/novel/fragment/shelf" else "/novel/fragment/listener_shelf"
                                    )
                                )
                                popup.dismiss()
                            } else createMenuItem("网格模式", R.mipmap.icon_shell_grid) {
                                StorageUtil.putBoolean(
                                    if (binding.shelfViewPager.currentItem ==0)"shelf_is_gride_key" else "listen_shelf_is_gride_key",
                                    true
                                )
                                EventBus.getDefault().post(
                                    UpToDataEvent(
                                        false,
                                        if (binding.shelfViewPager.currentItem ==0)"/novel/fragment/shelf" else "/novel/fragment/listener_shelf"
                                    )
                                )
                                popup.dismiss()
                            }
                        )

                    }
                    // The sort type defaults to 1. A value of 1 shows the reading-time label, and
                    // any other value shows the update-time label. A tap writes the opposite
                    // value, so 1 becomes 2, and 2 or any other value becomes 1.
                    StorageUtil.getInt(
                        if (binding.shelfViewPager.currentItem ==0)"shelf_sort_type_key" else "listen_shelf_sort_type_key",
                        1
                    ).also { sortType ->
                        addView(
                            createMenuItem("${if (sortType == 1) "阅读时间" else "更新时间"}", R.mipmap.icon_shell_sort) {
                                StorageUtil.putInt(
                                    if (binding.shelfViewPager.currentItem ==0)"shelf_sort_type_key" else "listen_shelf_sort_type_key",
                                    if (sortType == 1) 2 else 1
                                )
                                // Only path is passed by name, so the other constructor arguments
                                // keep their defaults, unlike the layout events above, which pass
                                // false.
                                EventBus.getDefault().post(
                                    UpToDataEvent(
                                        path = if (binding.shelfViewPager.currentItem ==0)"/novel/fragment/shelf" else "/novel/fragment/listener_shelf"
                                    )
                                )
                                popup.dismiss()
                            }
                        )
                    }
                    // Unlike batch management, this item navigates first and dismisses afterwards.
                    addView(createMenuItem("浏览记录", R.mipmap.icon_shell_history) {
                        ARouter.getInstance().build("/novel/activity/history_index").navigation()
                        popup.dismiss()
                    })
                }
            ).show(binding.shelfOptionBtn)
        }
    }
}
