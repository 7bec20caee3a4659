package app.utils

import android.view.View
import app.storage.dao.AdattaDao

/** Hides the view (GONE) through AdattaDao.ViewUtils, in the call form app.island.IslandFragment uses. */
fun hide(view: View) = with(AdattaDao.ViewUtils) { view.hide() }

/** Shows the view (VISIBLE) through AdattaDao.ViewUtils. */
fun show(view: View) = with(AdattaDao.ViewUtils) { view.show() }
