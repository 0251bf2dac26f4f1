/*
 * Formats numbers for display: durations as minutes and seconds, large counts shortened to 千 or 万
 * units, and book and goods statuses mapped to text. The suffix variants build two-line spanned
 * text, shrinking the unit and resizing and coloring the suffix line.
 */
package com.dalrevex.modulecommon.utils

import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import com.dalrevex.union_basic.ext.setColorSpan
import com.dalrevex.union_basic.ext.setSizeSpan
import com.dalrevex.union_basic.utils.DensityUtils
import java.text.DecimalFormat

/**
 * @Description: 数据格式转化工具类
 */
object UnionDataFormatUtil {

    /**
     * 格式化时长，将【从开始到结束的总秒数】中的秒数转化成如下格式的字符串：
     *      1 - 9 秒： 00:0x
     *      10 - 59 秒： 00:xx
     *      1 分 0 秒到 9 分 59 秒之间： 0x:xx
     *      10 分 0 秒或更多: xx:xx
     *      0 秒： 00:00
     */
    fun formatDuration(totalSeconds: Int):String {
        if (totalSeconds == 0) {
            return "00:00"
        }
        // Minutes are not capped at an hour: 125 gives 02:05 and 3600 gives 60:00.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return (if (minutes >= 10) "$minutes" else "0$minutes") + ":" +
                (if (seconds >= 10) "$seconds" else "0$seconds")
    }

    /**
     * 将 >=1000的从千和万做单位转换
     */
    fun formatCountWithSuffix(count: Int,suffix:String,color:Int = 0):CharSequence {
        val countString  = when {
            // At most one decimal digit, with a trailing zero dropped: 15000 gives 1.5万, 20000
            // gives 2万, 1500 gives 1.5千.
            count >= 10000 -> DecimalFormat("#.#").format(count / 10000.0) + "万"
            count >= 1000 -> DecimalFormat("#.#").format(count / 1000.0) + "千"
            else -> count.toString()
        }
        val temp = if (suffix.isNotNullOrEmpty()){
            "$countString\n$suffix"
        }else{
            countString
        }

        return temp.run {
            if (!contains("千")&&!contains("万")){
                temp
            }else{
                // Shrinks the last character of countString, the unit, to 11dp; for 1.5千 with
                // suffix 阅读 that range is 3..4, and the suffix range on 1.5千\n阅读 is 5..7.
                temp.setSizeSpan(countString.length-1..countString.length, DensityUtils.dp2px(11))
            }

        }.setSizeSpan(temp.length-suffix.length..temp.length,DensityUtils.dp2px(13))
            .setColorSpan(temp.length-suffix.length..temp.length,color)

    }

    /**
     * 将 >=10000的从万为单位转换
     */
    fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> DecimalFormat("#.#").format(count / 10000.0) + "万"
            else -> count.toString()
        }
    }

    /**
     * 将 >=10000的从万字为单位转换
     */
    fun formatCountWithUnit(count: Int): String {
        return when {
            count >= 10000 -> DecimalFormat("#.#").format(count / 10000.0) + "万字"
            else -> count.toString()
        }
    }

    /**
     * 将 >=10000的从万字为单位转换，suffix与数字换行衔接
     */
    fun formatCountWithUnitSuffix(count: Int,suffix:String,color:Int): CharSequence {
        val countString = formatCountWithUnit(count)
        val textLength = "$countString\n$suffix"
        // The unit here is two characters, so the 11dp span covers the last two characters of
        // countString.
        return (if (countString.contains("万字")) {
            textLength.setSizeSpan(countString.length-2..countString.length, DensityUtils.dp2px(11))
        }else{
            textLength
        }).setSizeSpan(textLength.length-suffix.length..textLength.length,DensityUtils.dp2px(13))
            .setColorSpan(textLength.length-suffix.length..textLength.length,color)
    }


    /**
     * 0-断更，1-连载，2-完成
     */
    fun getAuditStatusText(auditStatus: Int) = when(auditStatus){
        1->"连载"
        2->"完成"
        else->"断更"
    }

    /**
     * 根据签约状态与上架状态返回状态文本
     */
    fun getGoodsStatusText(signStatus: Int, shelfStatus:Int) = when {
        // Shelf status wins over sign status: shelfStatus 1 gives 已上架 whatever signStatus is.
        shelfStatus==1 -> "已上架"
        signStatus ==4 -> "已签约"
        else -> "未签约"
    }


}
