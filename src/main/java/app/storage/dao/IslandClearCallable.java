/*
 * Clears islands_table for IslandDaoImpl.deleteAll. It borrows the DAO's shared DELETE statement
 * and runs it in a transaction off the main thread. On both the success path and the failure path
 * it ends the transaction and releases the statement.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class IslandClearCallable implements Callable<Unit> {
  public final IslandDaoImpl dao;

  public IslandClearCallable(IslandDaoImpl __dao) {
    this.dao = __dao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.dao.deleteAdapter.acquire();
    final RoomDatabase database = this.dao.database;
    database.assertNotMainThread();
    database.beginTransaction();
    final Unit result;
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      // On failure the transaction ends without being marked successful, so it rolls back before
      // the same Throwable is rethrown.
      this.dao.database.endTransaction();
      this.dao.deleteAdapter.release(_stmt);
      throw e;
    }
    this.dao.database.endTransaction();
    // hand the shared delete statement back for reuse
    final SharedSQLiteStatement deleteAdapter = this.dao.deleteAdapter;
    if (_stmt != null) {
      deleteAdapter.release(_stmt);
    }
    return result;
  }
}
