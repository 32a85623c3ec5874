/*
 * Loads a user's details into an edit screen and saves changes back. initialize shows loading and
 * runs the details interactor, whose UserSubscriber passes the user to userLoaded. save turns an
 * optional avatar bitmap into PNG bytes, fills the patch interactor through chained setters and
 * executes it. SaveSubscriber then hands the returned user to userSaved, or shows the error
 * message. View calls are skipped while no view is attached, and detachView unsubscribes both the
 * details and patch interactors.
 */
package ru.zalvizo.todotogo.presenter.user;

import android.graphics.Bitmap;

import zalvizo.ru.mvp.BasePresenter;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.upload.UploadInteractor;
import ru.zalvizo.domain.interactor.user.PatchUserInteractor;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.view.ProfileEditView;

@PerActivity
public class UserEditProfilePresenter extends BasePresenter<ProfileEditView> {
    private final UseCase getUserDetailsInteractor;
    private final PatchUserInteractor patchUserInteractor;
    private final UploadInteractor uploadInteractor;
    private final AuthService authService;
    private int userId;

    @Inject
    public UserEditProfilePresenter(@Named("GetUserDetailsInteractor") UseCase getUserDetailsInteractor,
                                    @Named("PatchUserInteractor") PatchUserInteractor patchUserInteractor,
                                    @Named("UploadInteractor") UploadInteractor uploadInteractor,
                                    AuthService authService) {
        this.getUserDetailsInteractor = getUserDetailsInteractor;
        this.patchUserInteractor = patchUserInteractor;
        this.uploadInteractor = uploadInteractor;
        this.authService = authService;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a pending load and a pending save, so their subscribers stop once the view is
        // detached.
        if (getUserDetailsInteractor != null) {
            getUserDetailsInteractor.unsubscribe();
        }
        if (patchUserInteractor != null) {
            patchUserInteractor.unsubscribe();
        }
    }

    /**
     * loadUser's subscriber hides the loading shown here on its first callback, whatever the
     * outcome.
     */
    public void initialize() {
        showLoading();
        loadUser();
    }

    public void save(String firstName,
                     String lastName,
                     String gender,
                     Bitmap avatarBitmap) {
        showLoading();
        // Stays null when no bitmap is given, so setAvatar then receives null.
        byte[] imageBytes = null;
        if (avatarBitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output. The whole
            // bitmap is encoded in memory, so a large avatar gives a large byte array.
            avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            imageBytes = baos.toByteArray();
        }
        // The chained setters fill first name, last name, avatar and gender before execute is
        // reached.
        patchUserInteractor.setFirstName(firstName)
                .setLastName(lastName)
                .setAvatar(imageBytes)
                .setGender(gender)
                .execute(new UserEditProfilePresenter.SaveSubscriber());
    }

    private void loadUser() {
        getUserDetailsInteractor.execute(new UserSubscriber());
    }

    /**
     * Handles the details load: loading is hidden on every outcome, and an error shows nothing to
     * the user.
     */
    private final class UserSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(User usr) {
            hideViewLoading();
            showUser(usr);
        }
    }

    /**
     * Unlike UserSubscriber, this one reports failures through showMessage, using the exception's
     * message, which may be null.
     */
    private final class SaveSubscriber extends DefaultSubscriber<User> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            showMessage(e.getMessage());
        }

        @Override
        public void onNext(User user) {
            hideViewLoading();
            // The view receives the user returned by the patch, not the values passed into save.
            if (isViewAttached()) {
                getView().userSaved(user);
            }
        }
    }

    private void showUser(User user) {
        if (isViewAttached()) {
            getView().userLoaded(user);
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached())
            getView().hideLoading();
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }
}
