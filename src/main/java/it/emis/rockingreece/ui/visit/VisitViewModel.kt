/*
 * Holds the visit screen's services: VisitFragment observes servicesData and regroups each posted
 * list by island name.
 */
package it.emis.rockingreece.ui.visit

import androidx.lifecycle.MutableLiveData

import app.data.model.ServiceDb

import it.emis.rockingreece.view_models.BaseViewModel

class VisitViewModel : BaseViewModel() {
  @JvmField
  var services: List<ServiceDb> = emptyList()
  val servicesData = MutableLiveData<List<ServiceDb>>()
}
