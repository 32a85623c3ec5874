/*
 * Builds the discover screen's flat list of DiscoverModel rows from hot, tag, event, place and
 * article groups, along with section headers. Setters replace whole groups. getDiscoverSections
 * gives each non-empty group a header positioned at the running row count. getDiscoverModels
 * concatenates the groups, with an optional place-pager row in front. Both the Section objects and
 * the returned model list are reused across calls, so earlier results change when these methods
 * run again.
 */
package ru.zalvizo.todotogo.viewmodel;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Place;
import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.model.discover.Section;

public class DiscoverViewModel {

    protected DiscoverModel tagsDiscover = new DiscoverModel();
    protected List<DiscoverModel> hotsDiscover = new ArrayList<>();
    protected List<DiscoverModel> eventsDiscover = new ArrayList<>();
    protected List<DiscoverModel> placesDiscover = new ArrayList<>();
    protected List<DiscoverModel> articlesDiscover = new ArrayList<>();
    protected List<DiscoverModel> discoverModels = new ArrayList<>();

    private Section hotSection = new Section(0, "Hot");

    private Section tagSection;

    private Section eventSection;

    private Section placeSection;

    private Section articleSection;



    /**
     * Sets a type number on each header: tags 0, places 1, events 2, articles 3, hot 4.
     */
    public DiscoverViewModel() {
        this.hotSection.setType(4);
        this.tagSection = new Section(0, "Tags");
        this.tagSection.setType(0);
        this.eventSection = new Section(0, "Events");
        this.eventSection.setType(2);
        this.placeSection = new Section(0, "Places");
        this.placeSection.setType(1);
        this.articleSection = new Section(0, "Articles");
        this.articleSection.setType(3);
    }

    public void setHotSection(List<DiscoverModel> hots) {
        this.hotsDiscover = hots;
    }

    public void setTagSection(DiscoverModel tag) {
        this.tagsDiscover = tag;
    }

    public void setEventSection(List<DiscoverModel> events) {
        this.eventsDiscover = events;
    }

    public void setPlaceSection(List<DiscoverModel> places) {
        this.placesDiscover = places;
    }

    public void setArticleSection(List<DiscoverModel> articles) {
        this.articlesDiscover = articles;
    }

    /**
     * Positions accumulate in group order. For example, 2 hot rows, a non-empty tag group and 4
     * events put Hot at 0, Tags at 2, Events at 3 and Places at 7. The tag group counts as one row
     * because all its tags sit in a single model.
     */
    public List<Section> getDiscoverSections(){
        List<Section> sections = new ArrayList<>();
        int sectionPosition = 0;
        if (hotsDiscover.size() > 0){
            hotSection.setPosition(sectionPosition);
            sectionPosition = sectionPosition + hotsDiscover.size();
            sections.add(hotSection);
        }
        if (tagsDiscover.getTags() != null
                && tagsDiscover.getTags().size() > 0){
            tagSection.setPosition(sectionPosition);
            sectionPosition = sectionPosition + 1;
            sections.add(tagSection);
        }
        if (eventsDiscover.size() > 0){
            eventSection.setPosition(sectionPosition);
            sectionPosition = sectionPosition + eventsDiscover.size();
            sections.add(eventSection);
        }
        if (placesDiscover.size() > 0) {
            placeSection.setPosition(sectionPosition);
            sectionPosition = sectionPosition + placesDiscover.size();
            sections.add(placeSection);
        }
        // Articles are the last group, so the running position is not advanced.
        if (articlesDiscover.size() > 0) {
            articleSection.setPosition(sectionPosition);
            sections.add(articleSection);
        }
        return sections;
    }

    public List<DiscoverModel> getDiscoverModels(){
        // Clears and refills the one field list, so every call returns the same object.
        discoverModels.clear();
        // With at least three places, a leading row is added that holds the first three places'
        // Place objects for a pager. Those places appear again later as ordinary rows.
        if (placesDiscover != null && placesDiscover.size() >= 3){
            DiscoverModel discoverModel = new DiscoverModel();
            List<DiscoverModel> pagerPlaceList = placesDiscover.subList(0, 3);
            List<Place> places = new ArrayList<>();
            for (DiscoverModel placeViewModel : pagerPlaceList){
                places.add(placeViewModel.getPlace());
            }
            discoverModel.setPagerPlaces(places);
            discoverModels.add(discoverModel);
        }
        discoverModels.addAll(hotsDiscover);
        // The tag row is added only when isNull reports false for the tag model.
        if (!tagsDiscover.isNull()){
            discoverModels.add(tagsDiscover);
        }
        discoverModels.addAll(eventsDiscover);
        discoverModels.addAll(placesDiscover);
        discoverModels.addAll(articlesDiscover);
        // Only logs models whose isNull is true. The list is returned unchanged.
        for (DiscoverModel model : discoverModels){
            if (model.isNull()){
                Log.d("TDTG", "ISNULL");
            }
        }
        return discoverModels;
    }
}
