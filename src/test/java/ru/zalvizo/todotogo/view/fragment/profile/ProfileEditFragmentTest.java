/*
 * Drives profile editing through MainActivity with the Screens helpers against the test server.
 * Each test logs in, opens the edit form, changes the first name, saves through the toolbar action
 * and then reads the user back from the server through the app's userDataProvider. One test walks
 * the avatar path: a storage permission request answered by hand, the pick intent, and a small PNG
 * handed back as the result. The other test registers a fresh account that has no avatar.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import ru.todotogo.R;
import ru.zalvizo.data.remoteservice.RemoteServiceConfigProd;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.MainActivity;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.zalvizo.todotogo.Screens.*;
import static server.ServerRule.await;

/**
 * NATIVE graphics mode lets Bitmap.compress write real PNG bytes for the picked photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void savesTheNameAndTheAvatarPickedAfterTheStoragePermission() throws Throwable {
        MainActivity main = startMain();
        logIn(main, "anna@example.org", "secret");
        click(main, R.id.btn_edit);
        EditText firstName = (EditText) main.findViewById(R.id.et_first_name);
        // The form fills from the server asynchronously; the new name is typed only after the old
        // one has arrived.
        waitFor(() -> "Анна".equals(firstName.getText().toString()));
        firstName.setText("Аня");

        // the avatar asks for the storage permission, then picks a photo
        click(main, R.id.avatar);
        // The shadow only records the request and shows no dialog, so the test answers it itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Granting on the application's shadow makes later permission checks pass; the result is
        // then delivered to the activity as the system dialog would.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling lets the code that runs after the grant start the pick intent, which is then read
        // from the shadow.
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 4x4 PNG in a temp file stands for the chosen photo; its file Uri is returned as the
        // pick's data.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the result to the activity for the request that started the pick
        // intent.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        tapAction(main, "Сохранить");

        // Saving returns to ProfileFragment, whose name view shows the first and last names
        // together.
        waitFor(() -> fragmentView(main, ProfileFragment.class) != null && "Аня Смирнова".equals(
                ((TextView) fragmentView(main, ProfileFragment.class).findViewById(R.id.tv_name)).getText().toString()));
        User saved = await(((App) main.getApplication()).getApplicationComponent().userDataProvider().getUserRemote());
        assertEquals("Аня", saved.getFirstName());
        // The seeded avatar is anna.png, so a different name shows the upload replaced it.
        assertNotEquals("anna.png", saved.getAvatar().getName());
    }

    @Test
    public void aRegisteredUserWithoutAvatarSavesTheirNameKeepingTheirGender() throws Throwable {
        // The account is created through the server's registration form before the app starts; the
        // system property holds the server's base URL.
        submitForm(System.getProperty(RemoteServiceConfigProd.SERVER_PROPERTY) + "/auth/registration",
                "email=vera@example.org&password=pw&firstName=Vera&lastName=Orlova");
        MainActivity main = startMain();
        logIn(main, "vera@example.org", "pw");
        click(main, R.id.btn_edit);
        EditText firstName = (EditText) main.findViewById(R.id.et_first_name);
        waitFor(() -> "Vera".equals(firstName.getText().toString()));
        firstName.setText("Vika");

        tapAction(main, "Сохранить");

        waitFor(() -> fragmentView(main, ProfileFragment.class) != null);
        User saved = await(((App) main.getApplication()).getApplicationComponent().userDataProvider().getUserRemote());
        assertEquals("Vika", saved.getFirstName());
        // Registration sent no gender, yet the test expects "male" after the save, so saving only
        // the name must not change the stored gender.
        assertEquals("male", saved.getGender());
    }
}
