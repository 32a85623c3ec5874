// Stand-in for TedPermission 1.x (gun0912.ted:tedpermission 1.x, not served): the builder the app calls.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Calls onPermissionGranted when every permission is held. Otherwise asks the platform for the
 * missing ones and calls onPermissionGranted once they are granted; once the user has refused them,
 * shows the denied message and calls onPermissionDenied.
 */
public class TedPermission {

    private static final int REQUEST_CODE = 10;

    private final Context context;
    private PermissionListener permissionListener;
    private int deniedMessageResId;
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }

    public TedPermission setDeniedMessage(int deniedMessageResId) {
        this.deniedMessageResId = deniedMessageResId;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        boolean refusedBefore = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                refusedBefore |= context instanceof Activity
                        && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
        }
        if (missing.isEmpty()) {
            permissionListener.onPermissionGranted();
        } else if (refusedBefore || !(context instanceof FragmentActivity)) {
            // Without a FragmentActivity, or after an earlier refusal, this stub reports the
            // missing permissions as denied without asking, and it shows the message as a toast.
            // TedPermission instead asks from its own activity, which it starts from any context,
            // and shows the denied message in a dialog.
            Toast.makeText(context, deniedMessageResId, Toast.LENGTH_LONG).show();
            permissionListener.onPermissionDenied(missing);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            fragment.missing = missing.toArray(new String[missing.size()]);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
        }
    }

    /**
     * Asks the platform for the missing permissions and hands its answer to the listener.
     */
    public static class RequestFragment extends Fragment {

        TedPermission request;
        String[] missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commit();
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (denied.isEmpty()) {
                request.permissionListener.onPermissionGranted();
            } else {
                Toast.makeText(request.context, request.deniedMessageResId, Toast.LENGTH_LONG).show();
                request.permissionListener.onPermissionDenied(denied);
            }
        }
    }
}
