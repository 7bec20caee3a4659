/*
 * Reacts to a location permission result in which at least one permission should show a rationale.
 * It logs under the LOCPERM tag and then requires the host BaseActivity reference to be non-null,
 * throwing NullPointerException if it is null. Results without a rationale flag return early.
 */
package app.island;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;

import timber.log.Timber;

public final class LocationRationaleCallback implements PermissionRequest.Listener {

    public final BaseActivity host;

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> strArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        if (!PermissionStatusKt.anyShouldShowRationale(strArr)) return;
        Timber.tag("LOCPERM").d("SHOULD SHOW RATIONALE");
        BaseActivity host = this.host;
        int flag = BaseActivity.FLAG_NONE;
        Objects.requireNonNull(host);
    }

    public LocationRationaleCallback(BaseActivity host) {
        this.host = host;
    }
}
