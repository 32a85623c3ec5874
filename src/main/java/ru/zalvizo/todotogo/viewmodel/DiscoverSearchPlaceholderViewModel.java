/*
 * Holds recent and all category tags for the discover search placeholder. It presents them as one
 * flat tag list plus section headers whose positions index into that list.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.model.discover.Section;

public class DiscoverSearchPlaceholderViewModel {

    private List<Tag> recentCategories = new ArrayList<>();

    private List<Tag> allCategories = new ArrayList<>();

    private List<Tag> tags = new ArrayList<>();

    private Section recentCategoriesSection = new Section(0, "Recent");

    private Section allCategoriesSection = new Section(0, "All");


    public DiscoverSearchPlaceholderViewModel() {
    }

    public void setRecentCategoriesSection(List<Tag> tags) {
        this.recentCategories = tags;
    }

    public void setAllCategoriesSection(List<Tag> tags) {
        this.allCategories = tags;
    }

    /**
     * The two Section objects are reused, so each call rewrites positions on the same instances.
     * An empty group gets no header.
     */
    public List<Section> getDiscoverSections(){
        int sectionPosition = 0;
        List<Section> sections = new ArrayList<>();
        if (recentCategories.size() > 0){
            recentCategoriesSection.setPosition(sectionPosition);
            sections.add(recentCategoriesSection);
        }
        if (allCategories.size() > 0){
            // The All section starts right after the recent tags. For example, 3 recent and 5
            // other tags give positions 0 and 3, which matches the order getTags produces.
            sectionPosition += recentCategories.size();
            allCategoriesSection.setPosition(sectionPosition);
            sections.add(allCategoriesSection);
        }
        return sections;
    }

    /**
     * Refills and returns the same list object on every call, with recent tags first. Callers
     * holding an earlier result will see it change.
     */
    public List<Tag> getTags (){
        tags.clear();
        tags.addAll(recentCategories);
        tags.addAll(allCategories);
        return tags;
    }
}
