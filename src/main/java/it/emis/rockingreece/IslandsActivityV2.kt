/*
 * Hosts the island screens behind a bottom navigation bar. onCreate reads the island id from the
 * launching intent, then inflates the navigation graph and attaches that id as the ID_ISOLA
 * default argument on the graph and on each of the three tab destinations. Only after that is the
 * graph installed and the bottom bar wired to the controller. The id must be read before the graph
 * is built, because each NavArgument captures islandId's value when it is built.
 */
package it.emis.rockingreece

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavArgument
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.island.BaseActivity
import app.main.core.databinding.ActivityIslandsV2Binding
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.emis.rockingreece.view_models.IslandsActivityV2ViewModel

class IslandsActivityV2 : BaseActivity<IslandsActivityV2ViewModel>() {

    /**
     * Stays -1 when the intent carries no extras; if extras exist without ID_ISOLA, Bundle.getLong
     * yields 0 instead.
     */
    private var islandId: Long = -1
    private lateinit var binding: ActivityIslandsV2Binding
    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is applied before super.onCreate so the window is created with it.
        setTheme(R.style.RockInGreeceTheme)
        super.onCreate(savedInstanceState)

        binding = ActivityIslandsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        intent!!.extras?.let {
            it.getLong("ID_ISOLA").also { incomingIslandId ->
                islandId = incomingIslandId
            }
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val navView: BottomNavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_islands_v2)

        val navGraph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        // The graph-level default covers the graph itself; the loop below covers the individual
        // tabs.
        navGraph.addArgument("ID_ISOLA", NavArgument.Builder().setDefaultValue(islandId).build())
        // The tabs get the island id as their default too: NavController reads a destination's
        // defaults when it navigates there, before the listener below runs, so a tab's first visit
        // would otherwise open without ID_ISOLA.
        for (tabId in listOf(R.id.navigation_island, R.id.navigation_visit, R.id.navigation_route)) {
            navGraph.findNode(tabId)?.addArgument("ID_ISOLA", NavArgument.Builder().setDefaultValue(islandId).build())
        }

        // No start arguments are passed, so the start tab gets ID_ISOLA only from the defaults
        // added above.
        navController
            .setGraph(navGraph,
                null
            )
        val appBarConfiguration = AppBarConfiguration(
                setOf(R.id.navigation_island, R.id.navigation_visit, R.id.navigation_route)
        )

        // On every arrival at one of the three tabs, its ID_ISOLA default is set again to the
        // current islandId; other destinations are left untouched.
        navController.addOnDestinationChangedListener { _, nd, _ ->
            when (nd.id) {
                R.id.navigation_island -> {
                    nd.addArgument("ID_ISOLA", NavArgument.Builder().setDefaultValue(islandId).build())
                }
                R.id.navigation_visit -> {
                    nd.addArgument("ID_ISOLA", NavArgument.Builder().setDefaultValue(islandId).build())
                }
                R.id.navigation_route -> {
                    nd.addArgument("ID_ISOLA", NavArgument.Builder().setDefaultValue(islandId).build())
                }
            }

        }
        // Wired last, so the bar binds to the controller with the finished graph already set.
        navView.setupWithNavController(navController)


    }
}
