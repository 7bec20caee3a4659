/*
 * Reads and writes ricerca_di_table through Room. The constructor prepares two statements bound to
 * the given database: an INSERT OR REPLACE adapter that binds each RicercaDi, and a shared DELETE
 * that RicercaDiDaoDeleteAllCallable executes. insertAll and deleteAll run their work on Room's
 * coroutine path inside a transaction. observeAll returns LiveData that re-reads the whole table
 * whenever Room reports it changed. insertAndDeleteTransaction hands the list to DaoDefaults
 * within a single suspending transaction.
 */
package app.storage.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.RicercaDi;

import common.DaoDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RicercaDiDaoImpl implements RicercaDiDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteAllStatement;
    public final EntityInsertionAdapter<RicercaDi> insertionAdapter;

    public RicercaDiDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<RicercaDi>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes a RicercaDi with roomId 0 go in with a NULL key rather than
                // key 0, while roomId 5 is written with key 5. OR REPLACE makes a clash on an
                // existing key overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `ricerca_di_table` (`roomID`,`ricerca`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RicercaDi ricercaDi) {
                statement.bindLong(1, ricercaDi.roomId);
                statement.bindLong(2, ricercaDi.ricerca);
                String denominazione = ricercaDi.denominazione;
                // A null denominazione is stored as SQL NULL, while roomId and ricerca are always
                // bound as numbers.
                if (denominazione == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, denominazione);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ricerca_di_table";
            }
        };
    }

    @Override
    public Object insertAndDeleteTransaction(final List<RicercaDi> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                // DaoDefaults receives the transaction's continuation, so everything it does with
                // this dao and list commits or rolls back together.
                return DaoDefaults.ricercaDiInsertAndDeleteTransaction(RicercaDiDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<RicercaDi> list, Continuation<? super Unit> continuation) {
        // true asks Room to run the callable on its transaction executor. The returned Object is
        // the coroutine result or a suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RicercaDiDaoImpl.this.database.assertNotMainThread();
                RicercaDiDaoImpl.this.database.beginTransaction();
                try {
                    RicercaDiDaoImpl.this.insertionAdapter.insert(list);
                    // The success mark must follow the insert so that endTransaction in finally
                    // commits. If any row fails to insert, the transaction ends unmarked and none
                    // of the list is kept.
                    RicercaDiDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RicercaDiDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RicercaDi>> observeAll() {
        // The query is acquired once and reused on every re-run of the callable, which is why it
        // is released in finalize rather than after each read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ricerca_di_table", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ricerca_di_table"}, false, new Callable<List<RicercaDi>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RicercaDi> call() {
                Cursor cursor = DBUtil.query(RicercaDiDaoImpl.this.database, query, false, null);
                try {
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
                    int ricercaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ricerca");
                    int denominazioneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denominazione");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    ArrayList<RicercaDi> results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL denominazione comes back as null. Rows keep the order the cursor
                        // returns, since the query has no ORDER BY.
                        results.add(new RicercaDi(cursor.getInt(roomIdIndex), cursor.getLong(ricercaIndex), cursor.isNull(denominazioneIndex) ? null : cursor.getString(denominazioneIndex)));
                    }
                    return results;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RicercaDiDaoDeleteAllCallable(this), continuation);
    }
}
