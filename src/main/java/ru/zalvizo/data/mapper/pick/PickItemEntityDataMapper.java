/*
 * Maps pick item entities to domain pick items, where each item wraps an event, a place or an
 * article. The runtime type of the wrapped entity decides the type constant and which injected
 * mapper is used, and only the matching field is set. An item whose entity is null or of any other
 * type maps to null, and the list form drops it.
 */
package ru.zalvizo.data.mapper.pick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.article.ArticleListEntityDataMapper;
import ru.zalvizo.data.mapper.event.EventListEntityDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListEntityDataMapper;
import ru.zalvizo.data.model.article.ArticleEntity;
import ru.zalvizo.data.model.event.EventEntity;
import ru.zalvizo.data.model.pick.PickItemEntity;
import ru.zalvizo.data.model.venue.PlaceEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.PickItem;

@Singleton
public class PickItemEntityDataMapper implements EntityDataMapper<List<PickItem>, List<PickItemEntity>> {

    private final EventListEntityDataMapper eventListEntityDataMapper;
    private final PlaceListEntityDataMapper placeListEntityDataMapper;
    private final ArticleListEntityDataMapper articleListEntityDataMapper;

    @Inject
    public PickItemEntityDataMapper(EventListEntityDataMapper eventListEntityDataMapper,
                                    PlaceListEntityDataMapper placeListEntityDataMapper,
                                    ArticleListEntityDataMapper articleListEntityDataMapper) {
        this.eventListEntityDataMapper = eventListEntityDataMapper;
        this.placeListEntityDataMapper = placeListEntityDataMapper;
        this.articleListEntityDataMapper = articleListEntityDataMapper;
    }

    @Override
    public List<PickItem> transform(List<PickItemEntity> pickItemEntityCollection) {
        List<PickItem> pickItems = new ArrayList<>();
        // The order of the input is kept, and null or unrecognised items are left out. The list
        // itself must not be null.
        for (PickItemEntity pickItemEntity : pickItemEntityCollection) {
            PickItem pickItem = transform(pickItemEntity);
            if (pickItem != null) {
                pickItems.add(pickItem);
            }
        }
        return pickItems;
    }

    public PickItem transform(PickItemEntity pickItemEntity) {
        PickItem pickItem = null;
        if (pickItemEntity != null) {
            Object entity = pickItemEntity.getEntity();
            // instanceof is false for null, so a missing entity falls through all three checks and
            // pickItem stays null.
            if (entity instanceof EventEntity) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.EVENT_TYPE);
                // The list mappers' single-entity overloads are used here. An EventEntity
                // therefore yields an item of type EVENT_TYPE with only its event set.
                pickItem.setEvent(eventListEntityDataMapper.transform((EventEntity) entity));
            } else if (entity instanceof PlaceEntity) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.PLACE_TYPE);
                pickItem.setPlace(placeListEntityDataMapper.transform((PlaceEntity) entity));
            } else if (entity instanceof ArticleEntity) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.ARTICLE_TYPE);
                pickItem.setArticle(articleListEntityDataMapper.transform((ArticleEntity) entity));
            }
        }
        return pickItem;
    }
}
