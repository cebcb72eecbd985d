/*
 * Insertion adapter for tab_ahzy_hand_accout_desc that binds all nine entity fields, in column
 * order, into the INSERT OR ABORT statement that HandAccoutDescDaoImpl.insert runs.
 */
package calmerix.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

public final class HandAccoutDescInsertAdapter extends EntityInsertionAdapter<HandAccoutDescEntity> {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HandAccoutDescEntity entity) {

        // Placeholder positions 1 to 9 must follow the column list in createQuery exactly.
        // Reordering either side shifts values into the wrong columns.
        if (entity.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, entity.getId().longValue());
        }

        if (entity.getAccoutId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, entity.getAccoutId().longValue());
        }

        if (entity.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, entity.getName());
        }

        if (entity.getPath() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, entity.getPath());
        }

        // Booleans are stored as 1 or 0, and HandAccoutDescQuery reads any nonzero value back as
        // true.
        supportSQLiteStatement.bindLong(5, entity.getSelected() ? 1L : 0L);

        supportSQLiteStatement.bindLong(6, entity.getShowFlag() ? 1L : 0L);

        if (entity.getResJson() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, entity.getResJson());
        }

        if (entity.getResourceInfoId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, entity.getResourceInfoId().longValue());
        }

        if (entity.getPageNum() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            // pageNum is an Integer that is widened to long for binding; a null pageNum stays SQL
            // NULL.
            supportSQLiteStatement.bindLong(9, entity.getPageNum().intValue());
        }
    }

    public HandAccoutDescInsertAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `tab_ahzy_hand_accout_desc` (`id`,`accoutId`,`name`,`path`,`selected`,`showFlag`,`resJson`,`resourceInfoId`,`pageNum`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
