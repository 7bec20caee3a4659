package app.storage.dao;

import shared.DaoDefaults;

@h.v.j.a.e(c = "it.emis.rockingreece.data_storage.dao.PiaceADao$DefaultImpls", f = "PiaceADao.kt", l = {24, 25}, m = "insertAndDeleteTransaction")
public final class PiaceAInsertAndDeleteContinuation extends h.v.j.a.c {
  public Object entities;

  public Object dao;

  public Object result;

  public int label;

  public final PiaceADao owner;

  public PiaceAInsertAndDeleteContinuation(PiaceADao owner, h.v.d completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object k(Object value) {
    this.result = value;
    // Only the sign bit is set, so the resume point held in the low bits survives; for example,
    // label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return DaoDefaults.insertAndDeletePiaceA(null,  null, this);
  }
}
