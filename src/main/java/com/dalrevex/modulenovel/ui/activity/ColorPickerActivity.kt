package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelLayoutColorPickerBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The full colour picker for the reader's text (/novel/colorPicker, from ReadSettingView's colour dialog, "更多"):
 * a colour from the panel, made darker on the brightness bar, becomes ReadBookConfig's text colour and the open
 * page is redrawn ("upSkinChange"); "重置" gives back the colour the picker opened with.
 */
@Route(path = "/novel/colorPicker")
class ColorPickerActivity : BaseBindingActivity<NovelLayoutColorPickerBinding>() {
    private val opened = ReadBookConfig.config.textColor

    override fun initData() {
        binding.titleTv.text = "字体颜色"
        binding.colorPickerBright.color = ReadBookConfig.textColor
        binding.colorPickerPanel.onColorPicked = {
            binding.colorPickerBright.color = it
            apply(String.format("#%06X", 0xFFFFFF and it))
        }
        binding.colorPickerBright.onBrightness = { apply(String.format("#%06X", 0xFFFFFF and it)) }
        binding.resetTv.text = "重置"
        binding.resetTv.setOnClickListener { apply(opened) }
        apply(opened)
    }

    private fun apply(color: String) {
        ReadBookConfig.config.textColor = color
        ReadBookConfig.save()
        binding.titleTv.setTextColor(ReadBookConfig.textColor)
        LiveEventBus.get<Boolean>("upSkinChange").post(true)
    }
}
