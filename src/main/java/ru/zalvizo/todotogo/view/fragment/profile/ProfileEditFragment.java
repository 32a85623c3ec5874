/*
 * Shows and edits a user's profile: first name, last name, gender and avatar. Dagger injects the
 * services in injectDependencies, and ButterKnife binds the views in onCreateView. onViewCreated
 * reads the user id argument and starts the presenter, which calls back userLoaded to fill the
 * form. Tapping the avatar asks for storage read permission and opens the gallery picker;
 * onActivityResult then shows a downsampled preview and keeps a full-size copy in bitmap. The save
 * menu item gathers the fields and passes them, with that bitmap, to the presenter, and userSaved
 * then navigates back.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.presenter.user.UserEditProfilePresenter;
import ru.zalvizo.todotogo.utils.ui.UiUtil;
import ru.zalvizo.todotogo.view.ProfileEditView;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.todotogo.R;

public class ProfileEditFragment extends BaseFragment<UserProfileView, UserEditProfilePresenter> implements ProfileEditView {
    @Inject
    AuthService authService;
    @Inject
    ImageService imageService;

    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.spinner_gender)
    Spinner spinnerGender;
    @Bind(R.id.et_first_name)
    TextView etFirstName;
    @Bind(R.id.et_last_name)
    TextView etLastName;
    @Bind(R.id.tv_avatar_placeholder)
    TextView tvAvatarPlaceholder;

    /**
     * Placeholder colours used when the user has no avatar image; renderAvatar picks one by
     * gender.
     */
    private final String femaleColor = "#7f1878";
    private final String maleColor = "#4f94e7";
    private static final String ARGUMENT_KEY_USER_ID = "ARGUMENT_USER_ID";
    /**
     * Full-size image picked from the gallery. It stays null until a pick succeeds and is passed
     * unchanged to presenter.save.
     */
    Bitmap bitmap;

    private MainComponent component;

    private int userId;

    /**
     * Stores the user id in the fragment arguments, because the framework recreates fragments
     * through the no-arg constructor and restores only their arguments.
     */
    public static ProfileEditFragment newInstance(int userId) {
        ProfileEditFragment fragment = new ProfileEditFragment();

        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_KEY_USER_ID, userId);

        fragment.setArguments(argumentsBundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves it to the fragment machinery to attach the view to the container.
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding must come before initSpinner and the focus listeners, because both use the bound
        // view fields.
        ButterKnife.bind(this, view);
        initSpinner();
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true);
        View.OnFocusChangeListener ofcListener = new MyFocusChangeListener();
        etFirstName.setOnFocusChangeListener(ofcListener);
        etLastName.setOnFocusChangeListener(ofcListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, after the views exist, so that a userLoaded callback from the presenter has
        // fields to fill.
        initialize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick leaves both the preview and bitmap
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            try {
                // The preview is decoded at reduced size, separately from the full-size bitmap
                // below. A failure in either step only logs, and the other step still runs.
                avatar.setImageBitmap(decodeSampledBitmapFromUri(selectedImage, 100, 100));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or by other fragments, so only this
        // screen's menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_edit_profile, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the save item as consumed; any other item is handed to the base class.
        boolean consumed = true;
        if (item.getItemId() == R.id.action_save) {
            save();
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    public String getTitle() {
        return "Редактирование";
    }

    @Override
    protected void injectDependencies() {
        // Builds a new component bound to the hosting activity on each call, so the fragment must
        // be attached when this runs.
        component = DaggerMainComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);
    }

    @Override
    public void userLoaded(User user) {
        // A null user leaves the form unchanged.
        if (user != null) {
            renderAvatar(user);
            renderUserGender(user);
            renderUserName(user);
        }
    }

    @Override
    public void userSaved(User user) {
        // Leaves the screen through the activity's back handling once the presenter reports
        // success.
        getActivity().onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        super.showToastWithMessage(message);
    }

    @Override
    public void showLoading() {
        super.showProgressWheel();
    }

    @Override
    public void hideLoading() {
        super.hideProgressWheel();
    }

    private void initialize() {
        // Reads the id stored by newInstance; if the key is absent, getInt returns 0.
        userId = getArguments().getInt(ARGUMENT_KEY_USER_ID);
        presenter.initialize();
    }

    private void renderAvatar(User user) {
        String colorHex;
        Image image = user.getAvatar();
        // With an avatar, loads an image URL sized to the avatar dimension; without one, shows a
        // coloured circle holding the user's initials.
        if (image != null) {
            Uri imageUri = Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size),
                    (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size)));
            avatar.setImageURI(imageUri);
        } else {
            // Any gender other than FEMALE gets the male colour.
            if (user.getGender().equals(User.FEMALE)) {
                colorHex = femaleColor;
            } else
                colorHex = maleColor;
            int fixedUiColor = UiUtil.fixColor(Color.parseColor(colorHex));
            // Masking with 0xFFFFFF drops the alpha byte and formats the remaining 24 bits. For
            // example, 0x80123456 becomes "#123456", which parseColor reads back as fully opaque.
            String fixedHexColor = String.format("#%06X", (0xFFFFFF & fixedUiColor));
            tvAvatarPlaceholder.setVisibility(View.VISIBLE);
            String firstLetters = user.getFirstLetters();
            // The placeholder is made visible even when there are no initials, but its colour and
            // text are set only when initials exist.
            if (firstLetters != null) {
                tvAvatarPlaceholder.setTextColor(Color.WHITE);
                // The cast depends on the placeholder's background in the layout being a
                // GradientDrawable; setColor recolours that shape.
                GradientDrawable drawable = (GradientDrawable) tvAvatarPlaceholder.getBackground();
                drawable.setColor(Color.parseColor(fixedHexColor));
                tvAvatarPlaceholder.setText(firstLetters);
            }
        }
    }

    private void renderUserGender(User user) {
        String[] genderValues = getGenderValues();
        // Falls back to the first entry when no value matches; if several entries match, the last
        // one wins.
        int position = 0;
        for (int i = 0; i < genderValues.length; i++) {
            String itemGender = genderValues[i];
            String userGender = user.getGender();
            if (itemGender.equals(userGender)) {
                position = i;
            }
        }
        spinnerGender.setSelection(position);
    }

    private void renderUserName(User user) {
        etFirstName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
    }

    private void initSpinner() {
        // The labels shown come from R.array.gender, while the saved values come from
        // R.array.gender_value at the same index, so both arrays must keep the same order and
        // length.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.gender, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(adapter);
    }

    private void save() {
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();
        String[] genderValues = getGenderValues();
        // The selected position indexes gender_value directly; selecting the second label, for
        // example, sends gender_value[1].
        String gender = genderValues[spinnerGender.getSelectedItemPosition()];
        presenter.save(firstName, lastName, gender, bitmap);
    }

    private String[] getGenderValues() {
        String[] values = getResources().getStringArray(R.array.gender_value);
        return values;
    }

    @OnClick(R.id.avatar)
    void onAvatarClick() {
        // A denied permission does nothing in this listener; TedPermission shows the denied
        // message set below.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                openPickPhotoIntent();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };

        new TedPermission(getContext())
                .setPermissionListener(permissionListener)
                .setDeniedMessage(R.string.permission_external_storage_denied_message)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    private void openPickPhotoIntent() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is not checked in onActivityResult, which treats any OK result as this
        // pick.
        startActivityForResult(pickPhoto, 1);
    }

    private Bitmap decodeSampledBitmapFromUri(Uri uri, int reqWidth, int reqHeight) throws FileNotFoundException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // first pass reads only the image dimensions into options
        options.inJustDecodeBounds = true;
        InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
        // This stream is used only for the bounds pass; the decode below opens a second stream
        // because this one has already been read.
        BitmapFactory.decodeStream(inputStream, null, options);
        // Reuses the same options object, so the second pass decodes at the computed sample size.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri), null, options);
    }

    /**
     * Picks the divisor from the shorter side. For an 800x600 image and a 100x100 request, width
     * is larger, so the result is round(600/100) = 6; a 600x800 image also gives round(600/100) =
     * 6. An image within both bounds keeps 1. A 150x40 image gives round(0.4) = 0, which
     * BitmapFactory treats the same as 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Hides the soft keyboard when one of the name fields loses focus.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only on focus loss, so focusing a name field leaves the keyboard alone.
            if ((v.getId() == R.id.et_first_name || v.getId() == R.id.et_last_name) && !hasFocus) {
                InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
