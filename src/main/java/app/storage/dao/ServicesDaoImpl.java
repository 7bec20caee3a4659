/*
 * Persists service records in the SQLite table services_table through a Room database and reads
 * them back as ServiceDb objects. Writes go through one insertion adapter that flattens each
 * ServiceDb into 23 bound columns: plain text for simple fields and JSON text for nested objects
 * and lists. A row that conflicts with an existing one replaces it. The four read methods each run
 * a SELECT * query, look up every column index once, then walk the cursor and rebuild each
 * ServiceDb by decoding the JSON columns with the converter fields. The suspending writes run
 * inside a database transaction off the main thread, the blocking reads must not run inside a
 * suspending transaction, and observeAll re-runs its query whenever services_table is invalidated.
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

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import defaults.DaoDefaults;

import app.data.di.DataRegistry;
import app.converters.AdattaAListConverter;
import app.converters.AnteprimaConverter;
import app.converters.AttributiListConverter;
import app.converters.ContattiListConverter;
import app.converters.CostoConverter;
import app.converters.DescrizioniListConverter;
import app.converters.InstagramMediaListConverter;
import app.converters.PiaceAListConverter;
import app.converters.RaggiungereDifficoltaConverter;
import app.converters.RicercaDiListConverter;
import app.converters.ServicesIslandConverter;
import app.converters.TipologiaConverter;
import app.data.model.ServiceDb;

import it.emis.rockingreece.data_storage.entity.AnteprimaEntity;
import it.emis.rockingreece.data_storage.entity.AttributiEntity;
import it.emis.rockingreece.data_storage.entity.CostoEntity;
import it.emis.rockingreece.data_storage.entity.RaggiungereDifficoltaEntity;
import it.emis.rockingreece.data_storage.entity.ServicesIslandEntity;
import it.emis.rockingreece.data_storage.entity.TipologiaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance owns its own converter objects and its own insert and delete statements, all tied
 * to the single RoomDatabase given to the constructor.
 */
public final class ServicesDaoImpl implements ServicesDao {
   /**
    * Database that every query and transaction in this class runs against. The insertion adapter
    * and the delete statement are bound to this same instance in the constructor, so the reads and
    * the writes of one DAO always target one database.
    */
   public final RoomDatabase __db;
   /**
    * Reusable INSERT OR REPLACE statement built once in the constructor. Calling insert with a
    * list binds each item through the bind method below and executes the statement once per item.
    */
   public final EntityInsertionAdapter<ServiceDb> __insertionAdapterOfServiceDb;
   /**
    * Holds the compiled statement that empties services_table. SharedSQLiteStatement keeps one
    * compiled copy and hands it out for reuse, so the SQL is not recompiled on every delete.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Maps the costo column both ways: toJson when binding placeholder 5 on insert, and fromJson on
    * every read path.
    */
   public final CostoConverter costoConverter = new CostoConverter();

   /**
    * Only the read paths use this converter. On insert, the raggiungereDifficolta column is
    * written by an adapter taken from DataRegistry, so the adapter's JSON output and this
    * converter's expected input must stay in the same shape, or stored rows will not decode back.
    */
   public final RaggiungereDifficoltaConverter raggiungereDifficoltaConverter = new RaggiungereDifficoltaConverter();

   /**
    * Maps the anteprima column both ways: toJson for placeholder 12 on insert, and fromJson on
    * every read.
    */
   public final AnteprimaConverter anteprimaConverter = new AnteprimaConverter();

   /**
    * Decodes the isola column on reads only. Inserts write it with DataRegistry's
    * servicesIslandAdapter, and that adapter's exact text is also what getByCategory matches with
    * LIKE.
    */
   public final ServicesIslandConverter servicesIslandConverter = new ServicesIslandConverter();

   /**
    * Decodes the tipologia column on reads only. Inserts write it with DataRegistry's
    * tipologiaAdapter, so the two must agree on the JSON format.
    */
   public final TipologiaConverter tipologiaConverter = new TipologiaConverter();

   /**
    * Handles the adattaA list column both ways. On reads its fromJson result is held as a raw
    * List, so the element type is fixed by this converter, not checked here.
    */
   public final AdattaAListConverter adattaAConverter = new AdattaAListConverter();

   /**
    * Handles the piaceA list column both ways, bound at placeholder 18 and decoded into a raw List
    * on reads.
    */
   public final PiaceAListConverter piaceAConverter = new PiaceAListConverter();

   /**
    * Handles the ricercaDi list column both ways, bound at placeholder 19.
    */
   public final RicercaDiListConverter ricercaDiConverter = new RicercaDiListConverter();

   /**
    * Handles the descrizioni list column both ways, bound at placeholder 20.
    */
   public final DescrizioniListConverter descrizioniConverter = new DescrizioniListConverter();

   /**
    * Handles the contatti list column both ways, bound at placeholder 21.
    */
   public final ContattiListConverter contattiConverter = new ContattiListConverter();

   /**
    * Decodes the attributi column on reads only. Inserts serialize the list with DataRegistry's
    * attributiListAdapter, so both must use one JSON layout.
    */
   public final AttributiListConverter attributiConverter = new AttributiListConverter();

   /**
    * Handles the istagramAPIMedia column both ways. It is the last placeholder on insert and is
    * decoded inline in the ServiceDb constructor call on reads.
    */
   public final InstagramMediaListConverter instagramConverter = new InstagramMediaListConverter();

