/*
 * Base for dialog fragments that keeps button, dismiss and cancel callbacks in a ViewModel, runs
 * queued actions on attach and wires the dialog's cancel and dismiss events to those callbacks in
 * onStart. When destroyed outside a configuration change, it notifies the host's
 * LifecycleListener.
 */
package app.dialogs

import android.content.Context
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber

abstract class BaseDialog : DialogFragment() {
    /**
     * Held through ViewModelProvider, so these lists outlive a fragment instance recreated on a
     * configuration change.
     */
    class DialogViewModel : ViewModel() {
        val positiveCallbacks = ArrayList<(BaseDialog) -> Unit>()
        val negativeCallbacks = ArrayList<(BaseDialog) -> Unit>()
        val dismissCallbacks = ArrayList<(BaseDialog) -> Unit>()
        val cancelCallbacks = ArrayList<(BaseDialog) -> Unit>()
    }

    val viewModel by lazy { ViewModelProvider(this).get(DialogViewModel::class.java) }
    var lifecycleListener : LifecycleListener? = null
    /**
     * Run in insertion order on every onAttach and never cleared there, so an action runs again on
     * a later attach.
     */
    val pendingActions = ArrayList<()->Unit>()

    @CallSuper
    open fun onViewDestroyed() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingActions.forEach { it.invoke() }
        // The host is the parent fragment when nested, else the activity; without
        // LifecycleListener the field is null and an error is logged.
        lifecycleListener = ((parentFragment ?: activity) as? LifecycleListener).also { if (it == null) { Timber.e("Dialog lifecycle listener is null!") } }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then.
        dialog?.run {
            setOnCancelListener {
                viewModel.cancelCallbacks.invokeAll(this@BaseDialog)
            }
            setOnDismissListener {
                viewModel.dismissCallbacks.invokeAll(this@BaseDialog)
                // Replacing the listener bypasses DialogFragment's own dismiss handling, so run it here
                this@BaseDialog.onDismiss(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not changing, so the host is still notified.
        if (activity?.isChangingConfigurations != true) {
            lifecycleListener?.onDialogDestroyed(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    companion object {
        /**
         * Calls each lambda in iteration order; an empty collection does nothing.
         */
        internal fun Collection<(BaseDialog)-> Unit>.invokeAll(dialog: BaseDialog) {
            forEach { it.invoke(dialog) }
        }
    }
    interface LifecycleListener {
        fun onDialogDestroyed(dialog: DialogFragment)
    }
}
