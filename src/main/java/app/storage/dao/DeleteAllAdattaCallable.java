/*
 * Deletes every row of adatta_a_table for AdattaDaoImpl.deleteAll. It runs the DAO's shared DELETE
 * statement inside one database transaction and releases the statement whether the delete succeeds
 * or fails.
 */
package app.storage.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllAdattaCallable implements Callable {
    @Override
    public Object call() {
        // The statement is acquired before the transaction starts, so each exit path below must
        // release it.
        final SupportSQLiteStatement _stmt = owner.__preparedStmtOfDeleteAll.acquire();
        owner.__db.assertNotMainThread();
        owner.__db.beginTransaction();
        Unit result;
        try {
            _stmt.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            owner.__db.endTransaction();
            owner.__preparedStmtOfDeleteAll.release(_stmt);
            throw e;
        }
        owner.__db.endTransaction();
        // release the shared statement so it can be acquired again
        SharedSQLiteStatement statement = owner.__preparedStmtOfDeleteAll;
        if (_stmt != null) {
            statement.release(_stmt);
        }
        return result;
    }

    public DeleteAllAdattaCallable(AdattaDaoImpl owner) {
        this.owner = owner;
    }

    public final AdattaDaoImpl owner;
}
