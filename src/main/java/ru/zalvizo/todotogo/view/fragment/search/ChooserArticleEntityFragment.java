/*
 * Lets the user pick an article from search results and sends its id back to the calling activity.
 * The fragment builds its own Dagger component to inject itself. It starts its presenter with the
 * inherited search-term stream, the given offset stream and the starting offset. An article tap
 * ends the activity with that id as the result, and taps on events or places are ignored.
 */
package ru.zalvizo.todotogo.view.fragment.search;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.presenter.search.ChooserByArticlePresenter;
import ru.zalvizo.todotogo.view.SearchByEntityView;

import rx.Observable;

public class ChooserArticleEntityFragment extends SearchEntityBaseFragment<ChooserByArticlePresenter, SearchByEntityView> {

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        // The component is built from the application-wide component and the host activity, so
        // getActivity() must be non-null when injection runs.
        component = DaggerMainComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);
    }

    @Override
    public void initialize(Observable<Integer> offsetObservable) {
        presenter.init(observableSearchTerm, offsetObservable, initialOffset);
    }

    @Override
    public void onClickEvent(int id, int schedulableId) {

    }

    @Override
    public void onClickPlace(int placeId, int schedulableId) {

    }

    @Override
    public void onClickArticle(int articleId, int schedulableId) {
        Intent returnIntent = new Intent();
        // The caller reads the chosen id from the "ENTITY_ID" extra, and the schedulable id is
        // dropped. RESULT_OK and finish() then close the picker, returning control to the activity
        // that started it.
        returnIntent.putExtra("ENTITY_ID", articleId);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

}
