/*
 * Displays the signed-in user's profile: name, avatar and the lists of liked items. The presenter
 * is started in onViewCreated and answers through the UserProfileView callbacks. The user and the
 * liked lists may arrive separately and in any order, and each is stored so whichever comes second
 * builds the list adapter. Edit and sign-out taps go to the presenter, which calls back
 * editProfile or userLogout to navigate.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.user.UserProfilePresenter;
import ru.zalvizo.todotogo.renderer.adapter.UserProfileViewModelRvRendererAdapter;
import ru.zalvizo.todotogo.renderer.user.UserProfileRendererBuilder;
import ru.zalvizo.todotogo.renderer.user.UserProfileViewModelCollection;
import ru.zalvizo.todotogo.view.UserProfileView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;
import ru.todotogo.R;

public class ProfileFragment extends BaseFragment<UserProfileView, UserProfilePresenter> implements UserProfileView {

    @Inject
    Navigator navigator;

    @Inject
    ImageService imageService;

    @Bind(R.id.avatar)
    SimpleDraweeView avatar;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.rv_liked)
    RecyclerView rvLiked;

    /**
     * Stays null until userLoaded; editProfile and showLiked both depend on it.
     */
    private User user;

    /**
     * Stays null until userLikedLoaded; an empty list still counts as loaded.
     */
    private List<UserProfileViewModel> liked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // A vertical list layout must be set before any adapter is attached in showLiked.
        rvLiked.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator gets this screen's navigation controller before the presenter starts,
        // since presenter callbacks may navigate.
        navigator.setNavigationController(fragmentNavigation);
        presenter.initialize();
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public String getTitle() {
        return "Профиль";
    }

    @OnClick(R.id.btn_edit)
    void onEditClick() {
        presenter.edit();
    }

    @OnClick(R.id.btn_signout)
    void onSignoutClick() {
        presenter.signout();
    }

    @Override
    public void userLoaded(User user) {
        this.user = user;
        tvName.setText(user.getFullName());
        Image image = user.getAvatar();
        if (image != null) {
            // The same dimension is used for width and height, so the avatar URL asks for a square
            // image in pixels.
            int size = (int) getContext().getResources().getDimension(R.dimen.place_details_avatar_size);
            avatar.setImageURI(Uri.parse(imageService.getUrlImageWithCustomSize(image.getName(), size, size)));
        }
        // If the liked lists came first, this call now builds the adapter.
        showLiked();
    }

    @Override
    public void userLikedLoaded(List<UserProfileViewModel> userProfileViewModels) {
        liked = userProfileViewModels;
        showLiked();
    }

    @Override
    public void userLogout() {
        navigator.openDiscover();
    }

    @Override
    public void editProfile() {
        // Taps on edit before the user has loaded do nothing.
        if (user != null) {
            navigator.openProfileEditFragment(user.getId());
        }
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

    /**
     * Списки "Понравилось" открывают полные списки по id пользователя, поэтому ждут и пользователя
     */
    private void showLiked() {
        // Each call after both values are set replaces the adapter, so a reload of either value
        // rebuilds the whole list.
        if (user != null && liked != null) {
            UserProfileRendererBuilder rendererBuilder = new UserProfileRendererBuilder(getContext(),
                    navigator, imageService, user.getId());
            rvLiked.setAdapter(new UserProfileViewModelRvRendererAdapter(rendererBuilder,
                    new UserProfileViewModelCollection(liked)));
        }
    }
}
