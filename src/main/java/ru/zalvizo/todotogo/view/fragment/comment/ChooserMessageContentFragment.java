/*
 * Shows a bottom sheet for choosing what to attach to a message and reports the choice through
 * ChooserMessageContentListener. A gallery photo or the current location is fetched only after
 * TedPermission grants a runtime permission. Events, places and articles come back from
 * ChooserActivity through onActivityResult, where the request code says which listener method
 * receives the returned id. A result is dropped when no listener is set, so the owner should call
 * setChooserMessageContentListener before the user taps a button.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zalvizo.todotogo.view.activity.chooser.ChooserActivity;
import ru.todotogo.R;

/**
 * Выбор того, что прикрепить к сообщению: фото из галереи, событие, место, статья или текущее местоположение
 */
public class ChooserMessageContentFragment extends BottomSheetDialogFragment {

    /**
     * Request codes tell onActivityResult which picker answered; each must be distinct so results
     * are not confused.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_EVENT = 2;
    private static final int REQUEST_PLACE = 3;
    private static final int REQUEST_ARTICLE = 4;

    /**
     * Receives the chosen content; while it is null, results and locations are silently dropped.
     */
    private ChooserMessageContentListener chooserMessageContentListener;

    public void setChooserMessageContentListener(ChooserMessageContentListener chooserMessageContentListener) {
        this.chooserMessageContentListener = chooserMessageContentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chooser_message_content, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens the system gallery only once storage read permission is granted; on denial nothing
     * happens beyond TedPermission's own denied message.
     */
    @OnClick(R.id.btn_image)
    void onImageClick() {
        new TedPermission(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Started from the fragment, not the activity, so the result comes back to
                        // this fragment's onActivityResult with REQUEST_IMAGE.
                        startActivityForResult(pickPhoto, REQUEST_IMAGE);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    }
                })
                .setDeniedMessage(R.string.permission_external_storage_denied_message)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    @OnClick(R.id.btn_event)
    void onEventClick() {
        // Each of the three picker buttons starts ChooserActivity with a different type and
        // request code; the picked id is read back in onActivityResult.
        startActivityForResult(ChooserActivity.getCallingIntent(getContext(), ChooserActivity.TYPE_EVENT), REQUEST_EVENT);
    }

    @OnClick(R.id.btn_place)
    void onPlaceClick() {
        startActivityForResult(ChooserActivity.getCallingIntent(getContext(), ChooserActivity.TYPE_PLACE), REQUEST_PLACE);
    }

    @OnClick(R.id.btn_article)
    void onArticleClick() {
        startActivityForResult(ChooserActivity.getCallingIntent(getContext(), ChooserActivity.TYPE_ARTICLE), REQUEST_ARTICLE);
    }

    @OnClick(R.id.btn_location)
    void onLocationClick() {
        // Reading the last known location needs fine location permission, so the lookup runs only
        // from the granted callback.
        new TedPermission(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        pickLastKnownLocation();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    }
                })
                .setDeniedMessage(R.string.permission_location_denied_message)
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, empty results and a missing listener all end here, before any request
        // code is examined.
        if (resultCode != Activity.RESULT_OK || data == null || chooserMessageContentListener == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            // The gallery returns a content or file URI; only a resolvable file path reaches the
            // listener, wrapped as a one-element list.
            String path = getImagePath(data.getData());
            if (path != null) {
                chooserMessageContentListener.pickImageFromGallery(Collections.singletonList(path));
            }
        } else if (data.hasExtra("ENTITY_ID")) {
            // The default 0 is never used because hasExtra was checked first; an unknown request
            // code with an id is ignored.
            int id = data.getIntExtra("ENTITY_ID", 0);
            if (requestCode == REQUEST_EVENT) {
                chooserMessageContentListener.pickEvent(id);
            } else if (requestCode == REQUEST_PLACE) {
                chooserMessageContentListener.pickPlace(id);
            } else if (requestCode == REQUEST_ARTICLE) {
                chooserMessageContentListener.pickArticle(id);
            }
        }
    }

    /**
     * The lint warning is suppressed because this method is only called after TedPermission grants
     * ACCESS_FINE_LOCATION.
     */
    @SuppressWarnings("MissingPermission")
    private void pickLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are asked; the newest fix by timestamp wins, e.g. fixes at times
        // 100 and 250 give the one at 250.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // No provider has a cached fix, so the user sees a toast instead of a location.
        if (location == null) {
            Toast.makeText(getContext(), R.string.location_unknown, Toast.LENGTH_SHORT).show();
        } else if (chooserMessageContentListener != null) {
            chooserMessageContentListener.pickLocation(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Returns null for a null URI or when the content resolver yields no row, and the caller then
     * skips the result.
     */
    private String getImagePath(Uri uri) {
        String path = null;
        // A file URI already carries the path, so no query is needed.
        if (uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (uri != null) {
            // Other URIs are resolved by asking the media provider for the DATA column of the
            // first row.
            Cursor cursor = getContext().getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    public interface ChooserMessageContentListener {
        void pickImageFromGallery(List<String> selectedImages);

        void pickEvent(int id);

        void pickArticle(int id);

        void pickPlace(int id);

        void pickLocation(double latitude, double longitude);
    }
}
