/*
 * Drives a tag details screen. It shows loading and asks for the selected locale. Once the locale
 * arrives, it loads the tag and starts a paged pick list for that tag and locale. The tag
 * subscriber stores the loaded tag, which the click handlers and the tags-row colour logic read
 * later, and the locale subscriber stores localeId, which keys the per-locale counters. Each pick
 * page is mapped to discover models, and the first page (offset 0) clears earlier picks and gets
 * one extra tags row. Every view call is guarded by isViewAttached.
 */
package ru.zalvizo.todotogo.presenter.tag;

import android.util.Log;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.pick.GetPickListFromEntitiesRemoteInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsInteractor;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Counter;
import ru.zalvizo.domain.model.Cover;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.domain.wrapper.PickItemWrapper;
import ru.zalvizo.todotogo.di.PerActivity;
import ru.zalvizo.todotogo.mapper.discover.PickToDiscoverModelMapper;
import ru.zalvizo.todotogo.mapper.discover.TagToDiscoverModelMapper;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.view.TagDetailsView;

import rx.Observable;

@PerActivity
public class TagDetailsPresenter extends BasePresenter<TagDetailsView> {

  private final GetTagDetailsInteractor getTagDetailsInteractor;
  private final GetPickListFromEntitiesRemoteInteractor getPickListFromEntitiesRemoteInteractor;
  private final UseCase getSelectedLocale;

  /**
   * Set by showTagInView when the tag arrives and null until then, so the click handlers open
   * nothing before the tag loads.
   */
  private Tag tag;
  /**
   * Stored by initialize and read by loadTag, so initialize must run before loadTag.
   */
  private int tagId;
  /**
   * Set in SelectedLocale.onNext; until then it stays 0, and the counter lookups use the key "0".
   */
  private int localeId;
  private final TagToDiscoverModelMapper tagToDiscoverModelMapper;
  private final PickToDiscoverModelMapper pickToDiscoverModelMapper;

  @Inject
  public TagDetailsPresenter(
      @Named("GetTagDetailsInteractorImpl") GetTagDetailsInteractor getTagDetailsInteractor,
      @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
      @Named("GetPickListFromEntitiesRemoteInteractor") GetPickListFromEntitiesRemoteInteractor getPickListFromEntitiesRemoteInteractor,
      TagToDiscoverModelMapper tagToDiscoverModelMapper,
      PickToDiscoverModelMapper pickToDiscoverModelMapper) {
    this.getTagDetailsInteractor = getTagDetailsInteractor;
    this.getPickListFromEntitiesRemoteInteractor = getPickListFromEntitiesRemoteInteractor;
    this.getSelectedLocale = getSelectedLocale;
    this.pickToDiscoverModelMapper = pickToDiscoverModelMapper;
    this.tagToDiscoverModelMapper = tagToDiscoverModelMapper;
  }

