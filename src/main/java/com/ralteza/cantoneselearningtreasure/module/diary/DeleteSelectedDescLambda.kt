/*
 * Deletes every desc entity in the view model's list whose selected flag is set, with one DAO
 * delete call for each.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase

class DeleteSelectedDescLambda(private val fragment: HandAccoutBookDescFragment) {

    suspend operator fun invoke() {
        // A null list value deletes nothing.
        fragment.viewModel.entitiesLiveData.value
            ?.filter { it.selected }
            ?.forEach {
                val dao = HandAccoutDataBase.getInstance().handAccoutDescDao()
                dao.delete(it)
            }
    }
}
