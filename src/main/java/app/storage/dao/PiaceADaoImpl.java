package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.PiaceA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shared.DaoDefaults;

/**
 * Data access for piace_a_table, following the island DAO's pattern with three columns.
 */
public final class PiaceADaoImpl implements PiaceADao {
  public final l.t.l_2 database;

  public final l.t.g<PiaceA> insertionAdapter;

  public final l.t.w deleteAdapter;

  public PiaceADaoImpl(l.t.l_2 __db) {
    this.database = __db;
    this.insertionAdapter = new l.t.g<PiaceA>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) binds NULL for a roomId of 0 instead of storing the key 0. INSERT OR
        // REPLACE overwrites a row that clashes on a key rather than failing.
        return "INSERT OR REPLACE INTO `piace_a_table` (`roomID`,`idanagrafica`,`denominazione`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void e(l.v.a.f_2 stmt, PiaceA value) {
        stmt.W(1, value.roomId);
        stmt.W(2, value.idAnagrafica);
        if (value.denominazione == null) {
          stmt.C(3);
        } else {
          stmt.q(3, value.denominazione);
        }
      }
    };
    this.deleteAdapter = new l.t.w(__db) {
      @Override
      public String c() {
        return "DELETE FROM piace_a_table";
      }
    };
  }

  @Override
  public Object replaceAll(final List<PiaceA> items, final h.v.d<? super h.r_2> $continuation) {
    return l.t.d.a(database, true, new Callable<h.r_2>() {
      @Override
      public h.r_2 call() throws Exception {
        database.a();
        database.g();
        try {
          insertionAdapter.f(items);
          database.k();
          return h.r_2.a;
        } finally {
          database.h();
        }
      }
    }, $continuation);
  }

  @Override
  public Object insertAndDelete(final List<PiaceA> items, final h.v.d<? super h.r_2> $continuation) {
    // Same delegation as the island DAO, here to DaoDefaults.insertAndDeletePiaceA.
    return l.r.v.c.r(database, (Object __cont) -> DaoDefaults.insertAndDeletePiaceA(PiaceADaoImpl.this, items, (h.v.d) __cont), $continuation);
  }

  @Override
  public LiveData<List<PiaceA>> getAll() {
    final String _sql = "SELECT * FROM piace_a_table";
    // This statement is reused across every re-query and released only in finalize.
    final l.t.t_2 _statement = l.t.t_2.g(_sql, 0);
    return database.e.b(new String[]{"piace_a_table"}, false, new Callable<List<PiaceA>>() {
      @Override
      public List<PiaceA> call() throws Exception {
        final Cursor _cursor = l.t.a0.b.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = l.r.v.c.g(_cursor, "roomID");
          final int _cursorIndexOfIdAnagrafica = l.r.v.c.g(_cursor, "idanagrafica");
          final int _cursorIndexOfDenominazione = l.r.v.c.g(_cursor, "denominazione");
          // An empty table yields an empty list, not null.
          final List<PiaceA> _result = new ArrayList<PiaceA>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PiaceA _item;
            final int _tmpRoomId;
            // roomID is read as int and idanagrafica as long, in the same order as the PiaceA
            // constructor arguments.
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final long _tmpIdAnagrafica;
            _tmpIdAnagrafica = _cursor.getLong(_cursorIndexOfIdAnagrafica);
            final String _tmpDenominazione;
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
              _tmpDenominazione = null;
            } else {
              _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }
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
        _statement.k();
      }
    });
  }
}
