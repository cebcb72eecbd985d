/*
 * Reads and writes longs in the "configs" file. apply updates the in-memory values at once and
 * writes to disk later, so a getLong right after putLong already sees the new value.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.content.Context
import android.content.SharedPreferences

/** Reads and writes the "configs" preferences, the same file app.di.ConfigPreferencesFactory gives. */
object PreferenceUtils {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("configs", Context.MODE_PRIVATE)

    fun getLong(context: Context, key: String, defValue: Long): Long = prefs(context).getLong(key, defValue)

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }
}
