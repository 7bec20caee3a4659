/*
 * Runs the shared delete statement held by a PiaceADaoImpl as one transaction on the calling
 * worker thread, and returns Unit so a coroutine wrapper can await it.
 */
package app.storage.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class AnagraficheAutoreDeleteAllCallable implements Callable {
    public final PiaceADaoImpl dao;

    public AnagraficheAutoreDeleteAllCallable(PiaceADaoImpl piaceADaoImpl) {
        this.dao = piaceADaoImpl;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteAdapter.acquire();
        this.dao.database.assertNotMainThread();
        this.dao.database.beginTransaction();
        Unit result;
        try {
            // The success mark comes only after the delete runs, so endTransaction commits it. On
            // any throw, the catch ends the transaction unmarked, which rolls it back, then
            // returns the statement to deleteAdapter and rethrows.
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(acquire);
            throw th;
        }
        this.dao.database.endTransaction();
        SharedSQLiteStatement statement = this.dao.deleteAdapter;
        if (acquire != null) {
            statement.release(acquire);
        }
        return result;
    }
}
