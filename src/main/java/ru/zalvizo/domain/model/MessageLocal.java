/*
 * Immutable message composed on the device and assembled by a nested builder. The builder gives
 * each message a random id that is never positive and wraps images, map positions and event, place
 * or article widgets into typed attachments, appending them in call order. The attachment list
 * starts null and is created only with the first attachment, so a message with no attachments
 * reports null rather than an empty list.
 */
package ru.zalvizo.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageLocal {
    private final Sender sender;
    private final List<LocalAttachment> localAttachments;
    private final String text;
    private final long createDate;
    private final int id;
    private final int conversationId;
    /**
     * Always true for built messages, because the builder's only constructor sets it.
     */
    private final boolean isLocalMessage;

    private MessageLocal(Builder builder) {
        id = builder.id;
        conversationId = builder.conversationId;
        sender = builder.sender;
        localAttachments = builder.localAttachments;
        text = builder.text;
        createDate = builder.createDate;
        isLocalMessage = builder.isLocalMessage;
    }

    public Sender getSender() {
        return sender;
    }

    public List<LocalAttachment> getLocalAttachments() {
        return localAttachments;
    }

    public String getText() {
        return text;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public static class Builder {
        private Sender sender;
        private List<LocalAttachment> localAttachments = null;
        private String text = null;
        private long createDate;
        /**
         * nextInt(Integer.MAX_VALUE) already returns 0 to MAX_VALUE-1, so abs leaves the value as
         * it is and the negation yields -(MAX_VALUE-1) up to 0. For example, 42 becomes -42, and
         * zero is possible.
         */
        private int id = Math.abs(new Random().nextInt(Integer.MAX_VALUE)) * (-1);
        private int conversationId;
        private boolean isLocalMessage;

        /**
         * The conversation id is the only required value; the sender, text and creation date stay
         * null or zero unless set.
         */
        public Builder(int conversationId) {
            this.conversationId = conversationId;
            isLocalMessage = true;
        }

        /**
         * Wraps the user in a new Sender typed "user". A null user is still wrapped, and a later
         * call replaces the earlier sender.
         */
        public Builder setSender(User user) {
            Sender sender = new Sender();
            sender.setUser(user);
            sender.setType("user");
            this.sender = sender;
            return this;
        }

        /**
         * A null or empty list adds nothing. Otherwise the whole list becomes one gallery
         * attachment, so two calls give two separate gallery attachments.
         */
        public Builder setLocalImages(List<LocalImage> pathImages) {
            if (pathImages != null && pathImages.size() > 0) {
                if (localAttachments == null) {
                    localAttachments = new ArrayList<>();
                }
                LocalAttachment localAttachment = new LocalAttachment();
                localAttachment.setType("gallery");
                localAttachment.setGallery(pathImages);
                localAttachments.add(localAttachment);
            }
            return this;
        }

        /**
         * Adds one widget attachment per non-null event in list order. setPlaces and setArticles
         * follow the same pattern.
         */
        public Builder setEvents(List<Event> events) {
            if (events != null) {
                for (Event event : events) {
                    setEvent(event);
                }
            }
            return this;
        }

        public Builder setPlaces(List<Place> places) {
            if (places != null) {
                for (Place place : places) {
                    setPlace(place);
                }
            }
            return this;
        }

        public Builder setArticles(List<Article> articles) {
            if (articles != null) {
                for (Article article : articles) {
                    setArticle(article);
                }
            }
            return this;
        }

        /**
         * Each call appends a new widget attachment typed as events and keeps the earlier
         * attachments, so attachments accumulate rather than replace each other.
         */
        public Builder setEvent(Event event) {
            if (event != null) {
                Widget widget = new Widget();
                widget.setEvent(event);
                widget.setEntityType("events");
                addWidget(widget);
            }
            return this;
        }

        public Builder setPlace(Place place) {
            if (place != null) {
                Widget widget = new Widget();
                widget.setPlace(place);
                widget.setEntityType("places");
                addWidget(widget);
            }
            return this;
        }

        public Builder setArticle(Article article) {
            if (article != null) {
                Widget widget = new Widget();
                widget.setArticle(article);
                widget.setEntityType("articles");
                addWidget(widget);
            }
            return this;
        }

        /**
         * Each non-null position becomes its own mapPosition attachment, and repeated calls add
         * more.
         */
        public Builder setMapPosition(MapPosition mapPosition) {
            if (mapPosition != null) {
                if (localAttachments == null) {
                    localAttachments = new ArrayList<>();
                }
                LocalAttachment localAttachment = new LocalAttachment();
                localAttachment.setType("mapPosition");
                localAttachment.setMapPosition(mapPosition);
                localAttachments.add(localAttachment);
            }
            return this;
        }

        /**
         * Text and creation date are overwritten on each call, unlike the attachment setters,
         * which append.
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCreateDate(long createDate) {
            this.createDate = createDate;
            return this;
        }

        /**
         * The built message keeps this builder's list instance itself, so attachments added after
         * build also appear in it.
         */
        public MessageLocal build() {
            return new MessageLocal(this);
        }

        /**
         * Shared by the event, place and article setters, and creates the list lazily in the same
         * way as the other attachment setters.
         */
        private void addWidget(Widget widget) {
            if (localAttachments == null) {
                localAttachments = new ArrayList<>();
            }
            LocalAttachment localAttachment = new LocalAttachment();
            localAttachment.setType("widget");
            localAttachment.setWidget(widget);
            localAttachments.add(localAttachment);
        }
    }
}