   /**
    * Builds the insertion adapter and the delete statement against the given database. No SQL runs
    * here: each statement is compiled when it is first used.
    */
   public ServicesDaoImpl(RoomDatabase __db_1) {
      this.__db = __db_1;
      // The anonymous adapter supplies the SQL text and the per-item binding.
      // EntityInsertionAdapter handles acquiring, executing and releasing the statement for each
      // inserted item.
      this.__insertionAdapterOfServiceDb = new EntityInsertionAdapter<ServiceDb>(__db_1) {
         @Override
         public String createQuery() {
            // The column list fixes placeholder numbers 1 to 23, which bind must follow exactly,
            // so a new column needs a matching entry here and in bind. OR REPLACE means that on a
            // primary-key or unique conflict SQLite deletes the old row and inserts the new one.
            // nullif(?, 0) stores NULL when roomId is 0. For example, roomId 0 yields NULL in
            // roomID, while roomId 12 is stored as 12.
            return "INSERT OR REPLACE INTO `services_table` (`roomID`,`idservizio`,`denominazione`,`massima`,`costo`,`raggiungereDifficolta`,`descrizione`,`coordinataX`,`coordinataY`,`telefono`,`sito`,`anteprima`,`url`,`descrizioneSenzaHTML`,`isola`,`tipologia`,`adattaA`,`piaceA`,`ricercaDi`,`descrizioni`,`contatti`,`attributi`,`istagramAPIMedia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ServiceDb item) {
            // roomId is widened to long for binding. Mapping 0 to NULL happens in the SQL via
            // nullif, not in Java.
            statement.bindLong(1, (long)item.getRoomId());
            // idservizio is a primitive long, so it has no null case and is always bound as an
            // integer.
            statement.bindLong(2, item.getIdservizio());
            // Nullable text fields bind SQL NULL instead of a string. The read paths detect this
            // with isNull and restore null, so null survives a round trip.
            if (item.getDenominazione() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, item.getDenominazione());
            }

            // Same null-or-text pattern for massima at placeholder 4.
            if (item.getMassima() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, item.getMassima());
            }

            // The JSON columns are bound with bindString and no null branch. Each toJson must
            // therefore return a non-null string for every item, because Android's SQLite
            // statements reject a null passed to bindString with IllegalArgumentException.
            statement.bindString(5, ServicesDaoImpl.this.costoConverter.toJson(item.getCosto()));
            // This value is serialized with a Moshi adapter from DataRegistry rather than with
            // raggiungereDifficoltaConverter, which is used only when reading.
            RaggiungereDifficoltaEntity raggiungereDifficolta = item.getRaggiungereDifficolta();
            DataRegistry registry = DataRegistry.INSTANCE;
            // The cast to a raw JsonAdapter removes the compile-time type check on toJson. The
            // adapter held by DataRegistry must actually handle a RaggiungereDifficoltaEntity.
            String raggiungereDifficoltaJson = ((JsonAdapter) DataRegistry.raggiungereDifficoltaAdapter.getValue()).toJson(raggiungereDifficolta);
            statement.bindString(6, raggiungereDifficoltaJson);
            // Placeholders 7 through 11 (descrizione, both coordinates, telefono, sito) all follow
            // the same rule: null becomes SQL NULL, anything else is stored as text.
            if (item.getDescrizione() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, item.getDescrizione());
            }

