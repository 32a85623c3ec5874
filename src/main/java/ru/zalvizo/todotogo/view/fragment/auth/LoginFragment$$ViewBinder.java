/*
 * Connects a LoginFragment to the views of its login layout and clears those links again. bind
 * stores five views in fields, the four left-part frames and the welcome text. It then attaches
 * debounced click listeners to six other views, each calling one click method of the fragment.
 * unbind nulls the five fields.
 */
package ru.zalvizo.todotogo.view.fragment.auth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ru.todotogo.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: an id missing from source, or a field view of the wrong type,
     * makes bind throw with the quoted field or method named in the error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_vk_left_part, "field 'btnVkLeftLeftPart'");
        target.btnVkLeftLeftPart = finder.castView(view, R.id.btn_vk_left_part, "field 'btnVkLeftLeftPart'");
        view = finder.findRequiredView(source, R.id.btn_ok_left_part, "field 'btnOkLeftLeftPart'");
        target.btnOkLeftLeftPart = finder.castView(view, R.id.btn_ok_left_part, "field 'btnOkLeftLeftPart'");
        view = finder.findRequiredView(source, R.id.btn_fb_left_part, "field 'btnFbLeftLeftPart'");
        target.btnFbLeftLeftPart = finder.castView(view, R.id.btn_fb_left_part, "field 'btnFbLeftLeftPart'");
        view = finder.findRequiredView(source, R.id.btn_email_left_part, "field 'btnEmailLeftLeftPart'");
        target.btnEmailLeftLeftPart = finder.castView(view, R.id.btn_email_left_part, "field 'btnEmailLeftLeftPart'");
        view = finder.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'");
        target.tvWelcome = finder.castView(view, R.id.tv_welcome, "field 'tvWelcome'");
        // From here on the views are looked up only to receive a listener and are not stored, so
        // the fragment keeps no field for btn_vk, btn_fb, btn_ok, btn_email, btn_registration or
        // iv_close.
        view = finder.findRequiredView(source, R.id.btn_vk, "method 'vkOnClick'");
        // Each debounced listener drops repeat clicks until the main thread has handled the first,
        // so one quick double tap starts one VK login rather than two.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.vkOnClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_fb, "method 'fbOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.fbOnClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'okOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.okOnClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_email, "method 'emailOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.emailOnClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_registration, "method 'registrationOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.registrationOnClick();
                    }
                });
        // The close view routes to closeOnClick, which goes through the presenter rather than
        // finishing the activity directly.
        view = finder.findRequiredView(source, R.id.iv_close, "method 'closeOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.closeOnClick();
                    }
                });
    }

    /**
     * Only the five stored fields are cleared; the six listeners remain attached to their views.
     */
    @Override public void unbind(T target) {
        target.btnVkLeftLeftPart = null;
        target.btnOkLeftLeftPart = null;
        target.btnFbLeftLeftPart = null;
        target.btnEmailLeftLeftPart = null;
        target.tvWelcome = null;
    }
}
