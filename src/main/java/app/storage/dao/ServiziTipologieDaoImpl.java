package app.storage.dao;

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
     * Only roomId, typeId and title are mapped. Their column names appear in the INSERT text and
     * in both readers, so a renamed column means editing all of them together.
     */
    public final l.t.l_2 database;

    public final l.t.g<ServiceTypeDb> insertionAdapter;

    public final l.t.w deleteAdapter;

    public ServiziTipologieDaoImpl(l.t.l_2 database) {
        this.database = database;
        insertionAdapter = new l.t.g<ServiceTypeDb>(database) {
            @Override
            public String c() {
                // nullif(?, 0) binds NULL instead of 0, so an entity whose roomId is still 0 is
                // stored without that value. INSERT OR REPLACE removes any row that breaks a
                // uniqueness constraint and writes this one, rather than failing.
                return "INSERT OR REPLACE INTO `servizi_tipologie` (`roomID`,`idtipologia`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(l.v.a.f_2 statement, ServiceTypeDb entity) {
                // Bind positions start at 1 and follow the column list of the INSERT above.
                // Reordering either one means reordering the other.
                statement.W(1, entity.roomId);

                final String _tmp = entity.typeId;
                // A null typeId or title never reaches q; it takes the separate branch instead.
                if (_tmp == null) {
                    statement.C(2);
                } else {
                    statement.q(2, _tmp);
                }
                final String _tmp_1 = entity.title;
                if (_tmp_1 == null) {
                    statement.C(3);
                } else {
                    statement.q(3, _tmp_1);
                }
            }
        };
        deleteAdapter = new l.t.w(database) {
            @Override
            public String c() {
                // No WHERE clause, so this targets every row of the table.
                final String query = "DELETE FROM servizi_tipologie";
                return query;
            }
        };
    }

    @Override
    public Object insertAll(List<ServiceTypeDb> service, h.v.d<? super h.r_2> continuation) {
        // Runs the interface's default implementation inside a database transaction
        return l.r.v.c.r(database, (transactionContinuation) -> DaoDefaults.insertAll(ServiziTipologieDaoImpl.this, service, (h.v.d) transactionContinuation), continuation);
    }

    @Override
    public List<ServiceTypeDb> getAll() {
        final String _sql = "SELECT * FROM servizi_tipologie";
        final l.t.t_2 _statement = l.t.t_2.g(_sql, 0);
        this.database.b();
        final Cursor _cursor = l.t.a0.b.a(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRoomId = l.r.v.c.g(_cursor, "roomID");
            final int _cursorIndexOfTypeId = l.r.v.c.g(_cursor, "idtipologia");
            final int _cursorIndexOfTitle = l.r.v.c.g(_cursor, "denominazione");
            // Sized from the row count, so the list does not grow while rows are added.
            final List<ServiceTypeDb> _result = new ArrayList<ServiceTypeDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceTypeDb _item;
                final int _tmpRoomId;
                _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                final String _tmpTypeId;
                // typeId and title may be NULL in a row; they come back as null, not as a string.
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
            // Both calls sit in finally, so they also run when reading a row throws.
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public Object insertAndDeleteTransaction(final List<ServiceTypeDb> items, h.v.d<? super h.r_2> continuation) {
        return l.t.d.a(database, true, new Callable<h.r_2>() {
            @Override
            public h.r_2 call() throws Exception {
                // These calls stay outside the try, so h is only reached after both have run.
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
        }, continuation);
    }

    @Override
    public LiveData<List<ServiceTypeDb>> observeAll() {
        final String _sql = "SELECT * FROM servizi_tipologie";
        final l.t.t_2 _statement = l.t.t_2.g(_sql, 0);
        // servizi_tipologie appears both in the SQL and in this table list, so a change to one
        // needs the same change to the other.
        return this.database.e.b(new String[]{"servizi_tipologie"}, false, new Callable<List<ServiceTypeDb>>() {
            @Override
            public List<ServiceTypeDb> call() throws Exception {
                // Only the cursor is closed per call. k on the shared statement is left to
                // finalize, because this callable reuses _statement each time it runs.
                final Cursor _cursor = l.t.a0.b.a(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRoomId = l.r.v.c.g(_cursor, "roomID");
                    final int _cursorIndexOfTypeId = l.r.v.c.g(_cursor, "idtipologia");
                    final int _cursorIndexOfTitle = l.r.v.c.g(_cursor, "denominazione");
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
                _statement.k();
            }
        });
    }

}
