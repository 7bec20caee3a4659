/*
 * Turns a network failure into a dialog shown through the given view model. An unresolved host
 * gives a not-connected dialog and a socket timeout gives a generic network error dialog, each
 * with a close button. showServerError shows the same generic title and body with an OK button.
 * Any other throwable is only logged, and no dialog appears. Each dialog carries a string tag that
 * tells the three cases apart.
 */
package app.data.di;

import app.dialogs.BodyRes;
import app.dialogs.GeneralDialog;

import kotlin.jvm.internal.Intrinsics;

import it.emis.rockingreece.R;
import it.emis.rockingreece.view_models.BaseViewModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorDialogs {

    public final void showErrorPopup(BaseViewModel vm, Throwable throwable) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        int titleResId;
        int bodyResId;
        String errorTag;

        if (throwable instanceof UnknownHostException) {
            // Unknown Host Exception -> MOBILE (and/or WIFI) NOT AVAILABLE
            titleResId = R.string.popup_not_connected_title;
            bodyResId = R.string.popup_not_connected_desc;
            errorTag = "NETWORK_ERROR_OFFLINE";

        } else if(throwable instanceof SocketTimeoutException){
            // Server NOT RESPONDING
            titleResId = R.string.generic_network_error_title;
            bodyResId = R.string.generic_network_error_body;
            errorTag = "NETWORK_ERROR_TIMEOUT";
        } else {
            // error NOT managed
            timber.log.Timber.e("Missing throwable branch!!!", new Object[0]);
            // Returning here skips the dialog call, so every other throwable reaches the user as
            // nothing at all.
            return;
        }

        // Both branches that reach this call have set the title, body and tag, so all three are
        // definitely assigned.
        BaseViewModel.showDialog(vm, GeneralDialog.Companion.newInstance(GeneralDialog.Companion, titleResId, new BodyRes.ResBody(bodyResId), R.string.close, 0, null, 24), errorTag, false,
                4, null);
    }

    /**
     * Takes no throwable: the caller has already decided the server failed, and only the tag and
     * button label differ from the timeout case.
     */
    public final void showServerError(BaseViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        BaseViewModel.showDialog(vm,
                GeneralDialog.Companion.newInstance(GeneralDialog.Companion, R.string.generic_network_error_title,
                new BodyRes.ResBody(R.string.generic_network_error_body), R.string.ok, 0, null, 24), "NETWORK_ERROR_SERVER",
                false, 4, null);
    }
}