            // Coordinates are stored as text, not as numbers, so whatever string the item holds is
            // stored and read back unchanged.
            if (item.getCoordinataX() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, item.getCoordinataX());
            }

            if (item.getCoordinataY() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, item.getCoordinataY());
            }

            if (item.getTelefono() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, item.getTelefono());
            }

            if (item.getSito() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, item.getSito());
            }

            // Placeholder 12 uses the same anteprimaConverter that the read paths use, so writing
            // and reading cannot drift apart for this column.
            statement.bindString(12, ServicesDaoImpl.this.anteprimaConverter.toJson(item.getAnteprima()));
            // url and descrizioneSenzaHTML at placeholders 13 and 14 keep the null-to-NULL rule.
            if (item.getUrl() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, item.getUrl());
            }

            if (item.getDescrizioneSenzaHTML() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, item.getDescrizioneSenzaHTML());
            }

            // The JSON written for isola is the text that getByCategory searches. Changing this
            // adapter's output, such as the idIsola key name, spacing, or key order, changes which
            // rows that query finds.
            ServicesIslandEntity isola = item.getIsola();
            String isolaJson = ((JsonAdapter) DataRegistry.servicesIslandAdapter.getValue()).toJson(isola);
            statement.bindString(15, isolaJson);
            // tipologia is written with DataRegistry's adapter and read with tipologiaConverter.
            TipologiaEntity tipologia = item.getTipologia();
            String tipologiaJson = ((JsonAdapter) DataRegistry.tipologiaAdapter.getValue()).toJson(tipologia);
            statement.bindString(16, tipologiaJson);
            // Placeholders 17 to 21 are list columns written by the same converters that decode
            // them on reads.
            statement.bindString(17, ServicesDaoImpl.this.adattaAConverter.toJson(item.getAdattaA()));
            statement.bindString(18, ServicesDaoImpl.this.piaceAConverter.toJson(item.getPiaceA()));
            statement.bindString(19, ServicesDaoImpl.this.ricercaDiConverter.toJson(item.getRicercaDi()));
            statement.bindString(20, ServicesDaoImpl.this.descrizioniConverter.toJson(item.getDescrizioni()));
            statement.bindString(21, ServicesDaoImpl.this.contattiConverter.toJson(item.getContatti()));
            // attributi is written through DataRegistry's list adapter, but read through
            // attributiConverter.
            List<AttributiEntity> attributi = item.getAttributi();
            String attributiJson = ((JsonAdapter) DataRegistry.attributiListAdapter.getValue()).toJson(attributi);
            statement.bindString(22, attributiJson);
            // Placeholder 23 is the final one and fills the column spelled istagramAPIMedia in the
            // schema.
            statement.bindString(23, ServicesDaoImpl.this.instagramConverter.toJson(item.getIstagramAPIMedia()));
         }
      };
      // Statement with no WHERE clause, so executing it removes every row of services_table.
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db_1) {
         @Override
         public String createQuery() {
            return "DELETE FROM services_table";
         }
      };
   }

   /**
    * The Object return type and the Continuation parameter are the Java form of a Kotlin suspend
    * function. The result is either Unit or the coroutine-suspended marker. An empty list still
    * opens and commits a transaction, with no rows written.
    */
   @Override
   public Object insertAll(List<ServiceDb> services, Continuation<? super Unit> continuation) {
      // The true flag runs the callable as a transactional write on Room's transaction executor.
      // CoroutinesRoom.execute suspends the caller until the callable finishes and then resumes it
      // with the result or the thrown exception.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            RoomDatabase db = ServicesDaoImpl.this.__db;
            // This throws if the code somehow runs on the main thread, unless the database allows
            // main-thread queries.
            db.assertNotMainThread();
            // An explicit transaction makes the whole list one unit: either every row is stored or
            // none is.
            db.beginTransaction();

            Unit result;
            try {
               // Each item is bound and executed in list order. If a later item replaces an
               // earlier one with the same key, the later one wins. A failing row throws before
               // the success mark is set.
               ServicesDaoImpl.this.__insertionAdapterOfServiceDb.insert(services);
               // The transaction is marked as successful only after all inserts return. Only this
               // mark makes endTransaction commit instead of roll back.
               ServicesDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               // This sits in finally so the transaction always closes. If an insert threw, the
               // missing success mark makes this a rollback, and the exception then propagates to
               // the caller.
               ServicesDaoImpl.this.__db.endTransaction();
            }

            // Unit.INSTANCE is the value the suspending caller receives when the insert succeeds.
            return result;
         }
      }, continuation);
   }

   /**
    * Runs DaoDefaults.insertAll for this DAO and list inside one Room suspending transaction, so
    * the database work it does through this database commits or rolls back as a whole.
    */
   @Override
   public Object insertAndDeleteTransaction(List<ServiceDb> services, Continuation<? super Unit> continuation) {
      // withTransaction runs the Function1 as a suspending block. It commits when the block
      // returns normally and rolls back if the block throws, then rethrows to the caller.
      return RoomDatabaseKt.withTransaction(this.__db, new Function1() {
         @Override
         public Object invoke(Object o) {
            // The single argument is the continuation of the suspending block. It is passed on so
            // that DaoDefaults.insertAll can suspend while staying inside the open transaction.
            Continuation it = (Continuation)o;
            // Passing this DAO lets DaoDefaults.insertAll call the DAO's own methods. Their
            // queries run in the coroutine context that withTransaction set up.
            return DaoDefaults.insertAll(ServicesDaoImpl.this, services, it);
         }
      }, continuation);
   }

   /**
    * Blocking read of the whole table. With no ORDER BY, rows come back in whatever order SQLite
    * returns them. An empty table gives an empty list, never null.
    */
   @Override
   public List<ServiceDb> getAll() {
      // The 0 is the number of bind arguments. RoomSQLiteQuery comes from Room's pool, so it must
      // be released, which the finally block below does.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_table", 0);
      // Room rejects this blocking read when it is called inside a suspending transaction such as
      // withTransaction. Call it outside one.
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is not copied into memory first, and null means no cancellation
      // signal is used.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<ServiceDb> _output;
      try {
         // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws
         // IllegalArgumentException if a column is missing, for example after a schema change that
         // this method was not updated for.
         int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
         int _cursorIndexOfIdservizio = CursorUtil.getColumnIndexOrThrow(_cursor, "idservizio");
         int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
         int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
         int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
         int _cursorIndexOfRaggiungereDifficolta = CursorUtil.getColumnIndexOrThrow(_cursor, "raggiungereDifficolta");
         int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
         int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
         int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
         int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
         int _cursorIndexOfSito = CursorUtil.getColumnIndexOrThrow(_cursor, "sito");
         int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfDescrizioneSenzaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
         int _cursorIndexOfIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "isola");
         int _cursorIndexOfTipologia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipologia");
         int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
         int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
         int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
         int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
         int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
         int _cursorIndexOfAttributi = CursorUtil.getColumnIndexOrThrow(_cursor, "attributi");
         int _cursorIndexOfIstagramAPIMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
         // The list is pre-sized to the row count, so adding one item per row never needs to grow
         // the backing array.
         ArrayList<ServiceDb> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // roomID is read as an int and idservizio as a long, matching the types that
            // ServiceDb's constructor takes.
            int _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            long _tmpIdservizio = _cursor.getLong(_cursorIndexOfIdservizio);
            String _tmpDenominazione;
            // Checking isNull before getString keeps a stored NULL as Java null, mirroring the
            // bindNull branches in bind.
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
               _tmpDenominazione = null;
            } else {
               _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }

            String _tmpMassima;
            if (_cursor.isNull(_cursorIndexOfMassima)) {
               _tmpMassima = null;
            } else {
               _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
            }

            // Each JSON column is first read into a temporary string. When the column is NULL,
            // null is handed to fromJson, so the converter decides what an absent value becomes.
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfCosto)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCosto);
            }

            CostoEntity _tmpCosto = this.costoConverter.fromJson(_tmp);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRaggiungereDifficolta)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfRaggiungereDifficolta);
            }

            // This column was written by DataRegistry's adapter but is decoded here by the
            // converter, so a format mismatch would surface at this point.
            RaggiungereDifficoltaEntity _tmpRaggiungereDifficolta = this.raggiungereDifficoltaConverter.fromJson(_tmp_1);
            String _tmpDescrizione;
            if (_cursor.isNull(_cursorIndexOfDescrizione)) {
               _tmpDescrizione = null;
            } else {
               _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            }

            String _tmpCoordinataX;
            if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
               _tmpCoordinataX = null;
            } else {
               _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
            }

            String _tmpCoordinataY;
            if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
               _tmpCoordinataY = null;
            } else {
               _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
            }

            String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
               _tmpTelefono = null;
            } else {
               _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }

            String _tmpSito;
            if (_cursor.isNull(_cursorIndexOfSito)) {
               _tmpSito = null;
            } else {
               _tmpSito = _cursor.getString(_cursorIndexOfSito);
            }

            String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnteprima)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
            }

            AnteprimaEntity _tmpAnteprima = this.anteprimaConverter.fromJson(_tmp_2);
            String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpUrl = null;
            } else {
               _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }

            String _tmpDescrizioneSenzaHTML;
            if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHTML)) {
               _tmpDescrizioneSenzaHTML = null;
            } else {
               _tmpDescrizioneSenzaHTML = _cursor.getString(_cursorIndexOfDescrizioneSenzaHTML);
            }

            String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsola)) {
               _tmp_3 = null;
            } else {
               _tmp_3 = _cursor.getString(_cursorIndexOfIsola);
            }

            // Decodes the same isola text that getByCategory filters on.
            ServicesIslandEntity _tmpIsola = this.servicesIslandConverter.fromJson(_tmp_3);
            String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTipologia)) {
               _tmp_4 = null;
            } else {
               _tmp_4 = _cursor.getString(_cursorIndexOfTipologia);
            }

            TipologiaEntity _tmpTipologia = this.tipologiaConverter.fromJson(_tmp_4);
            String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdattaA)) {
               _tmp_5 = null;
            } else {
               _tmp_5 = _cursor.getString(_cursorIndexOfAdattaA);
            }

            // A raw List is used here: the element type is whatever adattaAConverter produces, and
            // it is not checked before being passed to ServiceDb.
            List _tmpAdattaA = this.adattaAConverter.fromJson(_tmp_5);
            String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPiaceA)) {
               _tmp_6 = null;
            } else {
               _tmp_6 = _cursor.getString(_cursorIndexOfPiaceA);
            }

            List _tmpPiaceA = this.piaceAConverter.fromJson(_tmp_6);
            String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
               _tmp_7 = null;
            } else {
               _tmp_7 = _cursor.getString(_cursorIndexOfRicercaDi);
            }

            List _tmpRicercaDi = this.ricercaDiConverter.fromJson(_tmp_7);
            String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
               _tmp_8 = null;
            } else {
               _tmp_8 = _cursor.getString(_cursorIndexOfDescrizioni);
            }

            List _tmpDescrizioni = this.descrizioniConverter.fromJson(_tmp_8);
            String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfContatti)) {
               _tmp_9 = null;
            } else {
               _tmp_9 = _cursor.getString(_cursorIndexOfContatti);
            }

            List _tmpContatti = this.contattiConverter.fromJson(_tmp_9);
            String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttributi)) {
               _tmp_10 = null;
            } else {
               _tmp_10 = _cursor.getString(_cursorIndexOfAttributi);
            }

            List _tmpAttributi = this.attributiConverter.fromJson(_tmp_10);
            String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIstagramAPIMedia)) {
               _tmp_11 = null;
            } else {
               _tmp_11 = _cursor.getString(_cursorIndexOfIstagramAPIMedia);
            }

            // ServiceDb's constructor is positional, so this argument order must match its
            // parameters exactly. The order follows the column order of the insert. The Instagram
            // media list is decoded inline as the last argument.
            ServiceDb item = new ServiceDb(_tmpRoomId, _tmpIdservizio, _tmpDenominazione, _tmpMassima, _tmpCosto, _tmpRaggiungereDifficolta, _tmpDescrizione, _tmpCoordinataX, _tmpCoordinataY, _tmpTelefono, _tmpSito, _tmpAnteprima, _tmpUrl, _tmpDescrizioneSenzaHTML, _tmpIsola, _tmpTipologia, _tmpAdattaA, _tmpPiaceA, _tmpRicercaDi, _tmpDescrizioni, _tmpContatti, _tmpAttributi, this.instagramConverter.fromJson(_tmp_11));
            _result.add(item);
         }

         _output = _result;
      } finally {
         // Runs even when decoding throws: the cursor is closed and the pooled statement returned,
         // and the exception then reaches the caller.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Despite the method name, this filters on the text of the isola JSON column and matches the
    * given id against its idIsola field. An empty list means no row matched.
    */
   @Override
   public List<ServiceDb> getByCategory(long id) {
      // For id 7 the pattern becomes %"idIsola":7,%. It matches text containing "idIsola":7,"nome"
      // but not "idIsola":70, because a comma must follow the digits. It also misses "idIsola":7}
      // when idIsola is the last key, and misses "idIsola": 7, when there is a space after the
      // colon.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_table WHERE isola LIKE '%\"idIsola\":' || ? || ',%'", 1);
      // The id is bound as an integer, and the || concatenation turns it into decimal text inside
      // the pattern. For example, -3 becomes the string -3.
      _statement.bindLong(1, id);
      // Same rule as getAll: this blocking read must not run inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<ServiceDb> _output;
      try {
         // Column indexes are looked up by name once, exactly as in getAll, and reused for every
         // matching row.
         int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
         int _cursorIndexOfIdservizio = CursorUtil.getColumnIndexOrThrow(_cursor, "idservizio");
         int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
         int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
         int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
         int _cursorIndexOfRaggiungereDifficolta = CursorUtil.getColumnIndexOrThrow(_cursor, "raggiungereDifficolta");
         int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
         int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
         int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
         int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
         int _cursorIndexOfSito = CursorUtil.getColumnIndexOrThrow(_cursor, "sito");
         int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfDescrizioneSenzaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
         int _cursorIndexOfIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "isola");
         int _cursorIndexOfTipologia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipologia");
         int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
         int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
         int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
         int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
         int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
         int _cursorIndexOfAttributi = CursorUtil.getColumnIndexOrThrow(_cursor, "attributi");
         int _cursorIndexOfIstagramAPIMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
         ArrayList<ServiceDb> _result = new ArrayList<>(_cursor.getCount());

         // Every matching row is decoded field by field in the same order as in getAll. With no
         // ORDER BY, the result order is whatever SQLite yields.
         while(_cursor.moveToNext()) {
            int _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            long _tmpIdservizio = _cursor.getLong(_cursorIndexOfIdservizio);
            String _tmpDenominazione;
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
               _tmpDenominazione = null;
            } else {
               _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }

            String _tmpMassima;
            if (_cursor.isNull(_cursorIndexOfMassima)) {
               _tmpMassima = null;
            } else {
               _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
            }

            String _tmp;
            if (_cursor.isNull(_cursorIndexOfCosto)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCosto);
            }

            CostoEntity _tmpCosto = this.costoConverter.fromJson(_tmp);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRaggiungereDifficolta)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfRaggiungereDifficolta);
            }

            RaggiungereDifficoltaEntity _tmpRaggiungereDifficolta = this.raggiungereDifficoltaConverter.fromJson(_tmp_1);
            String _tmpDescrizione;
            if (_cursor.isNull(_cursorIndexOfDescrizione)) {
               _tmpDescrizione = null;
            } else {
               _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            }

            String _tmpCoordinataX;
            if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
               _tmpCoordinataX = null;
            } else {
               _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
            }

            String _tmpCoordinataY;
            if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
               _tmpCoordinataY = null;
            } else {
               _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
            }

            String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
               _tmpTelefono = null;
            } else {
               _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }

            String _tmpSito;
            if (_cursor.isNull(_cursorIndexOfSito)) {
               _tmpSito = null;
            } else {
               _tmpSito = _cursor.getString(_cursorIndexOfSito);
            }

            String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnteprima)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
            }

            AnteprimaEntity _tmpAnteprima = this.anteprimaConverter.fromJson(_tmp_2);
            String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpUrl = null;
            } else {
               _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }

            String _tmpDescrizioneSenzaHTML;
            if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHTML)) {
               _tmpDescrizioneSenzaHTML = null;
            } else {
               _tmpDescrizioneSenzaHTML = _cursor.getString(_cursorIndexOfDescrizioneSenzaHTML);
            }

            String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsola)) {
               _tmp_3 = null;
            } else {
               _tmp_3 = _cursor.getString(_cursorIndexOfIsola);
            }

            // For each row returned, the isola text contains the searched id pattern before it is
            // decoded here.
            ServicesIslandEntity _tmpIsola = this.servicesIslandConverter.fromJson(_tmp_3);
            String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTipologia)) {
               _tmp_4 = null;
            } else {
               _tmp_4 = _cursor.getString(_cursorIndexOfTipologia);
            }

            TipologiaEntity _tmpTipologia = this.tipologiaConverter.fromJson(_tmp_4);
            String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdattaA)) {
               _tmp_5 = null;
            } else {
               _tmp_5 = _cursor.getString(_cursorIndexOfAdattaA);
            }

            List _tmpAdattaA = this.adattaAConverter.fromJson(_tmp_5);
            String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPiaceA)) {
               _tmp_6 = null;
            } else {
               _tmp_6 = _cursor.getString(_cursorIndexOfPiaceA);
            }

            List _tmpPiaceA = this.piaceAConverter.fromJson(_tmp_6);
            String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
               _tmp_7 = null;
            } else {
               _tmp_7 = _cursor.getString(_cursorIndexOfRicercaDi);
            }

            List _tmpRicercaDi = this.ricercaDiConverter.fromJson(_tmp_7);
            String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
               _tmp_8 = null;
            } else {
               _tmp_8 = _cursor.getString(_cursorIndexOfDescrizioni);
            }

            List _tmpDescrizioni = this.descrizioniConverter.fromJson(_tmp_8);
            String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfContatti)) {
               _tmp_9 = null;
            } else {
               _tmp_9 = _cursor.getString(_cursorIndexOfContatti);
            }

            List _tmpContatti = this.contattiConverter.fromJson(_tmp_9);
            String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttributi)) {
               _tmp_10 = null;
            } else {
               _tmp_10 = _cursor.getString(_cursorIndexOfAttributi);
            }

            List _tmpAttributi = this.attributiConverter.fromJson(_tmp_10);
            String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIstagramAPIMedia)) {
               _tmp_11 = null;
            } else {
               _tmp_11 = _cursor.getString(_cursorIndexOfIstagramAPIMedia);
            }

            // The positional constructor call must stay in step with the one in getAll and with
            // ServiceDb's parameters.
            ServiceDb item = new ServiceDb(_tmpRoomId, _tmpIdservizio, _tmpDenominazione, _tmpMassima, _tmpCosto, _tmpRaggiungereDifficolta, _tmpDescrizione, _tmpCoordinataX, _tmpCoordinataY, _tmpTelefono, _tmpSito, _tmpAnteprima, _tmpUrl, _tmpDescrizioneSenzaHTML, _tmpIsola, _tmpTipologia, _tmpAdattaA, _tmpPiaceA, _tmpRicercaDi, _tmpDescrizioni, _tmpContatti, _tmpAttributi, this.instagramConverter.fromJson(_tmp_11));
            _result.add(item);
         }

         _output = _result;
      } finally {
         // The cursor and the pooled statement are released on both the normal and the exceptional
         // path.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Returns the row whose idservizio equals id, or null when there is none. Like the other reads,
    * it blocks the calling thread.
    */
   @Override
   public ServiceDb getById(long id) {
      // There is no LIMIT or ORDER BY. If several rows share the same idservizio, only the first
      // one the cursor yields is returned, and the query does not fix which one that is.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_table WHERE idservizio = ?", 1);
      // Bound as an integer, so the comparison is numeric against the stored idservizio.
      _statement.bindLong(1, id);
      this.__db.assertNotSuspendingTransaction();
      // Runs as a blocking query on the caller's thread, after the same suspending-transaction
      // check as the other reads.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ServiceDb _item;
      try {
         int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
         int _cursorIndexOfIdservizio = CursorUtil.getColumnIndexOrThrow(_cursor, "idservizio");
         int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
         int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
         int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
         int _cursorIndexOfRaggiungereDifficolta = CursorUtil.getColumnIndexOrThrow(_cursor, "raggiungereDifficolta");
         int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
         int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
         int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
         int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
         int _cursorIndexOfSito = CursorUtil.getColumnIndexOrThrow(_cursor, "sito");
         int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         int _cursorIndexOfDescrizioneSenzaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
         int _cursorIndexOfIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "isola");
         int _cursorIndexOfTipologia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipologia");
         int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
         int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
         int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
         int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
         int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
         int _cursorIndexOfAttributi = CursorUtil.getColumnIndexOrThrow(_cursor, "attributi");
         int _cursorIndexOfIstagramAPIMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
         // moveToFirst returns false when nothing matched, which leads to the null branch below.
         // When it returns true, only this first row is decoded.
         if (_cursor.moveToFirst()) {
            int _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            long _tmpIdservizio = _cursor.getLong(_cursorIndexOfIdservizio);
            String _tmpDenominazione;
            if (_cursor.isNull(_cursorIndexOfDenominazione)) {
               _tmpDenominazione = null;
            } else {
               _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
            }

            String _tmpMassima;
            if (_cursor.isNull(_cursorIndexOfMassima)) {
               _tmpMassima = null;
            } else {
               _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
            }

            String _tmp;
            if (_cursor.isNull(_cursorIndexOfCosto)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfCosto);
            }

            CostoEntity _tmpCosto = this.costoConverter.fromJson(_tmp);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRaggiungereDifficolta)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfRaggiungereDifficolta);
            }

            RaggiungereDifficoltaEntity _tmpRaggiungereDifficolta = this.raggiungereDifficoltaConverter.fromJson(_tmp_1);
            String _tmpDescrizione;
            if (_cursor.isNull(_cursorIndexOfDescrizione)) {
               _tmpDescrizione = null;
            } else {
               _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
            }

            String _tmpCoordinataX;
            if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
               _tmpCoordinataX = null;
            } else {
               _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
            }

            String _tmpCoordinataY;
            if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
               _tmpCoordinataY = null;
            } else {
               _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
            }

            String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
               _tmpTelefono = null;
            } else {
               _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }

            String _tmpSito;
            if (_cursor.isNull(_cursorIndexOfSito)) {
               _tmpSito = null;
            } else {
               _tmpSito = _cursor.getString(_cursorIndexOfSito);
            }

            String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnteprima)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
            }

            AnteprimaEntity _tmpAnteprima = this.anteprimaConverter.fromJson(_tmp_2);
            String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpUrl = null;
            } else {
               _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }

            String _tmpDescrizioneSenzaHTML;
            if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHTML)) {
               _tmpDescrizioneSenzaHTML = null;
            } else {
               _tmpDescrizioneSenzaHTML = _cursor.getString(_cursorIndexOfDescrizioneSenzaHTML);
            }

            String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsola)) {
               _tmp_3 = null;
            } else {
               _tmp_3 = _cursor.getString(_cursorIndexOfIsola);
            }

            ServicesIslandEntity _tmpIsola = this.servicesIslandConverter.fromJson(_tmp_3);
            String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTipologia)) {
               _tmp_4 = null;
            } else {
               _tmp_4 = _cursor.getString(_cursorIndexOfTipologia);
            }

            TipologiaEntity _tmpTipologia = this.tipologiaConverter.fromJson(_tmp_4);
            String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdattaA)) {
               _tmp_5 = null;
            } else {
               _tmp_5 = _cursor.getString(_cursorIndexOfAdattaA);
            }

            List _tmpAdattaA = this.adattaAConverter.fromJson(_tmp_5);
            String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPiaceA)) {
               _tmp_6 = null;
            } else {
               _tmp_6 = _cursor.getString(_cursorIndexOfPiaceA);
            }

            List _tmpPiaceA = this.piaceAConverter.fromJson(_tmp_6);
            String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
               _tmp_7 = null;
            } else {
               _tmp_7 = _cursor.getString(_cursorIndexOfRicercaDi);
            }

            List _tmpRicercaDi = this.ricercaDiConverter.fromJson(_tmp_7);
            String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
               _tmp_8 = null;
            } else {
               _tmp_8 = _cursor.getString(_cursorIndexOfDescrizioni);
            }

            List _tmpDescrizioni = this.descrizioniConverter.fromJson(_tmp_8);
            String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfContatti)) {
               _tmp_9 = null;
            } else {
               _tmp_9 = _cursor.getString(_cursorIndexOfContatti);
            }

            List _tmpContatti = this.contattiConverter.fromJson(_tmp_9);
            String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAttributi)) {
               _tmp_10 = null;
            } else {
               _tmp_10 = _cursor.getString(_cursorIndexOfAttributi);
            }

            List _tmpAttributi = this.attributiConverter.fromJson(_tmp_10);
            String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIstagramAPIMedia)) {
               _tmp_11 = null;
            } else {
               _tmp_11 = _cursor.getString(_cursorIndexOfIstagramAPIMedia);
            }

            // Same positional construction as the list readers, done once instead of in a loop.
            _item = new ServiceDb(_tmpRoomId, _tmpIdservizio, _tmpDenominazione, _tmpMassima, _tmpCosto, _tmpRaggiungereDifficolta, _tmpDescrizione, _tmpCoordinataX, _tmpCoordinataY, _tmpTelefono, _tmpSito, _tmpAnteprima, _tmpUrl, _tmpDescrizioneSenzaHTML, _tmpIsola, _tmpTipologia, _tmpAdattaA, _tmpPiaceA, _tmpRicercaDi, _tmpDescrizioni, _tmpContatti, _tmpAttributi, this.instagramConverter.fromJson(_tmp_11));
         } else {
            // No matching row gives null, so callers must check the result before using it.
            _item = null;
         }
      } finally {
         // Cleanup runs whether or not a row was found.
         _cursor.close();
         _statement.release();
      }

      return _item;
   }

   /**
    * Returns a LiveData whose query runs while it is observed and runs again after each change to
    * services_table. Each run delivers a freshly built list.
    */
   @Override
   public LiveData<List<ServiceDb>> observeAll() {
      // The statement is acquired once and reused for every re-run of the query, so it is not
      // released after each call.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM services_table", 0);
      // The table array tells the invalidation tracker which table's changes trigger a re-query.
      // false means the callable is not run inside a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"services_table"}, false, new Callable<List<ServiceDb>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<ServiceDb> call() {
            // There is no suspending-transaction check here because this runs on Room's own
            // executor, not on a caller's thread.
            Cursor _cursor = DBUtil.query(ServicesDaoImpl.this.__db, _statement, false, null);

            ArrayList<ServiceDb> _output;
            try {
               // Indexes are resolved again on every refresh, since each run works on a new
               // cursor.
               int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
               int _cursorIndexOfIdservizio = CursorUtil.getColumnIndexOrThrow(_cursor, "idservizio");
               int _cursorIndexOfDenominazione = CursorUtil.getColumnIndexOrThrow(_cursor, "denominazione");
               int _cursorIndexOfMassima = CursorUtil.getColumnIndexOrThrow(_cursor, "massima");
               int _cursorIndexOfCosto = CursorUtil.getColumnIndexOrThrow(_cursor, "costo");
               int _cursorIndexOfRaggiungereDifficolta = CursorUtil.getColumnIndexOrThrow(_cursor, "raggiungereDifficolta");
               int _cursorIndexOfDescrizione = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizione");
               int _cursorIndexOfCoordinataX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataX");
               int _cursorIndexOfCoordinataY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinataY");
               int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
               int _cursorIndexOfSito = CursorUtil.getColumnIndexOrThrow(_cursor, "sito");
               int _cursorIndexOfAnteprima = CursorUtil.getColumnIndexOrThrow(_cursor, "anteprima");
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
               int _cursorIndexOfDescrizioneSenzaHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioneSenzaHTML");
               int _cursorIndexOfIsola = CursorUtil.getColumnIndexOrThrow(_cursor, "isola");
               int _cursorIndexOfTipologia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipologia");
               int _cursorIndexOfAdattaA = CursorUtil.getColumnIndexOrThrow(_cursor, "adattaA");
               int _cursorIndexOfPiaceA = CursorUtil.getColumnIndexOrThrow(_cursor, "piaceA");
               int _cursorIndexOfRicercaDi = CursorUtil.getColumnIndexOrThrow(_cursor, "ricercaDi");
               int _cursorIndexOfDescrizioni = CursorUtil.getColumnIndexOrThrow(_cursor, "descrizioni");
               int _cursorIndexOfContatti = CursorUtil.getColumnIndexOrThrow(_cursor, "contatti");
               int _cursorIndexOfAttributi = CursorUtil.getColumnIndexOrThrow(_cursor, "attributi");
               int _cursorIndexOfIstagramAPIMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "istagramAPIMedia");
               // Pre-sized to the row count of this run. An empty table delivers an empty list to
               // observers.
               ArrayList<ServiceDb> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  int _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                  long _tmpIdservizio = _cursor.getLong(_cursorIndexOfIdservizio);
                  String _tmpDenominazione;
                  if (_cursor.isNull(_cursorIndexOfDenominazione)) {
                     _tmpDenominazione = null;
                  } else {
                     _tmpDenominazione = _cursor.getString(_cursorIndexOfDenominazione);
                  }

                  String _tmpMassima;
                  if (_cursor.isNull(_cursorIndexOfMassima)) {
                     _tmpMassima = null;
                  } else {
                     _tmpMassima = _cursor.getString(_cursorIndexOfMassima);
                  }

                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfCosto)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfCosto);
                  }

                  CostoEntity _tmpCosto = ServicesDaoImpl.this.costoConverter.fromJson(_tmp);
                  String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfRaggiungereDifficolta)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfRaggiungereDifficolta);
                  }

                  RaggiungereDifficoltaEntity _tmpRaggiungereDifficolta = ServicesDaoImpl.this.raggiungereDifficoltaConverter.fromJson(_tmp_1);
                  String _tmpDescrizione;
                  if (_cursor.isNull(_cursorIndexOfDescrizione)) {
                     _tmpDescrizione = null;
                  } else {
                     _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
                  }

                  String _tmpCoordinataX;
                  if (_cursor.isNull(_cursorIndexOfCoordinataX)) {
                     _tmpCoordinataX = null;
                  } else {
                     _tmpCoordinataX = _cursor.getString(_cursorIndexOfCoordinataX);
                  }

                  String _tmpCoordinataY;
                  if (_cursor.isNull(_cursorIndexOfCoordinataY)) {
                     _tmpCoordinataY = null;
                  } else {
                     _tmpCoordinataY = _cursor.getString(_cursorIndexOfCoordinataY);
                  }

                  String _tmpTelefono;
                  if (_cursor.isNull(_cursorIndexOfTelefono)) {
                     _tmpTelefono = null;
                  } else {
                     _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
                  }

                  String _tmpSito;
                  if (_cursor.isNull(_cursorIndexOfSito)) {
                     _tmpSito = null;
                  } else {
                     _tmpSito = _cursor.getString(_cursorIndexOfSito);
                  }

                  String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfAnteprima)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _cursor.getString(_cursorIndexOfAnteprima);
                  }

                  AnteprimaEntity _tmpAnteprima = ServicesDaoImpl.this.anteprimaConverter.fromJson(_tmp_2);
                  String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpDescrizioneSenzaHTML;
                  if (_cursor.isNull(_cursorIndexOfDescrizioneSenzaHTML)) {
                     _tmpDescrizioneSenzaHTML = null;
                  } else {
                     _tmpDescrizioneSenzaHTML = _cursor.getString(_cursorIndexOfDescrizioneSenzaHTML);
                  }

                  String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfIsola)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfIsola);
                  }

                  ServicesIslandEntity _tmpIsola = ServicesDaoImpl.this.servicesIslandConverter.fromJson(_tmp_3);
                  String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfTipologia)) {
                     _tmp_4 = null;
                  } else {
                     _tmp_4 = _cursor.getString(_cursorIndexOfTipologia);
                  }

                  TipologiaEntity _tmpTipologia = ServicesDaoImpl.this.tipologiaConverter.fromJson(_tmp_4);
                  String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfAdattaA)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _cursor.getString(_cursorIndexOfAdattaA);
                  }

                  List _tmpAdattaA = ServicesDaoImpl.this.adattaAConverter.fromJson(_tmp_5);
                  String _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfPiaceA)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _cursor.getString(_cursorIndexOfPiaceA);
                  }

                  List _tmpPiaceA = ServicesDaoImpl.this.piaceAConverter.fromJson(_tmp_6);
                  String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfRicercaDi)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = _cursor.getString(_cursorIndexOfRicercaDi);
                  }

                  List _tmpRicercaDi = ServicesDaoImpl.this.ricercaDiConverter.fromJson(_tmp_7);
                  String _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfDescrizioni)) {
                     _tmp_8 = null;
                  } else {
                     _tmp_8 = _cursor.getString(_cursorIndexOfDescrizioni);
                  }

                  List _tmpDescrizioni = ServicesDaoImpl.this.descrizioniConverter.fromJson(_tmp_8);
                  String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfContatti)) {
                     _tmp_9 = null;
                  } else {
                     _tmp_9 = _cursor.getString(_cursorIndexOfContatti);
                  }

                  List _tmpContatti = ServicesDaoImpl.this.contattiConverter.fromJson(_tmp_9);
                  String _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfAttributi)) {
                     _tmp_10 = null;
                  } else {
                     _tmp_10 = _cursor.getString(_cursorIndexOfAttributi);
                  }

                  List _tmpAttributi = ServicesDaoImpl.this.attributiConverter.fromJson(_tmp_10);
                  String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfIstagramAPIMedia)) {
                     _tmp_11 = null;
                  } else {
                     _tmp_11 = _cursor.getString(_cursorIndexOfIstagramAPIMedia);
                  }

                  // The same positional construction as in getAll, written through
                  // ServicesDaoImpl.this because this code runs inside the anonymous Callable.
                  ServiceDb item = new ServiceDb(_tmpRoomId, _tmpIdservizio, _tmpDenominazione, _tmpMassima, _tmpCosto, _tmpRaggiungereDifficolta, _tmpDescrizione, _tmpCoordinataX, _tmpCoordinataY, _tmpTelefono, _tmpSito, _tmpAnteprima, _tmpUrl, _tmpDescrizioneSenzaHTML, _tmpIsola, _tmpTipologia, _tmpAdattaA, _tmpPiaceA, _tmpRicercaDi, _tmpDescrizioni, _tmpContatti, _tmpAttributi, ServicesDaoImpl.this.instagramConverter.fromJson(_tmp_11));
                  _result.add(item);
               }

               _output = _result;
            } finally {
               // Only the cursor is closed here. The statement must survive for the next refresh
               // and is released in finalize.
               _cursor.close();
            }

            return _output;
         }
      });
   }

   /**
    * Suspending delete that hands this DAO to ServicesDeleteAllCallable. What gets deleted is
    * decided by that callable.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Object deleteAll(final Continuation<? super Unit> continuation) {
      // The true flag runs the callable as a transactional write, the same way insertAll does. The
      // caller suspends until the callable finishes and is resumed with its result or its
      // exception.
      return CoroutinesRoom.execute(__db, true, new ServicesDeleteAllCallable(this), continuation);
   }
}
