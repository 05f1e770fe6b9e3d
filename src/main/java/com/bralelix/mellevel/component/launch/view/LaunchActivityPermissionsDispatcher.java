/*
 * Routes LaunchActivity's single permission request. The seven permissions are checked together
 * under request code 0, and each outcome calls exactly one of the activity's annotated methods.
 */
package com.bralelix.mellevel.component.launch.view;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LaunchActivityPermissionsDispatcher {
  private static final int REQUEST_SHOWPERMISSION = 0;

  /**
   * The same seven permissions listed in LaunchActivity's annotations. Every one must be granted
   * for showPermission to run.
   */
  private static final String[] PERMISSION_SHOWPERMISSION = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private LaunchActivityPermissionsDispatcher() {
  }

  /**
   * If every permission is already held, goes straight to showPermission. Otherwise it offers a
   * rationale when the system says one should be shown, or requests the permissions directly.
   */
  static void showPermissionWithPermissionCheck(LaunchActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPERMISSION)) {
      target.showPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSION)) {
        target.rationalePermission(new LaunchActivityShowPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWPERMISSION, REQUEST_SHOWPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(LaunchActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWPERMISSION:
      // Succeeds only when every returned result is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showPermission();
      } else {
        // A denial with no rationale to show is treated as "never ask again" and leads to the
        // settings dialog. Otherwise it is a plain denial, whose handler in LaunchActivity has an
        // empty body.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSION)) {
          target.askAgain();
        } else {
          target.permissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class LaunchActivityShowPermissionPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending request from holding the activity. Both proceed and
     * cancel do nothing once the activity has been collected.
     */
    private final WeakReference<LaunchActivity> weakTarget;

    private LaunchActivityShowPermissionPermissionRequest(LaunchActivity target) {
      this.weakTarget = new WeakReference<LaunchActivity>(target);
    }

    @Override
    public void proceed() {
      LaunchActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPERMISSION, REQUEST_SHOWPERMISSION);
    }

    @Override
    public void cancel() {
      LaunchActivity target = weakTarget.get();
      if (target == null) return;
      // LaunchActivity's rationalePermission always calls proceed, so this path is reached only if
      // a caller chooses cancel.
      target.permissionDenied();
    }
  }
}
