/*
 * Implements the suspend account DAO for Room by wrapping each operation in a Callable and handing
 * it, with the caller's continuation, to CoroutinesRoom.execute, then returning whatever that call
 * returns. The read builds a pooled RoomSQLiteQuery and gives it to HandAccoutQuery, which runs it
 * and releases it. Each write calls one of three adapters built in the constructor over the same
 * database, so their statements run inside the transactions begun on that database here.
 */
package calmerix.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The account table's DAO, in the same form as HandAccoutDescDaoImpl: reads on Room's query
 * executor, each write in its own transaction.
 */
public final class HandAccoutDaoImpl implements HandAccoutDao {
    /**
     * Typed as RoomDatabase; every callable begins, marks and ends its transaction on this one
     * object.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every later write.
     */
    public final HandAccoutInsertAdapter insertAdapter;
    public final HandAccoutDeleteAdapter deleteAdapter;
    public final HandAccoutUpdateAdapter updateAdapter;

    public HandAccoutDaoImpl(HandAccoutDataBase database) {
        this.database = database;
        this.insertAdapter = new HandAccoutInsertAdapter(database);
        this.deleteAdapter = new HandAccoutDeleteAdapter(database);
        this.updateAdapter = new HandAccoutUpdateAdapter(database);
    }

    @Override
    public Object queryAll(Continuation<? super List<HandAccoutEntity>> continuation) {
        // The SQL has no placeholder, so there are zero bind arguments; HandAccoutQuery releases
        // the query, so nothing here may use it after the handoff.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tab_ahzy_hand_accout order by id asc", 0);
        Callable<List<HandAccoutEntity>> callable = new HandAccoutQuery(this, query);
        // false runs the read outside a transaction, and the signal lets a cancelled coroutine
        // abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object insert(HandAccoutEntity entity, Continuation<? super Long> continuation) {
        Callable<Long> callable = new Callable<Long>() {
            @Override public Long call() {
                database.beginTransaction();
                try {
                    // A constraint failure throws here, before setTransactionSuccessful, so
                    // endTransaction in finally rolls the insert back.
                    long insertedId = insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return Long.valueOf(insertedId);
                } finally {
                    database.endTransaction();
                }
            }
        };
        // true sends the write to Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object delete(HandAccoutEntity data, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                database.beginTransaction();
                try {
                    // handle returns the affected-row count, which is dropped, so deleting a row
                    // that is already gone reports no error.
                    deleteAdapter.handle(data);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin suspend function returning Unit resumes
                    // with.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object update(HandAccoutEntity data, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                database.beginTransaction();
                try {
                    // The row is matched by id, and the changed-row count is dropped, so updating
                    // a missing id changes nothing and reports no error.
                    updateAdapter.handle(data);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
