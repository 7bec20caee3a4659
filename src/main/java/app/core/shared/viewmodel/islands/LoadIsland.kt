/*
 * Suspends the caller while IslandsDbLoader runs on the IO dispatcher, so the database read stays
 * off the main thread.
 */
package app.core.shared.viewmodel.islands

import app.viewmodel.islands.IslandsDbLoader
import it.emis.rockingreece.ui.island.IslandsFragmentViewModelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the island with this id from the database (off the main thread) into the view model,
 * which posts it to islandLiveData. The work is IslandsDbLoader, the compiled coroutine body.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadIsland(viewModel: IslandsFragmentViewModelV2, islandId: Long) {
    // The cast lets withContext run the loader as its CoroutineScope block.
    val body = IslandsDbLoader(viewModel, islandId, null) as suspend CoroutineScope.() -> Unit
    withContext(Dispatchers.IO, body)
}
