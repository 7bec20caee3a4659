package app.island.data.res.strings

import androidx.annotation.StringRes
import it.emis.rockingreece.RockInGreeceApplication

/** The application's string resource [id] (used where no Context is at hand). */
fun f3(@StringRes id: Int): String = RockInGreeceApplication.getAppContext().getString(id)
