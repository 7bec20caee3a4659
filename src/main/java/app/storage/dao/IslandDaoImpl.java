/*
 * Persists IslandModel objects in islands_table and reads them back. Writes bind each model into
 * one INSERT OR REPLACE statement and turn nine nested or list fields into strings: eight go
 * through the converter fields and mareColore through a shared adapter. Reads run SELECT queries,
 * look the columns up by name and rebuild each model, decoding the same nine columns. insert and
 * deleteAll are suspending calls that run a transaction off the main thread; deleteAll delegates
 * to IslandClearCallable, which uses this object's database and deleteAdapter fields. getAll and
 * getById block the caller, while getAllLive returns LiveData that repeats its query when
 * islands_table changes.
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

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.di.DataRegistry;
import app.converters.AdattaAListConverter;
import app.converters.AnteprimaConverter;
import app.converters.ContattiListConverter;
import app.converters.CostoConverter;
import app.converters.DescrizioniListConverter;
import app.converters.InstagramMediaListConverter;
import app.converters.MareColoreConverter;
import app.converters.PiaceAListConverter;
import app.converters.RicercaDiListConverter;
import app.data.model.IslandModel;

import it.emis.rockingreece.data_storage.entity.AdattaAEntity;
import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.ContattiEntity;
import it.emis.rockingreece.data_storage.entity.CostoEntity;
import it.emis.rockingreece.data_storage.entity.DescrizioniEntity;
import it.emis.rockingreece.data_storage.entity.InstagramAPIMediaEntity;
import it.emis.rockingreece.data_storage.entity.MareColoreEntity;
import it.emis.rockingreece.data_storage.entity.PiaceAEntity;
import it.emis.rockingreece.data_storage.entity.RicercaDiEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shared.DaoDefaults;

/**
 * Unchecked warnings are silenced class-wide for the raw JsonAdapter cast in bind and the raw
 * Continuation cast in insertAndDelete.
 */
@SuppressWarnings("unchecked")
public final class IslandDaoImpl implements IslandsDao {
  /**
   * IslandClearCallable reads this field directly and begins and ends its transaction on it. Every
   * query and statement in this DAO runs against this one database.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert call; it holds the INSERT OR REPLACE
   * SQL and the column binding below.
   */
  public final EntityInsertionAdapter<IslandModel> insertionAdapter;

  /**
   * One DELETE statement is shared by every deleteAll call. Whoever acquires it must release it
   * afterwards, as IslandClearCallable does, or later acquires fall back to compiling a new
   * statement each time.
   */
  public final SharedSQLiteStatement deleteAdapter;

  /**
   * Each converter is made once per DAO and used in both directions: toJson in bind, and decode in
   * the three readers. The readers pass null to decode whenever the column holds SQL NULL.
   */
  public final CostoConverter costoConverter = new CostoConverter();

  /**
   * Only the read paths use this converter; bind writes mareColore through
   * DataRegistry.mareColoreAdapter instead. The two must produce and accept the same text for a
   * value to come back unchanged after a write and a read.
   */
  public final MareColoreConverter mareColoreConverter = new MareColoreConverter();

  public final AnteprimaConverter anteprimaConverter = new AnteprimaConverter();

  public final AdattaAListConverter adattaAConverter = new AdattaAListConverter();

  public final PiaceAListConverter piaceAConverter = new PiaceAListConverter();

  public final RicercaDiListConverter ricercaDiConverter = new RicercaDiListConverter();

  public final ContattiListConverter contattiConverter = new ContattiListConverter();

  public final DescrizioniListConverter descrizioniConverter = new DescrizioniListConverter();

  public final InstagramMediaListConverter instagramMediaConverter = new InstagramMediaListConverter();