  /**
   * After the base detach, calls unsubscribe on each of the three interactors, checking each for
   * null first.
   */
  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    if (getTagDetailsInteractor != null) getTagDetailsInteractor.unsubscribe();
    if (getSelectedLocale != null) getSelectedLocale.unsubscribe();
    if (getPickListFromEntitiesRemoteInteractor != null)
      getPickListFromEntitiesRemoteInteractor.unsubscribe();
  }

  /**
   * Configures the pick interactor with the current time as start, the tag id and the adjusted
   * offset, then starts the locale lookup that drives the rest of the loading.
   */
  public void initialize(int tagId, int initialOffset, Observable<Integer> offsetObservable) {
    showLoading();
    // A non-zero offset is moved one past itself, e.g. 5 becomes 6, while 0 stays 0.
    initialOffset = (initialOffset != 0) ? initialOffset + 1 : initialOffset;

    this.tagId = tagId;
    getPickListFromEntitiesRemoteInteractor.setStart(new Date().getTime());
    getPickListFromEntitiesRemoteInteractor.setTagId(tagId);
    getPickListFromEntitiesRemoteInteractor.setInitialOffset(initialOffset);

    loadPicks(offsetObservable);
  }

  /**
   * Opens events only when the loaded tag's counter holds a positive events count for the current
   * locale; with no tag, no counter, no map or no entry for the locale, the count stays 0 and
   * nothing opens.
   */
  public void onEventsClick() {
    if (isViewAttached()) {
      int count = 0;
      Counter counter = getCounter();
      // Counter maps are keyed by the locale id as a string, e.g. locale 2 looks up "2".
      if (counter != null && counter.getEvents() != null && counter.getEvents()
          .containsKey(String.valueOf(localeId))) {
        count = counter.getEvents().get(String.valueOf(localeId));
      }
      if (count > 0) {
        getView().openEvents();
      }
    }
  }

  /**
   * Same check as onEventsClick, applied to the places count.
   */
  public void onPlacesClick() {
    if (isViewAttached()) {
      int count = 0;
      Counter counter = getCounter();
      if (counter != null && counter.getPlaces() != null && counter.getPlaces()
          .containsKey(String.valueOf(localeId))) {
        count = counter.getPlaces().get(String.valueOf(localeId));
      }
      if (count > 0) {
        getView().openPlaces();
      }
    }
  }

  /**
   * Same check as onEventsClick, applied to the articles count.
   */
  public void onArticlesClick() {
    if (isViewAttached()) {
      int count = 0;
      Counter counter = getCounter();
      if (counter != null && counter.getArticles() != null && counter.getArticles()
          .containsKey(String.valueOf(localeId))) {
        count = counter.getArticles().get(String.valueOf(localeId));
      }
      if (count > 0) {
        getView().openArticles();
      }
    }
  }

  /**
   * The locale id given at construction is the one the tag was requested for, and it is passed to
   * the view together with the tag.
   */
  private final class TagSubscriber extends DefaultSubscriber<Tag> {

    private final int localeId;

    TagSubscriber(int localeId) {
      this.localeId = localeId;
    }

    @Override
    public void onCompleted() {
      hideViewLoading();
    }

    @Override
    public void onError(Throwable e) {
      hideViewLoading();
    }

    @Override
    public void onNext(Tag tag) {
      Log.d("RemoteTag", String
          .format("Tag onNext. Id: %s, title: %s", tag.getId(),
              tag.getTitle()));
      hideViewLoading();
      showTagInView(tag, localeId);
    }
  }

  /**
   * Holds the offset stream until the locale is known, then hands it to the pick interactor.
   */
  private final class SelectedLocale extends DefaultSubscriber<Locale> {

    Observable<Integer> offsetObservable;

    public SelectedLocale(Observable<Integer> offsetObservable) {
      this.offsetObservable = offsetObservable;
    }

    @Override
    public void onCompleted() {
      hideViewLoading();
    }

    @Override
    public void onError(Throwable e) {
      hideViewLoading();
    }

    /**
     * localeId is stored first so later counter lookups use it. Then the tag is requested, and the
     * pick interactor gets its locale and offset stream before execute starts it.
     */
    @Override
    public void onNext(Locale locale) {
      localeId = locale.getId();
      loadTag(locale.getId());
      getPickListFromEntitiesRemoteInteractor.setLocaleId(locale.getId());
      getPickListFromEntitiesRemoteInteractor.setOffsetObservable(offsetObservable);
      getPickListFromEntitiesRemoteInteractor.execute(new PickListFromEntitiesInteractorSubscriber());
    }
  }

  private final class PickListFromEntitiesInteractorSubscriber
      extends DefaultSubscriber<PickItemWrapper> {

    PickListFromEntitiesInteractorSubscriber() {
    }

    @Override
    public void onCompleted() {
      hideViewLoading();
    }

    @Override
    public void onError(Throwable e) {
      hideViewLoading();
    }

    @Override
    public void onNext(PickItemWrapper pickItemWrapper) {
      Log.d("loading_improving", "Offset: " + pickItemWrapper.getCurrentOffset());
      // Offset 0 marks a first page, so picks already in the view are cleared before it is shown.
      if (pickItemWrapper.getCurrentOffset() == 0) {
        removeDiscoverCollectionSection();
      }
      showPickCollectionSection(pickItemWrapper);
    }
  }

  /**
   * Uses the tagId stored by initialize.
   */
  public void loadTag(int localeId) {
    getTagDetailsInteractor.setTagId(tagId).execute(new TagSubscriber(localeId));
  }

  /**
   * The locale result triggers both the tag load and the pick load.
   */
  public void loadPicks(Observable<Integer> offsetObservable) {
    getSelectedLocale.execute(new SelectedLocale(offsetObservable));
  }

  private Counter getCounter() {
    Counter counter = null;
    if (tag != null) {
      counter = tag.getCounters();
    }
    return counter;
  }

  private void showTagInView(Tag tag, int localeId) {
    this.tag = tag;
    if (isViewAttached()) {
      getView().tagLoaded(tag, localeId);
    }
  }

  private void showMessage(String message) {
    if (isViewAttached()) {
      getView().showMessage(message);
    }
  }

  private void hideViewLoading() {
    if (isViewAttached()) {
      getView().hideLoading();
    }
  }

  private void hideViewEmpty() {
    if (isViewAttached()) {
      getView().hideEmpty();
    }
  }

  private void showViewEmpty() {
    if (isViewAttached()) {
      getView().showEmpty();
    }
  }

  private void showLoading() {
    if (isViewAttached()) {
      getView().showLoading();
    }
  }

  /**
   * Maps the page's picks to discover models and, only for the first page, inserts one tags row
   * built from those picks before handing the list and offset to the view.
   */
  private void showPickCollectionSection(PickItemWrapper pickItemWrapper) {
    boolean needInsertTags = false;
    if (pickItemWrapper.getCurrentOffset() == 0) {
      needInsertTags = true;
    }
    if (isViewAttached()) {
      List<DiscoverModel> discoverModels = new ArrayList<>(
          pickToDiscoverModelMapper.transform(pickItemWrapper.getPicks()));
      if (needInsertTags) {
        DiscoverModel tagsDiscoverModel = getTagsFromPicks(pickItemWrapper.getPicks());
        // With four or more models, the tags row goes at index 4, i.e. after the fourth pick.
        int needInsertPosition = 4;
        int sizeCollection = discoverModels.size();
        // With 1 model the row goes first, with 2 it goes last, and with 3 it goes at index 2,
        // between the second and third; an empty list gets no tags row.
        if (sizeCollection < needInsertPosition) {
          if (sizeCollection == 1) {
            discoverModels.add(0, tagsDiscoverModel);
          } else if (sizeCollection == 2) {
            discoverModels.add(tagsDiscoverModel);
          } else if (sizeCollection == 3) {
            discoverModels.add(2, tagsDiscoverModel);
          }
        } else {
          discoverModels.add(needInsertPosition, tagsDiscoverModel);
        }
      }
      ((TagDetailsView) getView())
          .picksLoaded(discoverModels, pickItemWrapper.getCurrentOffset());
    }
  }

  /**
   * Collects the tags of every article, event and place pick once each, in the order first met,
   * and counts distinct events; picks of other types add nothing.
   */
  private DiscoverModel getTagsFromPicks(List<PickItem> pickEntities) {
    List<Tag> pickTags = new ArrayList<>();
    List<Integer> tagIds = new ArrayList<>();
    List<Integer> eventIds = new ArrayList<>();
    for (PickItem pickItem : pickEntities) {
      List<Tag> tags = new ArrayList<>();
      if (pickItem.getType().equals(PickItem.ARTICLE_TYPE)) {
        Article article = pickItem.getArticle();
        tags = article.getTags();
      } else if (pickItem.getType().equals(PickItem.EVENT_TYPE)) {
        Event event = pickItem.getEvent();
        // The same event appearing in two picks counts once in the event counter.
        if (!eventIds.contains(event.getId())) {
          eventIds.add(event.getId());
        }
        tags = event.getTags();
      } else if (pickItem.getType().equals(PickItem.PLACE_TYPE)) {
        Place place = pickItem.getPlace();
        tags = place.getTags();
      }
      if (isNotEmpty(tags)) {
        for (Tag tag : tags) {
          int tagId = tag.getId();
          // A tag already seen by id is skipped, e.g. ids 7, 3, 7 yield 7 and 3.
          if (!tagIds.contains(tagId)) {
            tagIds.add(tagId);
            pickTags.add(tag);
          }
        }
      }
    }
    DiscoverModel tagsDiscoverModel = new DiscoverModel();
    tagsDiscoverModel.setTags(pickTags);
    tagsDiscoverModel.setActualTagsEventCounter(eventIds.size());
    // The colour defaults to the tag's random colour. It is replaced by the cover image's average
    // colour when the cover is an image type with an image, or by the icon's colour when there is
    // no cover. A non-image cover keeps the random colour, and with no tag loaded, no colour is
    // set.
    if (tag != null) {
      String averageColor = tag.getRandomColor();
      Cover cover = tag.getCover();
      Image icon = tag.getIcon();
      if (cover != null) {
        if (cover.getType().equals(Cover.IMAGE_TYPE)) {
          Image image = cover.getImage();
          if (image != null) {
            averageColor = image.getAverageColor();
          }
        }
      } else if (icon != null) {
        averageColor = icon.getAverageColor();
      }
      tagsDiscoverModel.setAverageColorTag(averageColor);
    }
    return tagsDiscoverModel;
  }

  private boolean isNotEmpty(List<Tag> tags) {
    return tags != null && tags.size() > 0;
  }

  private void removeDiscoverCollectionSection() {
    if (isViewAttached()) {
      getView().clearAllPicks();
    }
  }

  private void showErrorMessage(String message) {
    if (isViewAttached()) {
      getView().showMessage(message);
    }
  }
}
