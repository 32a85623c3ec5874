/*
 * Parses a JSON string into a list of ContentItem objects by handing it to a ListResultHandler set
 * up for ContentItem.
 */
package ru.zalvizo.data.mapper.content;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.dataprovider_realm.ListResultHandler;
import ru.zalvizo.domain.model.ContentItem;

@Singleton
public class ContentJsonMapper {

    @Inject
    public ContentJsonMapper() {
    }

    public List<ContentItem> transform(String json) {
        List<ContentItem> contentItemList = null;
        try {
            // A new handler is built on each call, and the mapper keeps no state between calls.
            ListResultHandler<ContentItem> contentItemListResultHandler = new ListResultHandler<>(ContentItem.class);
            contentItemList = contentItemListResultHandler.handleResult(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentItemList;
    }
}
