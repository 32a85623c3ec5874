/*
 * Converts content entities into domain ContentItem objects, either one at a time or as a list.
 * The list overload walks the input and calls the single-item overload for each element, dropping
 * any result that comes back null. Type and text are copied from the entity, while the image and
 * gallery are filled with newly built Image objects and are not read from the entity.
 */
package ru.zalvizo.data.mapper.content;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.content.ContentEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Image;

public class ContentEntityDataMapper implements EntityDataMapper<List<ContentItem>, List<ContentEntity>> {

    @Inject
    public ContentEntityDataMapper() {
    }

    public ContentItem transform(ContentEntity contentEntity) {
        ContentItem contentItem = null;
        if (contentEntity != null) {
            contentItem = new ContentItem();
            contentItem.setType(contentEntity.getType());
            contentItem.setText(contentEntity.getText());
            contentItem.setImage(new Image());
            List<Image> images = new ArrayList<>();
            images.add(new Image());
            images.add(new Image());
            images.add(new Image());
            images.add(new Image());
            images.add(new Image());
            images.add(new Image());
            // Every converted item gets a gallery of exactly six new Image objects, whatever the
            // entity holds.
            contentItem.setGallery(images);
        }
        return contentItem;
    }

    @Override
    public List<ContentItem> transform(List<ContentEntity> contentEntityCollection) {
        List<ContentItem> contentItems = new ArrayList<>();
        // A null list throws NullPointerException here, and an empty list gives an empty result.
        for (ContentEntity contentEntity : contentEntityCollection) {
            ContentItem contentItem = transform(contentEntity);
            if (contentItem != null) {
                contentItems.add(contentItem);
            }
        }
        return contentItems;
    }
}
