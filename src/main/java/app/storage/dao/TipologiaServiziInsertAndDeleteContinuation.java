package app.storage.dao;

import common.DaoDefaults;

@h.v.j.a.e(c = "it.emis.rockingreece.data_storage.dao.TipologiaServiziDao$DefaultImpls", f = "TipologiaServiziDao.kt", l = {27,
        28}, m = "insertAndDeleteTransaction")
public final class TipologiaServiziInsertAndDeleteContinuation extends h.v.j.a.c {
    public Object result;
    public int label;
    // state kept across suspension points
    public Object savedDao;
    public Object savedList;
    public final TipologiaServiziDao dao;

    public TipologiaServiziInsertAndDeleteContinuation(TipologiaServiziDao tipologiaServiziDao, h.v.d continuation) {
        super(continuation);
        this.dao = tipologiaServiziDao;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry. The dao and list passed to the shared body
        // are null, so the body relies on savedDao and savedList.
        this.label |= Integer.MIN_VALUE;
        return DaoDefaults.tipologiaServiziInsertAndDeleteTransaction(null, null, this);
    }
}
