/*
 * Formats a Date as 24-hour year-month-day time, with a new formatter on each call.
 */
package com.ralteza.cantoneselearningtreasure.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
}
