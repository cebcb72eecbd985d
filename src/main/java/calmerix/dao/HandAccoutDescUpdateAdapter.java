/*
 * Update adapter that rewrites every column of one tab_ahzy_hand_accout_desc row, matched by id,
 * for HandAccoutDescDaoImpl.update.
 */
package calmerix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

public final class HandAccoutDescUpdateAdapter extends EntityDeletionOrUpdateAdapter<HandAccoutDescEntity> {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HandAccoutDescEntity entity) {

        // Positions 1 to 9 feed the SET list in the same order as the insert adapter's columns.
        // Both bind methods must change together with the schema.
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

        // Flags are written as 1 or 0 to match how HandAccoutDescQuery reads them back.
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
            supportSQLiteStatement.bindLong(9, entity.getPageNum().intValue());
        }

        // Position 10 binds the id again for the WHERE clause, so the row is found by its id and
        // that id is rewritten to the same value. A null id matches no row, and nothing changes.
        if (entity.getId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, entity.getId().longValue());
        }
    }

    public HandAccoutDescUpdateAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement if the new values break a constraint, which leaves the
        // table unchanged.
        return "UPDATE OR ABORT `tab_ahzy_hand_accout_desc` SET `id` = ?,`accoutId` = ?,`name` = ?,`path` = ?,`selected` = ?,`showFlag` = ?,`resJson` = ?,`resourceInfoId` = ?,`pageNum` = ? WHERE `id` = ?";
    }
}
