/*
 * Dagger factory that holds one provider for each of the six mappers ArticleListRealmDataMapper
 * needs and builds a new instance on each get(). The static create method and the constructor take
 * the providers in the same order. That order matches the mapper's constructor parameters: tags,
 * conversation, cover, image, content, actions.
 */
package ru.zalvizo.data.mapper.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;

public final class ArticleListRealmDataMapper_Factory
    implements Factory<ArticleListRealmDataMapper> {
  /**
   * One provider for each constructor argument of the mapper; each is queried only when get()
   * runs, not when the factory is built.
   */
  private final Provider<TagListRealmDataMapper> tagtListRealmDataMapperProvider;

  private final Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider;

  private final Provider<CoverJsonMapper> coverJsonMapperProvider;

  private final Provider<ImageJsonMapper> imageJsonMapperProvider;

  private final Provider<ContentJsonMapper> contentJsonMapperProvider;

  private final Provider<ActionsJsonMapper> actionsJsonMapperProvider;

  public ArticleListRealmDataMapper_Factory(
      Provider<TagListRealmDataMapper> tagtListRealmDataMapperProvider,
      Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<ContentJsonMapper> contentJsonMapperProvider,
      Provider<ActionsJsonMapper> actionsJsonMapperProvider) {
    // These asserts run only with assertions enabled; when disabled, a null provider slips through
    // and fails with NullPointerException on the first get().
    assert tagtListRealmDataMapperProvider != null;
    this.tagtListRealmDataMapperProvider = tagtListRealmDataMapperProvider;
    assert conversationRealmDataMapperProvider != null;
    this.conversationRealmDataMapperProvider = conversationRealmDataMapperProvider;
    assert coverJsonMapperProvider != null;
    this.coverJsonMapperProvider = coverJsonMapperProvider;
    assert imageJsonMapperProvider != null;
    this.imageJsonMapperProvider = imageJsonMapperProvider;
    assert contentJsonMapperProvider != null;
    this.contentJsonMapperProvider = contentJsonMapperProvider;
    assert actionsJsonMapperProvider != null;
    this.actionsJsonMapperProvider = actionsJsonMapperProvider;
  }

  /**
   * The arguments are passed by position, so this order must track the mapper's constructor
   * parameters. Each get() asks all six providers afresh and returns a new mapper.
   */
  @Override
  public ArticleListRealmDataMapper get() {
    return new ArticleListRealmDataMapper(
        tagtListRealmDataMapperProvider.get(),
        conversationRealmDataMapperProvider.get(),
        coverJsonMapperProvider.get(),
        imageJsonMapperProvider.get(),
        contentJsonMapperProvider.get(),
        actionsJsonMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it passes the providers on in the same
   * order.
   */
  public static Factory<ArticleListRealmDataMapper> create(
      Provider<TagListRealmDataMapper> tagtListRealmDataMapperProvider,
      Provider<ConversationRealmDataMapper> conversationRealmDataMapperProvider,
      Provider<CoverJsonMapper> coverJsonMapperProvider,
      Provider<ImageJsonMapper> imageJsonMapperProvider,
      Provider<ContentJsonMapper> contentJsonMapperProvider,
      Provider<ActionsJsonMapper> actionsJsonMapperProvider) {
    return new ArticleListRealmDataMapper_Factory(
        tagtListRealmDataMapperProvider,
        conversationRealmDataMapperProvider,
        coverJsonMapperProvider,
        imageJsonMapperProvider,
        contentJsonMapperProvider,
        actionsJsonMapperProvider);
  }
}
