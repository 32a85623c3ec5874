/*
 * Holds a user's profile (names, email, gender, creation time, phone list and avatar Image)
 * through plain accessors. getFirstLetters builds initials from the two name fields.
 */
package ru.zalvizo.domain.model;

import java.util.List;

public class User {
    /**
     * One string value the gender field can hold; gender itself is stored as any string.
     */
    public static final String FEMALE = "female";

    private int id;
    private String firstName;
    private String lastName;
    private String fullName;
    private String email;
    private String gender;
    private long createDate;
    private List<String> phones;
    private Image avatar;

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

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public Image getAvatar() {
        return avatar;
    }

    public void setAvatar(Image avatar) {
        this.avatar = avatar;
    }

    /**
     * Takes the first character of firstName and of lastName, skipping a name that is null or
     * empty, then uppercases them. E.g. "anna" and "smith" give "AS", "anna" alone gives "A", and
     * both missing give null rather than an empty string.
     */
    public String getFirstLetters() {
        String letters = "";
        if (firstName != null && !firstName.isEmpty()) {
            letters += firstName.substring(0, 1);
        }
        if (lastName != null && !lastName.isEmpty()) {
            letters += lastName.substring(0, 1);
        }
        return letters.isEmpty() ? null : letters.toUpperCase();
    }
}
