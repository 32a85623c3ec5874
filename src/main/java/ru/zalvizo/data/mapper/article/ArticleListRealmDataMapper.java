/*
 * Builds domain Articles from Realm-stored ArticleRealm records, one at a time or as a list. The
 * single-item transform copies the scalar fields itself. It passes the nested conversation to one
 * mapper, the category and tags to the tag-list mapper, and the cover, image, content and actions
 * JSON strings to their own parsers. The list transform runs the single-item transform over each
 * record and keeps only non-null results. All six collaborators come in through the constructor
 * and are kept in final fields.
 */
package ru.zalvizo.data.mapper.article;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class ArticleListRealmDataMapper implements RealmEntityDataMapper<List<Article>, List<ArticleRealm>> {

    private final TagListRealmDataMapper tagListRealmDataMapper;
    private final ConversationRealmDataMapper conversationRealmDataMapper;
    private final ActionsJsonMapper actionsJsonMapper;
    private final ContentJsonMapper contentJsonMapper;
    private final CoverJsonMapper coverJsonMapper;
    private final ImageJsonMapper imageJsonMapper;

    /**
     * The parameters arrive in a different order from the field declarations; each is assigned by
     * name, so that order does not matter here, but the factory must pass arguments in this
     * parameter order.
     */
    @Inject
    public ArticleListRealmDataMapper(TagListRealmDataMapper tagtListRealmDataMapper,
                               ConversationRealmDataMapper conversationRealmDataMapper,
                               CoverJsonMapper coverJsonMapper,
                               ImageJsonMapper imageJsonMapper,
                               ContentJsonMapper contentJsonMapper,
                               ActionsJsonMapper actionsJsonMapper) {
        this.tagListRealmDataMapper = tagtListRealmDataMapper;
        this.conversationRealmDataMapper = conversationRealmDataMapper;
        this.actionsJsonMapper = actionsJsonMapper;
        this.contentJsonMapper = contentJsonMapper;
        this.coverJsonMapper = coverJsonMapper;
        this.imageJsonMapper = imageJsonMapper;
    }

    /**
     * Returns null for a null record. Each optional nested value is mapped only when its source is
     * non-null, so a missing conversation or JSON string leaves that Article field unset, not set
     * by a parser.
     */
    public Article transform(ArticleRealm articleRealm) {
        Article article = null;
        if (articleRealm != null) {
            article = new Article();
            article.setId(articleRealm.getId());
            // The stored name becomes the Article's title.
            article.setTitle(articleRealm.getName());
            article.setDescription(articleRealm.getDescription());

            ConversationRealm conversationRealm = articleRealm.getConversation();
            if (conversationRealm != null) {
                article.setConversation(conversationRealmDataMapper.transform(conversationRealm));
            }

            String coverJson = articleRealm.getCoverJson();
            if (coverJson != null) {
                article.setCover(coverJsonMapper.transform(coverJson));
            }

            String imageJson = articleRealm.getImageJson();
            if (imageJson != null) {
                article.setImage(imageJsonMapper.transform(imageJson));
            }

            // The category and tags are passed to the tag-list mapper without a null check, so
            // whatever that mapper does with a null list decides the outcome here.
            article.setCategory(tagListRealmDataMapper.transform(articleRealm.getCategory()));

            article.setTags(tagListRealmDataMapper.transform(articleRealm.getTags()));

            // The content and actions JSON get the same null guard as cover and image; only
            // non-null strings reach their parsers.
            String contentJson = articleRealm.getContentJson();
            if (contentJson != null) {
                article.setContent(contentJsonMapper.transform(contentJson));
            }

            String actionJson = articleRealm.getActionsJson();
            if (actionJson != null) {
                article.setActions(actionsJsonMapper.transform(actionJson));
            }
        }
        return article;
    }

    /**
     * Null records are skipped, so two records with one null give a one-element list. An empty
     * input gives an empty list, and a null list throws NullPointerException from the loop.
     */
    @Override
    public List<Article> transform(List<ArticleRealm> articleEntityCollection) {
        List<Article> articleList = new ArrayList<>();
        for (ArticleRealm articleEntity : articleEntityCollection) {
            Article event = transform(articleEntity);
            if (event != null) {
                articleList.add(event);
            }
        }
        return articleList;
    }

}
