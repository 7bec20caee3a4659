package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.PiaceA;

import java.util.List;

/**
 * getAll returns LiveData; the other two take a continuation last.
 */
public interface PiaceADao {
  LiveData<List<PiaceA>> getAll();

  Object replaceAll(List<PiaceA> items, h.v.d<? super h.r_2> continuation);

  Object insertAndDelete(List<PiaceA> items, h.v.d<? super h.r_2> continuation);
}
