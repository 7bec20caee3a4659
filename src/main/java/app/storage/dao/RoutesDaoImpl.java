package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.converters.AnagraficheAutoreConverter;
import app.converters.ImmagineCopertinaConverter;
import app.converters.PercorsiListConverter;
import app.converters.RigIsoleCollegateListConverter;
import app.data.di.DataRegistry;
import app.data.model.RouteDb;

import common.DaoDefaults;

import it.emis.rockingreece.data_storage.entity.AnagraficheAutoreEntity;
import it.emis.rockingreece.data_storage.entity.ImmagineCopertinaEntity;
import it.emis.rockingreece.data_storage.entity.PercorsiEntity;
import it.emis.rockingreece.data_storage.entity.RIGIsoleCollegateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class RoutesDaoImpl implements RoutesDao {
    /**
     * The converter instances are per dao. insertionAdapter reads them through RoutesDaoImpl.this.
     */
    public final AnagraficheAutoreConverter anagraficheConverter = new AnagraficheAutoreConverter();
    public final l.t.l_2 database;
    public final l.t.w deleteAllStatement;
    public final l.t.g<RouteDb> insertionAdapter;
    public final ImmagineCopertinaConverter immagineConverter = new ImmagineCopertinaConverter();
    public final RigIsoleCollegateListConverter rigConverter = new RigIsoleCollegateListConverter();
    public final PercorsiListConverter percorsiConverter = new PercorsiListConverter();

    public RoutesDaoImpl(l.t.l_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new l.t.g<RouteDb>(roomDatabase) {
            @Override
            public String c() {
                // Eleven placeholders in column order. nullif(?, 0) turns a roomId of 0 into NULL,
                // and OR REPLACE overwrites a row with the same key.
                return "INSERT OR REPLACE INTO `routes` (`roomID`,`idroute`,`denominazione`,`sottotitolo`,`descrizione`,`immagineCopertina`,`url`,`descrizioneHtml`,`anagraficheAutore`,`rigIsoleCollegate`,`percorsi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(l.v.a.f_2 statement, RouteDb routeDb) {
                // Bind indices 1 to 11 must follow the column list above. Inserting a column means
                // renumbering every later index.
                statement.W(1, routeDb.roomId);
                statement.W(2, routeDb.routeId);
                String title = routeDb.title;
                if (title == null) {
                    statement.C(3);
                } else {
                    statement.q(3, title);
                }
                String subtitle = routeDb.subtitle;
                if (subtitle == null) {
                    statement.C(4);
                } else {
                    statement.q(4, subtitle);
                }
                String description = routeDb.description;
                if (description == null) {
                    statement.C(5);
                } else {
                    statement.q(5, description);
                }
                // coverImage, authorInfo, islands and paths have no C(n) branch. Each is checked
                // with h.x.c.i.e and then bound with q, so columns 6, 9, 10 and 11 always receive
                // a string.
                ImmagineCopertinaConverter immagineCopertinaConverter = RoutesDaoImpl.this.immagineConverter;
                ImmagineCopertinaEntity immagineCopertinaEntity = routeDb.coverImage;
                // The converter instance is only null-checked. The JSON string itself comes from
                // the DataRegistry adapter.
                Objects.requireNonNull(immagineCopertinaConverter);
                h.x.c.i.e(immagineCopertinaEntity, "value");
                DataRegistry dataRegistry = DataRegistry.INSTANCE;
                // Serialised through the adapter held by DataRegistry, not through the converter,
                // so the adapter and the converter's fromJson must agree on format.
                String coverImageJson = ((m.i.a.l_2) DataRegistry.immagineCopertinaAdapter.getValue()).d(immagineCopertinaEntity);
                h.x.c.i.d(coverImageJson, "adapter.toJson(value)");
                statement.q(6, coverImageJson);
                String url = routeDb.url;
                if (url == null) {
                    statement.C(7);
                } else {
                    statement.q(7, url);
                }
                String htmlDescription = routeDb.htmlDescription;
                if (htmlDescription == null) {
                    statement.C(8);
                } else {
                    statement.q(8, htmlDescription);
                }
                AnagraficheAutoreConverter anagraficheAutoreConverter = RoutesDaoImpl.this.anagraficheConverter;
                AnagraficheAutoreEntity anagraficheAutoreEntity = routeDb.authorInfo;
                Objects.requireNonNull(anagraficheAutoreConverter);
                h.x.c.i.e(anagraficheAutoreEntity, "value");
                String authorInfoJson = ((m.i.a.l_2) DataRegistry.anagraficheAutoreAdapter.getValue()).d(anagraficheAutoreEntity);
                h.x.c.i.d(authorInfoJson, "adapter.toJson(value)");
                statement.q(9, authorInfoJson);
                RigIsoleCollegateListConverter rigIsoleCollegateListConverter = RoutesDaoImpl.this.rigConverter;
                // A list value, checked under the name "list" rather than "value"; an empty list
                // is still serialised and bound.
                List<RIGIsoleCollegateEntity> islands = routeDb.islands;
                Objects.requireNonNull(rigIsoleCollegateListConverter);
                h.x.c.i.e(islands, "list");
                String islandsJson = ((m.i.a.l_2) DataRegistry.rigIsoleListAdapter.getValue()).d(islands);
                h.x.c.i.d(islandsJson, "adapter.toJson(list)");
                statement.q(10, islandsJson);
                PercorsiListConverter percorsiListConverter = RoutesDaoImpl.this.percorsiConverter;
                List<PercorsiEntity> paths = routeDb.paths;
                Objects.requireNonNull(percorsiListConverter);
                h.x.c.i.e(paths, "list");
                String pathsJson = ((m.i.a.l_2) DataRegistry.percorsiListAdapter.getValue()).d(paths);
                h.x.c.i.d(pathsJson, "adapter.toJson(list)");
                statement.q(11, pathsJson);
            }
        };
        this.deleteAllStatement = new l.t.w(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM routes";
            }
        };
    }

    @Override
    public Object insertAndDeleteTransaction(final List<RouteDb> list, h.v.d<? super h.r_2> continuation) {
        return l.r.v.c.r(this.database, new h.x.b.l_2<h.v.d<? super h.r_2>, Object>() {
            @Override
            public Object j(h.v.d<? super h.r_2> transactionContinuation) {
                return DaoDefaults.routesInsertAndDeleteTransaction(RoutesDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<RouteDb> list, h.v.d<? super h.r_2> continuation) {
        return l.t.d.a(this.database, true, new Callable<h.r_2>() {
            @Override
            public h.r_2 call() {
                RoutesDaoImpl.this.database.a();
                RoutesDaoImpl.this.database.g();
                try {
                    RoutesDaoImpl.this.insertionAdapter.f(list);
                    RoutesDaoImpl.this.database.k();
                    return h.r_2.a;
                } finally {
                    RoutesDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public RouteDb getById(long routeId) {
        // Filters by idroute. If several rows share an idroute, only the first row read by
        // moveToFirst is returned.
        l.t.t_2 query = l.t.t_2.g("SELECT * FROM routes WHERE idroute = ?", 1);
        query.W(1, routeId);
        // database.b() runs before the query here. observeAll does not call it.
        this.database.b();
        l.t.l_2 roomDatabase = this.database;
        Cursor cursor = l.t.a0.b.a(roomDatabase, query, false, null);
        try {
            int roomIdIndex = l.r.v.c.g(cursor, "roomID");
            int idRouteIndex = l.r.v.c.g(cursor, "idroute");
            int denominazioneIndex = l.r.v.c.g(cursor, "denominazione");
            int sottotitoloIndex = l.r.v.c.g(cursor, "sottotitolo");
            int descrizioneIndex = l.r.v.c.g(cursor, "descrizione");
            int immagineCopertinaIndex = l.r.v.c.g(cursor, "immagineCopertina");
            int urlIndex = l.r.v.c.g(cursor, "url");
            int descrizioneHtmlIndex = l.r.v.c.g(cursor, "descrizioneHtml");
            int anagraficheAutoreIndex = l.r.v.c.g(cursor, "anagraficheAutore");
            int rigIsoleCollegateIndex = l.r.v.c.g(cursor, "rigIsoleCollegate");
            int percorsiIndex = l.r.v.c.g(cursor, "percorsi");
            // Stays null when the cursor has no rows.
            RouteDb routeDb = null;
            if (cursor.moveToFirst()) {
                int roomId = cursor.getInt(roomIdIndex);
                long idRoute = cursor.getLong(idRouteIndex);
                String denominazione = cursor.isNull(denominazioneIndex) ? null : cursor.getString(denominazioneIndex);
                String sottotitolo = cursor.isNull(sottotitoloIndex) ? null : cursor.getString(sottotitoloIndex);
                String descrizione = cursor.isNull(descrizioneIndex) ? null : cursor.getString(descrizioneIndex);
                // A NULL column is passed to fromJson as null, so fromJson decides what a missing
                // cover image becomes.
                ImmagineCopertinaEntity immagineCopertinaEntity = this.immagineConverter.fromJson(cursor.isNull(immagineCopertinaIndex) ? null : cursor.getString(immagineCopertinaIndex));
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String descrizioneHtml = cursor.isNull(descrizioneHtmlIndex) ? null : cursor.getString(descrizioneHtmlIndex);
                AnagraficheAutoreEntity anagraficheAutoreEntity = this.anagraficheConverter.fromJson(cursor.isNull(anagraficheAutoreIndex) ? null : cursor.getString(anagraficheAutoreIndex));
                List<RIGIsoleCollegateEntity> islands = this.rigConverter.fromJson(cursor.isNull(rigIsoleCollegateIndex) ? null : cursor.getString(rigIsoleCollegateIndex));
                String percorsiJson = cursor.isNull(percorsiIndex) ? null : cursor.getString(percorsiIndex);
                // Constructor argument order must match RouteDb: roomId first, the four
                // JSON-backed values in their column positions, and paths last.
                routeDb = new RouteDb(roomId, idRoute, denominazione, sottotitolo, descrizione, immagineCopertinaEntity, url, descrizioneHtml, anagraficheAutoreEntity, islands, this.percorsiConverter.fromJson(percorsiJson));
            }
            return routeDb;
        } finally {
            cursor.close();
            query.k();
        }
    }

    @Override
    public LiveData<List<RouteDb>> observeAll() {
        // Unlike getById, this query is shared by every run of the Callable and is released only
        // in finalize.
        final l.t.t_2 query = l.t.t_2.g("SELECT * FROM routes", 0);
        // The table name listed here must match the FROM clause of the query.
        return this.database.e.b(new String[]{"routes"}, false, new Callable<List<RouteDb>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<RouteDb> call() {
                Cursor cursor = l.t.a0.b.a(RoutesDaoImpl.this.database, query, false, null);
                try {
                    int roomIdIndex = l.r.v.c.g(cursor, "roomID");
                    int idRouteIndex = l.r.v.c.g(cursor, "idroute");
                    int denominazioneIndex = l.r.v.c.g(cursor, "denominazione");
                    int sottotitoloIndex = l.r.v.c.g(cursor, "sottotitolo");
                    int descrizioneIndex = l.r.v.c.g(cursor, "descrizione");
                    int immagineCopertinaIndex = l.r.v.c.g(cursor, "immagineCopertina");
                    int urlIndex = l.r.v.c.g(cursor, "url");
                    int descrizioneHtmlIndex = l.r.v.c.g(cursor, "descrizioneHtml");
                    int anagraficheAutoreIndex = l.r.v.c.g(cursor, "anagraficheAutore");
                    int rigIsoleCollegateIndex = l.r.v.c.g(cursor, "rigIsoleCollegate");
                    int percorsiIndex = l.r.v.c.g(cursor, "percorsi");
                    // Presized from getCount(). An empty table gives an empty list.
                    ArrayList<RouteDb> routes = new ArrayList<>(cursor.getCount());
                    // Each JSON column is read as null when NULL and handed to its converter
                    // unchanged.
                    while (cursor.moveToNext()) {
                        int roomId = cursor.getInt(roomIdIndex);
                        long idRoute = cursor.getLong(idRouteIndex);
                        String denominazione = cursor.isNull(denominazioneIndex) ? null : cursor.getString(denominazioneIndex);
                        String sottotitolo = cursor.isNull(sottotitoloIndex) ? null : cursor.getString(sottotitoloIndex);
                        String descrizione = cursor.isNull(descrizioneIndex) ? null : cursor.getString(descrizioneIndex);
                        String immagineCopertinaJson = cursor.isNull(immagineCopertinaIndex) ? null : cursor.getString(immagineCopertinaIndex);
                        ImmagineCopertinaEntity immagineCopertinaEntity = RoutesDaoImpl.this.immagineConverter.fromJson(immagineCopertinaJson);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String descrizioneHtml = cursor.isNull(descrizioneHtmlIndex) ? null : cursor.getString(descrizioneHtmlIndex);
                        String anagraficheAutoreJson = cursor.isNull(anagraficheAutoreIndex) ? null : cursor.getString(anagraficheAutoreIndex);
                        AnagraficheAutoreEntity anagraficheAutoreEntity = RoutesDaoImpl.this.anagraficheConverter.fromJson(anagraficheAutoreJson);
                        String rigIsoleCollegateJson = cursor.isNull(rigIsoleCollegateIndex) ? null : cursor.getString(rigIsoleCollegateIndex);
                        List<RIGIsoleCollegateEntity> islands = RoutesDaoImpl.this.rigConverter.fromJson(rigIsoleCollegateJson);
                        String percorsiJson = cursor.isNull(percorsiIndex) ? null : cursor.getString(percorsiIndex);
                        List<PercorsiEntity> paths = RoutesDaoImpl.this.percorsiConverter.fromJson(percorsiJson);
                        routes.add(new RouteDb(roomId, idRoute, denominazione, sottotitolo, descrizione, immagineCopertinaEntity, url, descrizioneHtml, anagraficheAutoreEntity, islands, paths));
                    }
                    return routes;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
