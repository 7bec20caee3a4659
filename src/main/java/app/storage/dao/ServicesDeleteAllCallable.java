/*
 * Runs ServicesDaoImpl's shared __preparedStmtOfDeleteAll statement as one transaction off the
 * main thread, and returns Unit so the coroutine wrapper can await it.
 */
package app.storage.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ServicesDeleteAllCallable implements Callable {
    public final ServicesDaoImpl dao;

    public ServicesDeleteAllCallable(ServicesDaoImpl servicesDaoImpl) {
        this.dao = servicesDaoImpl;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteAll.acquire();
        this.dao.__db.assertNotMainThread();
        this.dao.__db.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            // The commit in endTransaction happens only because the success mark follows the
            // update. On a throw, the catch ends the transaction unmarked so it rolls back,
            // releases the statement and rethrows.
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.release(acquire);
            throw th;
        }
        this.dao.__db.endTransaction();
        SharedSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll;
        if (acquire != null) {
            statement.release(acquire);
        }
        return result;
    }
}
