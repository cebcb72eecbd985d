/*
 * Room access to the tab_ahzy_hand_accout rows: read all in ascending id order, insert, delete and
 * update, each suspending, so it must be called from a coroutine.
 */
package calmerix.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity

@Dao
interface HandAccoutDao {


    @Query("select * from tab_ahzy_hand_accout order by id asc")
    suspend fun queryAll(): List<HandAccoutEntity>

    /**
     * Returns the row id Room reports for the inserted row.
     */
    @Insert
    suspend fun insert(entity: HandAccoutEntity): Long


    @Delete
    suspend fun delete(data: HandAccoutEntity)

    @Update
    suspend fun update(data: HandAccoutEntity)

}
