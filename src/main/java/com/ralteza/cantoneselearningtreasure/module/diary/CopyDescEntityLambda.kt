/*
 * Builds a new HandAccoutDescEntity from the view model's current desc and inserts it through the
 * desc DAO, returning the Long that insert gives back.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase

class CopyDescEntityLambda(private val fragment: LookPhotoFragment) {

    suspend operator fun invoke(): Long {
        // A fresh entity is filled here; when currentDesc is null, each copied field becomes null
        // and the row is still inserted.
        val entity = HandAccoutDescEntity()
        entity.accoutId = fragment.viewModel.currentDesc?.accoutId
        entity.name = fragment.viewModel.currentDesc?.name
        entity.path = fragment.viewModel.currentDesc?.path
        entity.resJson = fragment.viewModel.currentDesc?.resJson
        entity.resourceInfoId = fragment.viewModel.currentDesc?.resourceInfoId
        entity.pageNum = fragment.viewModel.currentDesc?.pageNum
        val dao = HandAccoutDataBase.getInstance().handAccoutDescDao()
        return dao.insert(entity)
    }
}
