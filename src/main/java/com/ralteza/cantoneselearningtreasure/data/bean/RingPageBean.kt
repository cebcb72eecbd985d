/*
 * Holds one ring-library page response: status strings, counts, and data and content payloads that
 * share type T.
 */
package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 铃声库分页bean
 */
data class RingPageBean<T>(
    val retcode: String,
    val desc: String,
    val retdesc: String,
    val total: Int,
    val more: Int,
    val px: Int,
    val data: T,
    val content: T,
) {
    /**
     * A named, typed group whose cols list holds items of type T.
     */
    data class PageDataBean<T>(
        val cols: List<T>,
        val id: String,
        val name: String,
        val type: String
    )
}
