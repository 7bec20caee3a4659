package it.emis.rockingreece.view_models

/**
 * View model of WalkthrowActivity: what BaseViewModel gives every screen (scopes, dialogs by tag).
 */
class WalkthrowViewModel : BaseViewModel()
