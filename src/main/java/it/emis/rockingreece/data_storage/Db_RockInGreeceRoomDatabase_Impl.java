/*
 * Defines the on-disk schema of seven tables for a Room database and gives Room the hooks it needs
 * around that schema. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate inside a
 * SupportSQLiteOpenHelper built from the DatabaseConfiguration; the delegate creates, drops and
 * validates those tables and passes each event on to the registered callbacks. clearAllTables
 * empties the same tables, and createInvalidationTracker lists them for change tracking. Each DAO
 * getter builds one DAO implementation on first use and caches it in a volatile field. Table names
 * and columns recur in the create, drop, delete, validation and tracker code, so changing one
 * table touches all of these places.
 */
package it.emis.rockingreece.data_storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.AdattaDao;
import app.storage.dao.AdattaDaoImpl;
import app.storage.dao.IslandDaoImpl;
import app.storage.dao.IslandsDao;
import app.storage.dao.PiaceADao;
import app.storage.dao.PiaceADaoImpl;
import app.storage.dao.RicercaDiDao;
import app.storage.dao.RicercaDiDaoImpl;
import app.storage.dao.RoutesDao;
import app.storage.dao.RoutesDaoImpl;
import app.storage.dao.ServicesDao;
import app.storage.dao.ServicesDaoImpl;
import app.storage.dao.ServiziTipologieDaoImpl;
import app.storage.dao.TipologiaServiziDao;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the DAO getters of the abstract Db.RockInGreeceRoomDatabase; every DAO instance is
 * built with this object as its database.
 */
public final class Db_RockInGreeceRoomDatabase_Impl extends Db.RockInGreeceRoomDatabase {

    /**
     * Caches the IslandsDao returned by anagraficheAutoreDao(); it stays null until that first
     * call, and volatile lets a thread that skips the lock still see a fully built instance.
     */
    public volatile IslandsDao islandDao;


    /**
     * Caches the ServicesDao returned by regionDao().
     */
    public volatile ServicesDao routeDao;

    /**
     * Caches the AdattaDao returned by adattaADao().
     */
    public volatile AdattaDao adattaDao;

    /**
     * Caches the PiaceADao returned by anteprimaDao().
     */
    public volatile PiaceADao piaceDao;

    /**
     * Caches the RicercaDiDao shared by attributiDao() and ricercaDi().
     */
    public volatile RicercaDiDao ricercaDao;

    /**
     * Caches the TipologiaServiziDao returned by siteDao().
     */
    public volatile TipologiaServiziDao servizioDao;

    /**
     * Caches the RoutesDao returned by contattiDao().
     */
    public volatile RoutesDao tipologiaDao;


