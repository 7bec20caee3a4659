/*
 * Logs under the LOCPERM tag when a location permission result has at least one denial and none of
 * them permanent. Permanent denials are left to the separate permanently-denied listener, and a
 * result with no denial logs nothing.
 */
package app.island;

import kotlin.jvm.internal.Intrinsics;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import java.util.List;

import timber.log.Timber;

public final class LocationDeniedCallback implements PermissionRequest.Listener {
    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> strArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        if (!PermissionStatusKt.anyDenied(strArr) || PermissionStatusKt.anyPermanentlyDenied(strArr)) return;
        Timber.tag("LOCPERM").d("User DENIED location permission request");
    }
}
