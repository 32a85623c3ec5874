/*
 * Pairs a chat message with an optional preview bitmap for an image that is still uploading. Two
 * instances are equal when their messages share an id.
 */
package ru.zalvizo.todotogo.viewmodel;

import android.graphics.Bitmap;

import ru.zalvizo.domain.model.Message;

public class CommentViewModel {

    private Message message;
    private Bitmap previewUploadingImage;

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public Bitmap getPreviewUploadingImage() {
        return previewUploadingImage;
    }

    public void setPreviewUploadingImage(Bitmap previewUploadingImage) {
        this.previewUploadingImage = previewUploadingImage;
    }

    @Override
    public int hashCode() {
        // Uses only the message id, which keeps it consistent with equals. For example, id 7 gives
        // 38. Requires a message to be set.
        return message.getId() + 31;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without reading any messages. Otherwise both objects must be
        // CommentViewModels with messages set and matching message ids.
        boolean equal = true;
        if (this != obj){
            if (!(obj instanceof CommentViewModel)) {
                equal = false;
            }else {
                CommentViewModel model = (CommentViewModel) obj;
                if (this.getMessage().getId() != model.getMessage().getId()){
                    equal = false;
                }
            }
        }
        return equal;
    }
}
