/*
 * Holds a list of tags as the collection a Renderers adapter draws its items from.
 */
package ru.zalvizo.todotogo.renderer.tag;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.domain.model.Tag;

public class TagCollection extends ListAdapteeCollection<Tag> {
    public TagCollection(List<Tag> tags) {
        super(tags);
    }
}
