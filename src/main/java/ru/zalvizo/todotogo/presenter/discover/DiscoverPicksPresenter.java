/*
 * Drives a discover list of picks. It first asks for the selected locale, then uses its id to run
 * the pick-list interactor and, in parallel, a remote pick load, and turns the pick list into the
 * rows the view shows. The rows are a pager row with up to three leading picks, a row of unique
 * tags from the remaining picks, and one mapped row per remaining pick. Subclasses choose the pick
 * entity type through getPicksEntityType, which the constructor passes to both pick use cases.
 * Every view call is guarded by isViewAttached.
 */
package ru.zalvizo.todotogo.presenter.discover;

import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetAllPickListRemote;
import ru.zalvizo.domain.interactor.pick.GetPickListInteractor;
import ru.zalvizo.domain.interactor.tag.GetFeaturedTagListInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.view.DiscoverPicksView;
import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;

import rx.Subscriber;

@PerActivity
public abstract class DiscoverPicksPresenter extends BasePresenter<DiscoverPicksView> {
    private final DiscoverViewModel discoverViewModel;
    private final UseCase getSelectedLocale;
    private final GetAllPickListRemote getAllPickListRemote;
    private final Navigator navigator;
    private final GetPickListInteractor getPickListInteractor;
    private final GetFeaturedTagListInteractor getFeaturedTagListInteractor;
    private final TagToDiscoverModelMapper tagToDiscoverModelMapper;
    private final PickToDiscoverModelMapper pickToDiscoverModelMapper;
    /**
     * Upper bound on picks in the pager row; a shorter list puts all of its picks there.
     */
    private final int COUNT_ELEMENTS_IN_PAGER = 3;

    /**
     * Called from this class's constructor before any subclass field is initialized, so
     * implementations must not depend on subclass state.
     */
    public abstract String getPicksEntityType();

    public DiscoverPicksPresenter(Navigator navigator,
                                  @Named("getFeaturedTagListInteractor") GetFeaturedTagListInteractor getFeaturedTagListInteractor,
                                  @Named("getPickListInteractor") GetPickListInteractor getPickListInteractor,
                                  @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
                                  @Named("GetAllPickListRemote") GetAllPickListRemote getAllPickListRemote,
                                  TagToDiscoverModelMapper tagToDiscoverModelMapper, PickToDiscoverModelMapper pickToDiscoverModelMapper) {
        this.navigator = navigator;
        this.getPickListInteractor = getPickListInteractor;
        this.getFeaturedTagListInteractor = getFeaturedTagListInteractor;
        this.getSelectedLocale = getSelectedLocale;
        this.pickToDiscoverModelMapper = pickToDiscoverModelMapper;
        this.tagToDiscoverModelMapper = tagToDiscoverModelMapper;
        this.getAllPickListRemote = getAllPickListRemote;
        discoverViewModel = new DiscoverViewModel();
        // The featured tag type and the entity types are set once here; each load only sets the
        // locale id before executing.
        this.getFeaturedTagListInteractor.setType(2);
        this.getPickListInteractor.setEntityType(getPicksEntityType());
        this.getAllPickListRemote.setType(getPicksEntityType());
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unsubscribing stops pending use case callbacks; any that still arrive skip the view,
        // because each view call checks isViewAttached first.
        super.detachView(retainInstance);
        getFeaturedTagListInteractor.unsubscribe();
        getPickListInteractor.unsubscribe();
        getSelectedLocale.unsubscribe();
        getAllPickListRemote.unsubscribe();
    }

    /**
     * The loading indicator shows at once; the pick load itself waits until
     * SelectedLocaleSubscriber delivers a locale.
     */
    public void loadDiscoverPicks() {
        showLoading();
        getSelectedLocale.execute(new SelectedLocaleSubscriber());
    }


    private void hideViewLoading() {
        if (isViewAttached()) getView().hideLoading();
    }

    private void showLoading() {
        if (isViewAttached()) getView().showLoading();
    }

    private void showPickCollectionInPlaceSection(List<PickItem> pickEntities) {
        if (isViewAttached()) {
            // Example with five picks: the pager gets picks 1 to 3, countElementsInPager is 3, and
            // the list below keeps picks 4 and 5. With two picks the pager takes both and the list
            // below is empty, leaving just the pager and tag rows.
            List<PickItem> pagerPicks = getPagerPicks(pickEntities);
            int pickEntitiesSize = pickEntities.size();
            int countElementsInPager = COUNT_ELEMENTS_IN_PAGER > pickEntitiesSize ? pickEntitiesSize : COUNT_ELEMENTS_IN_PAGER;
            // Picks shown in the pager are excluded from the list below it
            if (pickEntitiesSize >= countElementsInPager)
                pickEntities = pickEntities.subList(countElementsInPager, pickEntitiesSize);
            List<DiscoverModel> discoverModels = new ArrayList<>(pickToDiscoverModelMapper.transform(pickEntities));
            DiscoverModel pagerViewModel = new DiscoverModel();
            pagerViewModel.setPagerPickEntities(pagerPicks);
            discoverModels.add(0, pagerViewModel);
            DiscoverModel tagsDiscoverModel = new DiscoverModel();
            // Tags come only from the picks left after the pager cut, so a tag found only on pager
            // picks is absent from the tag row.
            List<Tag> tagsFromPick = getTagsFromPicks(pickEntities);
            tagsDiscoverModel.setTags(tagsFromPick);
            discoverModels.add(1, tagsDiscoverModel);
            getView().picksLoaded(discoverModels);
        }
    }

