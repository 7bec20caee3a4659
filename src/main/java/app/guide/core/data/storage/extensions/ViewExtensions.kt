package app.guide.core.data.storage.extensions

import android.view.View

/** Hides the view (GONE) through app.utils, under the name the visit tab imports. */
fun View.hide() = app.utils.hide(this)
