package app.storage.dao;

import java.util.concurrent.Callable;

public class RoutesDeleteAllCallable implements Callable {
    public final RoutesDaoImpl dao;

    public RoutesDeleteAllCallable(RoutesDaoImpl routesDaoImpl) {
        this.dao = routesDaoImpl;
    }

    @Override
    public Object call() {
        l.v.a.f_2 acquire = this.dao.deleteAllStatement.a();
        this.dao.database.a();
        this.dao.database.g();
        h.r_2 result;
        try {
            acquire.w();
            this.dao.database.k();
            result = h.r_2.a;
        } catch (Throwable th) {
            this.dao.database.h();
            this.dao.deleteAllStatement.d(acquire);
            throw th;
        }
        this.dao.database.h();
        l.t.w statement = this.dao.deleteAllStatement;
        // a_4 is cleared only when acquire is the same object as statement.c.
        if (acquire == statement.c) {
            statement.a_4.set(false);
        }
        return result;
    }
}
