/*
 * Stored form of a user in Realm, keyed by a unique int id. It carries the same data as
 * UserEntity, except that the avatar is a string and phones are RealmString items.
 */
package ru.zalvizo.data.model.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.zalvizo.data.model.base.RealmString;

public class UserRealm extends RealmObject {
    @PrimaryKey
    private int id;
    private String firstName;
    private String lastName;
    private String fullName;
    private String email;
    private String gender;
    private long createDate;
    /**
     * The avatar is kept as a string rather than an object, so readers must turn it back into
     * image data themselves.
     */
    private String avatarJson;
    /**
     * Phones are held as RealmString wrappers, not as plain strings.
     */
    private RealmList<RealmString> phones;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getAvatarJson() {
        return avatarJson;
    }

    public RealmList<RealmString> getPhones() {
        return phones;
    }
}
