/*
 * Maps pick entities to domain picks, copying the id and type and passing the items, tag and
 * locale to injected mappers. The list form calls the single form on each entry and leaves out the
 * nulls that null entries produce. The remaining picks keep their input order.
 */
package ru.zalvizo.data.mapper.pick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.zalvizo.data.mapper.locale.LocaleEntityDataMapper;
import ru.zalvizo.data.mapper.tag.TagListEntityDataMapper;
import ru.zalvizo.data.model.pick.PickEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Pick;

@Singleton
public class PickEntityDataMapper implements EntityDataMapper<List<Pick>, List<PickEntity>> {

    private final PickItemEntityDataMapper pickItemEntityDataMapper;
    private final TagListEntityDataMapper tagListEntityDataMapper;
    private final LocaleEntityDataMapper localeEntityDataMapper;

    @Inject
    public PickEntityDataMapper(PickItemEntityDataMapper pickItemEntityDataMapper,
                                TagListEntityDataMapper tagListEntityDataMapper,
                                LocaleEntityDataMapper localeEntityDataMapper) {
        this.pickItemEntityDataMapper = pickItemEntityDataMapper;
        this.tagListEntityDataMapper = tagListEntityDataMapper;
        this.localeEntityDataMapper = localeEntityDataMapper;
    }

    @Override
    public List<Pick> transform(List<PickEntity> pickEntityCollection) {
        List<Pick> pickList = new ArrayList<>();
        // The input list must not be null; an empty list gives an empty result.
        for (PickEntity pickEntity : pickEntityCollection) {
            Pick pick = transform(pickEntity);
            if (pick != null) {
                pickList.add(pick);
            }
        }
        return pickList;
    }

    public Pick transform(PickEntity pickEntity) {
        Pick pick = null;
        if (pickEntity != null) {
            pick = new Pick();
            pick.setId(pickEntity.getId());
            pick.setType(pickEntity.getType());
            // Items are mapped only when present. A pick without them keeps whatever pickItems a
            // new Pick starts with. The item mapper may also return fewer items than it is given.
            if (pickEntity.getEntities() != null) {
                pick.setPickItems(pickItemEntityDataMapper.transform(pickEntity.getEntities()));
            }
            // Tag and locale are passed on even when they are null, so their own mappers decide
            // what a missing value becomes.
            pick.setTag(tagListEntityDataMapper.transform(pickEntity.getTag()));
            pick.setLocale(localeEntityDataMapper.transform(pickEntity.getLocale()));
        }
        return pick;
    }
}
