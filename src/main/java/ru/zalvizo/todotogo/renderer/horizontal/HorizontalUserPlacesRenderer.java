/*
 * Place row for one user's profile that renders like the plain place row. Its button calls
 * navigator.openProfileLikedPlaceFragment with the user id fixed at construction.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.content.Context;

import butterknife.OnClick;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class HorizontalUserPlacesRenderer extends HorizontalPlacesRenderer {

    private int userId;

    public HorizontalUserPlacesRenderer(int userId, Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.userId = userId;
    }

    @OnClick(R.id.btn_all)
    public void onBtnAllItemsClick() {
        navigator.openProfileLikedPlaceFragment(userId);
    }

}
