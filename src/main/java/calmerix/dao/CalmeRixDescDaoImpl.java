package calmerix.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.ralteza.cantoneselearningtreasure.data.bean.CalmeRixDescEntity;
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Connects each DAO method to Room's coroutine executor; the three adapters share this one
 * database.
 */
public final class CalmeRixDescDaoImpl implements CalmeRixDescDao {
    public final RoomDatabase database;
    public final CalmeRixDescInsertAdapter insertAdapter;
    public final CalmeRixDescDeleteAdapter deleteAdapter;
    public final CalmeRixDescUpdateAdapter updateAdapter;

    public CalmeRixDescDaoImpl(HandAccoutDataBase database) {
        this.database = database;
        this.insertAdapter = new CalmeRixDescInsertAdapter(database);
        this.deleteAdapter = new CalmeRixDescDeleteAdapter(database);
        this.updateAdapter = new CalmeRixDescUpdateAdapter(database);
    }

    @Override
    public Object queryByAccountId(long accountId, Continuation<? super List<CalmeRixDescEntity>> continuation) {
        // One bind argument. CalmeRixDescQuery releases the acquired query after it runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tab_ahzy_hand_accout_desc  where accoutId=? order by id asc", 1);
        query.bindLong(1, accountId);

        Callable<List<CalmeRixDescEntity>> callable = new CalmeRixDescQuery(this, query);

        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object insert(CalmeRixDescEntity data, Continuation<? super Long> continuation) {
        // Runs the insert in an explicit transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is never reached and endTransaction in finally rolls the insert
        // back.
        Callable<Long> callable = new Callable<Long>() {
            @Override public Long call() {
                RoomDatabase roomDatabase = CalmeRixDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = CalmeRixDescDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    long insertedId = CalmeRixDescDaoImpl.this.insertAdapter.insertAndReturnId(data);
                    transactionDatabase.setTransactionSuccessful();
                    return Long.valueOf(insertedId);
                } finally {
                    transactionDatabase.endTransaction();
                }
            }

        };

        // true sends the callable to Room's transaction executor, as every write here does.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object delete(CalmeRixDescEntity data, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert: commit only when handle returns without throwing.
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                RoomDatabase roomDatabase = CalmeRixDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = CalmeRixDescDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // Deletes by id; a row that is already gone is not an error.
                    CalmeRixDescDaoImpl.this.deleteAdapter.handle(data);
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
    public Object update(CalmeRixDescEntity data, Continuation<? super Unit> continuation) {
        // Same transaction pattern; the id is used both to find the row and to set it.
        Callable<Unit> callable = new Callable<Unit>() {
            @Override public Unit call() {
                RoomDatabase roomDatabase = CalmeRixDescDaoImpl.this.database;
                RoomDatabase transactionDatabase = CalmeRixDescDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    CalmeRixDescDaoImpl.this.updateAdapter.handle(data);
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
