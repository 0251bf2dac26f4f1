package com.dalrevex.modulemy.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The months a record list can be filtered by. */
object MonthUtils {
    /** This month and the eleven before it, newest first, as "yyyy-MM". */
    fun getMonths(): List<String> {
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val c = Calendar.getInstance()
        return List(12) { format.format(c.time).also { c.add(Calendar.MONTH, -1) } }
    }
}
