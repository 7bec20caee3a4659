/*
 * Keeps one view model per fragment, and each time a new one is assigned, that model shows its
 * dialogs through this fragment's child fragment manager. Dialog callbacks come back here: a
 * destroyed dialog's tag is removed from the model, and positive or negative presses are passed up
 * to the activity.
 */
package app.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialogs.BaseDialog
import app.dialogs.GeneralDialog
import it.emis.rockingreece.view_models.BaseViewModel

/**
 * Base of the app's fragments: holds the screen's view model ([viewModel], also reachable as
 * getViewModel()/setViewModel() from the screens that use those names) and shows that view model's
 * dialogs in this fragment's child fragment manager. Dialog button presses go on to the hosting
 * activity (BaseActivity handles the tags); a destroyed dialog is removed from the view model.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment(), BaseDialog.LifecycleListener, GeneralDialog.ButtonListener {

    /**
     * Null until a screen assigns viewModel, so reading viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    private var model: VM? = null

    /** The screen's view model; set by the screen, usually from a ViewModelProvider. */
    var viewModel: VM
        @JvmName("viewModel")
        get() = model ?: throw UninitializedPropertyAccessException("viewModel has not been set")
        @JvmName("viewModel")
        set(value) {
            // Identity check: assigning the same model again skips showDialogsIn, so the fragment
            // is not registered a second time.
            if (model !== value) {
                model = value
                value.showDialogsIn(this, childFragmentManager)
            }
        }

    fun getViewModel(): VM = viewModel

    @Suppress("UNCHECKED_CAST")
    fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel as VM
    }

    /** Shows [fragment] in place of this one, in the same container, with a back-stack entry. */
    fun navigateTo(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * A dialog without a tag leaves the model unchanged.
     */
    override fun onDialogDestroyed(dialog: DialogFragment) {
        dialog.tag?.let { tag -> model?.dismissDialog(tag) }
    }

    /**
     * When the activity does not implement ButtonListener, the press is dropped with no error.
     */
    override fun onPositive(dialog: DialogFragment) {
        (activity as? GeneralDialog.ButtonListener)?.onPositive(dialog)
    }

    override fun onNegative(dialog: DialogFragment) {
        (activity as? GeneralDialog.ButtonListener)?.onNegative(dialog)
    }
}
