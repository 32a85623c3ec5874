// Stand-in for TedPermission 1.x's PermissionListener (gun0912.ted:tedpermission 1.x, not served).
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
