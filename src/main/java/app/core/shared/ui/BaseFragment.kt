package app.core.shared.ui

/** The app's one fragment base ([app.base.BaseFragment]) under the name this package's screens import. */
typealias BaseFragment<VM> = app.base.BaseFragment<VM>
