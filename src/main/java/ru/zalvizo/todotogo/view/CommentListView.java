/*
 * Callbacks for a comment list with attachments: loaded comments, uploading items added
 * separately, removing attachments by position or clearing them, scrolling to the end, a message
 * dialog and a login redirect.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

public interface CommentListView extends ToDoToGoView {

    void commentsLoaded(List<CommentViewModel> commentViewModels);

    void showMessageDialog();

    void removeAttachment(int position);

    void clearAttachments();

    void scrollToEnd(int itemCount);

    void attach(List<AttachmentModel> attachments);

    void openLogin();

    void addUploadingContent(List<CommentViewModel> commentViewModels);
}
