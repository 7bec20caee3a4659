package app.storage.dao;

@h.v.j.a.e(
        c = "com.example.rockingreece.data_storage.dao.IslandsDao$DefaultImpls",
        f = "IslandsDao.kt",
        l = {28, 29},
        m = "insertAndDeleteTransaction"
)
public final class InsertAndDeleteContinuation extends h.v.j.a.c {
    // These fields keep the suspension state between resumes. The sign bit of label is set on each
    // resume.
    public Object result;

    public int label;

    public Object L$0;

    public Object L$1;

    public final IslandsDao dao;

    public InsertAndDeleteContinuation(IslandsDao dao, h.v.d $completion) {
        super($completion);
        this.dao = dao;
    }

    @Override
    public final Object k(Object $result) {
        this.result = $result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AdattaDao.DefaultImpls.insertAndDeleteTransaction(null, null, this);
    }
}
