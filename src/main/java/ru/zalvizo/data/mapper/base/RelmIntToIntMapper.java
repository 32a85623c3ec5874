/*
 * Unwraps Realm-stored RealmInt holders into Integer values, one at a time or as a list. The list
 * form calls the single form for each element.
 */
package ru.zalvizo.data.mapper.base;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.base.RealmInt;

public class RelmIntToIntMapper {

    @Inject
    public RelmIntToIntMapper() {
    }

    /**
     * A null holder throws NullPointerException because its value is read without a check.
     */
    public Integer transform(RealmInt realmInt) {
        return realmInt.getVal();
    }

    /**
     * The list keeps input order and size; nothing is filtered out.
     */
    public List<Integer> transform(List<RealmInt> realmIntList) {
        List<Integer> integerList = new ArrayList<>();
        for (RealmInt realmInt : realmIntList) {
            integerList.add(transform(realmInt));
        }
        return integerList;
    }
}
