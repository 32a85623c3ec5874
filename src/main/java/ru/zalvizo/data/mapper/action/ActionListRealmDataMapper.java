/*
 * Converts cached ActionRealm rows into domain Action objects. Each action copies its id, type and
 * entity type, then passes its attached article, event or place to the matching injected mapper.
 * The list transform runs the single transform per row and drops null results.
 */
package ru.zalvizo.data.mapper.action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.article.ArticleListRealmDataMapper;
import ru.zalvizo.data.mapper.event.EventListRealmDataMapper;
import ru.zalvizo.data.mapper.place.PlaceListRealmDataMapper;
import ru.zalvizo.data.model.action.ActionRealm;
import ru.zalvizo.data.model.article.ArticleRealm;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.venue.PlaceRealm;
import ru.zalvizo.domain.model.Action;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class ActionListRealmDataMapper implements RealmEntityDataMapper<List<Action>, List<ActionRealm>> {

    /**
     * Entity mappers. At most one of them is used per action, depending on which reference the row
     * holds.
     */
    private final ArticleListRealmDataMapper articleListRealmDataMapper;
    private final EventListRealmDataMapper eventListRealmDataMapper;
    private final PlaceListRealmDataMapper placeListRealmDataMapper;

    @Inject
    public ActionListRealmDataMapper(ArticleListRealmDataMapper articleListRealmDataMapper,
                                     EventListRealmDataMapper eventListRealmDataMapper,
                                     PlaceListRealmDataMapper placeListRealmDataMapper) {
        this.articleListRealmDataMapper = articleListRealmDataMapper;
        this.eventListRealmDataMapper = eventListRealmDataMapper;
        this.placeListRealmDataMapper = placeListRealmDataMapper;
    }

    /**
     * Returns null for a null row, which the list transform then skips.
     */
    public Action transform(ActionRealm actionRealm) {
        Action action = null;
        if (actionRealm != null) {
            action = new Action();
            action.setId(actionRealm.getId());
            action.setType(actionRealm.getType());
            action.setEntityType(actionRealm.getEntityType());

            ArticleRealm article = actionRealm.getArticle();
            EventRealm event = actionRealm.getEvent();
            PlaceRealm place = actionRealm.getPlace();

            // Checked in the order article, event, place, so only the first non-null one is
            // mapped. A row holding both an article and an event gets only setArticle. A row with
            // none leaves all three unset.
            if (article != null) {
                action.setArticle(articleListRealmDataMapper.transform(article));
            } else if (event != null) {
                action.setEvent(eventListRealmDataMapper.transform(event));
            } else if (place != null) {
                action.setPlace(placeListRealmDataMapper.transform(place));
            }
        }
        return action;
    }

    @Override
    public List<Action> transform(List<ActionRealm> collection) {
        // Null rows are skipped, so the result may be shorter than the input. An empty input gives
        // an empty list, and a null collection throws NullPointerException in the loop.
        List<Action> actions = new ArrayList<>();
        Action event;
        for (ActionRealm actionRealm : collection) {
            event = transform(actionRealm);
            if (event != null) {
                actions.add(event);
            }
        }
        return actions;
    }
}
