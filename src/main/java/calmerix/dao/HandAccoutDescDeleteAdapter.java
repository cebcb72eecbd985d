/*
 * Deletes one tab_ahzy_hand_accout_desc row by id; HandAccoutDescDaoImpl runs it inside its delete
 * transaction.
 */
package calmerix.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

public final class HandAccoutDescDeleteAdapter extends EntityDeletionOrUpdateAdapter<HandAccoutDescEntity> {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, HandAccoutDescEntity entity) {

        // A null id binds NULL, which makes id = ? false for every row, so nothing is deleted.
        if (entity.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, entity.getId().longValue());
        }
    }

    public HandAccoutDescDeleteAdapter(HandAccoutDataBase handAccoutDataBase) {
        super(handAccoutDataBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tab_ahzy_hand_accout_desc` WHERE `id` = ?";
    }
}
