package com.ralteza.cantoneselearningtreasure.util

object ObjectUtils {
    /** null, an empty text, collection, map or array (primitive arrays too) */
    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        else -> obj.javaClass.isArray && java.lang.reflect.Array.getLength(obj) == 0
    }

    @JvmStatic
    fun isNotEmpty(obj: Any?): Boolean = !isEmpty(obj)
}
