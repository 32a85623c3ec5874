/*
 * Converts UserEntity objects into User domain objects, singly or as a list. Profile fields are
 * copied directly, and the avatar is converted by the injected ImageEntityDataMapper. The list
 * method reuses the single-item conversion and drops null results.
 */
package ru.zalvizo.data.mapper.user;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.data.mapper.image.ImageEntityDataMapper;
import ru.zalvizo.data.model.user.UserEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.User;

public class UserEntityDataMapper implements EntityDataMapper<User, UserEntity> {

    private final ImageEntityDataMapper imageEntityDataMapper;

    @Inject
    public UserEntityDataMapper(ImageEntityDataMapper imageEntityDataMapper) {
        this.imageEntityDataMapper = imageEntityDataMapper;
    }

    /**
     * Each element goes through transform(UserEntity). Nulls come back as null and are not added,
     * so [u1, null, u2] yields two users. The list itself must not be null.
     */
    public List<User> transform(List<UserEntity> entityCollection) {
        List<User> userList = new ArrayList<>();
        User user;
        for (UserEntity userEntity : entityCollection) {
            user = transform(userEntity);
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }

    /**
     * Returns null for a null entity. Otherwise it copies id, names, create date, email, gender
     * and phones as they are.
     */
    @Override
    public User transform(UserEntity entity) {
        User user = null;
        if (entity != null) {
            user = new User();
            user.setId(entity.getId());
            user.setFirstName(entity.getFirstName());
            user.setLastName(entity.getLastName());
            user.setFullName(entity.getFullName());
            user.setCreateDate(entity.getCreateDate());
            user.setEmail(entity.getEmail());
            user.setGender(entity.getGender());
            user.setPhones(entity.getPhones());
            // The avatar is always passed to the image mapper, even when the entity has none. The
            // result for a missing avatar therefore depends on ImageEntityDataMapper.
            user.setAvatar(imageEntityDataMapper.transform(entity.getAvatar()));

        }

        return user;
    }
}
