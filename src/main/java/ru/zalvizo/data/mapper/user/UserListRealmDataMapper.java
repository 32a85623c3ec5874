/*
 * Converts Realm-stored users into User domain objects. The avatar is kept as a JSON string and
 * decoded by ImageJsonMapper, and phones are stored as Realm string wrappers and turned into plain
 * strings by RealmStringToStringMapper. The list method delegates each element to the single-user
 * conversion and keeps the non-null results.
 */
package ru.zalvizo.data.mapper.user;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.base.RealmStringToStringMapper;
import ru.zalvizo.data.mapper.image.ImageJsonMapper;
import ru.zalvizo.data.model.user.UserRealm;
import ru.zalvizo.domain.model.User;
import ru.zalvizo.localservice_realm.RealmEntityDataMapper;

public class UserListRealmDataMapper implements RealmEntityDataMapper<List<User>, List<UserRealm>> {

    private final RealmStringToStringMapper realmStringToStringMapper;
    private final ImageJsonMapper imageJsonMapper;

    @Inject
    public UserListRealmDataMapper(RealmStringToStringMapper realmStringToStringMapper, ImageJsonMapper imageJsonMapper) {
        this.realmStringToStringMapper = realmStringToStringMapper;
        this.imageJsonMapper = imageJsonMapper;
    }

    /**
     * Null elements are skipped, so the output can be shorter than the input. A null collection
     * fails in the for-each loop.
     */
    @Override
    public List<User> transform(List<UserRealm> entityCollection) {
        List<User> userList = new ArrayList<>();
        User user;
        for (UserRealm userRealm : entityCollection) {
            user = transform(userRealm);
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }

    /**
     * Returns null for a null input. The rest mirrors the entity mapper, except that avatar and
     * phones need decoding first.
     */
    public User transform(UserRealm userRealm) {
        User user = null;
        if (userRealm != null) {
            user = new User();
            user.setId(userRealm.getId());
            // The avatar is decoded only when its JSON is present. A user without an avatar keeps
            // the User object's default avatar instead of calling the image mapper with null.
            String avatarJson = userRealm.getAvatarJson();
            if (avatarJson != null)
                user.setAvatar(imageJsonMapper.transform(avatarJson));
            user.setFirstName(userRealm.getFirstName());
            user.setLastName(userRealm.getLastName());
            user.setFullName(userRealm.getFullName());
            user.setCreateDate(userRealm.getCreateDate());
            user.setEmail(userRealm.getEmail());
            user.setGender(userRealm.getGender());
            // Phones are always passed to RealmStringToStringMapper, including an empty or missing
            // list, so the result for those cases comes from that mapper.
            user.setPhones(realmStringToStringMapper.transform(userRealm.getPhones()));

        }

        return user;
    }
}
