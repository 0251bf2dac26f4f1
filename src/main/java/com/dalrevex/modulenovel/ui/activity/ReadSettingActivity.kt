/*
 * Builds the reader settings screen. Each control is first set from the current ReadBookConfig
 * values, and when the user changes it, the new value is written straight back to ReadBookConfig.
 * Page-turn animations are picked from a four-column grid driven by ReadSettingAdapter. The radio
 * groups map a button index to fixed spacing, padding or conversion values. Only the orientation
 * toggle broadcasts its change at once. Every other change reaches the reader in finish, which
 * notifies the open book's callback, posts an upConfig event and saves the config before the
 * screen closes.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.getCheckedIndex
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.SignHandDialog
import com.dalrevex.union_basic.utils.dp

@Route(path = "/novel/activity/novel_read_setting")
class ReadSettingActivity : BaseBindingActivity<NovelActivityReadSettingBinding>() {

    /**
     * Lazy, so the dialog is only built the first time the sign-click option is switched on.
     */
    private val signHandDialog by lazy { SignHandDialog(this) }

    /**
     * Labels and icons are paired by position. The adapter draws the icon at the same index as the
     * label, so both lists must keep the same length and order, and that index is what gets stored
     * as pageAnim.
     */
    private val pageAnimLabels = mutableListOf<String>(
        "左右", "折纸", "滚屏", "无", "左右平移", "上下平移", "左右覆盖", "上下覆盖"
    )
    /**
     * Not private because ReadSettingAdapter reads it through its activity reference.
     */
    val pageAnimIcons = mutableListOf<Int>(
        R.mipmap.turn_pages_0,
        R.mipmap.turn_pages_1,
        R.mipmap.turn_pages_2,
        R.mipmap.turn_pages_3,
        R.mipmap.turn_pages_4,
        R.mipmap.turn_pages_5,
        R.mipmap.turn_pages_6,
        R.mipmap.turn_pages_7,
    )
    private val pageAnimAdapter by lazy {
        ReadSettingAdapter(
            this,
            R.layout.novel_item_novel_bottom_layout,
            pageAnimLabels
        ).apply {
            // The grid is highlighted first and then the adapter's selection is stored, so the
            // saved pageAnim always equals the tapped grid position.
            setOnItemClickListener { adapter, view, position ->
                setSelectedPosition(position)
                ReadBookConfig.pageAnim = getSelectedPosition()
            }
        }
    }

    override fun initViews() {
        binding.run {
            animationRv.layoutManager = GridLayoutManager(this@ReadSettingActivity, 4)
            animationRv.addItemDecoration(SpaceItemDecoration(22.dp))
            animationRv.adapter = pageAnimAdapter

            (lineRg[when (ReadBookConfig.lineSpacingExtra) {
                // Maps the stored spacing back to a button index. Any value other than 9, 12, 16
                // or 18 selects the middle button, which covers the 13 written for index 2.
                9 -> 0
                12 -> 1
                16 -> 3
                18 -> 4
                else -> 2
            }] as? RadioButton)?.setChecked(true)
            // This is the reverse of the mapping above, and the middle button (index 2) writes 13.
            lineRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.lineSpacingExtra = when (group.getCheckedIndex(checkedId)) {
                    0 -> 9
                    1 -> 12
                    3 -> 16
                    4 -> 18
                    else -> 13
                }
            }

            (pageRg[when (ReadBookConfig.paddingLeft) {
                // Page margins use the same five-step scale with 24 in the middle. Only
                // paddingLeft decides which button starts checked.
                16 -> 0
                20 -> 1
                28 -> 3
                32 -> 4
                else -> 2
            }] as? RadioButton)?.setChecked(true)

            pageRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.paddingLeft = when (group.getCheckedIndex(checkedId)) {
                    0 -> 16
                    1 -> 20
                    3 -> 28
                    4 -> 32
                    else -> 24
                }
                // Right padding gets the same number as left, so the margins stay symmetric; for
                // example, index 3 gives 28 on both sides.
                ReadBookConfig.paddingRight = when (group.getCheckedIndex(checkedId)) {
                    0 -> 16
                    1 -> 20
                    3 -> 28
                    4 -> 32
                    else -> 24
                }
            }

            (simpTraRg[ReadBookConfig.simpTra] as? RadioButton)?.setChecked(true)
            // The stored value is the button index itself, so the order of buttons in the layout
            // defines what each value means.
            simpTraRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.simpTra = group.getCheckedIndex(checkedId)
            }

            // Orientation 2 shows as selected and any other value as unselected. Toggling writes
            // either 2 or 1.
            horizontalStv.setSelected(ReadBookConfig.screenOrientation == 2)
            horizontalStv.setSelectedMode(true)
            horizontalStv.setOnClickListener {
                horizontalStv.setSelected(!horizontalStv.isSelected)
                ReadBookConfig.screenOrientation = if (horizontalStv.isSelected) 2 else 1
                // Unlike the other options, this change is posted at once on the screenOrientation
                // channel instead of waiting for finish.
                LiveEventBus.get<Boolean>("screenOrientation").post(true)
            }

            singleStv.setSelected(ReadBookConfig.isSignClick)
            singleStv.setSelectedMode(true)
            singleStv.setOnClickListener {
                singleStv.setSelected(!singleStv.isSelected)
                ReadBookConfig.isSignClick = singleStv.isSelected
                // The dialog appears only when the option is turned on, not when it is turned off.
                if (singleStv.isSelected()) {
                    XPopup.Builder(this@ReadSettingActivity)
                        .asCustom(signHandDialog).show()
                }
            }

            showSegmentStv.setSelected(
                ReadBookConfig.showSegment
            )
            showSegmentStv.setSelectedMode(true)
            showSegmentStv.setOnClickListener {
                showSegmentStv.setSelected(!showSegmentStv.isSelected)
                ReadBookConfig.showSegment = showSegmentStv.isSelected()
            }

            volumeCst.setSelected(ReadBookConfig.volumeKeys)
            volumeCst.setSelectedMode(true)
            volumeCst.setOnClickListener {
                volumeCst.setSelected(!volumeCst.isSelected)
                ReadBookConfig.volumeKeys = volumeCst.isSelected()
            }

            showChapterCommentStv.setSelected(ReadBookConfig.showChapter)
            showChapterCommentStv.setSelectedMode(true)
            showChapterCommentStv.setOnClickListener {
                showChapterCommentStv.setSelected(!showChapterCommentStv.isSelected)
                ReadBookConfig.showChapter = showChapterCommentStv.isSelected()
            }

            // A local function so it can reach the binding. It highlights the one label matching
            // showArea, or none if showArea is outside 0..2.
            fun update() {
                setAreaTextSelected(this.defaultTv, ReadBookConfig.showArea == 0)
                setAreaTextSelected(this.bottomTv, ReadBookConfig.showArea == 1)
                setAreaTextSelected(this.bothTv, ReadBookConfig.showArea == 2)
            }
            update()

            defaultTv.setOnClickListener {
                ReadBookConfig.run {
                    // Each area choice also sets hideStatusBar to true, and no control on this
                    // screen sets it back to false.
                    hideStatusBar = true
                    showArea = 0
                }
                update()
            }

            bottomTv.setOnClickListener {
                ReadBookConfig.run {
                    hideStatusBar = true
                    showArea = 1
                }
                update()
            }

            bothTv.setOnClickListener {
                ReadBookConfig.run {
                    hideStatusBar = true
                    showArea = 2
                }
                update()
            }
        }
    }

    /**
     * Tints compoundDrawables[1], the top drawable slot, with the primary colour when selected and
     * gray otherwise.
     */
    private fun setAreaTextSelected(tv: TextView, isSelected: Boolean) {
        tv.isSelected = isSelected
        tv.compoundDrawables[1].setTint(
            UnionColorUtils.getColor(
                if (isSelected) com.dalrevex.modulecommon.R.color.common_colorPrimary
                else com.dalrevex.modulecommon.R.color.common_title_gray_color
            )
        )
    }

    /**
     * The callback (skipped when null) and the upConfig event let the reader reapply the settings,
     * and save then persists them, all before the activity closes.
     */
    override fun finish() {
        ReadBook.callBack?.onConfigChanged()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        ReadBookConfig.save()
        super.finish()
    }
}
