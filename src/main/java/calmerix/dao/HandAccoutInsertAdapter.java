/*
 * Supplies the insert SQL and the per-entity bindings that HandAccoutDaoImpl.insert runs through
 * insertAndReturnId inside its transaction.
 */
package calmerix.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

/**
 * Binds an account to the six placeholders of createQuery, in its column order.
 */
public final class HandAccoutInsertAdapter extends EntityInsertionAdapter<HandAccoutEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, HandAccoutEntity entity) {
        // Each nullable field binds NULL when its getter returns null, so a missing value stays
        // distinct from an empty string or a zero.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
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
        // time is stored as text, not as a number.
        if (entity.getTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTime());
        }
        // isCalmeRix is stored as 1 or 0, or NULL when unset.
        if (entity.isCalmeRix() == null) {
            statement.bindNull(6);
        } else {
            // true binds 1 and false binds 0; HandAccoutQuery reads any non-zero value back as
            // true.
            statement.bindLong(6, entity.isCalmeRix() ? 1L : 0L);
        }
    }

    public HandAccoutInsertAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a conflict, such as a repeated key, fail this statement and undo only its
        // own change; the column order must match bind indexes 1 to 6.
        return "INSERT OR ABORT INTO `tab_ahzy_hand_accout` (`id`,`icon`,`name`,`iconName`,`time`,`isCalmeRix`) VALUES (?,?,?,?,?,?)";
    }
}
