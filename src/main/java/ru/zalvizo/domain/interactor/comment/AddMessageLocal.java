/*
 * Abstract use case that gathers the parts of an outgoing message through chained setters before
 * the use case is run: conversation, sender, text, attachments and map position. Subclasses read
 * the protected fields when they build their observable. Nothing here clears the fields, so a
 * reused instance keeps earlier values unless each setter is called again.
 */
package ru.zalvizo.domain.interactor.comment;

import java.util.List;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Event;
import ru.zalvizo.domain.model.LocalImage;
import ru.zalvizo.domain.model.MapPosition;
import ru.zalvizo.domain.model.Place;
import ru.zalvizo.domain.model.User;

public abstract class AddMessageLocal extends UseCase {
    /**
     * Left at 0 when setConversationId is not called. The list and object fields likewise stay
     * null unless set, and the implementation passes them on unchanged.
     */
    protected int conversationId;
    protected long createDate;
    protected User user;
    protected String text;
    protected List<LocalImage> localImages;
    protected List<Event> events;
    protected List<Place> places;
    protected List<Article> articles;
    protected MapPosition mapPosition;

    protected AddMessageLocal(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Each setter returns this so calls can be chained, e.g. setConversationId(5).setText("hi").
     */
    public AddMessageLocal setConversationId(int conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public AddMessageLocal setCreateDate(long createDate) {
        this.createDate = createDate;
        return this;
    }

    public AddMessageLocal setUser(User user) {
        this.user = user;
        return this;
    }

    public AddMessageLocal setText(String text) {
        this.text = text;
        return this;
    }

    public AddMessageLocal setLocalImages(List<LocalImage> localImages) {
        this.localImages = localImages;
        return this;
    }

    public AddMessageLocal setEvents(List<Event> events) {
        this.events = events;
        return this;
    }

    public AddMessageLocal setPlaces(List<Place> places) {
        this.places = places;
        return this;
    }

    public AddMessageLocal setArticles(List<Article> articles) {
        this.articles = articles;
        return this;
    }

    public AddMessageLocal setMapPosition(MapPosition mapPosition) {
        this.mapPosition = mapPosition;
        return this;
    }
}
