/*
 * Storage permission gate for the update button of VersionDialogActivity. If read and write
 * external storage are already granted, it goes straight to checkInstallPermission. Otherwise it
 * requests them with request code 0, and onRequestPermissionsResult handles the answer.
 */
package app.preference.util;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

import tech.velvivan.focuscourse.preference.ui.activities.VersionDialogActivity;

public final class PermissionHelper {
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void onRequestPermissionsResult(VersionDialogActivity activity, int requestCode,
            int[] grantResults) {
        // Only request code 0, the one used by onUpdateButtonClickWithPermissionCheck, is handled;
        // other codes are ignored.
        if (requestCode == 0) {
            if (!PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                String[] permissions = Arrays.copyOf(storagePermissions, storagePermissions.length);
                boolean showRationale = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        showRationale = true;
                        break;
                    }
                }
                // On denial, requestStoragePermission runs only when no permission calls for a
                // rationale; if any does, the method returns without acting.
                if (!showRationale) {
                    activity.requestStoragePermission();
                }
                return;
            }
            activity.checkInstallPermission();
        }
    }

    public static final void onUpdateButtonClickWithPermissionCheck(VersionDialogActivity activity) {
        String[] permissions = storagePermissions;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.checkInstallPermission();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 0);
        }
    }
}
