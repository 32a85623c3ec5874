/*
 * Holds one piece of content as a type string and its text. Both are null until set.
 */
package ru.zalvizo.data.model.content;

public class ContentEntity {

    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
