package app.storage.dao;

import java.util.concurrent.Callable;

public class DeleteAllAdattaCallable implements Callable {
    @Override
    public Object call() {
        final l.v.a.f_2 _stmt = owner.__preparedStmtOfDeleteAll.a();
        owner.__db.a();
        owner.__db.g();
        h.r_2 result;
        try {
            // On failure, h() runs first and then d() gets the statement back. The original
            // Throwable is rethrown unchanged.
            _stmt.w();
            owner.__db.k();
            result = h.r_2.a;
        } catch (Throwable e) {
            owner.__db.h();
            owner.__preparedStmtOfDeleteAll.d(_stmt);
            throw e;
        }
        owner.__db.h();
        // release the shared statement so it can be acquired again
        l.t.w statement = owner.__preparedStmtOfDeleteAll;
        // The a_4 flag is cleared only when _stmt is the cached c.
        if (_stmt == statement.c) {
            statement.a_4.set(false);
        }
        return result;
    }

    public DeleteAllAdattaCallable(AdattaDaoImpl owner) {
        this.owner = owner;
    }

    public final AdattaDaoImpl owner;
}
