/*
 * Clears a table for ServiziTipologieDaoImpl by running its shared deleteAdapter statement inside
 * one database transaction. The statement is released on both the success path and the failure
 * path, so later deletes can acquire it again.
 */
package app.storage.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAllIslandsCallable implements Callable {
    @Override
    public Object call() {
        // The statement is acquired before beginTransaction, so every path out of call must
        // release it.
        final SupportSQLiteStatement _stmt = owner.deleteAdapter.acquire();
        owner.database.assertNotMainThread();
        owner.database.beginTransaction();
        Unit result;
        try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            owner.database.endTransaction();
            owner.deleteAdapter.release(_stmt);
            throw e;
        }
        owner.database.endTransaction();
        // release the shared statement so it can be acquired again
        SharedSQLiteStatement statement = owner.deleteAdapter;
        if (_stmt != null) {
            statement.release(_stmt);
        }
        return result;
    }

    public DeleteAllIslandsCallable(ServiziTipologieDaoImpl owner) {
        this.owner = owner;
    }

    public final ServiziTipologieDaoImpl owner;
}
