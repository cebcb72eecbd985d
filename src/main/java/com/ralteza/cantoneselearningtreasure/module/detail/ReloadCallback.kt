/*
 * Wraps the fragment's reload() so it can be passed as a no-argument function.
 */
package com.ralteza.cantoneselearningtreasure.module.detail

class ReloadCallback(private val detailFragment: DetailFragment) : () -> Unit {

    override fun invoke() {
        with(detailFragment) {
            reload()
        }
    }

}
