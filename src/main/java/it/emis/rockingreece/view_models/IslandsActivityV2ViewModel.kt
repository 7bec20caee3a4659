package it.emis.rockingreece.view_models

/**
 * View model of IslandsActivityV2; the activity keeps its island id itself and each tab has its own
 * view model, so this one only carries what BaseViewModel gives every screen (scopes, dialogs).
 */
class IslandsActivityV2ViewModel : BaseViewModel()
