/*
 * Writes the entity given at construction back through the account DAO's update; because it is
 * suspend, it must run inside a coroutine.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase

class UpdateHandAccountLambda(private val entity: HandAccoutEntity) {

    suspend operator fun invoke() {
        val dao = HandAccoutDataBase.getInstance().handAccoutDao()
        dao.update(entity)
    }
}
