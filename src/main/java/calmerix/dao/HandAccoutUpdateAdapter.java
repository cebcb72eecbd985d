/*
 * Supplies the update SQL and the bindings that HandAccoutDaoImpl.update runs through handle: the
 * row whose id matches has all six columns overwritten with the entity's values, nulls included.
 */
package calmerix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

/**
 * Binds the six columns in SET order, then the id again for the WHERE clause.
 */
public final class HandAccoutUpdateAdapter extends EntityDeletionOrUpdateAdapter<HandAccoutEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, HandAccoutEntity entity) {
        // Parameter 1 writes the id back in the SET list, with the same value used to find the
        // row.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        // A null field writes NULL over the stored value, so callers must pass the whole entity,
        // not only the fields that changed.
        if (entity.getIcon() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getIcon());
        }
        if (entity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getName());
        }
        if (entity.getIconName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getIconName());
        }
        if (entity.getTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTime());
        }
        // isCalmeRix is stored as 1 or 0, or NULL when unset.
        if (entity.isCalmeRix() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.isCalmeRix() ? 1L : 0L);
        }
        // Parameter 7 selects the row. It equals parameter 1, so an update never moves a row to
        // another id, and a null id matches no row, so nothing changes.
        if (entity.getId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getId().longValue());
        }
    }

    public HandAccoutUpdateAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint conflict; the SET order must match bind
        // indexes 1 to 6, and the WHERE placeholder is index 7.
        return "UPDATE OR ABORT `tab_ahzy_hand_accout` SET `id` = ?,`icon` = ?,`name` = ?,`iconName` = ?,`time` = ?,`isCalmeRix` = ? WHERE `id` = ?";
    }
}
