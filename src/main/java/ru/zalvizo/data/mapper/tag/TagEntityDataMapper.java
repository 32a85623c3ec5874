/*
 * Maps a tag entity to a domain tag by copying only its id.
 */
package ru.zalvizo.data.mapper.tag;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.model.tag.TagEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Tag;

@Singleton
public class TagEntityDataMapper implements EntityDataMapper<Tag, TagEntity> {

    @Inject
    public TagEntityDataMapper() {
    }

    @Override
    public Tag transform(TagEntity tagEntity) {
        Tag tag = null;
        // A null entity gives a null tag, which callers have to allow for.
        if (tagEntity != null) {
            tag = new Tag();
            tag.setId(tagEntity.getId());
        }
        return tag;
    }
}
