package ru.zalvizo.todotogo.mapper.discover;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;

/**
 * Maps ContentItem to ContentItemViewModel one to one.
 */
public class ContentToContentViewModelMapper {

    @Inject
    public ContentToContentViewModelMapper() {
    }

    /**
     * Transform a {@link ContentItem} into an {@link ContentItemViewModel}.
     *
     * @param contentItem Object to be transformed.
     * @return {@link ContentItemViewModel}.
     */
    public ContentItemViewModel transform(ContentItem contentItem) {
        // A null item does not throw, unlike the other mappers here; it yields a view model with
        // no content item set.
        ContentItemViewModel contentItemViewModel = new ContentItemViewModel();
        if (contentItem != null) {
            contentItemViewModel.setContentItem(contentItem);
        }
        return contentItemViewModel;
    }

    /**
     * Transform a Collection of {@link ContentItem} into a Collection of {@link ContentItemViewModel}.
     *
     * @param contentItemCollection Objects to be transformed.
     * @return List of {@link ContentItemViewModel}.
     */
    public Collection<ContentItemViewModel> transform(Collection<ContentItem> contentItemCollection) {
        Collection<ContentItemViewModel> contentItemsCollection;

        // Null or empty input returns the immutable empty list; otherwise a mutable ArrayList in
        // iteration order.
        if (contentItemCollection != null && !contentItemCollection.isEmpty()) {
            contentItemsCollection = new ArrayList<>();
            // Null elements become empty view models, so the output size always equals the input
            // size.
            for (ContentItem contentItem : contentItemCollection) {
                contentItemsCollection.add(transform(contentItem));
            }
        } else {
            contentItemsCollection = Collections.emptyList();
        }

        return contentItemsCollection;
    }
}
