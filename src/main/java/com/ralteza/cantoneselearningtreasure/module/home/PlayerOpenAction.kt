/*
 * Opens the player on the first ring of the received list; an empty list throws.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean

class PlayerOpenAction(private val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        LgPlayerFragment.IntentLauncher.launch(fragment, (t as List<RingDataBean>)[0])
    }
}
