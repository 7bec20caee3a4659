package app.storage.dao;

import java.util.concurrent.Callable;

public class DeleteAllIslandsCallable implements Callable {
    @Override
    public Object call() {
        // Both outcomes call h() exactly once; the failure path also hands the statement back
        // through d() before rethrowing.
        final l.v.a.f_2 _stmt = owner.deleteAdapter.a();
        owner.database.a();
        owner.database.g();
        h.r_2 result;
        try {
            _stmt.w();
            owner.database.k();
            result = h.r_2.a;
        } catch (Throwable e) {
            owner.database.h();
            owner.deleteAdapter.d(_stmt);
            throw e;
        }
        owner.database.h();
        // release the shared statement so it can be acquired again
        l.t.w statement = owner.deleteAdapter;
        // Only the cached statement c clears the a_4 flag.
        if (_stmt == statement.c) {
            statement.a_4.set(false);
        }
        return result;
    }

    public DeleteAllIslandsCallable(ServiziTipologieDaoImpl owner) {
        this.owner = owner;
    }

    public final ServiziTipologieDaoImpl owner;
}