  /**
   * The anonymous adapters below capture this DAO so that bind can reach the converter fields.
   * Those fields are already set, because field initializers run before this constructor body.
   */
  public IslandDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<IslandModel>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order bind fills its nineteen placeholders, so adding or
        // moving a column means renumbering every bind index after it. nullif(?, 0) stores NULL
        // when roomId is 0 and the value itself otherwise, e.g. 0 becomes NULL and 5 stays 5. OR
        // REPLACE makes a write that hits an existing key or unique value replace that row.
        return "INSERT OR REPLACE INTO `islands_table` (`roomID`,`idisola`,`denominazione`,`massima`,`costo`,`mareColore`,`descrizione`,`descrizioneHtml`,`anteprima`,`coordinataX`,`coordinataY`,`url`,`descrizioneSenzaHTML`,`adattaA`,`piaceA`,`ricercaDi`,`contatti`,`descrizioni`,`istagramAPIMedia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IslandModel value) {
        // Placeholders 1 and 2 take the two numeric ids; roomId then passes through the nullif in
        // the SQL above.
        stmt.bindLong(1, value.roomId);
        stmt.bindLong(2, value.idIsola);
        // A null text field binds SQL NULL instead of calling bindString, which rejects null. The
        // same pattern repeats for placeholders 4, 7, 8 and 10 to 13.
        if (value.denominazione == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.denominazione);
        }
        if (value.massima == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.massima);
        }
        // Converter-backed columns have no null branch, so toJson must return a non-null string
        // for every value of the field, a null field included, or bindString throws.
        stmt.bindString(5, costoConverter.toJson(value.costo));
        // mareColore is serialized directly through the shared JSON adapter
        final String _tmpMareColoreJson = ((JsonAdapter) DataRegistry.mareColoreAdapter.getValue()).toJson(value.mareColore);
        // The adapter was cast to the raw JsonAdapter type, so whether value.mareColore fits that
        // adapter is checked only at run time.
        stmt.bindString(6, _tmpMareColoreJson);
        if (value.descrizione == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.descrizione);
        }
        if (value.descrizioneHtml == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.descrizioneHtml);
        }
        // anteprima goes through its converter into placeholder 9, between descrizioneHtml and
        // coordinataX, matching the column list.
        stmt.bindString(9, anteprimaConverter.toJson(value.anteprima));
        // coordinataX and coordinataY are stored as text, not numbers, and may be NULL.
        if (value.coordinataX == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.coordinataX);
        }
        if (value.coordinataY == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.coordinataY);
        }
        if (value.url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.url);
        }
        if (value.descrizioneSenzaHtml == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.descrizioneSenzaHtml);
        }
        // The six list fields fill placeholders 14 to 19 in column order; e.g. contatti is the
        // 17th column, so it binds at index 17.
        stmt.bindString(14, adattaAConverter.toJson(value.adattaA));
        stmt.bindString(15, piaceAConverter.toJson(value.piaceA));
        stmt.bindString(16, ricercaDiConverter.toJson(value.ricercaDi));
        stmt.bindString(17, contattiConverter.toJson(value.contatti));
        stmt.bindString(18, descrizioniConverter.toJson(value.descrizioni));
        stmt.bindString(19, instagramMediaConverter.toJson(value.instagramMedia));
      }
    };
    // The DELETE has no WHERE clause, so running it removes every row of islands_table. It takes
    // no arguments, so nothing needs binding before each run.
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM islands_table";
      }
    };
  }

  /**
   * Writes the whole list in one transaction on Room's coroutine executor; the true argument asks
   * for a transaction. The returned Object is the suspension marker or the result, as with any
   * suspending call made from Java.
   */
  @Override
  public Object insert(final List<IslandModel> entities, final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Throws on the main thread unless the database was built to allow main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          // The transaction is marked successful only after every row was inserted. If any row
          // throws, endTransaction in finally rolls back every row of this call and the table
          // stays as before. An empty list commits a transaction that changes nothing.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $continuation);
  }

  @Override
  public Object insertAndDelete(final List<IslandModel> entities,
      final Continuation<? super Unit> $continuation) {
    // Runs DaoDefaults.insertAndDeleteIslands with this DAO and the list inside one
    // withTransaction block, so the database work it does commits or rolls back as one unit. The
    // lambda's argument is the continuation Room supplies, passed on through a raw cast.
    return RoomDatabaseKt.withTransaction(database, (Object __cont) -> DaoDefaults.insertAndDeleteIslands(IslandDaoImpl.this, entities, (Continuation) __cont), $continuation);
  }

  /**
   * Reads every row synchronously on the calling thread and returns them as a new list. The query
   * has no ORDER BY, so the order is whatever SQLite returns. An empty table gives an empty list,
   * not null.
   */
  @Override
  public List<IslandModel> getAll() {
    final String _sql = "SELECT * FROM islands_table";
    // acquire takes a query object from Room's shared pool; 0 is the number of arguments to bind.
    // The object goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read from a coroutine context inherited from a
    // suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order in which SELECT
      // * returns columns does not matter. getColumnIndexOrThrow throws if a column is missing
      // from the result, for example after it was renamed in the table.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfIdIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "idisola");
      final int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
      final int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
      final int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
      final int _cursorIndexOfMareColore = CursorUtil.getColumnIndexOrThrow(_cursor, "mareColore");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfDescrizioneHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneHtml");
      final int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
      final int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
      final int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescrizioneSenzaHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
      final int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
      final int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
      final int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
      final int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
      final int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
      final int _cursorIndexOfInstagramMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
      // Sized to the row count so the list does not grow while it fills; a count of 0 yields an
      // empty list.
      final List<IslandModel> _result = new ArrayList<IslandModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IslandModel _item;
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        final long _tmpIdIsola;
        _tmpIdIsola = _cursor.getLong(_cursorIndexOfIdIsola);
        final String _tmpDenominazione;
        if (_cursor.isNull(_cursorIndexOfDenominazione)) {
          _tmpDenominazione = null;
        } else {
          _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
        }
        final String _tmpMassima;
        if (_cursor.isNull(_cursorIndexOfMassima)) {
          _tmpMassima = null;
        } else {
          _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
        }
        // JSON-backed columns are first read as a nullable string and then decoded. costo,
        // mareColore, anteprima and the six list columns all follow this two-step read, each with
        // its own converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCosto)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCosto);
        }
        final CostoEntity _tmpCosto;
        // decode receives null when costo is SQL NULL, so the converter decides what an absent
        // costo value becomes.
        _tmpCosto = costoConverter.decode(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMareColore)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMareColore);
        }
        final MareColoreEntity _tmpMareColore;
        _tmpMareColore = mareColoreConverter.decode(_tmp_1);
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        final String _tmpDescrizioneHtml;
        if (_cursor.isNull(_cursorIndexOfDescrizioneHtml)) {
          _tmpDescrizioneHtml = null;
        } else {
          _tmpDescrizioneHtml = _cursor.getString(_cursorIndexOfDescrizioneHtml);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnteprima)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
        }
        final AnteprimaEntity _tmpAnteprima;
        _tmpAnteprima = anteprimaConverter.decode(_tmp_2);
        final String _tmpCoordinataX;
        if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
          _tmpCoordinataX = null;
        } else {
          _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
        }
        final String _tmpCoordinataY;
        if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
          _tmpCoordinataY = null;
        } else {
          _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDescrizioneSenzaHtml;
        if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHtml)) {
          _tmpDescrizioneSenzaHtml = null;
        } else {
          _tmpDescrizioneSenzaHtml = _cursor.getString(_cursorIndexOfDescrizioneSenzaHtml);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdattaA)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdattaA);
        }
        final List<AdattaAEntity> _tmpAdattaA;
        // The list columns decode into typed lists; as with the other JSON columns, a SQL NULL
        // reaches decode as null.
        _tmpAdattaA = adattaAConverter.decode(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPiaceA)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPiaceA);
        }
        final List<PiaceAEntity> _tmpPiaceA;
        _tmpPiaceA = piaceAConverter.decode(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRicercaDi);
        }
        final List<RicercaDiEntity> _tmpRicercaDi;
        _tmpRicercaDi = ricercaDiConverter.decode(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfContatti)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfContatti);
        }
        final List<ContattiEntity> _tmpContatti;
        _tmpContatti = contattiConverter.decode(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDescrizioni);
        }
        final List<DescrizioniEntity> _tmpDescrizioni;
        _tmpDescrizioni = descrizioniConverter.decode(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInstagramMedia)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInstagramMedia);
        }
        final List<InstagramAPIMediaEntity> _tmpInstagramMedia;
        _tmpInstagramMedia = instagramMediaConverter.decode(_tmp_8);
        // Arguments follow the column order of the INSERT, so the IslandModel constructor must
        // take the nineteen values in exactly this order. Swapping two String arguments, such as
        // coordinataX and coordinataY, would compile and silently mix up the fields.
        _item = new IslandModel(_tmpRoomId,_tmpIdIsola,_tmpDenominazione,_tmpMassima,_tmpCosto,_tmpMareColore,_tmpDescrizione,_tmpDescrizioneHtml,_tmpAnteprima,_tmpCoordinataX,_tmpCoordinataY,_tmpUrl,_tmpDescrizioneSenzaHtml,_tmpAdattaA,_tmpPiaceA,_tmpRicercaDi,_tmpContatti,_tmpDescrizioni,_tmpInstagramMedia);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception: the cursor is closed and the query object goes back
      // to Room's pool, after which it must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks an island up by idisola, not by roomID, and returns null when no row matches; e.g.
   * getById(12) with no row whose idisola is 12 yields null.
   */
  @Override
  public IslandModel getById(final long id) {
    final String _sql = "SELECT * FROM islands_table WHERE idisola = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds id to the single ? at index 1, matching the one argument acquire was told to expect.
    _statement.bindLong(1, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfIdIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "idisola");
      final int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
      final int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
      final int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
      final int _cursorIndexOfMareColore = CursorUtil.getColumnIndexOrThrow(_cursor, "mareColore");
      final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
      final int _cursorIndexOfDescrizioneHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneHtml");
      final int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
      final int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
      final int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescrizioneSenzaHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
      final int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
      final int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
      final int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
      final int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
      final int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
      final int _cursorIndexOfInstagramMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
      final IslandModel _result;
      // Only the first row is used. If several rows share the same idisola, which one comes first
      // is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        final long _tmpIdIsola;
        _tmpIdIsola = _cursor.getLong(_cursorIndexOfIdIsola);
        final String _tmpDenominazione;
        if (_cursor.isNull(_cursorIndexOfDenominazione)) {
          _tmpDenominazione = null;
        } else {
          _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
        }
        final String _tmpMassima;
        if (_cursor.isNull(_cursorIndexOfMassima)) {
          _tmpMassima = null;
        } else {
          _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCosto)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCosto);
        }
        final CostoEntity _tmpCosto;
        _tmpCosto = costoConverter.decode(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMareColore)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMareColore);
        }
        final MareColoreEntity _tmpMareColore;
        _tmpMareColore = mareColoreConverter.decode(_tmp_1);
        final String _tmpDescrizione;
        if (_cursor.isNull(_cursorIndexOfDescrizione)) {
          _tmpDescrizione = null;
        } else {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
        }
        final String _tmpDescrizioneHtml;
        if (_cursor.isNull(_cursorIndexOfDescrizioneHtml)) {
          _tmpDescrizioneHtml = null;
        } else {
          _tmpDescrizioneHtml = _cursor.getString(_cursorIndexOfDescrizioneHtml);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnteprima)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
        }
        final AnteprimaEntity _tmpAnteprima;
        _tmpAnteprima = anteprimaConverter.decode(_tmp_2);
        final String _tmpCoordinataX;
        if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
          _tmpCoordinataX = null;
        } else {
          _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
        }
        final String _tmpCoordinataY;
        if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
          _tmpCoordinataY = null;
        } else {
          _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDescrizioneSenzaHtml;
        if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHtml)) {
          _tmpDescrizioneSenzaHtml = null;
        } else {
          _tmpDescrizioneSenzaHtml = _cursor.getString(_cursorIndexOfDescrizioneSenzaHtml);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdattaA)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdattaA);
        }
        final List<AdattaAEntity> _tmpAdattaA;
        _tmpAdattaA = adattaAConverter.decode(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPiaceA)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPiaceA);
        }
        final List<PiaceAEntity> _tmpPiaceA;
        _tmpPiaceA = piaceAConverter.decode(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRicercaDi);
        }
        final List<RicercaDiEntity> _tmpRicercaDi;
        _tmpRicercaDi = ricercaDiConverter.decode(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfContatti)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfContatti);
        }
        final List<ContattiEntity> _tmpContatti;
        _tmpContatti = contattiConverter.decode(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDescrizioni);
        }
        final List<DescrizioniEntity> _tmpDescrizioni;
        _tmpDescrizioni = descrizioniConverter.decode(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfInstagramMedia)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfInstagramMedia);
        }
        final List<InstagramAPIMediaEntity> _tmpInstagramMedia;
        _tmpInstagramMedia = instagramMediaConverter.decode(_tmp_8);
        // Same nineteen-argument order as in getAll and in the INSERT column list.
        _result = new IslandModel(_tmpRoomId,_tmpIdIsola,_tmpDenominazione,_tmpMassima,_tmpCosto,_tmpMareColore,_tmpDescrizione,_tmpDescrizioneHtml,_tmpAnteprima,_tmpCoordinataX,_tmpCoordinataY,_tmpUrl,_tmpDescrizioneSenzaHtml,_tmpAdattaA,_tmpPiaceA,_tmpRicercaDi,_tmpContatti,_tmpDescrizioni,_tmpInstagramMedia);
      } else {
        // No row matched, so the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the query on Room's background executor while observed, and again
   * each time a write invalidates islands_table. Each run delivers a fresh list. The false
   * argument means the query is not wrapped in a transaction.
   */
  @Override
  public LiveData<List<IslandModel>> getAllLive() {
    final String _sql = "SELECT * FROM islands_table";
    // The query object is acquired once and reused for every refresh of the LiveData, so it is
    // released in finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"islands_table"}, false, new Callable<List<IslandModel>>() {
      @Override
      public List<IslandModel> call() throws Exception {
        // Each refresh opens a new cursor on the same statement; the finally below closes only the
        // cursor and keeps the statement for the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfIdIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "idisola");
          final int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
          final int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
          final int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
          final int _cursorIndexOfMareColore = CursorUtil.getColumnIndexOrThrow(_cursor, "mareColore");
          final int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
          final int _cursorIndexOfDescrizioneHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneHtml");
          final int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
          final int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
          final int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDescrizioneSenzaHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
          final int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
          final int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
          final int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
          final int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
          final int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
          final int _cursorIndexOfInstagramMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
          // A new list is built per refresh, so observers never see a list while it is being
          // filled; an empty table delivers an empty list.
          final List<IslandModel> _result = new ArrayList<IslandModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IslandModel _item;
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final long _tmpIdIsola;
            _tmpIdIsola = _cursor.getLong(_cursorIndexOfIdIsola);
            final String _tmpDenominazione;
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
              _tmpDenominazione = null;
            } else {
              _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }
            final String _tmpMassima;
            if (_cursor.isNull(_cursorIndexOfMassima)) {
              _tmpMassima = null;
            } else {
              _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCosto)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCosto);
            }
            final CostoEntity _tmpCosto;
            _tmpCosto = costoConverter.decode(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMareColore)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMareColore);
            }
            final MareColoreEntity _tmpMareColore;
            _tmpMareColore = mareColoreConverter.decode(_tmp_1);
            final String _tmpDescrizione;
            if (_cursor.isNull(_cursorIndexOfDescrizione)) {
              _tmpDescrizione = null;
            } else {
              _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            }
            final String _tmpDescrizioneHtml;
            if (_cursor.isNull(_cursorIndexOfDescrizioneHtml)) {
              _tmpDescrizioneHtml = null;
            } else {
              _tmpDescrizioneHtml = _cursor.getString(_cursorIndexOfDescrizioneHtml);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnteprima)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
            }
            final AnteprimaEntity _tmpAnteprima;
            _tmpAnteprima = anteprimaConverter.decode(_tmp_2);
            final String _tmpCoordinataX;
            if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
              _tmpCoordinataX = null;
            } else {
              _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
            }
            final String _tmpCoordinataY;
            if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
              _tmpCoordinataY = null;
            } else {
              _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDescrizioneSenzaHtml;
            if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHtml)) {
              _tmpDescrizioneSenzaHtml = null;
            } else {
              _tmpDescrizioneSenzaHtml = _cursor.getString(_cursorIndexOfDescrizioneSenzaHtml);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdattaA)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdattaA);
            }
            final List<AdattaAEntity> _tmpAdattaA;
            _tmpAdattaA = adattaAConverter.decode(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPiaceA)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPiaceA);
            }
            final List<PiaceAEntity> _tmpPiaceA;
            _tmpPiaceA = piaceAConverter.decode(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRicercaDi);
            }
            final List<RicercaDiEntity> _tmpRicercaDi;
            _tmpRicercaDi = ricercaDiConverter.decode(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfContatti)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfContatti);
            }
            final List<ContattiEntity> _tmpContatti;
            _tmpContatti = contattiConverter.decode(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDescrizioni);
            }
            final List<DescrizioniEntity> _tmpDescrizioni;
            _tmpDescrizioni = descrizioniConverter.decode(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInstagramMedia)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInstagramMedia);
            }
            final List<InstagramAPIMediaEntity> _tmpInstagramMedia;
            _tmpInstagramMedia = instagramMediaConverter.decode(_tmp_8);
            // Rows are rebuilt exactly as in getAll and getById. A change to the column set must
            // be made in all three readers and in bind.
            _item = new IslandModel(_tmpRoomId,_tmpIdIsola,_tmpDenominazione,_tmpMassima,_tmpCosto,_tmpMareColore,_tmpDescrizione,_tmpDescrizioneHtml,_tmpAnteprima,_tmpCoordinataX,_tmpCoordinataY,_tmpUrl,_tmpDescrizioneSenzaHtml,_tmpAdattaA,_tmpPiaceA,_tmpRicercaDi,_tmpContatti,_tmpDescrizioni,_tmpInstagramMedia);
            _result.add(_item);
          }
          // Handed back to the LiveData, which passes it on to its active observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable, and only then is the
      // shared query object returned to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Clears islands_table by running IslandClearCallable with this DAO on Room's coroutine executor
   * with the transaction flag set. The callable opens its own transaction and releases
   * deleteAdapter when it is done.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new IslandClearCallable(this), continuation);
  }
}
