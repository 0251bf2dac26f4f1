/*
 * Lets the reader choose a reading background from preset themes bundled in assets or from their
 * own images, and applies the choice by writing ReadBookConfig.config.bgStr and posting true on
 * "upSkinChange". Preset themes are read once from theme/index.json and each
 * theme/<name>/theme.json into the top grid. Custom image paths are kept in StorageUtil under
 * "custom_bg_gson_key" as one joined string whose last entry is always the add tile. Picking a
 * custom image clears the preset highlight, and deleting the selected image falls back to a
 * matching preset.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.GenericType
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomReadBgBinding
import com.dalrevex.modulenovel.ui.adapter.CustomBgAdapter
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import app.novel.bean.ReadThemeBean
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

@Route(path = "/novel/activity/custom_read_bg")
class CustomReadBgActivity :
    BaseBindingActivity<NovelActivityCustomReadBgBinding>() {
    /**
     * Clicking the already selected tile does nothing. Image themes (bg.type 1 or 2) store their
     * readBg.png asset path in bgStr, and all other themes store their background colour string.
     */
    private val styleAdapter by lazy {
        ThemeStyleAdapter(R.layout.novel_theme_item_layout).apply {
            setOnItemClickListener { adapter, view, position ->
                if (selectedPosition != position) {
                    selectedPosition = position
                    (adapter.data[position] as? ReadThemeBean)?.let {
                        ReadBookConfig.config.bgStr =
                            if (it.bg.type == 1 || it.bg.type == 2) "theme/${it.themeName}/readBg.png" else it.colors.background
                        LiveEventBus.get<Boolean>("upSkinChange").post(true)
                    }

                }
            }
        }
    }

    /**
     * Only JSON parsing is inside runCatching, so an asset that can't be opened throws out of this
     * lazy block. A bad index.json gives an empty list, and a theme.json that won't parse becomes
     * a null entry that is kept in the list.
     */
    private val themeBeanList by lazy {
        val indexJson = String(assets.open("theme/index.json").use { it.readBytes() })
        val index =
            runCatching {
                gson.fromJson<Any>(indexJson, GenericType(String::class.java)) as? List<String>
            }.getOrNull() ?: listOf()
        val list =
            index.map { theme ->
                val themeJson = String(assets.open("theme/$theme/theme.json").use { it.readBytes() })
                runCatching {
                    gson.fromJson<Any>(themeJson, object : TypeToken<ReadThemeBean>() {}.type) as? ReadThemeBean
                }.getOrNull()
            }
        list.toMutableList()
    }
    /**
     * The data is a list of image file paths followed by one trailing entry that acts as the add
     * button. Every add or delete rewrites the stored string, so storage matches the grid.
     */
    private val bgAdapter by lazy {
        CustomBgAdapter().apply {
            val adapter = this
            addChildClickViewIds(R.id.delete_iv)
            setOnItemChildClickListener { _, view, i ->
                val id = view.id
                if (id == R.id.delete_iv) {
                    // Saved after removeAt so the stored string reflects data as it stands then.
                    FileUtils.delete(data[i])
                    removeAt(i)
                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                    // This keeps selectedPosition on the same image after the list shrinks. For
                    // example, if image 3 is selected and image 1 is deleted, the selection moves
                    // to 2.
                    if (selectedPosition == i) {
                        // fall back to the preset theme whose light background matches the current config
                        val bean: ReadThemeBean? = styleAdapter.data.firstOrNull { readBean ->
                            return@firstOrNull ReadBookConfig.config.backgroundLight == readBean?.colors?.backgroundLight
                        }
                        // bgStr is rewritten and the change is posted only when a preset with the
                        // same backgroundLight exists.
                        if (bean != null) {
                            ReadBookConfig.config.bgStr =
                                if ((bean.bg.type == 1 || bean.bg.type == 2)) "theme/${bean.themeName}/readBg.png" else bean.colors.background
                            LiveEventBus.get<Boolean>("upSkinChange").post(true)
                        }
                        selectedPosition = -1
                    } else if (selectedPosition > i) {
                        selectedPosition -= 1
                    }
                }
            }
            // Clicking the last index opens the picker if the level allows it. Any other index
            // selects that image.
            setOnItemClickListener { _, _, i ->

                if (i == data.size - 1) {
                    // the last item is the add button, so each limit counts it too
                    // the level reads "LV<n>"
                    when (MyUtils.getUserInfo()?.level?.filter { it.isDigit() }?.toIntOrNull()) {
                        // A data.size < n + 1 check allows n images plus the add entry. For
                        // example, at level 3 with three images, size is 4, 4 < 4 fails, and a
                        // toast is shown.
                        2 -> {
                            if (data.size < 1 + 1) {
                                SmartPictureSelector.selectPictures(
                                    this@CustomReadBgActivity,
                                    isCropCompress = true,
                                    aspectRatio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                ) {
                                    // Inserting at size - 1 puts the new path before the add
                                    // entry, so that entry stays last.
                                    addData(data.size - 1, it)
                                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                                }
                            } else ToastUtils.showShort("已达到当前等级最大张数")

                        }
                        3 -> {
                            if (data.size < 3 + 1) {
                                SmartPictureSelector.selectPictures(
                                    this@CustomReadBgActivity,
                                    isCropCompress = true,
                                    aspectRatio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                ) {
                                    addData(data.size - 1, it)
                                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                                }
                            } else ToastUtils.showShort("已达到当前等级最大张数")
                        }
                        4 -> {
                            if (data.size < 5 + 1) {
                                SmartPictureSelector.selectPictures(
                                    this@CustomReadBgActivity,
                                    isCropCompress = true,
                                    aspectRatio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                ) {
                                    addData(data.size - 1, it)
                                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                                }
                            } else ToastUtils.showShort("已达到当前等级最大张数")
                        }
                        5 -> {
                            if (data.size < 7 + 1) {
                                SmartPictureSelector.selectPictures(
                                    this@CustomReadBgActivity,
                                    isCropCompress = true,
                                    aspectRatio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                ) {
                                    addData(data.size - 1, it)
                                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                                }
                            } else ToastUtils.showShort("已达到当前等级最大张数")
                        }
                        else -> {
                            if (data.size < 0 + 1) {
                                SmartPictureSelector.selectPictures(
                                    this@CustomReadBgActivity,
                                    isCropCompress = true,
                                    aspectRatio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                                ) {

                                    addData(data.size - 1, it)
                                    StorageUtil.putString("custom_bg_gson_key", data.joinToString())
                                }
                            } else ToastUtils.showShort("已达到当前等级最大张数")

                        }
                    }

                } else {
                    // Choosing a custom image clears the preset highlight so only one grid shows a
                    // selection.
                    styleAdapter.selectedPosition = -1
                    adapter.selectedPosition = i
                    // Here bgStr holds a file path, not an asset path or colour.
                    ReadBookConfig.config.bgStr = data[i]
                    LiveEventBus.get<Boolean>("upSkinChange").post(true)
                }
            }

        }
    }

    override fun initData() {
        binding.apply {
            // Presets are laid out four per row.
            styleRecycler.layoutManager = GridLayoutManager(this@CustomReadBgActivity, 4)
            styleRecycler.addItemDecoration(SpaceItemDecoration(15.dp))
            styleRecycler.adapter = styleAdapter.apply {
                // This uses the same bgStr derivation as the click handler, so the saved choice
                // can be matched. Null entries and a bgStr with no match give -1, so no preset is
                // highlighted.
                selectedPosition = themeBeanList.indexOfFirst {
                    return@indexOfFirst (if (it?.bg?.type == 1 || it?.bg?.type == 2) "theme/${it.themeName}/readBg.png" else it?.colors?.background) == ReadBookConfig.config.bgStr
                }
                setList(themeBeanList)
            }
            // Opens a text screen, passing its title and body through ARouter extras.
            explainTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/text_content")
                    .withString("mTitle", "说明")
                    .withString(
                        "mContent",
                        "1、个人背景目前为内测模式，仅针对部分会员有效，更换设备需重新设置。\n2、已完成实名认证的用户可按等级不同设定不同的自定义背景，其中，高级会员1张；初级VIP会员3张；高级VIP会员，5 张；超级VIP 会员，8张。 \n3、为保证自定义背景有效，格式请设定为PNG，尺寸不小于750×1000，体积不大于 1M。"
                    )
                    .navigation()
            }
            // Custom images are laid out three per row.
            selfBgRecycler.layoutManager = GridLayoutManager(this@CustomReadBgActivity, 3)
            selfBgRecycler.addItemDecoration(SpaceItemDecoration(7.dp))
            // joinToString separates entries with ", ", so splitting on "," leaves leading spaces
            // that trim removes. For example, "/a.png, /b.png, " splits to "/a.png", " /b.png", "
            // " and trims to "/a.png", "/b.png", "". Nothing stored gives just the add entry.
            val bgList =
                StorageUtil.getString("custom_bg_gson_key", "").let {
                    (if (it.isNotNullOrEmpty()) it?.split(",")?.toMutableList() ?: mutableListOf("") else mutableListOf(""))
                }.map {
                    it.trim()
                }.toMutableList()
            LoggerManager.log("bgList:$bgList")
            selfBgRecycler.adapter = bgAdapter.apply {
                setList(bgList)
                // indexOf returns -1 when bgStr is a preset value rather than a stored path, so no
                // custom image is highlighted.
                selectedPosition = bgList.indexOf(ReadBookConfig.config.bgStr)
            }
        }

    }
}
