/*
 * Unwraps Realm-stored RealmString holders into plain Strings, one at a time or as a list. The
 * list form calls the single form for each element.
 */
package ru.zalvizo.data.mapper.base;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.model.base.RealmString;

public class RealmStringToStringMapper {

    @Inject
    public RealmStringToStringMapper() {
    }

    /**
     * A null holder throws NullPointerException here, and the list method passes each element
     * straight to this one.
     */
    public String transform(RealmString realmString) {
        return realmString.getVal();
    }

    /**
     * Keeps order and size: every element is mapped, with no filtering.
     */
    public List<String> transform(List<RealmString> realmStringList) {
        List<String> stringList = new ArrayList<>();
        for (RealmString realmString : realmStringList) {
            stringList.add(transform(realmString));
        }
        return stringList;
    }
}
