/*
 * Logs under the LOCPERM tag only when every permission in the request's result is granted. A
 * result with any other status returns without logging.
 */
package app.island;

import kotlin.jvm.internal.Intrinsics;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import java.util.List;

import timber.log.Timber;

public final class LocationGrantedCallback implements PermissionRequest.Listener {
    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> strArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        if (!PermissionStatusKt.allGranted(strArr)) return;
        Timber.tag("LOCPERM").d("User ACCEPTED location permission request");
    }
}
