/*
 * Returns six placeholder Tag objects with fixed Russian titles in a fixed order, setting only the
 * title. Each call makes a new list and new Tag instances, so a caller's changes never reach later
 * calls.
 */
package ru.zalvizo.todotogo.generator;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;

public class TagCollectionGenerator {
    public static List<Tag> getTags() {
        List<Tag> tags = new ArrayList<>();
        Tag tag1 = new Tag();
        tag1.setTitle("Автомобили");
        Tag tag2 = new Tag();
        tag2.setTitle("Интерьер");
        Tag tag3 = new Tag();
        tag3.setTitle("Еда");
        Tag tag4 = new Tag();
        tag4.setTitle("Видеоигры");
        Tag tag5 = new Tag();
        tag5.setTitle("Техника");
        Tag tag6 = new Tag();
        tag6.setTitle("Наука");

        tags.add(tag1);
        tags.add(tag2);
        tags.add(tag3);
        tags.add(tag4);
        tags.add(tag5);
        tags.add(tag6);
        return tags;
    }
}
