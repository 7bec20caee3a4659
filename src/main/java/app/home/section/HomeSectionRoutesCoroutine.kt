/*
 * Loads routes by creating a RoutesCallback with eight null arguments plus the view model and
 * calling execute from a suspend function.
 */
package app.home.section

import app.network.repository.RoutesCallback
import it.emis.rockingreece.fragments.HomeSectionViewModel

class HomeSectionRoutesCoroutine(private val viewModel: HomeSectionViewModel) {

    /*
     * Get the routes
     */
    suspend fun getRoutes() {
        RoutesCallback(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            viewModel
        ).execute()
    }

}
