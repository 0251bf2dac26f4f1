/*
 * Builds and formats zero-padded "year-month" strings: getMonthList lists each month from 2020-07
 * up to the month before the current one, newest first, and formatMonthTitle turns one such string
 * into a two-line title.
 */
package com.dalrevex.modulenovel.utils

import com.blankj.utilcode.util.TimeUtils

object NovelDateUtils {
    /**
     * "年-月" 转为 年份 + 换行 + 中文月份，不含 "-" 时返回空串
     */
    fun formatMonthTitle(origin: String) : String {
        if(origin.contains("-")) {
            val sp = origin.split("-")
            // Only the part after the first dash is mapped, and it must be zero-padded: "2021-03"
            // gives "2021", CRLF, then the third-month name, while "2021-3" gives the year and
            // CRLF with an empty month.
            return sp[0]+"\r\n"+ when(sp[1]) {
                "01" -> { "一月" }
                "02" -> { "二月" }
                "03" -> { "三月" }
                "04" -> { "四月" }
                "05" -> { "五月" }
                "06" -> { "六月" }
                "07" -> { "七月" }
                "08" -> { "八月" }
                "09" -> { "九月" }
                "10" -> { "十月" }
                "11" -> { "十一月" }
                "12" -> { "十二月" }
                else -> ""
            }
        } else {
            return ""
        }

    }

    /**
     * 从 2020-07 到上个月的 "年-月" 列表，最近的月份在前
     */
    fun getMonthList(): MutableList<String> {
        val list =  mutableListOf<String>()
        val time = System.currentTimeMillis()
        val year = TimeUtils.getValueByCalendarField(time, 1)
        // Calendar.MONTH is zero-based, hence the +1; the until bounds below then leave out the
        // current month.
        val month = TimeUtils.getValueByCalendarField(time, 2) + 1

        if(year==2020) {
            for(i in 7 until month) {
                list.add("$year-${if(i<10) "0" else ""}$i")
            }
        } else {
            for(i in 7 until 13) {
                list.add("2020-${if(i<10) "0" else ""}$i")
            }
            // In March 2022, yi is 2, so the list gets 2020-07 to 2020-12, all of 2021, then
            // 2022-01 and 2022-02.
            val yi = year - 2020
            if(yi > 1) {
                for(m in 1 until yi) {
                    for(i in 1 until 13) {
                        list.add("${2020+m}-${if(i<10) "0" else ""}$i")
                    }
                }
            }
            for(i in 1 until month) {
                list.add("$year-${if(i<10) "0" else ""}$i")
            }
        }
        list.reverse()
        return list
    }

}
