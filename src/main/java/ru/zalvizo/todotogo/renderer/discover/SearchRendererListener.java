package ru.zalvizo.todotogo.renderer.discover;

/**
 * Callbacks for taps on place, event or article search results, given section and header
 * positions.
 */
public interface SearchRendererListener {

    void onClickPlace(int sectionPosition, int headerPosition);

    void onClickEvent(int sectionPosition, int headerPosition);

    void onClickArticle(int sectionPosition, int headerPosition);


}
