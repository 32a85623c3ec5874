/*
 * Converts TagEntity objects into Tag domain objects, one at a time or as a list. The list method
 * calls the single-item method for each element and keeps only the non-null results. Only the id
 * is copied onto each Tag.
 */
package ru.zalvizo.data.mapper.tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.counter.CounterEntityDataMapper;
import ru.zalvizo.data.model.tag.TagEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Tag;

@Singleton
public class TagListEntityDataMapper implements EntityDataMapper<List<Tag>, List<TagEntity>> {

    private final CounterEntityDataMapper counterEntityDataMapper;

    @Inject
    public TagListEntityDataMapper(CounterEntityDataMapper counterEntityDataMapper) {
        this.counterEntityDataMapper = counterEntityDataMapper;
    }

    /**
     * Returns null for a null entity; otherwise a new Tag carries just the entity's id, and no
     * title or other fields are set.
     */
    public Tag transform(TagEntity tagEntity) {
        Tag tag = null;
        if (tagEntity != null) {
            tag = new Tag();
            tag.setId(tagEntity.getId());
        }

        return tag;
    }

    /**
     * A null element maps to null and is skipped, so for example [a, null, b] gives a two-element
     * list. The collection itself must not be null, because the for-each loop dereferences it.
     */
    @Override
    public List<Tag> transform(List<TagEntity> tagEntityCollection) {
        List<Tag> tagList = new ArrayList<>();
        Tag tag;
        for (TagEntity tagEntity : tagEntityCollection) {
            tag = transform(tagEntity);
            if (tag != null) {
                tagList.add(tag);
            }
        }

        return tagList;
    }
}
