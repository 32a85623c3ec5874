/*
 * Wraps a list of seances as the collection the nested times adapter in EventSeanceRenderer is
 * built from.
 */
package ru.zalvizo.todotogo.renderer.seance;

import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.List;

import ru.zalvizo.domain.model.Seance;

public class SeancesCollection extends ListAdapteeCollection<Seance> {

    public SeancesCollection(List<Seance> eventSeances) {
        super(eventSeances);
    }
}
