/*
 * Room access to tab_ahzy_hand_accout_desc, the pages of a hand account: pages are read by their
 * accoutId in id order, and single pages are inserted, deleted or updated.
 */
package calmerix.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity

@Dao
interface HandAccoutDescDao   {
    /**
     * An accoutId with no pages gives an empty list.
     */
    @Query("select * from tab_ahzy_hand_accout_desc  where accoutId=:accoutId order by id asc")
    suspend fun queryByAccountId(accoutId: Long): List<HandAccoutDescEntity>


    @Insert
    suspend fun insert(data: HandAccoutDescEntity): Long

    /**
     * Room matches the row to delete by its primary key id.
     */
    @Delete
    suspend fun delete(data: HandAccoutDescEntity)


    @Update
    suspend fun update(data: HandAccoutDescEntity)



}
