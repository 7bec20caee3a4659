/*
 * Keeps state for DaoDefaults.insertAndDeletePiaceA across suspensions in its public fields. On
 * resume it re-enters that function with this object as its continuation.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import shared.DaoDefaults;

@DebugMetadata(c = "it.emis.rockingreece.data_storage.dao.PiaceADao$DefaultImpls", f = "PiaceADao.kt", l = {24, 25}, m = "insertAndDeleteTransaction")
public final class PiaceAInsertAndDeleteContinuation extends ContinuationImpl {
  public Object entities;

  public Object dao;

  public Object result;

  public int label;

  public final PiaceADao owner;

  public PiaceAInsertAndDeleteContinuation(PiaceADao owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit of label is the resume marker of Kotlin suspend state machines. The null
    // arguments mean the function must take its state from this object's fields.
    this.label |= Integer.MIN_VALUE;
    return DaoDefaults.insertAndDeletePiaceA(null,  null, this);
  }
}
