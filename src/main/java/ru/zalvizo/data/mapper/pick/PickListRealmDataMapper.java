/*
 * Maps stored realm picks to domain picks, copying the id and type and passing the items, tag and
 * locale to injected realm mappers. Its list form calls the single form for each row and leaves
 * out the nulls that null rows produce, keeping the input order.
 */
package ru.zalvizo.data.mapper.pick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.locale.LocaleListRealmDataMapper;
import ru.zalvizo.data.mapper.tag.TagListRealmDataMapper;
import ru.zalvizo.data.model.pick.PickRealm;
import ru.zalvizo.domain.model.Pick;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class PickListRealmDataMapper implements RealmEntityDataMapper<List<Pick>, List<PickRealm>> {

    private final PickItemListRealmDataMapper pickItemListRealmDataMapper;
    private final TagListRealmDataMapper tagListRealmDataMapper;
    private final LocaleListRealmDataMapper localeListRealmDataMapper;

    @Inject
    public PickListRealmDataMapper(PickItemListRealmDataMapper pickItemListRealmDataMapper,
                                   TagListRealmDataMapper tagListRealmDataMapper,
                                   LocaleListRealmDataMapper localeListRealmDataMapper) {
        this.pickItemListRealmDataMapper = pickItemListRealmDataMapper;
        this.tagListRealmDataMapper = tagListRealmDataMapper;
        this.localeListRealmDataMapper = localeListRealmDataMapper;
    }

    public Pick transform(PickRealm pickRealm) {
        Pick pick = null;
        if (pickRealm != null) {
            pick = new Pick();
            pick.setId(pickRealm.getId());
            pick.setType(pickRealm.getType());
            // Items are mapped only when the row has them. Otherwise the pick keeps whatever
            // pickItems a new Pick starts with. Rows with no event, place or article are dropped
            // by the item mapper.
            if (pickRealm.getEntities() != null) {
                pick.setPickItems(pickItemListRealmDataMapper.transform(pickRealm.getEntities()));
            }
            // Tag and locale are passed on even when null, so their own mappers decide what a
            // missing value becomes.
            pick.setTag(tagListRealmDataMapper.transform(pickRealm.getTag()));
            pick.setLocale(localeListRealmDataMapper.transform(pickRealm.getLocale()));
        }
        return pick;
    }

    @Override
    public List<Pick> transform(List<PickRealm> pickRealmCollection) {
        List<Pick> pickList = new ArrayList<>();
        // The list itself must not be null; an empty list gives an empty result.
        for (PickRealm pickRealm : pickRealmCollection) {
            Pick pick = transform(pickRealm);
            if (pick != null) {
                pickList.add(pick);
            }
        }
        return pickList;
    }
}
