/*
 * Shared helpers for the detail screen tests. DetailServer serves this folder's JSON data and
 * fills the Room store through the app's sync callbacks. host puts a fragment on screen in a bare
 * AppCompatActivity, idleUntil pumps the paused main looper while background loads finish, and
 * rebind replays a row's binding. Tests call DetailServer.sync() in @Before, then host a fragment,
 * then wait with idleUntil before asserting.
 */
package detail

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.network.repository.IslandsCallback
import app.network.repository.RoutesCallback
import app.network.repository.ServiceTypesCallback
import app.network.repository.ServicesCallback
import it.emis.rockingreece.data_storage.Db
import it.emis.rockingreece.view_models.RouteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rigserver.RigServer

/**
 * The stand-in API server with this folder's data file (the shared sample, where "Spiaggia di
 * Plaka" also has coordinates, a cost of 3, two attributes, two pictures and phone/mail contacts).
 */
object DetailServer {
    const val DATA = "src/test/java/detail/detail-data.json"

    /**
     * Lazy, so the server starts on first use and is then shared by every test in the JVM;
     * rig.api.url is set once, at that start, to the server's base URL.
     */
    val server: RigServer by lazy {
        RigServer.start(0, DATA).also { System.setProperty("rig.api.url", it.baseUrl()) }
    }

    /** Starts the server (once), then syncs islands, service types, services and routes into the store. */
    fun sync() {
        // Reading the property forces the lazy start, so the URL is set before any callback below
        // builds a request.
        server
        val vm = RouteViewModel()
        // The four syncs run one after another on the IO dispatcher, and runBlocking waits until
        // the last has finished before the check.
        runBlocking(Dispatchers.IO) {
            IslandsCallback(null, null, null, null, 0L, null, null, null, vm).execute()
            ServiceTypesCallback(null, vm).call()
            ServicesCallback(null, null, null, null, null, null, 0L, null, null, null, vm).execute()
            RoutesCallback(null, null, null, null, null, null, null, null, vm).call()
        }
        // Fails at once with "no services synced" when the store is still empty, instead of
        // letting a screen test time out later.
        check(runBlocking(Dispatchers.IO) { Db.roomDatabase.servicesDao().getAll() }.isNotEmpty()) { "no services synced" }
    }
}

/** Shows [fragment] in a plain activity, as the app shows its screens (one fragment in the content). */
fun <F : Fragment> host(fragment: F): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // commitNow attaches the fragment synchronously, so its view already exists when host returns
    // it.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Drives the paused main looper (and lets background work finish) until [done] or 20 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // A done check that throws, for example on a view not yet bound, counts as not done
        // instead of ending the wait.
        if (runCatching(done).getOrDefault(false)) return
        // The short sleep leaves time to background threads between looper drains.
        Thread.sleep(10)
    }
    // One last drain and check after the deadline, so work that finishes right at the limit still
    // passes; otherwise the message names what was awaited.
    shadowOf(Looper.getMainLooper()).idle()
    check(done()) { "timed out waiting for $what" }
}

/** Binds the item at [position] again into its shown view, as the list does when that row comes back into view. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rebind(position: Int) =
    (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(findViewHolderForAdapterPosition(position)!!, position)
