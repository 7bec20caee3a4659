/*
 * Gives every view model a lifecycle-bound coroutine scope and a tag-keyed list of dialogs that
 * the owning screen keeps on screen. showDialog and dismissDialog change the list under a lock and
 * publish a copy through LiveData. showDialogsIn observes those copies and shows or dismisses
 * fragments to match.
 */
package it.emis.rockingreece.view_models

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of every screen's view model: the coroutine scope its work runs in (cancelled when the view
 * model is cleared) and the dialogs it wants on screen, kept by tag. The screen that owns the view
 * model (BaseActivity, BaseFragment) shows them with [showDialogsIn]; a dialog leaves the list when
 * it is dismissed ([dismissDialog], also called when the dialog is destroyed).
 */
open class BaseViewModel : ViewModel() {

    /** The scope the screens launch their loading work in. */
    val scope: CoroutineScope
        get() = viewModelScope

    /** The same scope under the other name its callers use. */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Guarded by its own monitor; insertion order keeps the dialogs in the order they were
     * requested, and only copies of it leave this class.
     */
    private val shownDialogs = LinkedHashMap<String, DialogFragment>()
    private val dialogsData = MutableLiveData<Map<String, DialogFragment>>(emptyMap())

    /** The dialogs to show, by tag, in the order they were asked for. */
    val dialogs: LiveData<Map<String, DialogFragment>>
        get() = dialogsData

    /**
     * Asks the screen to show [dialog] under [tag]; while a dialog with that tag is shown, another
     * one with the same tag is not added. May be called from any thread.
     */
    @JvmOverloads
    fun showDialog(dialog: DialogFragment, tag: String, cancelable: Boolean = true) {
        synchronized(shownDialogs) {
            // A second request under a tag already held is dropped, even if it carries a different
            // dialog or cancelable value.
            if (shownDialogs.containsKey(tag)) return
            dialog.isCancelable = cancelable
            shownDialogs[tag] = dialog
            // A copy is published, so later changes to the map cannot alter a value an observer is
            // still reading.
            publish(LinkedHashMap(shownDialogs))
        }
    }

    /** Removes the dialog with [tag]; the screen dismisses it if it is still shown. */
    fun dismissDialog(tag: String) {
        synchronized(shownDialogs) {
            if (shownDialogs.remove(tag) == null) return
            publish(LinkedHashMap(shownDialogs))
        }
    }

    private fun publish(dialogs: Map<String, DialogFragment>) {
        // setValue works only on the main thread, so other threads post instead; a posted value
        // arrives later, and several quick posts can collapse so observers see only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) dialogsData.value = dialogs
        else dialogsData.postValue(dialogs)
    }

    /**
     * Shows this view model's dialogs in [fragmentManager] while [owner] is started, and dismisses
     * those removed from the list. A dialog already in the manager under its tag (restored after a
     * configuration change) is not shown again.
     */
    fun showDialogsIn(owner: LifecycleOwner, fragmentManager: FragmentManager) {
        // The tags this observer has shown, local to one call, so each screen, and each recreated
        // screen, tracks its own dialogs.
        val shownHere = HashSet<String>()
        dialogs.observe(owner) { current ->
            current.forEach { (tag, dialog) ->
                if (shownHere.add(tag) && fragmentManager.findFragmentByTag(tag) == null && !dialog.isAdded) {
                    // Example: a tag seen for the first time is shown; when it appears again in
                    // the next map, add returns false and nothing happens; once it is absent, the
                    // block below dismisses it.
                    dialog.show(fragmentManager, tag)
                }
            }
            (shownHere - current.keys).forEach { tag ->
                shownHere.remove(tag)
                (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * The form Java callers use for [showDialog] with [cancelable] left out: when bit 4 of
         * [mask] is set, cancelable takes its default, true. [marker] is unused.
         */
        @JvmStatic
        fun showDialog(vm: BaseViewModel, dialog: DialogFragment, tag: String, cancelable: Boolean,
                       mask: Int, marker: Any?) {
            vm.showDialog(dialog, tag, if (mask and 4 != 0) true else cancelable)
        }
    }
}
