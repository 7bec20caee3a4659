package app.storage.dao;

import java.util.concurrent.Callable;

/**
 * Runs the dao's deleteAdapter statement between database.g() and database.h(). h() runs on both
 * paths, and k() runs only after w() returns.
 */
public class AnagraficheAutoreDeleteAllCallable implements Callable {
    public final PiaceADaoImpl dao;

    public AnagraficheAutoreDeleteAllCallable(PiaceADaoImpl piaceADaoImpl) {
        this.dao = piaceADaoImpl;
    }

    @Override
    public Object call() {
        l.v.a.f_2 acquire = this.dao.deleteAdapter.a();
        this.dao.database.a();
        this.dao.database.g();
        h.r_2 result;
        try {
            acquire.w();
            this.dao.database.k();
            result = h.r_2.a;
        } catch (Throwable th) {
            this.dao.database.h();
            this.dao.deleteAdapter.d(acquire);
            throw th;
        }
        this.dao.database.h();
        l.t.w statement = this.dao.deleteAdapter;
        // a_4 is cleared only when the acquired statement is the same object as statement.c. On
        // failure, d(acquire) is called instead.
        if (acquire == statement.c) {
            statement.a_4.set(false);
        }
        return result;
    }
}
