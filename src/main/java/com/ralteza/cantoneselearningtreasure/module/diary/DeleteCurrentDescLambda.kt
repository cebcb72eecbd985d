/*
 * Deletes the view model's current desc through the desc DAO inside a coroutine; a null
 * currentDesc throws NullPointerException.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase

class DeleteCurrentDescLambda(private val fragment: LookPhotoFragment) {
    suspend operator fun invoke() {
        val dao = HandAccoutDataBase.getInstance().handAccoutDescDao()
        dao.delete(fragment.viewModel.currentDesc!!)
    }
}
