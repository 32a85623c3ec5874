/*
 * Immutable message payload with sender, text and image paths, created only through the nested
 * Builder, whose setters return the builder itself so calls can be chained before build().
 */
package ru.zalvizo.data.model.message;

import java.util.List;

public class MessageJson {

    private final List<String> pathImages;
    private final String text;
    private final String sender;

    /**
     * Values are copied from the builder once, at build time; the image path list is shared by
     * reference, not copied.
     */
    private MessageJson(Builder builder) {
        this.sender = builder.sender;
        this.pathImages = builder.pathImages;
        this.text = builder.text;
    }

    public static class Builder {

        /**
         * Every builder field starts as null, so any value never set stays null in the built
         * message.
         */
        private List<String> pathImages = null;
        private String text = null;
        private String sender = null;

        public Builder setSender(String sender) {
            this.sender = sender;
            return this;
        }

        public Builder setPathImages(List<String> pathImages) {
            this.pathImages = pathImages;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public MessageJson build() {
            return new MessageJson(this);
        }
    }

}
