/*
 * Opens the fragment's dialog for the fixed vocabulary title.
 */
package com.ralteza.cantoneselearningtreasure.module.home

class VocabularyTitleAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showDialog("海量粤语词汇")
    }
}
