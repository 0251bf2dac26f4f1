/*
 * Builds the reader's quick-settings panel: font size, font face, brightness, auto page turning
 * and a horizontal row of reading themes read from the app assets. Every control writes into the
 * shared ReadBookConfig and then posts a LiveEventBus event ("upConfig", "upSkinChange",
 * "hideSettingView", "autoPage") so the reader screen can redraw or close the panel. The theme
 * list is parsed twice: in the constructor to fill the ThemeAdapter, and again in loadThemes to
 * reconcile the saved config at start-up or after a skin is added. Night mode, theme clicks and
 * loadThemes can all overwrite the colours in ReadBookConfig.config, and refreshViewColors
 * repaints the panel from whatever is current.
 */
package com.dalrevex.modulenovel.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.ReadThemeBean
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.GenericType
import com.dalrevex.libfeatures.reader.ext.getGson
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.ColorPickerDialog
import com.dalrevex.modulenovel.ui.dialog.FontDialog
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.dp

class ReadSettingView(context: Context, attributeSet: AttributeSet?, style: Int) :
    ConstraintLayout(context, attributeSet, style) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    val binding: NovelLayoutReadSettingBinding =
        NovelLayoutReadSettingBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Created on first use. Its callback runs after a font is picked: it asks the reader to re-lay
     * out and shows the new font name with a trailing " >".
     */
    private val mFontDialog by lazy {
        FontDialog(context) { fontTitle ->
            LiveEventBus.get<Boolean>("upConfig").post(true)
            binding.fontStyleTv.text = "$fontTitle >"
        }
    }

    /**
     * The click listener is attached only when this lazy value is first read, which happens in
     * refreshViewColors. Until that runs, the custom background button in the footer does nothing.
     */
    private val mCustomBG by lazy {
        customView.findViewById<TextView>(R.id.tv_custom_bg).apply {
            setOnClickListener {
                // 自定义背景
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                ARouter.getInstance().build("/novel/activity/custom_read_bg").navigation()
            }
        }
    }

    private val mColorPickerDialog by lazy {
        ColorPickerDialog(context).apply {
            // Only the value -1 is handled here. It closes the panel and opens the full-screen
            // picker route; any other value is ignored by this callback.
            setMColorSelected {
                // Show Full Dialog
                when (it) {
                    -1 -> {
                        LiveEventBus.get<Boolean>("hideSettingView").post(true)
                        ARouter.getInstance().build("/novel/colorPicker").navigation()
                    }
                }
            }
            //重置为当前主题的颜色
            setResetClickListener {
                // getOrNull makes this a no-op when no theme is selected (index -1) or the list is
                // empty. Otherwise the selected theme's text, tip and tint colours replace the
                // custom ones.
                mStyleAdapter.data.getOrNull(mStyleAdapter.getSelectedPosition())?.run {
                    ReadBookConfig.config.textColor = colors.font
                    ReadBookConfig.config.tipColor = colors.tipColor
                    ReadBookConfig.config.tint = colors.tint
                    LiveEventBus.get<Boolean>("upSkinChange").post(true)
                }
            }
        }
    }

    /**
     * Like mCustomBG, this gets its listener only once refreshViewColors first reads it. The panel
     * is hidden before the colour picker pops up without a shadow.
     */
    private val mFontColor by lazy {
        customView.findViewById<TextView>(R.id.tv_font_color).apply {
            setOnClickListener {
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                XPopup.Builder(this.context)
                    .hasShadowBg(false)
                    .asCustom(mColorPickerDialog)
                    .show()
            }
        }
    }

    /**
     * Inflated once and shared: it becomes the theme list footer and holds the custom background,
     * font colour and auto-page buttons. Auto page only toggles the view's selected state and
     * posts it, so that state is not read back from the config.
     */
    private val customView by lazy {
        View.inflate(context, R.layout.novel_layout_custom_view, null).apply {
            findViewById<TextView>(R.id.tv_auto_page).run {
                setOnClickListener {
                    val isSelected = !it.isSelected
                    it.isSelected = isSelected
                    LiveEventBus.get<Boolean>("autoPage").post(isSelected)
                }
            }
        }
    }

    private val mStyleAdapter by lazy {
        ThemeAdapter(R.layout.novel_theme_item_layout).apply {
            // Index -1 appends the footer after all items; orientation 0 lays it out horizontally,
            // matching the horizontal RecyclerView.
            customView?.let { addFooterView(it, -1, 0) }
            setOnItemClickListener { adapter, view, position ->
                if (getSelectedPosition() != position) {
                    setSelectedPosition(position)
                    (adapter.data[position] as? ReadThemeBean)?.also {
                        // Picking a day theme while the night skin is active switches the app skin
                        // back to day. It also turns off following the system mode, so the choice
                        // is not overridden.
                        if (StorageUtil.getBoolean("skin_model_night")) {
                            SkinUtils.applySkin(false)
                            StorageUtil.put("skin_model_night", false)
                            StorageUtil.put("follow_system_model", false)
                        }
                        applyTheme(it)
                    }
                }
            }
        }
    }

    init {
        binding.apply {

            fontReduceTv.setOnClickListener {
                // Keeps the size within 12..40. At 12 a tap is ignored, and fontAddTv stops at 40
                // in the same way.
                if (ReadBookConfig.textSize <= 12) return@setOnClickListener
                ReadBookConfig.config.run {
                    textSize--
                }
                fontTv.text = ReadBookConfig.textSize.toString()
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }

            fontTv.text = ReadBookConfig.textSize.toString()
            fontStyleTv.text = "${ReadBookConfig.textFontName} >"

            fontAddTv.setOnClickListener {
                if (ReadBookConfig.textSize >= 40) return@setOnClickListener
                ReadBookConfig.config.run {
                    textSize++
                }
                fontTv.text = ReadBookConfig.textSize.toString()
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }

            moreSettingTv.setOnClickListener {
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
            }

            // The seek bar works in 0..255 units that setScreenBrightness divides by 255.
            sunSeekbar.progress = ReadBookConfig.brightness
            //监听亮度调节
            sunSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Brightness is applied only when the drag ends, not on every progress step.
                // Dragging also turns off follow-system brightness and saves both values.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    followLightTv.isSelected = false
                    ReadBookConfig.brightnessAuto = false
                    ReadBookConfig.brightness = seekBar.progress
                    ReadBookConfig.save()
                    setScreenBrightness(seekBar.progress)
                }
            })

            //设置跟随亮度
            followLightTv.setOnClickListener {
                followLightTv.isSelected = !followLightTv.isSelected
            }

            //渲染主题adapter
            val tempData = mutableListOf<ReadThemeBean?>()
            // Only JSON parsing is wrapped in runCatching. A missing index.json or theme.json
            // asset still throws from the constructor.
            val json = context.assets.open("theme/index.json").use { it.readBytes() }
                .run { String(this, charset("UTF-8")) }
            val themes = runCatching {
                // If the index is malformed, the list is empty and the row shows only the footer.
                getGson().fromJson<List<String>>(json, GenericType(String::class.java)) as? List<String>
            }.getOrNull() ?: emptyList()

            themes.forEach {
                val themeJson = context.assets.open("theme/$it/theme.json").use { stream -> stream.readBytes() }
                    .run { String(this, charset("UTF-8")) }
                // A theme that fails to parse stays in the list as null. That keeps each adapter
                // position equal to its folder's place in index.json, which skinIndex and
                // loadThemes' t[1] depend on.
                val themeBean = runCatching<ReadThemeBean?> {
                    getGson().fromJson<ReadThemeBean>(
                        themeJson,
                        object : TypeToken<ReadThemeBean>() {}.type
                    ) as? ReadThemeBean
                }.getOrNull()
                tempData.add(themeBean)
            }
            val t = tempData.toMutableList()
            styleRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            styleRv.adapter = mStyleAdapter.apply {
                // The selection is matched by backgroundLight colour. If nothing matches, the
                // index is -1 and no item looks selected.
                setSelectedPosition(t.indexOfFirst {
                    it?.colors?.backgroundLight == ReadBookConfig.config.backgroundLight
                })
                setList(t)
            }
            //渲染主题adapter-结束

            //设置字体样式
            fontStyleTv.text = "${ReadBookConfig.textFontName} >"
            fontStyleTv.setOnClickListener {
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                XPopup.Builder(getContext())
                    .asCustom(mFontDialog)
                    .show()
            }

            //设置跟随亮度
            followLightTv.isSelected = ReadBookConfig.brightnessAuto
            // Toggling follow-system brightness saves the flag and reapplies the stored manual
            // value. setScreenBrightness then chooses between that value and the system default.
            followLightTv.setOnClickListener {
                val isSelected = !it.isSelected
                it.isSelected = isSelected
                ReadBookConfig.brightnessAuto = isSelected
                ReadBookConfig.save()
                setScreenBrightness(ReadBookConfig.brightness)
            }
        }

    }

    //设置屏幕亮度
    fun setScreenBrightness(value: Int) {
        // Manual values are floored at 1 before scaling, so the screen never goes fully dark. For
        // example, 0 becomes 1/255 ≈ 0.004 and 128 becomes ≈ 0.50. The value -1 hands brightness
        // back to the system setting.
        val brightnessValue = if (!ReadBookConfig.brightnessAuto) {
            Math.max(value.toFloat(), 1f) / 255.0f
        } else {
            -1f
        }
        // The window attributes must be assigned back for the new brightness to take effect. If
        // the context is not an Activity, nothing happens.
        val layoutParams = (context as? Activity)?.window?.attributes
        layoutParams?.screenBrightness = brightnessValue
        (context as? Activity)?.window?.attributes = layoutParams
    }

    //刷新View颜色
    fun refreshViewColors() = binding.run {
        // Drawables are mutated before tinting so the colour does not leak to other views sharing
        // the same drawable state. Index 2 of compoundDrawables is the end-side icon.
        mCustomBG.background.mutate().setTint(ReadBookConfig.bgMeanColor)
        mCustomBG.setTextColor(ReadBookConfig.tint)
        mCustomBG.compoundDrawables[2].mutate().setTint(ReadBookConfig.tint)
        mFontColor.background.mutate().setTint(ReadBookConfig.bgMeanColor)
        mFontColor.setTextColor(ReadBookConfig.tint)
        mFontColor.compoundDrawables[2].mutate().setTint(ReadBookConfig.tint)
        contentLayout.setBackgroundColor(ReadBookConfig.backgroundLight)
        sunLeftIv.setColorFilter(ReadBookConfig.tint)
        sunRightIv.setColorFilter(ReadBookConfig.tint)
        (fontReduceTv.background.mutate() as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        fontReduceTv.setTextColor(ReadBookConfig.tint)
        fontTv.setTextColor(ReadBookConfig.tint)
        (fontAddTv.background.mutate() as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        fontAddTv.setTextColor(ReadBookConfig.tint)
        (fontStyleTv.background.mutate() as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        fontStyleTv.setTextColor(ReadBookConfig.tint)
        moreSettingTv.setTextColor(ReadBookConfig.tint)
        divider1.setBackgroundColor(ReadBookConfig.tint)
        divider2.setBackgroundColor(ReadBookConfig.tint)
        followLightTv.setTextColor(ReadBookConfig.tint)
        // Index 0 is the start-side icon of the follow-brightness label.
        followLightTv.compoundDrawables[0].mutate().setTint(ReadBookConfig.tint)
        // Both the background and progress layers of the seek bar's LayerDrawable get the tint. If
        // the drawable is not a LayerDrawable, progressDrawable is set to null.
        sunSeekbar.progressDrawable = (sunSeekbar.progressDrawable as? LayerDrawable)?.apply {
            findDrawableByLayerId(getId(0)).setTint(ReadBookConfig.tint)
            findDrawableByLayerId(getId(1)).setTint(ReadBookConfig.tint)
        }
        Unit
    }

    /**
     * Night reading: a dark page, the day look kept under "readCofigKey"; leaving night mode
     * (changed: the reader switched just now) brings the day look back.
     */
    fun setNightMode(isNight: Boolean, changed: Boolean = false) {
        if (isNight) {
            // The day look is saved only on an actual switch, so repeated night calls do not
            // overwrite it with night colours.
            if (changed) StorageUtil.putString("readCofigKey", getGson().toJson(ReadBookConfig.config))
            ReadBookConfig.config.run {
                textColor = "#7A7A7A"; backgroundLight = "#262626"; tipColor = "#5C5C5C"; tint = "#9A9A9A"; bgStr = "#1A1A1A"
            }
            ReadBookConfig.save()
        } else if (changed) {
            // If the stored JSON is missing or unreadable, the night colours stay in place, though
            // the panel and reader are still refreshed.
            runCatching { getGson().fromJson(StorageUtil.getString("readCofigKey"), ReadBookConfig.Config::class.java) }
                .getOrNull()?.let { ReadBookConfig.config = it }
        }
        refreshViewColors()
        LiveEventBus.get<Boolean>("upSkinChange").post(changed)
    }

    /**
     * Rereads the same asset index as the constructor. It decides from the current config whether
     * the second listed theme needs to be applied or undone.
     */
    fun loadThemes(fromStartUp: Boolean, addSuccess: Boolean = false) {
        val tempData = mutableListOf<ReadThemeBean?>()
        val json = context.assets.open("theme/index.json").use { it.readBytes() }
            .run { String(this, charset("UTF-8")) }
        val themes = runCatching {
            getGson().fromJson<List<String>>(json, GenericType(String::class.java)) as? List<String>
        }.getOrNull() ?: emptyList()

        themes.forEach {
            val themeJson = context.assets.open("theme/$it/theme.json").use { stream -> stream.readBytes() }
                .run { String(this, charset("UTF-8")) }
            val themeBean = runCatching<ReadThemeBean?> {
                getGson().fromJson<ReadThemeBean>(
                    themeJson,
                    object : TypeToken<ReadThemeBean>() {}.type
                ) as? ReadThemeBean
            }.getOrNull()

            tempData.add(themeBean)
        }
        val t = tempData.toMutableList()
        //判断是否是启动的时候加载else 添加新皮肤后加载
        if (fromStartUp) {
            // t[1] requires index.json to list at least two themes. At start-up, a config whose
            // bgStr differs from that theme's background is reset to it, without touching
            // skinIndex.
            if (ReadBookConfig.config.bgStr != t[1]?.colors?.background) {
                t[1]?.run {
                    applyTheme(this, false)
                }
            }
        } else {
            // After a new skin is added, a config that carries the second theme's background while
            // its skinIndex is not 1 is rolled back to the copy saved under "readCofigKey".
            if (ReadBookConfig.config.bgStr == t[1]?.colors?.background && ReadBookConfig.config.skinIndex != 1) {
                val configJson = StorageUtil.getString("readCofigKey")
                runCatching {
                    getGson().fromJson<ReadBookConfig.Config>(
                        configJson,
                        object : TypeToken<ReadBookConfig.Config>() {}.type
                    ) as? ReadBookConfig.Config
                }.getOrNull()?.let {
                    ReadBookConfig.config = it
                }
                LiveEventBus.get<Boolean>("upSkinChange").post(false)
            }
        }

    }

    /**
     * Copies a theme's colours into the live config. With isChangeFLg false, skinIndex is left
     * alone and the posted event carries false, so listeners can tell a user pick from a silent
     * reset.
     */
    private fun applyTheme(themeBean: ReadThemeBean, isChangeFLg: Boolean = true) {
        ReadBookConfig.config.textColor = themeBean.colors.font
        ReadBookConfig.config.backgroundLight = themeBean.colors.backgroundLight
        ReadBookConfig.config.tipColor = themeBean.colors.tipColor
        ReadBookConfig.config.tint = themeBean.colors.tint
        // Background types 1 and 2 use the theme's readBg.png asset path. Any other type uses the
        // plain background colour string.
        ReadBookConfig.config.bgStr = if (
            themeBean.bg.type == 1
            || themeBean.bg.type == 2
        ) {
            "theme/${themeBean.themeName}/readBg.png"
        } else {
            themeBean.colors.background
        }
        if (isChangeFLg) {
            ReadBookConfig.config.skinIndex = mStyleAdapter.getSelectedPosition()

        }
        LiveEventBus.get<Boolean>("upSkinChange").post(isChangeFLg)
    }

    class ThemeAdapter(id: Int) : BaseQuickAdapter<ReadThemeBean?, BaseViewHolder>(id) {
        /**
         * Starts at 0, so before the constructor sets it the first item is drawn as selected.
         */
        private var selectedPosition: Int = 0

        /**
         * Both the old and the new positions are refreshed so that only one item keeps the
         * selected look.
         */
        fun setSelectedPosition(index: Int) {
            notifyItemChanged(selectedPosition)
            this.selectedPosition = index
            notifyItemChanged(selectedPosition)
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        override fun convert(holder: BaseViewHolder, item: ReadThemeBean?) {
            holder.getView<ImageFilterView>(R.id.theme_iv).run {
                // Compares layout positions, so the selection stays correct with no header. Items
                // after the footer position are never selected.
                isSelected = holder.layoutPosition == selectedPosition
                // View.foreground exists only from API 23. On older devices the selection border
                // keeps its default colour instead of the tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (foreground.mutate() as? StateListDrawable)?.getStateDrawable(0)?.let {
                        (it as? GradientDrawable)?.setStroke(2.dp, ReadBookConfig.tint)
                    }
                }
                // Each bind decodes the thumbnail afresh from the asset folder named by themeName.
                background = context.assets.open("theme/${item?.themeName}/slice_bg.png").use { it.readBytes() }
                    .run { BitmapDrawable(resources, BitmapFactory.decodeByteArray(this, 0, count())) }
            }
        }
    }
}
