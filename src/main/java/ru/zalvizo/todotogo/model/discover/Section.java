/*
 * Mutable holder for a list header: a title plus the position it sits before, and an integer type.
 * The constructor sets only position and title, so type stays 0 until setType is called; position
 * can be changed later through setPosition.
 */
package ru.zalvizo.todotogo.model.discover;

/**
 * Заголовок раздела списка: стоит перед элементом с позицией position
 */
public class Section {

    private int position;
    private String title;
    private int type;

    public Section(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
