/*
 * Unwraps Realm-stored RealmDouble holders into Double values, one at a time or as a list. The
 * list form calls the single form for each element.
 */
package ru.zalvizo.data.mapper.base;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.base.RealmDouble;

public class RelmDoubleToDoubleMapper {

    @Inject
    public RelmDoubleToDoubleMapper() {
    }

    /**
     * A null holder throws NullPointerException because its value is read without a check.
     */
    public Double transform(RealmDouble realmDouble) {
        return realmDouble.getVal();
    }

    /**
     * Keeps input order and size; nothing is filtered out.
     */
    public List<Double> transform(List<RealmDouble> realmDoubleList) {
        List<Double> doubleList = new ArrayList<>();
        for (RealmDouble realmDouble : realmDoubleList) {
            doubleList.add(transform(realmDouble));
        }
        return doubleList;
    }
}
