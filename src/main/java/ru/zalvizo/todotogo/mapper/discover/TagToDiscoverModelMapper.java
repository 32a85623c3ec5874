package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;

public class TagToDiscoverModelMapper {

    @Inject
    public TagToDiscoverModelMapper() {
    }

    /**
     * Transform a Collection of {@link Tag} into a single {@link DiscoverModel} holding those tags.
     *
     * @param tagCollection Objects to be transformed.
     * @return {@link DiscoverModel} with the tags, or with an empty tag list.
     */
    public DiscoverModel transform(Collection<Tag> tagCollection) {
        DiscoverModel discoverModel = new DiscoverModel();
        if (tagCollection != null && !tagCollection.isEmpty()) {
            // The copy keeps later changes to the caller's collection out of the model.
            discoverModel.setTags(new ArrayList<>(tagCollection));
        } else {
            discoverModel.setTags(new ArrayList<>());
        }
        return discoverModel;
    }
}
