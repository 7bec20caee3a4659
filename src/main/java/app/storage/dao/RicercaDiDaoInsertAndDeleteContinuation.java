package app.storage.dao;

import common.DaoDefaults;

@h.v.j.a.e(c = "it.emis.rockingreece.data_storage.dao.RicercaDiDao$DefaultImpls", f = "RicercaDiDao.kt", l = {23, 24}, m = "insertAndDeleteTransaction")
public final class RicercaDiDaoInsertAndDeleteContinuation extends h.v.j.a.c {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final RicercaDiDao dao;

    public RicercaDiDaoInsertAndDeleteContinuation(RicercaDiDao ricercaDiDao, h.v.d continuation) {
        super(continuation);
        this.dao = ricercaDiDao;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering. The shared body gets null for the dao and
        // the list, so it must rely on the saved fields.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.ricercaDiInsertAndDeleteTransaction(null, null, this);
    }
}
