/*
 * An alert dialog whose title, body and button labels come from fragment arguments built by
 * newInstance. onCreateDialog reads them back, fills an inflated layout and formats the body with
 * optional string parameters. Button clicks go to callbacks stored in the shared ViewModel, or to
 * a ButtonListener host when none are registered. The negative button is added only for a positive
 * label id.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.utils.toResString
import it.emis.rockingreece.R
import it.emis.rockingreece.RockInGreeceApplication
import java.util.IllegalFormatException
import java.util.Locale

class GeneralDialog : BaseDialog() {

    /**
     * Copies of the arguments, filled in onCreateDialog; these defaults hold only before it runs.
     */
    private var titleRes: Int = 0
    private var bodyRes: BodyRes = BodyRes.ResBody(0)
    private var positiveButtonRes: Int = 0
    private var negativeButtonRes: Int = 0
    private var bodyParams: ArrayList<String>? = null

    /**
     * Set in onAttach when the parent fragment or activity implements ButtonListener; otherwise
     * null on a new instance.
     */
    private var listener: ButtonListener? = null

    interface ButtonListener {
        fun onPositive(dialog: DialogFragment)
        fun onNegative(dialog: DialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the application context when the fragment has no context.
        val dialogBuilder = AlertDialog.Builder(context ?: RockInGreeceApplication.instance.applicationContext)
        // Throws when the fragment was created without the arguments newInstance supplies.
        val args = arguments ?: throw RuntimeException("Arguments are null!")
        titleRes = args.getInt(TITLE_RES)
        bodyRes = args.getSerializable(BODY_RES) as BodyRes
        positiveButtonRes = args.getInt(POSITIVE_BUTTON_RES)
        negativeButtonRes = args.getInt(NEGATIVE_BUTTON_RES)
        bodyParams = args.getStringArrayList(BODY_PARAMS)

        // Inflated with a null root; with no activity the view is null, so the builder gets
        // neither view nor buttons.
        val dialogView = activity?.layoutInflater?.inflate(R.layout.general_dialog, null)
        dialogView?.apply {
            findViewById<TextView>(R.id.title).text = titleRes.toResString().toUpperCase(Locale.getDefault())
            // An empty array when no parameters were passed, so formatting gets no arguments.
            val params = bodyParams?.toTypedArray() ?: arrayOf()
            findViewById<TextView>(R.id.body).text = when (val body = bodyRes) {
                is BodyRes.ResBody -> body.resId.toResString(*params)
                // Falls back to the raw text when it does not match the parameters
                is BodyRes.TextBody -> try {
                    // Uses the default locale; text "Row %s" with params ["3"] becomes "Row 3",
                    // while "Row %d" with ["3"] throws and the raw text is shown.
                    String.format(body.text, *params)
                } catch (e: IllegalFormatException) {
                    body.text
                }
            }
        }

        // Registered ViewModel callbacks take precedence; the ButtonListener host is called only
        // when none are registered, so both paths never run for one click.
        val positiveListener = DialogInterface.OnClickListener  { _, _ ->
            viewModel.run {
                if (positiveCallbacks.isEmpty()) {
                    listener?.onPositive(this@GeneralDialog)
                } else {
                    positiveCallbacks.invokeAll(this@GeneralDialog)
                }
            }
        }
        val negativeListener = DialogInterface.OnClickListener  { _, _ ->
            viewModel.run {
                if (negativeCallbacks.isEmpty()) {
                    listener?.onNegative(this@GeneralDialog)
                } else {
                    negativeCallbacks.invokeAll(this@GeneralDialog)
                }
            }
        }

        if (dialogView != null) {
            dialogBuilder.apply {
                setView(dialogView)
                setPositiveButton(positiveButtonRes, positiveListener)
                // The default -1 from newInstance, or 0, leaves the negative button out.
                if (negativeButtonRes > 0) setNegativeButton(negativeButtonRes, negativeListener)
            }
        }
        return dialogBuilder.create()
    }

    @CallSuper
    override fun onViewDestroyed() {

    }

    /**
     * Runs BaseDialog's attach work first (pending actions, lifecycle listener), then takes the
     * host as ButtonListener if it implements it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((parentFragment ?: activity) as? ButtonListener)?.let { listener = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Bundle keys shared by newInstance and onCreateDialog; both sides must use the same
         * names.
         */
        private const val TITLE_RES = "TITLE_RES"
        private const val BODY_RES = "BODY_RES"
        private const val POSITIVE_BUTTON_RES = "POSITIVE_BUTTON_RES"
        private const val NEGATIVE_BUTTON_RES = "NEGATIVE_BUTTON_RES"
        private const val BODY_PARAMS = "BODY_PARAMS"

        @JvmStatic @JvmOverloads
        fun newInstance(@StringRes titleRes: Int,
                        bodyRes: BodyRes,
                        positiveButtonRes: Int,
                        negativeButtonRes: Int = -1,
                        bodyParams: ArrayList<String>? = null): GeneralDialog {
            // The values go into arguments so the framework restores them when it recreates the
            // fragment, keeping the dialog's contents.
            val f = GeneralDialog()
            val args = Bundle().apply {
                putInt(TITLE_RES, titleRes)
                putSerializable(BODY_RES, bodyRes)
                putInt(POSITIVE_BUTTON_RES, positiveButtonRes)
                putInt(NEGATIVE_BUTTON_RES, negativeButtonRes)
                // A null list is read back as null, which gives an empty parameter array.
                putStringArrayList(BODY_PARAMS, bodyParams)
            }

            f.arguments = args
            return f
        }

        /** This companion under the name its Java callers read it by. */
        @JvmField
        val Companion: Factory = this

        /**
         * The form Java callers use for [newInstance] with arguments left out: when bit 8 of
         * [mask] is set negativeButtonRes takes its default (-1), when bit 16 is set bodyParams
         * takes its default (null). [factory] is the companion itself.
         */
        fun newInstance(factory: Factory, @StringRes titleRes: Int, bodyRes: BodyRes, positiveButtonRes: Int,
                        negativeButtonRes: Int, bodyParams: ArrayList<String>?, mask: Int): GeneralDialog =
            factory.newInstance(titleRes, bodyRes, positiveButtonRes,
                if (mask and 8 != 0) -1 else negativeButtonRes,
                if (mask and 16 != 0) null else bodyParams)
    }
}
