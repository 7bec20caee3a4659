/*
 * Builds the app's single encrypted Room database once, when Db is first used. The init block
 * makes sure a random passphrase exists in SecurePreferences, copies it into a char array and
 * wraps it in a SafeHelperFactory. It then probes any existing database file with an empty
 * passphrase and logs whether it opened as plain or encrypted. The roomDatabase initializer hands
 * that factory to a DatabaseConfiguration, creates Db_RockInGreeceRoomDatabase_Impl by reflection,
 * initialises it and checks its type converters. Kotlin runs object initializers in textual order,
 * so init must stay above roomDatabase, and database refers to the same instance.
 */
package it.emis.rockingreece.data_storage

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import app.globals.AppGlobals
import app.storage.dao.AdattaDao
import app.storage.dao.IslandsDao
import app.storage.dao.PiaceADao
import app.storage.dao.RicercaDiDao
import app.storage.dao.RoutesDao
import app.storage.dao.ServicesDao
import app.storage.dao.TipologiaServiziDao
import it.emis.rockingreece.RockInGreeceApplication
import java.io.File
import java.util.BitSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.commonsware.cwac.saferoom.SQLCipherUtils
import com.commonsware.cwac.saferoom.SafeHelperFactory
import de.adorsys.android.securestoragelibrary.SecurePreferences
import de.adorsys.android.securestoragelibrary.SecureStorageException
import timber.log.Timber
import net.sqlcipher.database.SQLiteDatabase

/**
 * Encrypted Room database of the app.
 */
object Db {

	val supportFactory : SafeHelperFactory

