/*
 * Builds EventListRealmDataMapper instances from eight stored Providers, one for each dependency
 * the mapper's constructor takes. The providers are checked and saved once, when the factory is
 * created. Each get() call asks every provider for an instance and passes the results to the
 * constructor in its declared parameter order, so each call produces a new mapper. Whether
 * separate mappers share dependencies depends on what each provider returns.
 */
package ru.zalvizo.data.mapper.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper;
import ru.zalvizo.data.mapper.seance.SeancesScheduleListJsonDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;

public final class EventListRealmDataMapper_Factory implements Factory<EventListRealmDataMapper> {
  /**
   * The provider fields are declared in constructor-parameter order, which is also the order that
   * get() and create() use.
   */
  private final Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider;

  private final Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider;

  private final Provider<SeancesScheduleListJsonDataMapper> seancesScheduleListJsonDataMapperProvider;

  private final Provider<CoverJsonMapper> coverJsonMapperProvider;

  private final Provider<ImageJsonMapper> imageJsonMapperProvider;

  private final Provider<ImagesJsonMapper> imagesJsonMapperProvider;

  private final Provider<ActionsJsonMapper> actionsJsonMapperProvider;

  private final Provider<ContentJsonMapper> contentJsonMapperProvider;

  public EventListRealmDataMapper_Factory(Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider, Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider, Provider<SeancesScheduleListJsonDataMapper> seancesScheduleListJsonDataMapperProvider, Provider<CoverJsonMapper> coverJsonMapperProvider, Provider<ImageJsonMapper> imageJsonMapperProvider, Provider<ImagesJsonMapper> imagesJsonMapperProvider, Provider<ActionsJsonMapper> actionsJsonMapperProvider, Provider<ContentJsonMapper> contentJsonMapperProvider) {  
    // Each assert fires only when Java assertions are enabled. With them off, a null provider is
    // stored and shows up as a NullPointerException on the first get().
    assert tagListRealmDataMapperProvider != null;
    this.tagListRealmDataMapperProvider = tagListRealmDataMapperProvider;
    assert conversationRealmDataMapperProvider != null;
    this.conversationRealmDataMapperProvider = conversationRealmDataMapperProvider;
    assert seancesScheduleListJsonDataMapperProvider != null;
    this.seancesScheduleListJsonDataMapperProvider = seancesScheduleListJsonDataMapperProvider;
    assert coverJsonMapperProvider != null;
    this.coverJsonMapperProvider = coverJsonMapperProvider;
    assert imageJsonMapperProvider != null;
    this.imageJsonMapperProvider = imageJsonMapperProvider;
    assert imagesJsonMapperProvider != null;
    this.imagesJsonMapperProvider = imagesJsonMapperProvider;
    assert actionsJsonMapperProvider != null;
    this.actionsJsonMapperProvider = actionsJsonMapperProvider;
    assert contentJsonMapperProvider != null;
    this.contentJsonMapperProvider = contentJsonMapperProvider;
  }

  @Override
  public EventListRealmDataMapper get() {  
    // The arguments must follow the mapper constructor's order: tags, conversation, seance
    // schedule, cover, image, images, actions, content. All eight types differ, so putting them in
    // the wrong order fails to compile instead of quietly swapping dependencies.
    return new EventListRealmDataMapper(tagListRealmDataMapperProvider.get(), conversationRealmDataMapperProvider.get(), seancesScheduleListJsonDataMapperProvider.get(), coverJsonMapperProvider.get(), imageJsonMapperProvider.get(), imagesJsonMapperProvider.get(), actionsJsonMapperProvider.get(), contentJsonMapperProvider.get());  
  }

  /**
   * Wraps the given providers in a new factory on each call and caches nothing itself.
   */
  public static Factory<EventListRealmDataMapper> create(Provider<TagListRealmDataMapper> tagListRealmDataMapperProvider, Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider, Provider<SeancesScheduleListJsonDataMapper> seancesScheduleListJsonDataMapperProvider, Provider<CoverJsonMapper> coverJsonMapperProvider, Provider<ImageJsonMapper> imageJsonMapperProvider, Provider<ImagesJsonMapper> imagesJsonMapperProvider, Provider<ActionsJsonMapper> actionsJsonMapperProvider, Provider<ContentJsonMapper> contentJsonMapperProvider) {  
    return new EventListRealmDataMapper_Factory(tagListRealmDataMapperProvider, conversationRealmDataMapperProvider, seancesScheduleListJsonDataMapperProvider, coverJsonMapperProvider, imageJsonMapperProvider, imagesJsonMapperProvider, actionsJsonMapperProvider, contentJsonMapperProvider);  
  }
}
