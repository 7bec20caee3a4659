/*
 * Room data access for the servizi_tipologie table: a transactional bulk upsert, a blocking read
 * of all rows, a LiveData read that refreshes when the table changes, and suspend calls for
 * deleting every row and for running DaoDefaults.insertAll inside a transaction. Writes bind each
 * ServiceTypeDb to a shared insertion statement; reads map cursor rows back through null-aware
 * column reads. getAll and observeAll hold the same row mapping, so a column change has to be made
 * in both and in the insert query.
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

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.ServiceTypeDb;

import defaults.DaoDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Classe che definisce le operazioni sul database che interessano la tabella {@link app.data.model.ServiceTypeDb}
 *
 */
public final class ServiziTipologieDaoImpl implements TipologiaServiziDao {

    /**
     * Database that every method queries, writes to and opens transactions on.
     */
    public final RoomDatabase database;

    /**
     * Reusable INSERT OR REPLACE statement; Room acquires and releases the compiled statement on
     * each insert call.
     */
    public final EntityInsertionAdapter<ServiceTypeDb> insertionAdapter;

    /**
     * Shared statement that clears the whole table.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public ServiziTipologieDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ServiceTypeDb>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `servizi_tipologie` (`roomID`,`idtipologia`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceTypeDb entity) {
                // Indexes are 1-based and follow the column list in the query: 1 roomID, 2
                // idtipologia, 3 denominazione.
                statement.bindLong(1, entity.roomId);

                final String _tmp = entity.typeId;
                // bindString does not accept null, so null values are bound through bindNull.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = entity.title;
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM servizi_tipologie";
                return query;
            }
        };
    }

    @Override
    public Object insertAndDeleteTransaction(List<ServiceTypeDb> service, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction
        return RoomDatabaseKt.withTransaction(database, (transactionContinuation) -> DaoDefaults.insertAll(ServiziTipologieDaoImpl.this, service, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public List<ServiceTypeDb> getAll() {
        final String _sql = "SELECT * FROM servizi_tipologie";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails when called inside a suspending Room transaction, where this blocking query must
        // not run.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop; a missing column throws instead
            // of reading the wrong one.
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "idtipologia");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<ServiceTypeDb> _result = new ArrayList<ServiceTypeDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceTypeDb _item;
                final int _tmpRoomId;
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                final String _tmpTypeId;
                // Null columns stay null rather than being read as strings.
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                    _tmpTypeId = null;
                } else {
                    _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item = new ServiceTypeDb(_tmpRoomId, _tmpTypeId, _tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAll(final List<ServiceTypeDb> items, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional, so Room runs it on its transaction
        // executor; the caller suspends until call returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotMainThread();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the whole batch back, so no partial list is stored.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(items);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ServiceTypeDb>> observeAll() {
        final String _sql = "SELECT * FROM servizi_tipologie";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs call whenever servizi_tipologie is invalidated while it has active
        // observers; false means the query runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"servizi_tipologie"}, false, new Callable<List<ServiceTypeDb>>() {
            @Override
            public List<ServiceTypeDb> call() throws Exception {
                // The statement is not released after each run, because every refresh reuses it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "idtipologia");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
                    final List<ServiceTypeDb> _result = new ArrayList<ServiceTypeDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ServiceTypeDb _item;
                        final int _tmpRoomId;
                        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                        final String _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item = new ServiceTypeDb(_tmpRoomId, _tmpTypeId, _tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release happens only when the callable is finalized, after the LiveData no
                // longer holds it.
                _statement.release();
            }
        });
    }


    @Override
    @SuppressWarnings("unchecked")
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // Deletion is done by DeleteAllIslandsCallable, given this DAO, and runs as a
        // transactional suspend call.
        return CoroutinesRoom.execute(database, true, new DeleteAllIslandsCallable(this), continuation);
    }
}
