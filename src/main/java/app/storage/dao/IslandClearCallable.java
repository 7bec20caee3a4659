package app.storage.dao;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's shared delete statement, removing every islands_table row.
 */
public class IslandClearCallable implements Callable<h.r_2> {
  public final IslandDaoImpl dao;

  public IslandClearCallable(IslandDaoImpl __dao) {
    this.dao = __dao;
  }

  @Override
  public h.r_2 call() {
    final l.v.a.f_2 _stmt = this.dao.deleteAdapter.a();
    final l.t.l_2 database = this.dao.database;
    database.a();
    database.g();
    final h.r_2 result;
    // h() runs on both paths: in the catch before the rethrow, and after the try on success.
    try {
      _stmt.w();
      this.dao.database.k();
      result = h.r_2.a;
    } catch (Throwable e) {
      this.dao.database.h();
      this.dao.deleteAdapter.d(_stmt);
      throw e;
    }
    this.dao.database.h();
    // hand the shared delete statement back for reuse
    final l.t.w deleteAdapter = this.dao.deleteAdapter;
    if (_stmt == deleteAdapter.c) {
      deleteAdapter.a_4.set(false);
    }
    return result;
  }
}
