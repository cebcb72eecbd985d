package com.ralteza.cantoneselearningtreasure.module.home

import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment

/**
 * Run after the reward ad: opens the detail page for the title.
 */
class RewardAction(private val fragment: HomeFragment, private val title: String) : () -> Unit {
    override fun invoke() {
        DetailFragment.Navigator.launch(fragment, title)
    }
}
