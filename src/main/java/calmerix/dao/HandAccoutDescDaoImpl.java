/*
 * Implements the hand-accout description DAO on Room with suspend-style methods, each of which
 * takes a Continuation and hands a Callable to CoroutinesRoom.execute. The read builds a bound
 * query and leaves cursor mapping to HandAccoutDescQuery. Insert, delete and update each run one
 * of three statement adapters inside an explicit transaction. All three adapters are built once in
 * the constructor against the same database and reused on every call.
 */
package calmerix.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HandAccoutDescDaoImpl implements HandAccoutDescDao {
    public final RoomDatabase database;
    public final HandAccoutDescInsertAdapter insertAdapter;
    public final HandAccoutDescDeleteAdapter deleteAdapter;
    public final HandAccoutDescUpdateAdapter updateAdapter;

    /**
     * Every adapter is bound to this same database, so its statement runs inside the transaction
     * that the write methods below open on it.
     */
    public HandAccoutDescDaoImpl(HandAccoutDataBase database) {
        this.database = database;
        this.insertAdapter = new HandAccoutDescInsertAdapter(database);
        this.deleteAdapter = new HandAccoutDescDeleteAdapter(database);
        this.updateAdapter = new HandAccoutDescUpdateAdapter(database);
    }

    @Override
    public Object queryByAccountId(long accountId, Continuation<? super List<HandAccoutDescEntity>> continuation) {
        // One bind argument. HandAccoutDescQuery releases the acquired query after it runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tab_ahzy_hand_accout_desc  where accoutId=? order by id asc", 1);
        query.bindLong(1, accountId);

        Callable<List<HandAccoutDescEntity>> callable = new HandAccoutDescQuery(this, query);

        // false for inTransaction runs the read without an explicit transaction. The cancellation
        // signal lets Room abort the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object insert(HandAccoutDescEntity data, Continuation<? super Long> continuation) {
        Callable<Long> callable = new Callable<Long>() {
            @Override public Long call() {
                RoomDatabase roomDatabase = HandAccoutDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = HandAccoutDescDaoImpl.this.database;
                // setTransactionSuccessful is reached only if the insert returns normally. If
                // insertAndReturnId throws, endTransaction in the finally block rolls the
                // transaction back and the exception propagates to the suspended caller.
                roomDatabase.beginTransaction();
                try {
                    // The new row id from the INSERT OR ABORT statement is boxed and becomes the
                    // suspend result.
                    long insertedId = HandAccoutDescDaoImpl.this.insertAdapter.insertAndReturnId(data);
                    transactionDatabase.setTransactionSuccessful();
                    return Long.valueOf(insertedId);
                } finally {
                    transactionDatabase.endTransaction();
                }
            }

        };

        // true marks this call as a write, so Room runs the callable in its transaction context.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object delete(HandAccoutDescEntity data, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                RoomDatabase roomDatabase = HandAccoutDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = HandAccoutDescDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // The count of removed rows is discarded, so deleting an entity whose id
                    // matches nothing still completes normally with Unit.
                    HandAccoutDescDaoImpl.this.deleteAdapter.handle(data);
                    transactionDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }


    @Override
    public Object update(HandAccoutDescEntity data, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                RoomDatabase roomDatabase = HandAccoutDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = HandAccoutDescDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // Rows are matched by id and the count of updated rows is ignored, so updating
                    // an id that is not stored also completes with Unit.
                    HandAccoutDescDaoImpl.this.updateAdapter.handle(data);
                    transactionDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    transactionDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
