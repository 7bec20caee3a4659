package app.data.dao.extensions

import android.view.View

/** Hides the view (GONE) through app.utils, under the name the walkthrough page imports. */
fun View.hide() = app.utils.hide(this)

/** Shows the view (VISIBLE) through app.utils. */
fun View.show() = app.utils.show(this)