	init {
		val editable: Editable = synchronized(AppGlobals.INSTANCE) {
			val keyExists: Boolean = synchronized(AppGlobals.INSTANCE) {
				val securePreferences = AppGlobals.appContext.applicationContext
					.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE)
				try {
					// A SecureStorageException during the check counts as no key, so a fresh key
					// is stored.
					SecurePreferences.contains(AppGlobals.appContext, "DB_KEY")
				} catch (exception: SecureStorageException) {
					false
				}
			}

			// A new key is stored when no usable one is present
			if (!keyExists) {
				// The key is a random UUID string, so the passphrase is 36 characters long.
				SecurePreferences.setValue(AppGlobals.appContext, "DB_KEY", UUID.randomUUID().toString())
			}

			val editableFactory = Editable.Factory.getInstance()
			val appCtx = AppGlobals.appContext.applicationContext
			val storedKey = appCtx.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE)
				.getString("DB_KEY", null)
			val key: String? = try {
				SecurePreferences.getStringValue(appCtx, "DB_KEY", null)
			} catch (exception: SecureStorageException) {
				null
			}
			editableFactory.newEditable(key)
		}

		val factoryOptions : SafeHelperFactory.Options = SafeHelperFactory.Options.builder().setClearPassphrase(true).build()
		// Copies the key text into a char array of the same length, 36 chars for a UUID key, so
		// the Editable can be wiped afterwards.
		val password : CharArray = CharArray(editable.length)
		editable.getChars(0, editable.length, password, 0)
		// The finally block clears the Editable whether or not the factory constructor throws, so
		// the key text does not stay in it.
		supportFactory = try {
			SafeHelperFactory(password, factoryOptions)
		} finally {
			editable.clear()
		}

		val context: Context = RockInGreeceApplication.getAppContext()
		SQLiteDatabase.loadLibs(context)
		val roomDbFile: File = context.getDatabasePath("rock-in-greece-room-db")

		// Opening with an empty passphrase and reading version is expected to work only on a plain
		// file, so success gives UNENCRYPTED, any exception gives ENCRYPTED, and a missing file
		// gives DOES_NOT_EXIST.
		val roomDbState: SQLCipherUtils.State = if (roomDbFile.exists()) {
			var database: SQLiteDatabase? = null
			try {
				database = SQLiteDatabase.openDatabase(
						roomDbFile.absolutePath, "", null, SQLiteDatabase.OPEN_READONLY
				)
				database.version
				SQLCipherUtils.State.UNENCRYPTED
			} catch (exception: Exception) {
				SQLCipherUtils.State.ENCRYPTED
			} finally {
				database?.close()
			}
		} else {
			SQLCipherUtils.State.DOES_NOT_EXIST
		}

		Timber.d("Room db state: ${roomDbState}")
	}

	/**
	 * Built once, after init, on first access to Db; the lint warning about holding a Context in a
	 * static field is suppressed here.
	 */
	@SuppressLint("StaticFieldLeak")
	@JvmField
	val roomDatabase: RockInGreeceRoomDatabase = run {
		val context: Context = RockInGreeceApplication.getAppContext()
		val migrationContainer = RoomDatabase.MigrationContainer()
		val ioExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
		// Write-ahead logging is used only when ActivityManager reports a device that is not low
		// on RAM; a low-RAM device, or a null service that makes the comparison false, gets
		// TRUNCATE.
		val journalMode: RoomDatabase.JournalMode = if (
			(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.isLowRamDevice == false
		) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
		else RoomDatabase.JournalMode.TRUNCATE
		val configuration = DatabaseConfiguration(
			context, "rock-in-greece-room-db", supportFactory, migrationContainer, null, false,
			journalMode, ioExecutor, ioExecutor, false, false, true,
			null, null, null, null, null
		)

		// Loads the implementation generated for the database class
		val packageName: String = RockInGreeceRoomDatabase::class.java.getPackage().name
		val canonicalName: String = RockInGreeceRoomDatabase::class.java.canonicalName
		// Worked example: package it.emis.rockingreece.data_storage and canonical name
		// it.emis.rockingreece.data_storage.Db.RockInGreeceRoomDatabase give
		// Db.RockInGreeceRoomDatabase, then Db_RockInGreeceRoomDatabase_Impl, the class cast to in
		// the converter check below.
		val implName: String = (if (packageName.isNotEmpty()) canonicalName.substring(packageName.length + 1) else canonicalName)
			.replace('.', '_') + "_Impl"
		val databaseImpl: RoomDatabase = try {
			Class.forName(
				if (packageName.isEmpty()) implName else "$packageName.$implName", true,
				RockInGreeceRoomDatabase::class.java.classLoader
			).newInstance() as RoomDatabase
		} catch (exception: ClassNotFoundException) {
			throw RuntimeException("cannot find implementation for " + canonicalName + ". " + implName + " does not exist")
		} catch (exception: IllegalAccessException) {
			throw RuntimeException("Cannot access the constructor" + canonicalName)
		} catch (exception: InstantiationException) {
			throw RuntimeException("Failed to create an instance of " + canonicalName)
		}

		// init must come first, because it sets up the openHelper used on the next lines.
		databaseImpl.init(configuration)
		val writeAheadLoggingEnabled = configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
		databaseImpl.openHelper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)

		// Every required type converter must be provided, and every provided one must be required
		val usedConverters = BitSet()
		// For each required converter class, the provided list is scanned from the last index
		// down, and the first assignable instance has its index marked in usedConverters. With an
		// empty list, index starts at -1, so any required converter throws at once.
		for ((key, converterClasses) in (databaseImpl as Db_RockInGreeceRoomDatabase_Impl).requiredTypeConverters) {
			for (converterClass in converterClasses) {
				var index = configuration.typeConverters.size - 1
				while (index >= 0) {
					if (converterClass.isAssignableFrom(configuration.typeConverters[index].javaClass)) {
						usedConverters.set(index)
						break
					}
					index--
				}
				if (index < 0) {
					throw IllegalArgumentException(
						"A required type converter (" + converterClass + ") for " + key.canonicalName
								+ " is missing in the database configuration."
					)
				}
			}
		}
		// Second pass: a provided converter whose bit was never set matched no requirement and is
		// rejected.
		for (index in configuration.typeConverters.size - 1 downTo 0) {
			if (!usedConverters.get(index)) {
				throw IllegalArgumentException(
					"Unexpected type converter " + configuration.typeConverters[index]
							+ ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
				)
			}
		}
		databaseImpl as RockInGreeceRoomDatabase
	}

	/**
	 * Room database type whose abstract DAO getters are implemented by the
	 * Db_RockInGreeceRoomDatabase_Impl class loaded above; callers reach it through roomDatabase
	 * or database.
	 */
	abstract class RockInGreeceRoomDatabase : RoomDatabase() {

		abstract fun anagraficheAutoreDao(): IslandsDao
		abstract fun adattaADao(): AdattaDao
		abstract fun regionDao(): ServicesDao
		abstract fun siteDao(): TipologiaServiziDao
		abstract fun anteprimaDao(): PiaceADao
		abstract fun contattiDao(): RoutesDao
		abstract fun ricercaDi(): RicercaDiDao
		abstract fun attributiDao(): RicercaDiDao

		// The same DAOs under the names other callers use.
		fun islandsDao(): IslandsDao = anagraficheAutoreDao()
		fun isolaDao(): IslandsDao = anagraficheAutoreDao()
		fun islandDao(): ServicesDao = regionDao()
		fun servicesDao(): ServicesDao = regionDao()
		fun serviceDao(): ServicesDao = regionDao()

	}

	/** The database as some callers name it (same instance as [roomDatabase]). */
	@JvmField
	val database: RockInGreeceRoomDatabase = roomDatabase

}
