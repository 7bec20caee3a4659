/*
 * Shared support for the island tests: IslandServer runs one RigServer on this folder's data file
 * and syncs it into the Room store, idleUntil pumps the paused main looper until a condition
 * holds, and rebind binds a shown row again. The server starts lazily on first use and sets
 * rig.api.url at that moment, so every sync in the same JVM reuses one server and one address.
 */
package island

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.network.repository.AdaptedIslandsCallback
import app.network.repository.IslandsCallback
import app.network.repository.IslandsSearchCallback
import app.network.repository.LikedIslandsCallback
import app.network.repository.ServiceTypesCallback
import app.network.repository.ServicesCallback
import it.emis.rockingreece.data_storage.Db
import it.emis.rockingreece.view_models.IslandsActivityV2ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import rigserver.RigServer

/** The stand-in API server with this folder's data file (islands with phone/mail/WhatsApp contacts). */
object IslandServer {
    const val DATA = "src/test/java/island/island-data.json"

    val server: RigServer by lazy {
        RigServer.start(0, DATA).also { System.setProperty("rig.api.url", it.baseUrl()) }
    }

    /** Starts the server (once), then syncs islands, services, types and the rating lists into the store. */
    fun sync() {
        // Reading the property forces the lazy start and sets the address before any callback
        // needs it.
        server
        val vm = IslandsActivityV2ViewModel()
        runBlocking(Dispatchers.IO) {
            // The callbacks run one after another on Dispatchers.IO in this order; null and zero
            // arguments pass no filter, matching the unfiltered calls in SyncCallbacksTest.
            IslandsCallback(null, null, null, null, 0L, null, null, null, vm).execute()
            ServicesCallback(null, null, null, null, null, null, 0L, null, null, null, vm).execute()
            ServiceTypesCallback(null, vm).call()
            IslandsSearchCallback(vm).call()
            LikedIslandsCallback(null, null, null, vm).call()
            AdaptedIslandsCallback(vm).call()
        }
        // Fails the setup at once with a clear message if the sync stored no islands, instead of
        // letting a test time out later.
        check(runBlocking(Dispatchers.IO) { Db.roomDatabase.islandsDao().getAll() }.isNotEmpty()) { "no islands synced" }
    }
}

/** Drives the paused main looper (and lets background work finish) until [done] or 20 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        // idle() runs everything due on the main looper without advancing its clock by a step; the
        // 10 ms sleep gives background threads real time to post more.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    // check throws IllegalStateException, so a timeout fails the test with the awaited
    // description.
    check(done()) { "timed out waiting for $what" }
}

/** Binds the item at [position] again into its shown view, as the list does when that row comes back into view. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rebind(position: Int) =
    (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(findViewHolderForAdapterPosition(position)!!, position)
