package calmerix.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralteza.cantoneselearningtreasure.data.bean.CalmeRixDescEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CalmeRixDescDao   {
    /**
     * Rows for one account in id order; an account with no rows yields an empty list.
     */
    @Query("select * from tab_ahzy_hand_accout_desc  where accoutId=:accoutId order by id asc")
    @Nullable
    Object queryByAccountId(long accoutId, @NotNull Continuation<? super List<CalmeRixDescEntity>> $completion);


    /**
     * A plain insert, so a duplicate key aborts; resumes with the new rowid.
     */
    @Insert
    @Nullable
    Object insert(@NotNull CalmeRixDescEntity data, @NotNull Continuation<? super Long> $completion);

    @Delete
    @Nullable
    Object delete(@NotNull CalmeRixDescEntity data, @NotNull Continuation<? super Unit> $completion);


    @Update
    @Nullable
    Object update(@NotNull CalmeRixDescEntity data, @NotNull Continuation<? super Unit> $completion);



}
