/*
 * Clears the routes table for RoutesDaoImpl.deleteAll: call takes the dao's shared DELETE
 * statement, runs it as one transaction off the main thread, and returns Unit to CoroutinesRoom.
 */
package app.storage.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class RoutesDeleteAllCallable implements Callable {
    public final RoutesDaoImpl dao;

    public RoutesDeleteAllCallable(RoutesDaoImpl routesDaoImpl) {
        this.dao = routesDaoImpl;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
        this.dao.database.assertNotMainThread();
        this.dao.database.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            // The success mark comes only after the delete runs. On any throw, the catch ends the
            // transaction unmarked, so the delete rolls back, and releases the statement before
            // rethrowing.
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(acquire);
            throw th;
        }
        this.dao.database.endTransaction();
        SharedSQLiteStatement statement = this.dao.deleteAllStatement;
        if (acquire != null) {
            statement.release(acquire);
        }
        return result;
    }
}
