/*
 * Runs a prepared tab_ahzy_hand_accout_desc query and maps each cursor row into a
 * HandAccoutDescEntity; it is the Callable that HandAccoutDescDaoImpl.queryByAccountId passes to
 * Room. Column indexes are resolved once by name. The loop then walks the cursor, turning NULL
 * columns into null and integer flags into booleans. The finally block always closes the cursor
 * and releases the query, so an instance can run only once.
 */
package calmerix.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HandAccoutDescQuery implements Callable<List<HandAccoutDescEntity>> {

    public final RoomSQLiteQuery query;

    public final HandAccoutDescDaoImpl dao;

    public HandAccoutDescQuery(HandAccoutDescDaoImpl daoImpl, RoomSQLiteQuery query) {
        this.dao = daoImpl;
        this.query = query;
    }

    @Override
    public List<HandAccoutDescEntity> call() {
        RoomDatabase rd = dao.database;
        RoomSQLiteQuery query2 = this.query;
        // false skips copying the cursor into memory, and null means no cancellation signal is
        // used at this level.
        Cursor cursor = DBUtil.query(rd, query2, false, null);

        try {
            // Looking columns up by name keeps the mapping independent of the select * column
            // order. A missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accoutId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            int showFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showFlag");
            int resJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resJson");
            int resourceInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceInfoId");
            int pageNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageNum");
            // The list is sized to the row count, so it never grows. With zero rows the loop is
            // skipped and an empty list is returned.
            ArrayList<HandAccoutDescEntity> arrayList = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Long longVal;
                Long AccountId;
                boolean selected, showFlag;
                String name, path, resJson;
                Integer val;
                if (cursor.isNull(idIndex)) {
                    longVal = null;
                } else {
                    longVal = Long.valueOf(cursor.getLong(idIndex));
                }
                if (cursor.isNull(accountIdIndex)) {
                    AccountId = null;
                } else {
                    AccountId = Long.valueOf(cursor.getLong(accountIdIndex));
                }
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(pathIndex)) {
                    path = null;
                } else {
                    path = cursor.getString(pathIndex);
                }
                // A stored 0 reads as false and any other integer as true; for example, 1 gives
                // true.
                selected = cursor.getInt(selectedIndex) != 0;
                showFlag = cursor.getInt(showFlagIndex) != 0;

                if (cursor.isNull(resJsonIndex)) {
                    resJson = null;
                } else {
                    resJson = cursor.getString(resJsonIndex);
                }

                Long resourceInfoId;
                if (cursor.isNull(resourceInfoIdIndex)) {
                    resourceInfoId = null;
                } else {
                    resourceInfoId = Long.valueOf(cursor.getLong(resourceInfoIdIndex));
                }

                if (cursor.isNull(pageNumIndex)) {
                    val = null;
                } else {
                    val = Integer.valueOf(cursor.getInt(pageNumIndex));
                }
                // Arguments follow the column order id, accoutId, name, path, selected, showFlag,
                // resJson, resourceInfoId, pageNum.
                arrayList.add(new HandAccoutDescEntity(longVal, AccountId, name, path, selected, showFlag, resJson, resourceInfoId, val));
            }
            return arrayList;
        } finally {
            // Release returns the RoomSQLiteQuery to Room's pool for reuse, so this Callable must
            // not be invoked a second time.
            cursor.close();
            query2.release();
        }
    }
}
