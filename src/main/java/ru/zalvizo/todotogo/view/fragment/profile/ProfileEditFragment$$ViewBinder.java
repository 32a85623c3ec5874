/*
 * Connects ProfileEditFragment's layout views to its fields. bind looks up each required view by
 * id in source, casts it to the field's type and stores it, and routes clicks on the avatar view
 * to onAvatarClick. unbind nulls the same five fields so the fragment no longer holds the views.
 */
package ru.zalvizo.todotogo.view.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class ProfileEditFragment$$ViewBinder<T extends ru.zalvizo.todotogo.view.fragment.profile.ProfileEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a missing avatar view
        // reports every binding that needed it.
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
        target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts the permission check once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onAvatarClick();
            }
        });
        view = finder.findRequiredView(source, R.id.spinner_gender, "field 'spinnerGender'");
        target.spinnerGender = finder.castView(view, R.id.spinner_gender, "field 'spinnerGender'");
        view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
        target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
        view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
        target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
        view = finder.findRequiredView(source, R.id.tv_avatar_placeholder, "field 'tvAvatarPlaceholder'");
        target.tvAvatarPlaceholder = finder.castView(view, R.id.tv_avatar_placeholder, "field 'tvAvatarPlaceholder'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the five fields that bind assigned.
        target.avatar = null;
        target.spinnerGender = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.tvAvatarPlaceholder = null;
    }
}
