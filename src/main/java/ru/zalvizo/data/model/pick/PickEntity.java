/*
 * Pick read from JSON: a numeric id from "_id", a type label, a list of items, and the tag and
 * locale attached to it. Jackson builds each nested object from its own class.
 */
package ru.zalvizo.data.model.pick;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import ru.zalvizo.data.model.locale.LocaleEntity;
import ru.zalvizo.data.model.tag.TagEntity;

public class PickEntity {

    @JsonProperty("_id")
    private int id;
    private String type;
    /**
     * Each item resolves its own concrete entity class through PickItemEntity; the list is null
     * when the key is absent.
     */
    private List<PickItemEntity> entities;
    private TagEntity tag;
    private LocaleEntity locale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<PickItemEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<PickItemEntity> entities) {
        this.entities = entities;
    }

    public TagEntity getTag() {
        return tag;
    }

    public void setTag(TagEntity tag) {
        this.tag = tag;
    }

    public LocaleEntity getLocale() {
        return locale;
    }

    public void setLocale(LocaleEntity locale) {
        this.locale = locale;
    }
}
