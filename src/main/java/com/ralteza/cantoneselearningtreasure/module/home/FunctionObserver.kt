/*
 * Adapts a plain function to a LiveData Observer, passing every value unchanged.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
