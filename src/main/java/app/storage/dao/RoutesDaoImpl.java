/*
 * Maps RouteDb objects to the routes table through Room. Plain fields go to text and number
 * columns, while the cover image, author data, island list and path list are stored as JSON text.
 * Writing serialises those four values with adapters from DataRegistry, and reading turns the
 * column text back through the four converter fields. insertAll and deleteAll run as transactions
 * on Room's coroutine path, and getById is a blocking lookup of one row by idroute. observeAll
 * gives LiveData that re-reads the table on each change, and insertAndDeleteTransaction hands the
 * list to DaoDefaults inside one suspending transaction.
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
import com.squareup.moshi.JsonAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
     * Each dao holds one instance of each converter. On the read path their fromJson turns the
     * stored JSON text back into entities.
     */
    public final AnagraficheAutoreConverter anagraficheConverter = new AnagraficheAutoreConverter();
    public final RoomDatabase database;
    /**
     * This shared DELETE statement is executed by RoutesDeleteAllCallable, which reaches it and
     * the database through these public fields.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Binds one RouteDb per execution of the INSERT built in the constructor; insertAll feeds it
     * the whole list.
     */
    public final EntityInsertionAdapter<RouteDb> insertionAdapter;
    public final ImmagineCopertinaConverter immagineConverter = new ImmagineCopertinaConverter();
    public final RigIsoleCollegateListConverter rigConverter = new RigIsoleCollegateListConverter();
    public final PercorsiListConverter percorsiConverter = new PercorsiListConverter();

    public RoutesDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<RouteDb>(roomDatabase) {
            @Override
            public String createQuery() {
                // There are eleven placeholders in column order, matching bind indexes 1 to 11
                // below. nullif(?, 0) binds a roomId of 0 as a NULL key, while roomId 12 binds 12.
                // OR REPLACE overwrites a stored row whose key or unique value clashes instead of
                // failing.
                return "INSERT OR REPLACE INTO `routes` (`roomID`,`idroute`,`denominazione`,`sottotitolo`,`descrizione`,`immagineCopertina`,`url`,`descrizioneHtml`,`anagraficheAutore`,`rigIsoleCollegate`,`percorsi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RouteDb routeDb) {
                // roomId and routeId are always bound as numbers. The string fields that follow
                // bind SQL NULL when they are null.
                statement.bindLong(1, routeDb.roomId);
                statement.bindLong(2, routeDb.routeId);
                String title = routeDb.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String subtitle = routeDb.subtitle;
                if (subtitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, subtitle);
                }
                String description = routeDb.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description);
                }
                // The four object columns work differently from the strings. Each checks that its
                // value is non-null and throws if not, so a RouteDb with a null coverImage,
                // authorInfo, islands or paths cannot be inserted. Such a throw stops insertAll
                // partway, and its transaction rolls back the rows already written.
                ImmagineCopertinaConverter immagineCopertinaConverter = RoutesDaoImpl.this.immagineConverter;
                ImmagineCopertinaEntity immagineCopertinaEntity = routeDb.coverImage;
                Objects.requireNonNull(immagineCopertinaConverter);
                Intrinsics.checkNotNullParameter(immagineCopertinaEntity, "value");
                DataRegistry dataRegistry = DataRegistry.INSTANCE;
                // The JSON text comes from the DataRegistry adapter obtained through getValue(),
                // not from the converter object, which is used here only in the non-null check.
                String coverImageJson = ((JsonAdapter) DataRegistry.immagineCopertinaAdapter.getValue()).toJson(immagineCopertinaEntity);
                Intrinsics.checkNotNullExpressionValue(coverImageJson, "adapter.toJson(value)");
                // checkNotNullExpressionValue throws if the adapter returns null, so column 6
                // always receives a string and never NULL.
                statement.bindString(6, coverImageJson);
                String url = routeDb.url;
                if (url == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, url);
                }
                String htmlDescription = routeDb.htmlDescription;
                if (htmlDescription == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, htmlDescription);
                }
                AnagraficheAutoreConverter anagraficheAutoreConverter = RoutesDaoImpl.this.anagraficheConverter;
                AnagraficheAutoreEntity anagraficheAutoreEntity = routeDb.authorInfo;
                Objects.requireNonNull(anagraficheAutoreConverter);
                Intrinsics.checkNotNullParameter(anagraficheAutoreEntity, "value");
                // Column 9 follows the same pattern for the author data.
                String authorInfoJson = ((JsonAdapter) DataRegistry.anagraficheAutoreAdapter.getValue()).toJson(anagraficheAutoreEntity);
                Intrinsics.checkNotNullExpressionValue(authorInfoJson, "adapter.toJson(value)");
                statement.bindString(9, authorInfoJson);
                RigIsoleCollegateListConverter rigIsoleCollegateListConverter = RoutesDaoImpl.this.rigConverter;
                List<RIGIsoleCollegateEntity> islands = routeDb.islands;
                Objects.requireNonNull(rigIsoleCollegateListConverter);
                Intrinsics.checkNotNullParameter(islands, "list");
                // Each list is serialised whole into one JSON text in a single column. An empty
                // list is still bound as text, never as NULL.
                String islandsJson = ((JsonAdapter) DataRegistry.rigIsoleListAdapter.getValue()).toJson(islands);
                Intrinsics.checkNotNullExpressionValue(islandsJson, "adapter.toJson(list)");
                statement.bindString(10, islandsJson);
                PercorsiListConverter percorsiListConverter = RoutesDaoImpl.this.percorsiConverter;
                List<PercorsiEntity> paths = routeDb.paths;
                Objects.requireNonNull(percorsiListConverter);
                Intrinsics.checkNotNullParameter(paths, "list");
                String pathsJson = ((JsonAdapter) DataRegistry.percorsiListAdapter.getValue()).toJson(paths);
                Intrinsics.checkNotNullExpressionValue(pathsJson, "adapter.toJson(list)");
                statement.bindString(11, pathsJson);
            }
        };
        // DELETE with no WHERE clause, so executing it empties routes.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM routes";
            }
        };
    }

    @Override
    public Object insertAndDeleteTransaction(final List<RouteDb> list, Continuation<? super Unit> continuation) {
        // DaoDefaults receives the transaction's continuation, so its steps on this dao and list
        // commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return DaoDefaults.routesInsertAndDeleteTransaction(RoutesDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<RouteDb> list, Continuation<? super Unit> continuation) {
        // true selects Room's transaction executor. The result is Unit or a suspension marker for
        // the caller's coroutine.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoutesDaoImpl.this.database.assertNotMainThread();
                RoutesDaoImpl.this.database.beginTransaction();
                try {
                    RoutesDaoImpl.this.insertionAdapter.insert(list);
                    // The success mark comes only after every row is inserted. If one bind or
                    // insert throws, finally ends the transaction unmarked and none of the list is
                    // kept.
                    RoutesDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoutesDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public RouteDb getById(long routeId) {
        // A pooled query with one argument; it is released in finally once the row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE idroute = ?", 1);
        query.bindLong(1, routeId);
        // Throws if this blocking read is made from a context inherited from a suspending
        // transaction, as Room requires.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // getColumnIndexOrThrow fails at once if a column is missing, rather than leaving a
            // bad index for the reads below.
            int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
            int idRouteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idroute");
            int denominazioneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denominazione");
            int sottotitoloIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sottotitolo");
            int descrizioneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descrizione");
            int immagineCopertinaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "immagineCopertina");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int descrizioneHtmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descrizioneHtml");
            int anagraficheAutoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anagraficheAutore");
            int rigIsoleCollegateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rigIsoleCollegate");
            int percorsiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percorsi");
            RouteDb routeDb = null;
            // Only the first matching row is read. If no row has this idroute, for example
            // getById(42) on an empty table, the method returns null.
            if (cursor.moveToFirst()) {
                int roomId = cursor.getInt(roomIdIndex);
                long idRoute = cursor.getLong(idRouteIndex);
                String denominazione = cursor.isNull(denominazioneIndex) ? null : cursor.getString(denominazioneIndex);
                String sottotitolo = cursor.isNull(sottotitoloIndex) ? null : cursor.getString(sottotitoloIndex);
                String descrizione = cursor.isNull(descrizioneIndex) ? null : cursor.getString(descrizioneIndex);
                // Each JSON column is read as text, or as null when it is NULL, and passed to its
                // converter before the RouteDb is built.
                ImmagineCopertinaEntity immagineCopertinaEntity = this.immagineConverter.fromJson(cursor.isNull(immagineCopertinaIndex) ? null : cursor.getString(immagineCopertinaIndex));
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String descrizioneHtml = cursor.isNull(descrizioneHtmlIndex) ? null : cursor.getString(descrizioneHtmlIndex);
                AnagraficheAutoreEntity anagraficheAutoreEntity = this.anagraficheConverter.fromJson(cursor.isNull(anagraficheAutoreIndex) ? null : cursor.getString(anagraficheAutoreIndex));
                List<RIGIsoleCollegateEntity> islands = this.rigConverter.fromJson(cursor.isNull(rigIsoleCollegateIndex) ? null : cursor.getString(rigIsoleCollegateIndex));
                String percorsiJson = cursor.isNull(percorsiIndex) ? null : cursor.getString(percorsiIndex);
                // The constructor arguments follow the column order of the INSERT, with the path
                // list converted inline.
                routeDb = new RouteDb(roomId, idRoute, denominazione, sottotitolo, descrizione, immagineCopertinaEntity, url, descrizioneHtml, anagraficheAutoreEntity, islands, this.percorsiConverter.fromJson(percorsiJson));
            }
            return routeDb;
        } finally {
            cursor.close();
            // The cursor is closed and the query returned to Room's pool even when reading or
            // conversion throws.
            query.release();
        }
    }

    @Override
    public LiveData<List<RouteDb>> observeAll() {
        // The query is acquired once for the life of the LiveData and reused by each re-run of
        // call, so it is released in finalize when the callable is collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes", 0);
        // Room re-runs call whenever the routes table is invalidated while the LiveData is
        // observed. false means the read is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"routes"}, false, new Callable<List<RouteDb>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RouteDb> call() {
                // Each run opens a fresh cursor and closes it in finally, while the query object
                // itself stays acquired.
                Cursor cursor = DBUtil.query(RoutesDaoImpl.this.database, query, false, null);
                try {
                    int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
                    int idRouteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idroute");
                    int denominazioneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denominazione");
                    int sottotitoloIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sottotitolo");
                    int descrizioneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descrizione");
                    int immagineCopertinaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "immagineCopertina");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int descrizioneHtmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descrizioneHtml");
                    int anagraficheAutoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anagraficheAutore");
                    int rigIsoleCollegateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rigIsoleCollegate");
                    int percorsiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percorsi");
                    // The list is presized to the row count, so an empty table gives an empty
                    // list.
                    ArrayList<RouteDb> routes = new ArrayList<>(cursor.getCount());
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
                        // Rows keep cursor order, since the query has no ORDER BY.
                        routes.add(new RouteDb(roomId, idRoute, denominazione, sottotitolo, descrizione, immagineCopertinaEntity, url, descrizioneHtml, anagraficheAutoreEntity, islands, paths));
                    }
                    return routes;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // Completes with Unit once RoutesDeleteAllCallable has cleared the table in its own
        // transaction on Room's transaction executor.
        return CoroutinesRoom.execute(database, true, new RoutesDeleteAllCallable(this), continuation);
    }
}
