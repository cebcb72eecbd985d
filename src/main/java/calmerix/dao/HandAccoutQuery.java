/*
 * Runs the account select on the DAO's database and builds one HandAccoutEntity per cursor row,
 * keeping the cursor's order, which the SQL sets as ascending id. HandAccoutDaoImpl.queryAll
 * creates the query and passes this callable to CoroutinesRoom. call releases the query when it
 * finishes, so each instance can run only once.
 */
package calmerix.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the prepared account query once and maps every result row to an entity.
 */
public final class HandAccoutQuery implements Callable<List<HandAccoutEntity>> {

    public final RoomSQLiteQuery query;

    public final HandAccoutDaoImpl dao;

    public HandAccoutQuery(HandAccoutDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.dao = daoImpl;
        this.query = query;
    }

    @Override
    public List<HandAccoutEntity> call() {
        // false leaves the cursor uncopied, and null passes no cancellation signal at this level,
        // because the signal is given to execute by the caller.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Indexes are resolved by name once, before the loop, so the column order of select *
            // does not matter; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int isCalmeRixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCalmeRix");
            // Presized from the row count; a table with no rows yields an empty list, never null.
            ArrayList<HandAccoutEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getLong and getInt return 0 for NULL, which
                // would turn a missing value into a real zero.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String iconName = cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex);
                String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                // Keeps three states: NULL becomes null, 0 becomes false, and any other integer,
                // such as 2, becomes true.
                Boolean isCalmeRix = cursor.isNull(isCalmeRixIndex) ? null : Boolean.valueOf(cursor.getInt(isCalmeRixIndex) != 0);
                arrayList.add(new HandAccoutEntity(id, icon, name, iconName, time, isCalmeRix));
            }
            return arrayList;
        } finally {
            // Runs on every path, so the cursor is closed and the query goes back to Room's pool
            // even if mapping throws.
            cursor.close();
            query.release();
        }
    }
}
