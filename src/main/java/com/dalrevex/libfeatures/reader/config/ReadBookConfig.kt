/*
 * Config is read from storage once, when the object is first used, and missing or unreadable JSON
 * falls back to defaults. Each property setter changes one field and then saves the whole config.
 * Assigning a new Config saves it through the setter of config. Colours are stored as strings and
 * parsed on every read, each with its own fallback colour.
 */
package com.dalrevex.libfeatures.reader.config

import android.graphics.Color
import com.dalrevex.libfeatures.reader.constant.PreferKey
import com.dalrevex.union_basic.utils.StorageUtil
import com.google.gson.Gson

/**
 * The reader's settings: one Config kept as JSON under PreferKey.READ_CONFIG_KEY. Every setter
 * stores the whole config again, so a change outlives the screen that made it.
 */
object ReadBookConfig {

    /**
     * Colour fields hold strings that Color.parseColor accepts, such as #RRGGBB. Gson matches
     * fields by name, so renaming a field loses the value stored under the old name.
     */
    class Config(
        var textColor: String = "#3E3D3B",
        var backgroundLight: String = "#F5EFE3",
        var tipColor: String = "#8A8580",
        var tint: String = "#6B5B45",
        var bgStr: String = "#F5EFE3",
        var skinIndex: Int = 1,
        var textSize: Int = 20,
        var textFont: String = "",
        var textFontName: String = "系统字体",
        var lineSpacingExtra: Int = 13,
        var paddingLeft: Int = 24,
        var paddingRight: Int = 24,
        var pageAnim: Int = 0,
        var simpTra: Int = 0,
        var screenOrientation: Int = 1,
        var isSignClick: Boolean = false,
        var showSegment: Boolean = true,
        var showChapter: Boolean = true,
        var volumeKeys: Boolean = true,
        var showArea: Int = 0,
        var hideStatusBar: Boolean = true,
        var brightness: Int = 128,
        var brightnessAuto: Boolean = true,
        var autoReadSpeed: Int = 10
    )

    /**
     * Gson returns null for null or empty text and throws on malformed JSON, which runCatching
     * catches. Both cases end in a default Config().
     */
    var config: Config = runCatching {
        Gson().fromJson(StorageUtil.getString(PreferKey.READ_CONFIG_KEY), Config::class.java)
    }.getOrNull() ?: Config()
        set(value) {
            field = value
            save()
        }

    /**
     * save() serializes the current config on each call. A change written straight into the fields
     * of config stays in memory only until the next save.
     */
    fun save() = StorageUtil.putString(PreferKey.READ_CONFIG_KEY, Gson().toJson(config))

    /**
     * parseColor throws on text it cannot read, so any such value yields def.
     */
    private fun color(s: String, def: Int) = runCatching { Color.parseColor(s) }.getOrDefault(def)

    val textColor: Int get() = color(config.textColor, Color.DKGRAY)
    val tipColor: Int get() = color(config.tipColor, Color.GRAY)
    val tint: Int get() = color(config.tint, Color.DKGRAY)
    /**
     * backgroundLight also backs bgColor and bgMeanColor. With the default #F5EFE3, which is (245,
     * 239, 227), integer division by ten after multiplying by nine gives bgMeanColor (220, 215,
     * 204).
     */
    val backgroundLight: Int get() = color(config.backgroundLight, Color.WHITE)

    /** The page colour: bgStr when it is a colour, else (a picture) the theme's light colour. */
    val bgColor: Int get() = if (config.bgStr.startsWith("#")) color(config.bgStr, backgroundLight) else backgroundLight

    /** backgroundLight a little darker: the fill of buttons drawn on the panels. */
    val bgMeanColor: Int
        get() = backgroundLight.let { Color.rgb(Color.red(it) * 9 / 10, Color.green(it) * 9 / 10, Color.blue(it) * 9 / 10) }

    /**
     * Each setter writes one field of the live config and saves it at once. For example, setting
     * textSize to 22 stores JSON holding textSize 22.
     */
    var textSize: Int get() = config.textSize; set(v) { config.textSize = v; save() }
    var textFont: String get() = config.textFont; set(v) { config.textFont = v; save() }
    var textFontName: String get() = config.textFontName; set(v) { config.textFontName = v; save() }
    var lineSpacingExtra: Int get() = config.lineSpacingExtra; set(v) { config.lineSpacingExtra = v; save() }
    var paddingLeft: Int get() = config.paddingLeft; set(v) { config.paddingLeft = v; save() }
    var paddingRight: Int get() = config.paddingRight; set(v) { config.paddingRight = v; save() }
    var pageAnim: Int get() = config.pageAnim; set(v) { config.pageAnim = v; save() }
    var simpTra: Int get() = config.simpTra; set(v) { config.simpTra = v; save() }
    var screenOrientation: Int get() = config.screenOrientation; set(v) { config.screenOrientation = v; save() }
    var isSignClick: Boolean get() = config.isSignClick; set(v) { config.isSignClick = v; save() }
    var showSegment: Boolean get() = config.showSegment; set(v) { config.showSegment = v; save() }
    var showChapter: Boolean get() = config.showChapter; set(v) { config.showChapter = v; save() }
    var volumeKeys: Boolean get() = config.volumeKeys; set(v) { config.volumeKeys = v; save() }
    var showArea: Int get() = config.showArea; set(v) { config.showArea = v; save() }
    var hideStatusBar: Boolean get() = config.hideStatusBar; set(v) { config.hideStatusBar = v; save() }
    var brightness: Int get() = config.brightness; set(v) { config.brightness = v; save() }
    var brightnessAuto: Boolean get() = config.brightnessAuto; set(v) { config.brightnessAuto = v; save() }
    var autoReadSpeed: Int get() = config.autoReadSpeed; set(v) { config.autoReadSpeed = v; save() }
}
