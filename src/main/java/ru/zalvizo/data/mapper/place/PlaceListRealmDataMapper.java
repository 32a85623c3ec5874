/*
 * Converts place records stored in Realm (PlaceRealm) into domain Place objects, one at a time or
 * as a list. Plain fields are copied as they are. The conversation and the tag lists go through
 * their own Realm mappers. The cover, image, content, actions, gallery and map position are stored
 * as JSON strings and are parsed by their own JSON mappers. The list overload runs each record
 * through the single-record overload and keeps only the results that are not null.
 */
package ru.zalvizo.data.mapper.place;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper;
import ru.zalvizo.data.mapper.location.MapPositionJsonMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;
import ru.zalvizo.data.model.venue.PlaceRealm;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

@Singleton
public class PlaceListRealmDataMapper implements RealmEntityDataMapper<List<Place>, List<PlaceRealm>> {

    /**
     * The same mapper is used for both the category and the tags of a place.
     */
    private final TagListRealmDataMapper tagListRealmDataMapper;
    private final ConversationRealmDataMapper conversationRealmDataMapper;
    private final ActionsJsonMapper actionsJsonMapper;
    private final ContentJsonMapper contentJsonMapper;
    private final ImageJsonMapper imageJsonMapper;
    private final ImagesJsonMapper imagesJsonMapper;
    private final CoverJsonMapper coverJsonMapper;
    private final MapPositionJsonMapper mapPositionJsonMapper;

    @Inject
    public PlaceListRealmDataMapper(TagListRealmDataMapper tagListRealmDataMapper,
                                    ConversationRealmDataMapper conversationRealmDataMapper,
                                    ActionsJsonMapper actionsJsonMapper,
                                    ContentJsonMapper contentJsonMapper,
                                    ImageJsonMapper imageJsonMapper,
                                    ImagesJsonMapper imagesJsonMapper,
                                    CoverJsonMapper coverJsonMapper,
                                    MapPositionJsonMapper mapPositionJsonMapper) {
        this.tagListRealmDataMapper = tagListRealmDataMapper;
        this.conversationRealmDataMapper = conversationRealmDataMapper;
        this.actionsJsonMapper = actionsJsonMapper;
        this.contentJsonMapper = contentJsonMapper;
        this.imageJsonMapper = imageJsonMapper;
        this.imagesJsonMapper = imagesJsonMapper;
        this.coverJsonMapper = coverJsonMapper;
        this.mapPositionJsonMapper = mapPositionJsonMapper;
    }

    /**
     * Returns null for a null record. Otherwise it returns a new Place in which every optional
     * part whose source is null is left unset.
     */
    public Place transform(PlaceRealm placeRealm) {
        Place place = null;
        if (placeRealm != null) {
            place = new Place();
            place.setId(placeRealm.getId());
            place.setName(placeRealm.getName());
            place.setDescription(placeRealm.getDescription());
            place.setAddress(placeRealm.getAddress());
            // The conversation is optional. The nested mapper is called only when a conversation
            // is present, so without one the Place keeps its default value.
            ConversationRealm conversationRealm = placeRealm.getConversation();
            if (conversationRealm != null) {
                place.setConversation(conversationRealmDataMapper.transform(conversationRealm));
            }
            // Each JSON column is parsed only when it is not null, so the JSON mappers never
            // receive a null string. The same guard is repeated below for the image, content,
            // actions and gallery columns.
            String coverJson = placeRealm.getCoverJson();
            if (coverJson != null) {
                place.setCover(coverJsonMapper.transform(coverJson));
            }
            String imageJson = placeRealm.getImageJson();
            if (imageJson != null) {
                place.setImage(imageJsonMapper.transform(imageJson));
            }
            // Category and tags are passed on without a null check, so the tag list mapper decides
            // what a missing list becomes.
            place.setCategory(tagListRealmDataMapper.transform(placeRealm.getCategory()));

            place.setTags(tagListRealmDataMapper.transform(placeRealm.getTags()));

            String contentJson = placeRealm.getContentJson();
            if (contentJson != null) {
                place.setContent(contentJsonMapper.transform(contentJson));
            }
            String actionJson = placeRealm.getActionsJson();
            if (actionJson != null) {
                place.setActions(actionsJsonMapper.transform(actionJson));
            }

            String imagesJson = placeRealm.getGalleryJson();
            if (imagesJson != null) {
                place.setGallery(imagesJsonMapper.transform(imagesJson));
            }

            // The map position must pass three checks before it is set. The JSON must not be null,
            // parsing must return a MapPosition that is not null, and that position must have a
            // type that is not null. For example, a parsed position whose type is null is dropped
            // and the Place gets no map position.
            String mapPositionJson = placeRealm.getMapPositionJson();
            if (mapPositionJson != null) {
                MapPosition mapPosition = mapPositionJsonMapper.transform(mapPositionJson);
                if (mapPosition != null) {
                    String type = mapPosition.getType();
                    if (type != null) {
                        place.setMapPosition(mapPosition);
                    }
                }
            }
        }
        return place;
    }

    @Override
    public List<Place> transform(List<PlaceRealm> placeEntityCollection) {
        // Returns a new list. A null input list throws NullPointerException, and null elements map
        // to null and are dropped, so [p1, null] yields a list of one Place.
        List<Place> placeList = new ArrayList<>();
        Place place;
        for (PlaceRealm placeEntity : placeEntityCollection) {
            place = transform(placeEntity);
            if (place != null) {
                placeList.add(place);
            }
        }
        return placeList;
    }

}
