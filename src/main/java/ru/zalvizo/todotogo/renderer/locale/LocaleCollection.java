/*
 * Wraps a list of locale models as the collection that a renderer-based list adapter reads its
 * rows from.
 */
package ru.zalvizo.todotogo.renderer.locale;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.todotogo.model.locale.LocaleModel;

public class LocaleCollection extends ListAdapteeCollection<LocaleModel> {

    public LocaleCollection(List<LocaleModel> items) {
        super(items);
    }
}
