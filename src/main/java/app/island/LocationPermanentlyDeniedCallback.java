/*
 * Logs under the LOCPERM tag when at least one permission in the result is permanently denied,
 * whatever the other permissions' states. Results without a permanent denial return silently.
 */
package app.island;

import kotlin.jvm.internal.Intrinsics;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import java.util.List;

import timber.log.Timber;

public final class LocationPermanentlyDeniedCallback implements PermissionRequest.Listener {
    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> strArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        if (!PermissionStatusKt.anyPermanentlyDenied(strArr)) return;
        Timber.tag("LOCPERM").d("User PERMANENTLY DENIED location permission request");
    }
}
