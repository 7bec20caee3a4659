package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.PiaceA;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getAll returns LiveData; the other two take a continuation last.
 */
public interface PiaceADao {
  LiveData<List<PiaceA>> getAll();

  Object replaceAll(List<PiaceA> items, Continuation<? super Unit> continuation);

  Object insertAndDelete(List<PiaceA> items, Continuation<? super Unit> continuation);

  /** Removes every row of the table. */
  Object deleteAll(Continuation<? super Unit> continuation);

  /** The live list under the name the home screen reads. */
  default LiveData<List<PiaceA>> getLike() {
    return getAll();
  }
}
