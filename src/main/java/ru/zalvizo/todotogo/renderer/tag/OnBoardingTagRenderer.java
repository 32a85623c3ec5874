/*
 * A tag row for onboarding that, on a cover tap, hands the row's tag to the interests presenter
 * and shows its title in a short toast.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;
import android.widget.Toast;

import butterknife.OnClick;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter;
import ru.todotogo.R;

public class OnBoardingTagRenderer extends TagRenderer {

    private final OnboardingInterestsPresenter presenter;

    public OnBoardingTagRenderer(OnboardingInterestsPresenter presenter, Context context, Navigator navigator, ImageService imageService) {
        super(context, navigator, imageService);
        this.presenter = presenter;
    }

    @OnClick(R.id.iv_cover)
    public void onClickCover() {
        Tag tag = getContent();
        presenter.selectTag(tag);
        // Shows whatever tvTitle currently holds, which render set to the upper-cased title; if
        // the title was null, the text from the view's earlier content remains.
        Toast.makeText(context, tvTitle.getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
