/*
 * Holds top-level category tags, each with a list of similar child tags. getTags flattens all
 * children into one list. getSections builds headers that mark where each category's children
 * begin in that flat list.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.model.discover.Section;

public class OnboardingIntersestsViewModel {

    protected List<Section> sections;
    protected List<Tag> categories;

    public OnboardingIntersestsViewModel() {
        categories = new ArrayList<>();
        sections = new ArrayList<>();
    }

    /**
     * Rebuilds the section list on every call. A section's position is the number of child tags in
     * all earlier categories: categories A with 3 children, B with null children and C with 2 give
     * sections at 0, 3 and 3.
     */
    public List<Section> getSections() {
        sections.clear();
        int position = 0;
        for (Tag tag : categories) {
            Section section = new Section(position, tag.getTitle());
            sections.add(section);
            position += tag.getSimilar() != null ? tag.getSimilar().size() : 0;
        }
        return sections;
    }


    /**
     * Replaces the categories with the given list by reference; the sections follow on the next
     * getSections call.
     */
    public void setTags(List<Tag> tags) {
        this.categories = tags;
    }

    public List<Tag> getCategories() {
        return categories;
    }

    /**
     * Concatenates the children of each category in order, skipping null categories and categories
     * without children.
     */
    public List<Tag> getTags() {
        List<Tag> list = new ArrayList<>();
        for (Tag tag : categories) {
            if (tag != null && tag.getSimilar() != null)
                list.addAll(tag.getSimilar());
        }
        return list;
    }
}
