package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.AdattaA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdattaDaoImpl implements AdattaDao {
    public final l.t.l_2 __db;

    public final l.t.g<AdattaA> __insertionAdapterOfAdattaA;

    public final l.t.w __preparedStmtOfDeleteAll;

    public AdattaDaoImpl(final l.t.l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdattaA = new l.t.g<AdattaA>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) binds a roomID of 0 as NULL, so SQLite assigns the row id; OR
                // REPLACE overwrites rows with conflicting keys.
                return "INSERT OR REPLACE INTO `adatta_a_table` (`roomID`,`adattaA`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(final l.v.a.f_2 stmt, final AdattaA value) {
                stmt.W(1, value.roomID);
                stmt.W(2, value.adattaA);
                // A null denominazione is stored as SQL NULL, and getAll reads it back as null.
                if (value.denominazione == null) {
                    stmt.C(3);
                } else {
                    stmt.q(3, value.denominazione);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new l.t.w(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM adatta_a_table";
                return _query;
            }
        };
    }

    @Override
    public Object insertAndDelete(final List<AdattaA> adatta,
            final h.v.d<? super h.r_2> continuation) {
        return l.r.v.c.r(__db, transactionContinuation -> AdattaDao.DefaultImpls.insertAndDeleteAdattaTransaction(this, adatta, (h.v.d) transactionContinuation), continuation);
    }

    @Override
    public Object replaceAll(final List<AdattaA> adatta, final h.v.d<? super h.r_2> continuation) {
        return l.t.d.a(__db, true, new Callable<h.r_2>() {
            @Override
            public h.r_2 call() {
                __db.a();
                __db.g();
                try {
                    // Every element is upserted in one transaction. No delete runs here, so rows
                    // missing from adatta remain.
                    __insertionAdapterOfAdattaA.f(adatta);
                    __db.k();
                    return h.r_2.a;
                } finally {
                    // h() runs even when f() throws, and in that case k() is skipped.
                    __db.h();
                }
            }

        }, continuation);
    }

    @Override
    public LiveData<List<AdattaA>> getAll() {
        final String _sql = "SELECT * FROM adatta_a_table";
        final l.t.t_2 _statement = l.t.t_2.g(_sql, 0);
        return __db.e.b(new String[]{"adatta_a_table"}, false, new Callable<List<AdattaA>>() {
            @Override
            public void finalize() {
                _statement.k();
            }

            @Override
            public List<AdattaA> call() {
                final Cursor _cursor = l.t.a0.b.a(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once per query, not per row.
                    final int _cursorIndexOfRoomID = l.r.v.c.g(_cursor, "roomID");
                    final int _cursorIndexOfAdattaA = l.r.v.c.g(_cursor, "adattaA");
                    final int _cursorIndexOfDenominazione = l.r.v.c.g(_cursor, "denominazione");
                    // An empty table yields an empty list, never null.
                    final List<AdattaA> _result = new ArrayList<AdattaA>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AdattaA _item;
                        final int _tmpRoomID;
                        _tmpRoomID = _cursor.getInt(_cursorIndexOfRoomID);
                        final long _tmpAdattaA;
                        _tmpAdattaA = _cursor.getLong(_cursorIndexOfAdattaA);
                        final String _tmpDenominazione;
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
                    // The cursor is closed even when reading a row throws.
                    _cursor.close();
                }
            }
        });
    }
}
