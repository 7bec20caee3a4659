package it.emis.rockingreece.view_models

/**
 * View model of MainActivity and of the walkthrough pages: what BaseViewModel gives every screen
 * (scopes, dialogs by tag).
 */
class MainActivityViewModel : BaseViewModel()
