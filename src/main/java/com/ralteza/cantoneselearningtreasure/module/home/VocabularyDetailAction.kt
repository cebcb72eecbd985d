/*
 * Opens the detail screen with the fixed vocabulary title, with no dialog and no VIP check.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment

class VocabularyDetailAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        DetailFragment.Navigator.launch(fragment, "海量粤语词汇")
    }
}
