package app.storage.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ServiceDb;

import java.util.List;

public interface ServicesDao {
    /**
     * Takes a service id.
     */
    ServiceDb getById(long serviceId);

    LiveData<List<ServiceDb>> observeAll();

    /**
     * Takes a service type id, not a service id.
     */
    List<ServiceDb> getByCategory(long serviceTypeId);

    List<ServiceDb> getAll();

    Object insertAndDeleteTransaction(List<ServiceDb> list, h.v.d<? super h.r_2> continuation);

    Object insertAll(List<ServiceDb> list, h.v.d<? super h.r_2> continuation);
}
