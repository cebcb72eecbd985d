/*
 * Generic Room DAO contract that gives an entity type insert, delete and update, where an insert
 * replaces any conflicting row.
 */
package calmerix.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

@Dao

public interface BaseDao<T> {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T data);

    @Delete
    void delete(T data);

    @Update
    void update(T data);


}
