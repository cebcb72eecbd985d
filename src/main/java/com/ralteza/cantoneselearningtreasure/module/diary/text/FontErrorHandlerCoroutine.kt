/*
 * Suspending function that takes a Throwable and has an empty body.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

internal suspend fun fontErrorHandler(e: Throwable) {
}
