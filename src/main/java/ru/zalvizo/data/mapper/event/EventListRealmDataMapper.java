/*
 * Converts stored EventRealm records into domain Event objects, either one at a time or as a list.
 * Plain fields are copied directly, and the conversation and tag fields go through their realm
 * mappers. The cover, image, content, actions, gallery and seance schedule are stored as JSON
 * strings, and each is parsed by its matching injected JSON mapper. The list overload calls the
 * single-record overload for each element and drops null results, so the output can be shorter
 * than the input.
 */
package ru.zalvizo.data.mapper.event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.action.ActionsJsonMapper;
import ru.zalvizo.data.mapper.content.ContentJsonMapper;
import ru.zalvizo.data.mapper.conversation.ConversationRealmDataMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.mapper.image.ImagesJsonMapper;
import ru.zalvizo.data.mapper.seance.SeancesScheduleListJsonDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.model.event.EventRealm;
import ru.zalvizo.data.model.u441onversation.ConversationRealm;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class EventListRealmDataMapper implements RealmEntityDataMapper<List<Event>, List<EventRealm>> {

    private final TagListRealmDataMapper tagListRealmDataMapper;
    private final ConversationRealmDataMapper conversationRealmDataMapper;
    private final ActionsJsonMapper actionsJsonMapper;
    private final ContentJsonMapper contentJsonMapper;
    private final CoverJsonMapper coverJsonMapper;
    private final ImageJsonMapper imageJsonMapper;
    private final ImagesJsonMapper imagesJsonMapper;
    private final SeancesScheduleListJsonDataMapper seancesScheduleListJsonDataMapper;

    /**
     * The constructor parameters come in a different order from the fields. The factory passes
     * them by position, so changing this order means changing the factory call to match.
     */
    @Inject
    public EventListRealmDataMapper(TagListRealmDataMapper tagListRealmDataMapper,
                                    ConversationRealmDataMapper conversationRealmDataMapper,
                                    SeancesScheduleListJsonDataMapper seancesScheduleListJsonDataMapper,
                                    CoverJsonMapper coverJsonMapper,
                                    ImageJsonMapper imageJsonMapper,
                                    ImagesJsonMapper imagesJsonMapper,
                                    ActionsJsonMapper actionsJsonMapper,
                                    ContentJsonMapper contentJsonMapper) {
        this.tagListRealmDataMapper = tagListRealmDataMapper;
        this.conversationRealmDataMapper = conversationRealmDataMapper;
        this.actionsJsonMapper = actionsJsonMapper;
        this.contentJsonMapper = contentJsonMapper;
        this.coverJsonMapper = coverJsonMapper;
        this.imageJsonMapper = imageJsonMapper;
        this.imagesJsonMapper = imagesJsonMapper;
        this.seancesScheduleListJsonDataMapper = seancesScheduleListJsonDataMapper;
    }

    /**
     * Returns null for a null record. Each JSON-backed field is parsed only when its string is
     * non-null; when the string is null, the matching setter is never called and the Event keeps
     * the value it was constructed with.
     */
    public Event transform(EventRealm eventRealm) {
        Event event = null;
        if (eventRealm != null) {
            event = new Event();
            event.setId(eventRealm.getId());
            // The stored name becomes the event title.
            event.setTitle(eventRealm.getName());
            event.setDescription(eventRealm.getDescription());

            ConversationRealm conversationRealm = eventRealm.getConversation();
            if (conversationRealm != null) {
                event.setConversation(conversationRealmDataMapper.transform(conversationRealm));
            }

            String coverJson = eventRealm.getCoverJson();
            if (coverJson != null) {
                event.setCover(coverJsonMapper.transform(coverJson));
            }

            String imageJson = eventRealm.getImageJson();
            if (imageJson != null) {
                event.setImage(imageJsonMapper.transform(imageJson));
            }

            // Category and tags are passed on without the null check that the JSON fields get, so
            // what happens when they are null depends on the tag mapper.
            event.setCategory(tagListRealmDataMapper.transform(eventRealm.getCategory()));
            event.setTags(tagListRealmDataMapper.transform(eventRealm.getTags()));

            String contentJson = eventRealm.getContentJson();
            if (contentJson != null) {
                // ContentJsonMapper returns null when parsing fails, so content can end up null
                // even when a JSON string is present.
                event.setContent(contentJsonMapper.transform(contentJson));
            }

            // Start and end are copied as stored, with no conversion.
            event.setStart(eventRealm.getStart());
            event.setEnd(eventRealm.getEnd());

            String actions = eventRealm.getActionsJson();
            if (actions != null) {
                event.setActions(actionsJsonMapper.transform(actions));
            }

            String gallery = eventRealm.getGalleryJson();
            if (gallery != null) {
                event.setGallery(imagesJsonMapper.transform(gallery));
            }

            String seancesSchedules = eventRealm.getSeancesScheduleJson();
            if (seancesSchedules != null) {
                event.setSeancesSchedule(seancesScheduleListJsonDataMapper.transform(seancesSchedules));
            }
        }

        return event;
    }

    @Override
    public List<Event> transform(List<EventRealm> eventEntityCollection) {
        List<Event> eventList = new ArrayList<>();
        Event event;
        // A null list throws NullPointerException here, and an empty list returns an empty list.
        for (EventRealm eventEntity : eventEntityCollection) {
            event = transform(eventEntity);
            if (event != null) {
                eventList.add(event);
            }
        }
        return eventList;
    }
}
