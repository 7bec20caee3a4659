/*
 * Stores PiaceA items in piace_a_table and reads them back. replaceAll writes a list in one
 * transaction through an INSERT OR REPLACE adapter, and insertAndDelete runs
 * DaoDefaults.insertAndDeletePiaceA inside withTransaction. getAll returns LiveData that re-runs a
 * SELECT whenever the table changes, and deleteAll hands this DAO to
 * AnagraficheAutoreDeleteAllCallable. The database and both statements are public fields built
 * once in the constructor.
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

import app.data.model.PiaceA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shared.DaoDefaults;

public final class PiaceADaoImpl implements PiaceADao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PiaceA> insertionAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public PiaceADaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PiaceA>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a roomId of 0 into NULL, e.g. 0 becomes NULL and 3 stays 3. OR
        // REPLACE overwrites a row whose key or unique value matches. Placeholders follow the
        // column order roomID, idanagrafica, denominazione.
        return "INSERT OR REPLACE INTO `piace_a_table` (`roomID`,`idanagrafica`,`denominazione`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PiaceA value) {
        stmt.bindLong(1, value.roomId);
        stmt.bindLong(2, value.idAnagrafica);
        // denominazione is the only nullable column here; a null binds SQL NULL because bindString
        // rejects null.
        if (value.denominazione == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.denominazione);
        }
      }
    };
    // A DELETE with no WHERE clause, so running it empties piace_a_table; it takes no arguments to
    // bind.
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM piace_a_table";
      }
    };
  }

  /**
   * replaceAll deletes nothing first: it only inserts or replaces the given rows, and rows missing
   * from items stay. setTransactionSuccessful is reached only after every insert, so a failure on
   * any row rolls back the whole list.
   */
  @Override
  public Object replaceAll(final List<PiaceA> items, final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          insertionAdapter.insert(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $continuation);
  }

  @Override
  public Object insertAndDelete(final List<PiaceA> items, final Continuation<? super Unit> $continuation) {
    // The helper runs with this DAO inside a single withTransaction block, so its database work
    // commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(database, (Object __cont) -> DaoDefaults.insertAndDeletePiaceA(PiaceADaoImpl.this, items, (Continuation) __cont), $continuation);
  }

  @Override
  public LiveData<List<PiaceA>> getAll() {
    final String _sql = "SELECT * FROM piace_a_table";
    // The query object is kept for the life of the LiveData and reused on each refresh. It is
    // released in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"piace_a_table"}, false, new Callable<List<PiaceA>>() {
      @Override
      public List<PiaceA> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns does not matter; a missing
          // column throws.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfIdAnagrafica = CursorUtil.getColumnIndexOrThrow(_cursor, "idanagrafica");
          final int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
          final List<PiaceA> _result = new ArrayList<PiaceA>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PiaceA _item;
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final long _tmpIdAnagrafica;
            _tmpIdAnagrafica = _cursor.getLong(_cursorIndexOfIdAnagrafica);
            final String _tmpDenominazione;
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
              _tmpDenominazione = null;
            } else {
              _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }
            // The constructor takes roomId, idanagrafica and denominazione in column order.
            _item = new PiaceA(_tmpRoomId,_tmpIdAnagrafica,_tmpDenominazione);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Passes this DAO to AnagraficheAutoreDeleteAllCallable, which can reach its public database
    // and statement fields, and runs it on Room's coroutine executor with the transaction flag
    // set.
    return CoroutinesRoom.execute(database, true, new AnagraficheAutoreDeleteAllCallable(this), continuation);
  }
}
