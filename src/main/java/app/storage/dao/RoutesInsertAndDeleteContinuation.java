package app.storage.dao;

import common.DaoDefaults;

@h.v.j.a.e(c = "it.emis.rockingreece.data_storage.dao.RoutesDao$DefaultImpls", f = "RoutesDao.kt", l = {32, 33}, m = "insertAndDeleteTransaction")
public final class RoutesInsertAndDeleteContinuation extends h.v.j.a.c {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final RoutesDao dao;

    public RoutesInsertAndDeleteContinuation(RoutesDao routesDao, h.v.d continuation) {
        super(continuation);
        this.dao = routesDao;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry. The dao and list arguments are null here;
        // the state comes from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.routesInsertAndDeleteTransaction(null, null, this);
    }
}