    private List<PickItem> getPagerPicks(List<PickItem> pickEntities) {
        List<PickItem> picksForPager = new ArrayList<>();
        if (pickEntities.size() > 0) {
            int countElementsInPager = COUNT_ELEMENTS_IN_PAGER > pickEntities.size() ? pickEntities.size() : COUNT_ELEMENTS_IN_PAGER;
            // subList returns a view backed by the received list, not a copy.
            List<PickItem> subPickEntities = pickEntities.subList(0, countElementsInPager);
            picksForPager = subPickEntities;
        }
        return picksForPager;
    }

    /**
     * Keeps one tag per id in first-seen order, checked through tagIds. For example, a pick with
     * tag ids 1 and 2 plus category 3, followed by a pick with tag 2 plus category 4, gives ids 1,
     * 2, 3, 4.
     */
    private List<Tag> getTagsFromPicks(List<PickItem> pickEntities) {
        List<Tag> pickTags = new ArrayList<>();
        List<Integer> tagIds = new ArrayList<>(); //Temporary list for correct insertion of tags (unique id)
        for (PickItem pickItem : pickEntities) {
            List<Tag> tags = new ArrayList<>();
            // The category is appended to the list returned by getTags, so it is de-duplicated
            // like any other tag. If getTags returns null, the category is skipped too and the
            // pick adds nothing.
            if (pickItem.getType().equals(PickItem.ARTICLE_TYPE)) {
                Article article = pickItem.getArticle();
                tags = article.getTags();
                if (tags != null)
                    tags.add(article.getCategory());
            } else if (pickItem.getType().equals(PickItem.EVENT_TYPE)) {
                Event event = pickItem.getEvent();
                tags = event.getTags();
                if (tags != null)
                    tags.add(event.getCategory());
            } else if (pickItem.getType().equals(PickItem.PLACE_TYPE)) {
                Place place = pickItem.getPlace();
                tags = place.getTags();
                if (tags != null)
                    tags.add(place.getCategory());
            }
            // A pick that matches none of the three types keeps the empty list and contributes
            // nothing.
            if (isNotEmpty(tags)) {
                for (Tag tag : tags) {
                    int tagId = tag.getId();
                    if (!tagIds.contains(tagId)) {
                        tagIds.add(tagId);
                        pickTags.add(tag);
                    }
                }
            }
        }

        return pickTags;
    }

    private boolean isNotEmpty(List<Tag> tags) {
        return tags != null && tags.size() > 0;
    }

    private void showErrorMessage(String message) {
        if (isViewAttached()) getView().showMessage(message);
    }


    private void eventLoaded() {
        if (isViewAttached()) getView().picksRemoteLoaded();
    }

    /**
     * The pick-list subscriber renders rows; the second subscriber only logs the milliseconds
     * elapsed since lStartTime and notifies the view. Both hide the loading indicator on
     * completion or error, so the indicator goes away when the first of them finishes.
     */
    private void loadDiscoverPicks(int localeId) {
        long lStartTime = System.currentTimeMillis();
        getPickListInteractor.setLocaleId(localeId).execute(new PickListInteractorSubscriber());
        showLoading();
        getAllPickListRemote.setLocaleId(localeId).execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
            }

            @Override
            public void onNext(Boolean result) {
                long lEndTime = System.currentTimeMillis();
                long difference = lEndTime - lStartTime;
                Log.d("Parse_time", String.format("GetAllPickListRemote time (%s): %s", getPicksEntityType(), difference));

                eventLoaded();
            }
        });

    }

    private final class SelectedLocaleSubscriber extends DefaultSubscriber<Locale> {

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Locale locale) {
            // A null locale ends the flow without loading picks; completion still hides the
            // indicator.
            if (locale != null) {
                loadDiscoverPicks(locale.getId());
                Log.d("DiscoverPicksPresenter", "Locale changed in local: " + locale.getName());
            }
        }
    }

    private final class PickListInteractorSubscriber extends DefaultSubscriber<List<PickItem>> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // The error is reported with empty text; the Throwable is not shown.
            showErrorMessage("");
        }

        @Override
        public void onNext(List<PickItem> pickEntities) {
            // An empty result clears the view's picks instead, so the row builder never gets an
            // empty list from here.
            if (pickEntities.size() > 0) {
                showPickCollectionInPlaceSection(pickEntities);
            } else if (isViewAttached()) {
                getView().clearPicks();
            }
        }
    }
}
