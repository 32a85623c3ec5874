/*
 * Maps stored realm pick items to domain pick items. Unlike the entity mapper, it finds the kind
 * by which reference is set: event first, then place, then article. A row holding more than one
 * reference therefore maps only the first. A row holding none maps to null, and the list form
 * drops it.
 */
package ru.zalvizo.data.mapper.pick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.model.pick.PickItemRealm;
import ru.zalvizo.domain.model.PickItem;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class PickItemListRealmDataMapper implements RealmEntityDataMapper<List<PickItem>, List<PickItemRealm>> {

    private final EventListRealmDataMapper eventListRealmDataMapper;
    private final ArticleListRealmDataMapper articleListRealmDataMapper;
    private final PlaceListRealmDataMapper placeListRealmDataMapper;

    @Inject
    public PickItemListRealmDataMapper(EventListRealmDataMapper eventListRealmDataMapper,
                                       ArticleListRealmDataMapper articleListRealmDataMapper,
                                       PlaceListRealmDataMapper placeListRealmDataMapper) {
        this.eventListRealmDataMapper = eventListRealmDataMapper;
        this.articleListRealmDataMapper = articleListRealmDataMapper;
        this.placeListRealmDataMapper = placeListRealmDataMapper;
    }

    public PickItem transform(PickItemRealm pickItemRealm) {
        PickItem pickItem = null;
        if (pickItemRealm != null) {
            // For example, a row with both an event and an article set becomes an item of type
            // EVENT_TYPE with only its event mapped.
            if (pickItemRealm.getEvent() != null) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.EVENT_TYPE);
                pickItem.setEvent(eventListRealmDataMapper.transform(pickItemRealm.getEvent()));
            } else if (pickItemRealm.getPlace() != null) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.PLACE_TYPE);
                pickItem.setPlace(placeListRealmDataMapper.transform(pickItemRealm.getPlace()));
            } else if (pickItemRealm.getArticle() != null) {
                pickItem = new PickItem();
                pickItem.setType(PickItem.ARTICLE_TYPE);
                pickItem.setArticle(articleListRealmDataMapper.transform(pickItemRealm.getArticle()));
            }
        }
        return pickItem;
    }

    @Override
    public List<PickItem> transform(List<PickItemRealm> pickItemRealmCollection) {
        List<PickItem> pickItems = new ArrayList<>();
        // The order of the input is kept and null results are left out. The list itself must not
        // be null.
        for (PickItemRealm pickItemRealm : pickItemRealmCollection) {
            PickItem pickItem = transform(pickItemRealm);
            if (pickItem != null) {
                pickItems.add(pickItem);
            }
        }
        return pickItems;
    }
}
