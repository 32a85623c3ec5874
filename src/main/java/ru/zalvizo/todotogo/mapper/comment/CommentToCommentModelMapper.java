package ru.zalvizo.todotogo.mapper.comment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

public class CommentToCommentModelMapper {

    @Inject
    public CommentToCommentModelMapper() {
    }

    /**
     * Rejects null with IllegalArgumentException and wraps the message without copying its fields.
     */
    public CommentViewModel transform(Message message) {

        if (message == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        CommentViewModel commentViewModel = new CommentViewModel();
        commentViewModel.setMessage(message);

        return commentViewModel;
    }

    /**
     * Transform a {@link Collection} of {@link Message} into a List of {@link CommentViewModel}.
     *
     * @param  messageModelCollection Objects to be transformed.
     * @return List of {@link CommentViewModel}, empty if the input is null or empty.
     */
    public List<CommentViewModel> transform(Collection<Message> messageModelCollection) {
        List<CommentViewModel> commentViewModelCollection;

        if (messageModelCollection != null && !messageModelCollection.isEmpty()) {
            // The mutable list is used only when there is at least one message.
            commentViewModelCollection = new ArrayList<>();
            for (Message messageModel : messageModelCollection) {
                // A null element in the collection also throws here, through the single-item
                // transform.
                commentViewModelCollection.add(transform(messageModel));
            }
        } else {
            // This shared empty list is immutable, so callers must not add to it.
            commentViewModelCollection = Collections.emptyList();
        }

        return commentViewModelCollection;
    }
}
