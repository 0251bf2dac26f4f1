/*
 * Three rows pick a style index in memory only. The confirm button stores the index, sets the
 * SkinUtils day and night skins from it, applies the skin for the stored night mode, and closes
 * the screen.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyActivityStyleSettingBinding
import com.dalrevex.union_basic.utils.StorageUtil

/** The skin style (0 青岚, 1 云帆, 2 墨竹), stored under the key the settings page reads. */
@Route(path = "/my/activity/style_setting")
class StyleSettingActivity : BaseBindingActivity<MyActivityStyleSettingBinding>() {
    /**
     * The style the caller passes in, also used to index the rows in the order xr, yd, zs.
     */
    @JvmField
    @Autowired
    var style = 0

    override fun initData() {
        binding.barView.setTitle("皮肤风格")
        val rows = binding.run { listOf(xrStv, ydStv, zsStv) }
        rows.forEachIndexed { i, row ->
            row.isSelected = i == style
            // A tap updates the field and redraws the selection of all three rows; nothing is
            // saved until confirm.
            row.setOnClickListener { style = i; rows.forEachIndexed { j, r -> r.isSelected = j == i } }
        }
        binding.ensureBtn.setOnClickListener {
            // The key is written exactly as "skin_style_key " with its trailing space, so a reader
            // has to use the same string.
            StorageUtil.putInt("skin_style_key ", style)
            // the day and night skins of the style
            SkinUtils.daySkin = listOf(SkinUtils.SKIN_XR, SkinUtils.SKIN_YD, SkinUtils.SKIN_ZHISHU)[style]
            // style must be 0 to 2 or this lookup throws; for example, 1 gives SKIN_YD by day and
            // SKIN_YDN by night.
            SkinUtils.nightSkin = listOf(SkinUtils.SKIN_XRN, SkinUtils.SKIN_YDN, SkinUtils.SKIN_NIGHT)[style]
            // The night flag defaults to false, which applies the day skin.
            SkinUtils.applySkin(StorageUtil.getBoolean("skin_model_night", false))
            finish()
        }
    }
}
