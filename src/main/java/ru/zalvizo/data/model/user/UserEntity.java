/*
 * User profile read from JSON: the id from "_id", name parts, email, gender, phones, a creation
 * time, and an avatar that Jackson builds as a nested ImageEntity. Fields are filled through the
 * setters and hold whatever the data contains, with no checks.
 */
package ru.zalvizo.data.model.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import ru.zalvizo.data.model.image.ImageEntity;

public class UserEntity {

    @JsonProperty("_id")
    private int id;
    private String firstName;
    private String lastName;
    /**
     * Stored as received and not built from firstName and lastName here, so it may disagree with
     * them.
     */
    private String fullName;
    /**
     * A long with no unit fixed by this class; it stays 0 when the key is missing.
     */
    private long createDate;
    private String email;
    private String gender;
    /**
     * Null when absent; entries are kept as given, without format checks.
     */
    private List<String> phones;
    /**
     * A nested object that is null when the data has no avatar.
     */
    private ImageEntity avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public ImageEntity getAvatar() {
        return avatar;
    }

    public void setAvatar(ImageEntity avatar) {
        this.avatar = avatar;
    }
}
