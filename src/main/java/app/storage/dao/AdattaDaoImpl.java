/*
 * Reads and writes rows of adatta_a_table through Room. The constructor builds an upsert adapter
 * and one shared DELETE statement, and the write methods use them. replaceAll inserts a whole list
 * in one transaction. insertAndDelete runs a default AdattaDao routine inside withTransaction.
 * deleteAll passes this DAO to DeleteAllAdattaCallable, which reaches the shared statement and
 * database through the public fields. getAll returns LiveData that re-runs one pooled query
 * whenever the table is invalidated.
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

import app.data.model.AdattaA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdattaDaoImpl implements AdattaDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AdattaA> __insertionAdapterOfAdattaA;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AdattaDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdattaA = new EntityInsertionAdapter<AdattaA>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL in place of a roomId of 0. A nonzero roomId such as 5
                // is written as given, and under INSERT OR REPLACE a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `adatta_a_table` (`roomID`,`adattaA`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AdattaA value) {
                // Indices 1 to 3 follow the column order in createQuery, so changing one without
                // the other misplaces values.
                stmt.bindLong(1, value.roomId);
                stmt.bindLong(2, value.adattaA);
                // A null denominazione is stored as SQL NULL rather than passed to bindString.
                if (value.denominazione == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.denominazione);
                }
            }
        };
        // This compiled statement is reused across calls, so each user must acquire it and then
        // release it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM adatta_a_table";
                return _query;
            }
        };
    }

    @Override
    public Object insertAndDelete(final List<AdattaA> adatta,
            final Continuation<? super Unit> continuation) {
        // Every step of the default routine commits or rolls back together. The raw Continuation
        // cast adapts the lambda's continuation to the routine's parameter type.
        return RoomDatabaseKt.withTransaction(__db, transactionContinuation -> AdattaDao.DefaultImpls.insertAndDeleteAdattaTransaction(this, adatta, (Continuation) transactionContinuation), continuation);
    }

    @Override
    public Object replaceAll(final List<AdattaA> adatta, final Continuation<? super Unit> continuation) {
        // true runs the block as a transactional write.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAdattaA.insert(adatta);
                    // Only this call makes endTransaction commit. If insert throws, the finally
                    // block ends the transaction unmarked and the whole list rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }

        }, continuation);
    }

    @Override
    public LiveData<List<AdattaA>> getAll() {
        final String _sql = "SELECT * FROM adatta_a_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // call() re-runs whenever adatta_a_table changes. false means the query is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"adatta_a_table"}, false, new Callable<List<AdattaA>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<AdattaA> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws.
                    final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
                    final int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
                    final int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
                    final List<AdattaA> _result = new ArrayList<AdattaA>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AdattaA _item;
                        final int _tmpRoomID;
                        // roomID is read as an int although it is bound as a long.
                        _tmpRoomID = _cursor.getInt(_cursorIndexOfRoomID);
                        final long _tmpAdattaA;
                        _tmpAdattaA = _cursor.getLong(_cursorIndexOfAdattaA);
                        final String _tmpDenominazione;
                        // This check keeps a NULL column as Java null.
                        if (_cursor.isNull(_cursorIndexOfDenominazione)) {
                            _tmpDenominazione = null;
                        } else {
                            _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
                        }
                        _item = new AdattaA(_tmpRoomID,_tmpAdattaA,_tmpDenominazione);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteAllAdattaCallable(this), continuation);
    }
}
