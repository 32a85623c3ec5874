/*
 * Wraps a list of sections as the item source a Renderers adapter reads, passing the list straight
 * to ListAdapteeCollection.
 */
package ru.zalvizo.todotogo.renderer.section;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.model.discover.Section;

public class SectionCollection extends ListAdapteeCollection<Section> {
    public SectionCollection(List<Section> sections) {
        super(sections);
    }

}
