/*
 * Converts Realm-stored tags into Tag domain objects. Scalar fields are copied directly, while the
 * icon, cover and counters are kept as JSON strings and decoded by the injected JSON mappers. The
 * counters take two steps: JSON to CounterEntity, then CounterEntity to the domain type. The list
 * method applies the single-item conversion to each element and drops nulls.
 */
package ru.zalvizo.data.mapper.tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.counter.CounterEntityDataMapper;
import ru.zalvizo.data.mapper.counter.CounterJsonMapper;
import ru.zalvizo.data.mapper.image.CoverJsonMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.model.counter.CounterEntity;
import ru.zalvizo.data.model.tag.TagRealm;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class TagListRealmDataMapper implements RealmEntityDataMapper<List<Tag>, List<TagRealm>> {

    private final CounterEntityDataMapper counterEntityDataMapper;
    private final ImageJsonMapper imageJsonMapper;
    private final CoverJsonMapper coverJsonMapper;
    private final CounterJsonMapper counterJsonMapper;

    @Inject
    public TagListRealmDataMapper(CounterEntityDataMapper counterEntityDataMapper, ImageJsonMapper imageJsonMapper, CoverJsonMapper coverJsonMapper, CounterJsonMapper counterJsonMapper) {
        this.counterEntityDataMapper = counterEntityDataMapper;
        this.imageJsonMapper = imageJsonMapper;
        this.coverJsonMapper = coverJsonMapper;
        this.counterJsonMapper = counterJsonMapper;
    }

    /**
     * Returns null for a null input. Otherwise it fills id, title (taken from the Realm name
     * field), similar tags, featured type, and the optional icon, cover and counters.
     */
    public Tag transform(TagRealm tagRealm) {
        Tag tag = null;
        if (tagRealm != null) {
            tag = new Tag();
            tag.setId(tagRealm.getId());
            tag.setTitle(tagRealm.getName());
            // Similar tags are flattened to id and title only. Their own similar lists, icons,
            // covers and counters are not converted, so nesting stops after one level.
            List<TagRealm> similarTagsRealm = tagRealm.getsimilarTags();
            List<Tag> similarTagsDomain = new ArrayList<>();
            for (TagRealm tagRealm1 : similarTagsRealm) {
                Tag tagDomain = new Tag();
                tagDomain.setId(tagRealm1.getId());
                tagDomain.setTitle(tagRealm1.getName());
                similarTagsDomain.add(tagDomain);
            }
            tag.setSimilar(similarTagsDomain);
            tag.setFeaturedType(tagRealm.getFeaturedType());

            // Each JSON-backed field is decoded only when its string is non-null. A tag without an
            // icon, cover or counters keeps whatever default the Tag object has for that field.
            String iconJson = tagRealm.getIconJson();
            if (iconJson != null) {
                tag.setIcon(imageJsonMapper.transform(iconJson));
            }

            String coverJson = tagRealm.getCoverJson();
            if (coverJson != null) {
                tag.setCover(coverJsonMapper.transform(coverJson));
            }

            String counterJson = tagRealm.getCountersJson();
            if (counterJson != null) {
                // Counters need both mappers in this order: counterJsonMapper turns the JSON into
                // a CounterEntity, then counterEntityDataMapper converts that entity into the
                // value Tag stores.
                CounterEntity counterEntity = counterJsonMapper.transform(counterJson);
                tag.setCounters(counterEntityDataMapper.transform(counterEntity));
            }
        }

        return tag;
    }

    /**
     * Null elements map to null and are left out of the result, so the output can be shorter than
     * the input. A null collection throws from the for-each loop.
     */
    @Override
    public List<Tag> transform(List<TagRealm> tagEntityCollection) {
        List<Tag> tagList = new ArrayList<>();
        Tag tag;
        for (TagRealm tagEntity : tagEntityCollection) {
            tag = transform(tagEntity);
            if (tag != null) {
                tagList.add(tag);
            }
        }

        return tagList;
    }
}
