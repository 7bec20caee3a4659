/*
 * Exposes BaseActivity's mViewModel as a property named viewModel; reading or writing it reads or
 * writes that field directly.
 */
package it.emis.rockingreece

import app.island.BaseActivity
import it.emis.rockingreece.view_models.BaseViewModel

/** The activity's view model under the name MainActivity assigns: the same as [BaseActivity.mViewModel]. */
var <T : BaseViewModel> BaseActivity<T>.viewModel: T
    get() = mViewModel
    set(value) {
        mViewModel = value
    }
