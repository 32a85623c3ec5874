/*
 * Wraps a discover item for a search result list, or, through the no-argument constructor, stands
 * for a footer row with no item. The loading flag and search term are set afterwards.
 */
package ru.zalvizo.todotogo.model.discover;

public class DiscoverSearchModel {

    private boolean isFooter;
    private DiscoverModel discoverModel;
    private String searchTerm;
    private boolean isLoading;

    public DiscoverSearchModel(DiscoverModel discoverModel) {
        this.discoverModel = discoverModel;
    }

    /**
     * Footer rows have a null discoverModel.
     */
    public DiscoverSearchModel() {
        isFooter = true;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public DiscoverModel getDiscoverModel() {
        return discoverModel;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