    @NotNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NotNull DatabaseConfiguration config) {
        // The 3 given to the Delegate is the schema version. The first string after the delegate
        // equals the hash that createAllTables writes into room_master_table, and RoomOpenHelper
        // compares the stored hash against the two strings when the database opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {

            @Override
            public void createAllTables(@NotNull SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves a table that is already present untouched. The types and
                // NOT NULL markers here are the ones onValidateSchema expects, so a column changed
                // in this SQL without the same change there fails validation on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `islands_table` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idisola` INTEGER NOT NULL, `denominazione` TEXT NOT NULL, `massima` TEXT NOT NULL, `costo` TEXT, `mareColore` TEXT, `descrizione` TEXT NOT NULL, `descrizioneHtml` TEXT, `anteprima` TEXT, `coordinataX` TEXT, `coordinataY` TEXT, `url` TEXT NOT NULL, `descrizioneSenzaHTML` TEXT NOT NULL, `adattaA` TEXT NOT NULL, `piaceA` TEXT NOT NULL, `ricercaDi` TEXT NOT NULL, `contatti` TEXT NOT NULL, `descrizioni` TEXT NOT NULL, `istagramAPIMedia` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `services_table` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idservizio` INTEGER NOT NULL, `denominazione` TEXT NOT NULL, `massima` TEXT NOT NULL, `costo` TEXT, `raggiungereDifficolta` TEXT, `descrizione` TEXT, `coordinataX` TEXT, `coordinataY` TEXT, `telefono` TEXT, `sito` TEXT, `anteprima` TEXT, `url` TEXT NOT NULL, `descrizioneSenzaHTML` TEXT, `isola` TEXT, `tipologia` TEXT, `adattaA` TEXT NOT NULL, `piaceA` TEXT NOT NULL, `ricercaDi` TEXT NOT NULL, `descrizioni` TEXT NOT NULL, `contatti` TEXT NOT NULL, `attributi` TEXT NOT NULL, `istagramAPIMedia` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `adatta_a_table` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adattaA` INTEGER NOT NULL, `denominazione` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `piace_a_table` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idanagrafica` INTEGER NOT NULL, `denominazione` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ricerca_di_table` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ricerca` INTEGER NOT NULL, `denominazione` TEXT NOT NULL)");
                // idtipologia is TEXT here, while the id columns of the other tables are INTEGER;
                // onValidateSchema also expects TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `servizi_tipologie` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idtipologia` TEXT NOT NULL, `denominazione` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`roomID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idroute` INTEGER NOT NULL, `denominazione` TEXT, `sottotitolo` TEXT, `descrizione` TEXT, `immagineCopertina` TEXT, `url` TEXT, `descrizioneHtml` TEXT, `anagraficheAutore` TEXT, `rigIsoleCollegate` TEXT NOT NULL, `percorsi` TEXT NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper reads back;
                // dropAllTables does not drop it and clearAllTables does not empty it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed primary key keeps exactly one row, which is
                // overwritten each time this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b403aa16471bed57180ff25e77e2d663')");
            }

            // Drops the seven entity tables but keeps room_master_table, then tells each
            // registered callback that a destructive migration happened.
            @Override
            public void dropAllTables(@NotNull SupportSQLiteDatabase _db) {
                // The drop order has no effect, since the validated schema declares no foreign
                // keys between these tables.
                _db.execSQL("DROP TABLE IF EXISTS `islands_table`");
                _db.execSQL("DROP TABLE IF EXISTS `services_table`");
                _db.execSQL("DROP TABLE IF EXISTS `adatta_a_table`");
                _db.execSQL("DROP TABLE IF EXISTS `piace_a_table`");
                _db.execSQL("DROP TABLE IF EXISTS `ricerca_di_table`");
                _db.execSQL("DROP TABLE IF EXISTS `servizi_tipologie`");
                _db.execSQL("DROP TABLE IF EXISTS `routes`");
                // mCallbacks is null when no callback was registered, so every loop over it is
                // guarded; the size is read once, before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables exist and hands the new database to each registered callback's
            // onCreate.
            @Override
            public void onCreate(@NotNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Keeps the opened database and starts the invalidation tracker on it, so LiveData
            // queries are told about writes.
            @Override
            public void onOpen(@NotNull SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // ROOM usa onValidateSchema(db: SupportSQLiteDatabase) per assicurare che la struttura della tabella sia conforme all'Oggetto del Db.class
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NotNull SupportSQLiteDatabase db) {
                // Each table is described as a map of expected columns. In TableInfo.Column the
                // third argument is NOT NULL, the fourth is the column's position in the primary
                // key (1 for roomID, the only key column, 0 for the rest) and the fifth is the
                // default value, null everywhere here. The map's initial size equals the column
                // count, 19 for islands_table.
                final HashMap _columnsAnagrafiche = new HashMap<String, TableInfo.Column>(19);
                _columnsAnagrafiche.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                _columnsAnagrafiche.put("idisola", new TableInfo.Column("idisola", "INTEGER", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("massima", new TableInfo.Column("massima", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("costo", new TableInfo.Column("costo", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("mareColore", new TableInfo.Column("mareColore", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("descrizione", new TableInfo.Column("descrizione", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("descrizioneHtml", new TableInfo.Column("descrizioneHtml", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("anteprima", new TableInfo.Column("anteprima", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("coordinataX", new TableInfo.Column("coordinataX", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("coordinataY", new TableInfo.Column("coordinataY", "TEXT", false, 0, (String) null, 1));
                _columnsAnagrafiche.put("url", new TableInfo.Column("url", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("descrizioneSenzaHTML", new TableInfo.Column("descrizioneSenzaHTML", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("adattaA", new TableInfo.Column("adattaA", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("piaceA", new TableInfo.Column("piaceA", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("ricercaDi", new TableInfo.Column("ricercaDi", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("contatti", new TableInfo.Column("contatti", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("descrizioni", new TableInfo.Column("descrizioni", "TEXT", true, 0, (String) null, 1));
                _columnsAnagrafiche.put("istagramAPIMedia", new TableInfo.Column("istagramAPIMedia", "TEXT", true, 0, (String) null, 1));
                final HashSet _foreignKeysAnagrafiche = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesAnagrafiche = new HashSet<TableInfo.Index>(0);
                // The expected description declares no foreign keys and no indices.
                final TableInfo _infoAnagrafiche = new TableInfo("islands_table", _columnsAnagrafiche, _foreignKeysAnagrafiche, _indicesAnagrafiche);
                // TableInfo.read describes the table as it actually exists in db, so a missing
                // table, or a column that is missing, retyped or of different nullability, makes
                // the equals check below fail.
                final TableInfo _existingAnagrafiche = TableInfo.read(db, "islands_table");
                // The tables are checked one at a time in a fixed order, and the first mismatch
                // returns. For example, if routes lacked percorsi, the six earlier checks pass and
                // the seventh returns false with a message naming routes and RouteDB and printing
                // both descriptions; RoomOpenHelper then rejects the open with that message.
                if (!_infoAnagrafiche.equals(_existingAnagrafiche)) {
                    return new RoomOpenHelper.ValidationResult(false, "islands_table(it.emis.rockingreece.data_storage.entity.IslandsDB).\n Expected:\n" + _infoAnagrafiche + "\n Found:\n" + _existingAnagrafiche);
                } else {
                    // services_table has 23 columns; unlike islands_table, its descrizione and
                    // descrizioneSenzaHTML may be null, and it also requires attributi.
                    final HashMap _columnsRegion = new HashMap<String, TableInfo.Column>(23);
                    _columnsRegion.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                    _columnsRegion.put("idservizio", new TableInfo.Column("idservizio", "INTEGER", true, 0, (String)null, 1));
                    _columnsRegion.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("massima", new TableInfo.Column("massima", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("costo", new TableInfo.Column("costo", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("raggiungereDifficolta", new TableInfo.Column("raggiungereDifficolta", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("descrizione", new TableInfo.Column("descrizione", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("coordinataX", new TableInfo.Column("coordinataX", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("coordinataY", new TableInfo.Column("coordinataY", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("sito", new TableInfo.Column("sito", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("anteprima", new TableInfo.Column("anteprima", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("url", new TableInfo.Column("url", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("descrizioneSenzaHTML", new TableInfo.Column("descrizioneSenzaHTML", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("isola", new TableInfo.Column("isola", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("tipologia", new TableInfo.Column("tipologia", "TEXT", false, 0, (String)null, 1));
                    _columnsRegion.put("adattaA", new TableInfo.Column("adattaA", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("piaceA", new TableInfo.Column("piaceA", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("ricercaDi", new TableInfo.Column("ricercaDi", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("descrizioni", new TableInfo.Column("descrizioni", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("contatti", new TableInfo.Column("contatti", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("attributi", new TableInfo.Column("attributi", "TEXT", true, 0, (String)null, 1));
                    _columnsRegion.put("istagramAPIMedia", new TableInfo.Column("istagramAPIMedia", "TEXT", true, 0, (String)null, 1));
                    final HashSet _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet _indicesRegion = new HashSet<TableInfo.Index>(0);
                    final TableInfo _infoRegion = new TableInfo("services_table", _columnsRegion, _foreignKeysRegion, _indicesRegion);
                    final TableInfo _existingRegion = TableInfo.read(db, "services_table");
                    if (!_infoRegion.equals(_existingRegion)) {
                        return new RoomOpenHelper.ValidationResult(false, "services_table(it.emis.rockingreece.data_storage.entity.ServicesDB).\n Expected:\n" + _infoRegion + "\n Found:\n" + _existingRegion);
                    } else {
                        // adatta_a_table expects roomID, an INTEGER adattaA and denominazione, all
                        // of them NOT NULL.
                        final HashMap _columnsAnagraficheAutore = new HashMap<String, TableInfo.Column>(3);
                        _columnsAnagraficheAutore.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                        _columnsAnagraficheAutore.put("adattaA", new TableInfo.Column("adattaA", "INTEGER", true, 0, (String)null, 1));
                        _columnsAnagraficheAutore.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String)null, 1));
                        final HashSet _foreignKeysAnagraficheAutore = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet _indicesAnagraficheAutore = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoAnagraficheAutore = new TableInfo("adatta_a_table", _columnsAnagraficheAutore, _foreignKeysAnagraficheAutore, _indicesAnagraficheAutore);
                        final TableInfo _existingAnagraficheAutore = TableInfo.read(db, "adatta_a_table");
                        if (!_infoAnagraficheAutore.equals(_existingAnagraficheAutore)) {
                            return new RoomOpenHelper.ValidationResult(false, "adatta_a_table(it.emis.rockingreece.data_storage.entity.AdattaADB).\n Expected:\n" + _infoAnagraficheAutore + "\n Found:\n" + _existingAnagraficheAutore);
                        } else {
                            // piace_a_table has the same shape as adatta_a_table, with
                            // idanagrafica as its INTEGER column.
                            final HashMap _columnsPiaceA = new HashMap<String, TableInfo.Column>(3);
                            _columnsPiaceA.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                            _columnsPiaceA.put("idanagrafica", new TableInfo.Column("idanagrafica", "INTEGER", true, 0, (String)null, 1));
                            _columnsPiaceA.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String)null, 1));
                            final HashSet _foreignKeysPiaceA = new HashSet<TableInfo.ForeignKey>(0);
                            final HashSet _indicesPiaceA = new HashSet<TableInfo.Index>(0);
                            final TableInfo _infoPiaceA = new TableInfo("piace_a_table", _columnsPiaceA, _foreignKeysPiaceA, _indicesPiaceA);
                            final TableInfo _existingPiaceA = TableInfo.read(db, "piace_a_table");
                            if (!_infoPiaceA.equals(_existingPiaceA)) {
                                return new RoomOpenHelper.ValidationResult(false, "piace_a_table(it.emis.rockingreece.data_storage.entity.PiaceADB).\n Expected:\n" + _infoPiaceA + "\n Found:\n" + _existingPiaceA);
                            } else {
                                // ricerca_di_table has the same shape again, with ricerca as its
                                // INTEGER column.
                                final HashMap _columnsRicercaDi = new HashMap<String, TableInfo.Column>(3);
                                _columnsRicercaDi.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                                _columnsRicercaDi.put("ricerca", new TableInfo.Column("ricerca", "INTEGER", true, 0, (String)null, 1));
                                _columnsRicercaDi.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String)null, 1));
                                final HashSet _foreignKeysRicercaDi = new HashSet<TableInfo.ForeignKey>(0);
                                final HashSet _indicesRicercaDi = new HashSet<TableInfo.Index>(0);
                                final TableInfo _infoRicercaDi = new TableInfo("ricerca_di_table", _columnsRicercaDi, _foreignKeysRicercaDi, _indicesRicercaDi);
                                final TableInfo _existingRicercaDi = TableInfo.read(db, "ricerca_di_table");
                                if (!_infoRicercaDi.equals(_existingRicercaDi)) {
                                    return new RoomOpenHelper.ValidationResult(false, "ricerca_di_table(it.emis.rockingreece.data_storage.entity.RicercaDiDB).\n Expected:\n" + _infoRicercaDi + "\n Found:\n" + _existingRicercaDi);
                                } else {
                                    // servizi_tipologie expects idtipologia as TEXT, matching its
                                    // CREATE statement.
                                    final HashMap _columnsServiziTipologie = new HashMap<String, TableInfo.Column>(3);
                                    _columnsServiziTipologie.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                                    _columnsServiziTipologie.put("idtipologia", new TableInfo.Column("idtipologia", "TEXT", true, 0, (String)null, 1));
                                    _columnsServiziTipologie.put("denominazione", new TableInfo.Column("denominazione", "TEXT", true, 0, (String)null, 1));
                                    final HashSet _foreignKeysServiziTipologie = new HashSet<TableInfo.ForeignKey>(0);
                                    final HashSet _indicesServiziTipologie = new HashSet<TableInfo.Index>(0);
                                    final TableInfo _infoServiziTipologie = new TableInfo("servizi_tipologie", _columnsServiziTipologie, _foreignKeysServiziTipologie, _indicesServiziTipologie);
                                    final TableInfo _existingServiziTipologie = TableInfo.read(db, "servizi_tipologie");
                                    if (!_infoServiziTipologie.equals(_existingServiziTipologie)) {
                                        return new RoomOpenHelper.ValidationResult(false, "servizi_tipologie(it.emis.rockingreece.data_storage.entity.ServiziTipologieDB).\n Expected:\n" + _infoServiziTipologie + "\n Found:\n" + _existingServiziTipologie);
                                    } else {
                                                    // routes has 11 columns, and only roomID, idroute,
                                                    // rigIsoleCollegate and percorsi are NOT NULL.
                                                    final HashMap _columnsTipologie = new HashMap<String, TableInfo.Column>(11);
                                                    _columnsTipologie.put("roomID", new TableInfo.Column("roomID", "INTEGER", true, 1, (String)null, 1));
                                                    _columnsTipologie.put("idroute", new TableInfo.Column("idroute", "INTEGER", true, 0, (String)null, 1));
                                                    _columnsTipologie.put("denominazione", new TableInfo.Column("denominazione", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("sottotitolo", new TableInfo.Column("sottotitolo", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("descrizione", new TableInfo.Column("descrizione", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("immagineCopertina", new TableInfo.Column("immagineCopertina", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("descrizioneHtml", new TableInfo.Column("descrizioneHtml", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("anagraficheAutore", new TableInfo.Column("anagraficheAutore", "TEXT", false, 0, (String)null, 1));
                                                    _columnsTipologie.put("rigIsoleCollegate", new TableInfo.Column("rigIsoleCollegate", "TEXT", true, 0, (String)null, 1));
                                                    _columnsTipologie.put("percorsi", new TableInfo.Column("percorsi", "TEXT", true, 0, (String)null, 1));
                                                    final HashSet _foreignKeysTipologie = new HashSet<TableInfo.ForeignKey>(0);
                                                    final HashSet _indicesTipologie = new HashSet<TableInfo.Index>(0);
                                                    final TableInfo _infoTipologie = new TableInfo("routes", _columnsTipologie, _foreignKeysTipologie, _indicesTipologie);
                                                    final TableInfo _existingTipologie = TableInfo.read(db, "routes");
                                                    if (!_infoTipologie.equals(_existingTipologie)) {
                                                        return new RoomOpenHelper.ValidationResult(false, "routes(it.emis.rockingreece.data_storage.entity.RouteDB).\n Expected:\n" + _infoTipologie + "\n Found:\n" + _existingTipologie);
                                                    }
                                                    // Reached only when all seven tables match; a valid
                                                    // result carries no message.
                                                    return new RoomOpenHelper.ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }, "b403aa16471bed57180ff25e77e2d663", "d9d058735c45340b650a7a03066abac8");
        // The context and name come from the Room configuration; a null context is rejected before
        // the SQLite configuration is built from it.
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is set as the callback, so the create, upgrade and open events of the
        // SQLite helper reach the delegate above. noBackupDirectory(false) keeps the file out of
        // the no-backup directory.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).noBackupDirectory(false).build();
        // The factory carried in the configuration picks the concrete helper, and the RoomDatabase
        // opens its connections through the helper returned here.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Empties the seven tables in one transaction, then checkpoints the write-ahead log and, when no
     * transaction is open, compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Fails on the main thread, unless the database allows main-thread queries, before the
        // writable database is even opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the RoomDatabase rather than on _db directly, so
            // the seven DELETEs commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `islands_table`");
            _db.execSQL("DELETE FROM `services_table`");
            _db.execSQL("DELETE FROM `adatta_a_table`");
            _db.execSQL("DELETE FROM `piace_a_table`");
            _db.execSQL("DELETE FROM `ricerca_di_table`");
            _db.execSQL("DELETE FROM `servizi_tipologie`");
            _db.execSQL("DELETE FROM `routes`");
            // Without this mark, endTransaction rolls the deletes back; for example, if the fourth
            // DELETE throws, the first three are undone.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a DELETE failed. The checkpoint moves the write-ahead log into the
            // main file, and the returned cursor is closed at once because its rows are not read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction,
            // such as one the caller opened, is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the seven DAO interfaces to the type converters it needs; every list is empty,
     * so none of them requires a converter.
     */
    @NotNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(IslandsDao.class, Collections.emptyList());
        _typeConvertersMap.put(ServicesDao.class, Collections.emptyList());
        _typeConvertersMap.put(AdattaDao.class, Collections.emptyList());
        _typeConvertersMap.put(PiaceADao.class, Collections.emptyList());
        _typeConvertersMap.put(RicercaDiDao.class, Collections.emptyList());
        _typeConvertersMap.put(TipologiaServiziDao.class, Collections.emptyList());
        _typeConvertersMap.put(RoutesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no shadow tables and no views, and only the seven tables named here are tracked
     * for changes.
     */
    @NotNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(
                this, _shadowTablesMap, _viewTables, "islands_table", "services_table", "adatta_a_table", "piace_a_table", "ricerca_di_table", "servizi_tipologie", "routes"
        );
    }



    /**
     * Double-checked lazy creation: the unlocked read returns an existing DAO without locking, and
     * the second check inside synchronized(this) stops two threads that both saw null from
     * building two instances. Every getter below follows the same pattern.
     */
    @Override
    public AdattaDao adattaADao() {
        if (adattaDao != null) {
            return adattaDao;
        } else {
            synchronized(this) {
                if (adattaDao == null) {
                    adattaDao = new AdattaDaoImpl(this);
                }

                return this.adattaDao;
            }
        }
    }

    /**
     * Returns the IslandsDao held in islandDao, built as IslandDaoImpl on the first call.
     */
    @Override
    public IslandsDao anagraficheAutoreDao() {
        if (islandDao != null) {
            return islandDao;
        } else {
            synchronized(this) {
                if (islandDao == null) {
                    islandDao = new IslandDaoImpl(this);
                }
                return islandDao;
            }
        }
    }

    /**
     * Returns the PiaceADao held in piaceDao, built as PiaceADaoImpl on the first call.
     */
    @Override
    public PiaceADao anteprimaDao() {
        if (piaceDao != null) {
            return piaceDao;
        } else {
            synchronized(this) {
                if (piaceDao == null) {
                    piaceDao = new PiaceADaoImpl(this);
                }
                return piaceDao;
            }
        }
    }

    /**
     * Returns the RicercaDiDao held in ricercaDao, built as RicercaDiDaoImpl; ricercaDi()
     * delegates here, so both methods give back one instance.
     */
    @Override
    public RicercaDiDao attributiDao() {
        if (ricercaDao != null) {
            return ricercaDao;
        } else {
            synchronized(this) {
                if (ricercaDao == null) {
                    ricercaDao = new RicercaDiDaoImpl(this);
                }
                return ricercaDao;
            }
        }
    }

    /**
     * The RicercaDiDao under its other name: the same instance as attributiDao().
     */
    @Override
    public RicercaDiDao ricercaDi() {
        return attributiDao();
    }

    /**
     * Returns the RoutesDao held in tipologiaDao, built as RoutesDaoImpl on the first call.
     */
    @Override
    public RoutesDao contattiDao() {
        if (tipologiaDao != null) {
            return tipologiaDao;
        } else {
            synchronized(this) {
                if (tipologiaDao == null) {
                    tipologiaDao = new RoutesDaoImpl(this);
                }
                return tipologiaDao;
            }
        }
    }

    /**
     * Returns the ServicesDao held in routeDao, built as ServicesDaoImpl on the first call.
     */
    @Override
    public ServicesDao regionDao() {
        if (routeDao != null) {
            return routeDao;
        } else {
            synchronized(this) {
                if (routeDao == null) {
                    routeDao = new ServicesDaoImpl(this);
                }
                return routeDao;
            }
        }
    }

    /**
     * Returns the TipologiaServiziDao held in servizioDao, built as ServiziTipologieDaoImpl. It
     * locks on this like the other getters, so all of them share one monitor.
     */
    @Override
    public TipologiaServiziDao siteDao() {
        if (servizioDao != null) {
            return servizioDao;
        } else {
            synchronized(this) {
            if (servizioDao == null) {
                servizioDao = new ServiziTipologieDaoImpl(this);
            }
            return servizioDao;
        }
    }
    }
}
