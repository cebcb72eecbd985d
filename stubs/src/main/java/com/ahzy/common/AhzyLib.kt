// Stand-in for the maker framework's library singleton; it exists once AhzyCommon has seen a context.
package com.ahzy.common

import android.content.Context

class AhzyLib private constructor(private val context: Context) {
    private val basePreferences = BasePreferences(context)

    fun getBasePreferences(): BasePreferences? = basePreferences

    companion object {
        private var instance: AhzyLib? = null

        /** The library, or null while nothing has set it up yet. */
        fun getInstance(): AhzyLib? = instance

        internal fun of(context: Context): AhzyLib =
            instance?.takeIf { it.context === context.applicationContext }
                ?: AhzyLib(context.applicationContext).also { instance = it }
    }
}
