/*
 * Wraps a list of content item view models as the Renderers-library collection an adapter draws
 * from.
 */
package ru.zalvizo.todotogo.renderer.content;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;

public class ContentCollection extends ListAdapteeCollection<ContentItemViewModel> {
    public ContentCollection(List<ContentItemViewModel> contentItemViewModels) {
        super(contentItemViewModels);
    }
}
