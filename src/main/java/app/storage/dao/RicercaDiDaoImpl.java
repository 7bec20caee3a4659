package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.model.RicercaDi;

import common.DaoDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RicercaDiDaoImpl implements RicercaDiDao {
    public final l.t.l_2 database;
    public final l.t.w deleteAllStatement;
    public final l.t.g<RicercaDi> insertionAdapter;

    public RicercaDiDaoImpl(l.t.l_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new l.t.g<RicercaDi>(roomDatabase) {
            @Override
            public String c() {
                // nullif(?, 0) binds a roomId of 0 as NULL. OR REPLACE then replaces any existing
                // row that has the same key.
                return "INSERT OR REPLACE INTO `ricerca_di_table` (`roomID`,`ricerca`,`denominazione`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(l.v.a.f_2 statement, RicercaDi ricercaDi) {
                statement.W(1, ricercaDi.roomId);
                statement.W(2, ricercaDi.ricerca);
                String denominazione = ricercaDi.denominazione;
                // A null denominazione is bound with C(3) rather than q, so the column stores
                // NULL.
                if (denominazione == null) {
                    statement.C(3);
                } else {
                    statement.q(3, denominazione);
                }
            }
        };
        this.deleteAllStatement = new l.t.w(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ricerca_di_table";
            }
        };
    }

    @Override
    public Object insertAndDeleteTransaction(final List<RicercaDi> list, h.v.d<? super h.r_2> continuation) {
        return l.r.v.c.r(this.database, new h.x.b.l_2<h.v.d<? super h.r_2>, Object>() {
            @Override
            public Object j(h.v.d<? super h.r_2> transactionContinuation) {
                return DaoDefaults.ricercaDiInsertAndDeleteTransaction(RicercaDiDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<RicercaDi> list, h.v.d<? super h.r_2> continuation) {
        return l.t.d.a(this.database, true, new Callable<h.r_2>() {
            @Override
            public h.r_2 call() {
                // f(list) writes every row before k(). If any row throws, k() is skipped, but h()
                // still runs in finally.
                RicercaDiDaoImpl.this.database.a();
                RicercaDiDaoImpl.this.database.g();
                try {
                    RicercaDiDaoImpl.this.insertionAdapter.f(list);
                    RicercaDiDaoImpl.this.database.k();
                    return h.r_2.a;
                } finally {
                    RicercaDiDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<RicercaDi>> observeAll() {
        // The query object outlives this method. It is owned by the Callable below, which may run
        // repeatedly, and is released only in finalize.
        final l.t.t_2 query = l.t.t_2.g("SELECT * FROM ricerca_di_table", 0);
        // The table name here has to match the one in the SELECT above.
        return this.database.e.b(new String[]{"ricerca_di_table"}, false, new Callable<List<RicercaDi>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<RicercaDi> call() {
                Cursor cursor = l.t.a0.b.a(RicercaDiDaoImpl.this.database, query, false, null);
                try {
                    int roomIdIndex = l.r.v.c.g(cursor, "roomID");
                    int ricercaIndex = l.r.v.c.g(cursor, "ricerca");
                    int denominazioneIndex = l.r.v.c.g(cursor, "denominazione");
                    // An empty table yields an empty list, never null.
                    ArrayList<RicercaDi> results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column indices are looked up by name, so the SELECT * column order does
                        // not matter. A NULL denominazione maps to null.
                        results.add(new RicercaDi(cursor.getInt(roomIdIndex), cursor.getLong(ricercaIndex), cursor.isNull(denominazioneIndex) ? null : cursor.getString(denominazioneIndex)));
                    }
                    return results;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
