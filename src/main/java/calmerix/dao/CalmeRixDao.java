package calmerix.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CalmeRixDao {


    /**
     * Every account, lowest id first; no rows gives an empty list.
     */
    @Query("select * from tab_ahzy_hand_accout order by id asc")
    @Nullable
    Object queryAll(@NotNull Continuation<? super List<HandAccoutEntity>> $completion);

    /**
     * Resumes with the new rowid; a duplicate key aborts the insert.
     */
    @Insert
    @Nullable
    Object insert(@NotNull HandAccoutEntity entity, @NotNull Continuation<? super Long> $completion);


    /**
     * Matches on the primary key only; the other fields are not compared.
     */
    @Delete
    @Nullable
    Object delete(@NotNull HandAccoutEntity data, @NotNull Continuation<? super Unit> $completion);

    @Update
    @Nullable
    Object update(@NotNull HandAccoutEntity data, @NotNull Continuation<? super Unit> $completion);

}
