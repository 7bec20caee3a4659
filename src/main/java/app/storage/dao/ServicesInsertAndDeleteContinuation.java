package app.storage.dao;

import common.DaoDefaults;

@h.v.j.a.e(c = "it.emis.rockingreece.data_storage.dao.ServicesDao$DefaultImpls", f = "ServicesDao.kt", l = {32, 33}, m = "insertAndDeleteTransaction")
public final class ServicesInsertAndDeleteContinuation extends h.v.j.a.c {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final ServicesDao dao;

    public ServicesInsertAndDeleteContinuation(ServicesDao servicesDao, h.v.d continuation) {
        super(continuation);
        this.dao = servicesDao;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the shared body, which gets null arguments
        // and must read the saved fields.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.servicesInsertAndDeleteTransaction(null, null, this);
    }
}
