/*
 * Room deletion adapter that removes one tab_ahzy_hand_accout row by primary key, binding the
 * entity's id into the single placeholder of the delete statement.
 */
package calmerix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

public final class HandAccoutDeleteAdapter extends EntityDeletionOrUpdateAdapter<HandAccoutEntity> {

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HandAccoutEntity handAccoutEntity) {
        HandAccoutEntity entity = handAccoutEntity;
        // A null id binds SQL NULL. Since id = NULL never matches in SQL, the delete then affects
        // no row.
        if (entity.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, entity.getId().longValue());
        }
    }

    public HandAccoutDeleteAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tab_ahzy_hand_accout` WHERE `id` = ?";
    }
}
