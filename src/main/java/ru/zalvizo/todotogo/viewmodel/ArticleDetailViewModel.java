/*
 * One row of an article detail list. The type field says which kind of row it is, and the row
 * wraps an article, a content item, or comment data that is set afterwards. The tag, name,
 * category and description getters fall back to an empty list or empty string when there is no
 * article, so rows built from a content item can still be queried safely.
 */
package ru.zalvizo.todotogo.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.model.Tag;

public class ArticleDetailViewModel {

    /**
     * Row kinds that getType is compared against. SINGLE is -1 and the others run from 0 to 5.
     */
    public static final int SINGLE = -1;
    public static final int INFO = 0;
    public static final int CONTENT = 1;
    public static final int COMMENT = 2;
    public static final int COMMENT_HEADER = 3;
    public static final int COMMENT_BUTTON =4;
    public static final int COMMENT_EMPTY = 5;

    private final String GALLERY_TYPE = "gallery";
    private final String TEXT_TYPE = "text";

    private Article article;
    private ContentItemViewModel contentItem;
    private MessageResponse messageResponse;
    private CommentViewModel commentViewModel;
    private int total;
    private int type;

    /**
     * The type is stored as given and is not checked against the constants.
     */
    public ArticleDetailViewModel(Article article, int type) {
        this.article = article;
        this.type = type;
    }

    /**
     * Content rows carry no article, so the article-based getters return their empty defaults.
     */
    public ArticleDetailViewModel(ContentItemViewModel contentItem) {
        this.contentItem = contentItem;
        this.type = CONTENT;
    }

    public Article getArticle() {
        return article;
    }

    /**
     * When present, returns the article's own list rather than a copy. Otherwise returns a new
     * empty list.
     */
    public List<Tag> getTags() {
        List<Tag> tagList = new ArrayList<>();
        if (article != null && article.getTags() != null) {
            tagList = article.getTags();
        }
        return tagList;
    }

    public String getName() {
        String name = "";
        if (article != null) {
            name = article.getTitle();
        }
        return name;
    }

    /**
     * Needs both the article and its category to be non-null, otherwise returns an empty string.
     */
    public String getCategory() {
        String category = "";
        if (article != null && article.getCategory() != null) {
            category = article.getCategory().getTitle();
        }
        return category;
    }

    public String getDescription() {
        String description = "";
        if (article != null) {
            description = article.getDescription();
        }
        return description;
    }

    public int getType() {
        return type;
    }

    public ContentItemViewModel getContentItem() {
        return contentItem;
    }

    public void setContentItem(ContentItemViewModel contentItem) {
        this.contentItem = contentItem;
    }

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }

    public void setMessageResponse(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CommentViewModel getCommentViewModel() {
        return commentViewModel;
    }

    public void setCommentViewModel(CommentViewModel commentViewModel) {
        this.commentViewModel = commentViewModel;
    }

    /**
     * A comment counts as local when its message id is negative. For example, id -1 gives true,
     * while 0 or 42 give false. The result is also false when there is no comment or no message.
     */
    public boolean isLocalMessage(){
        boolean isLocalMessage = false;
        if (commentViewModel != null
                && commentViewModel.getMessage() != null){
            if (commentViewModel.getMessage().getId() < 0){
                isLocalMessage = true;
            }
        }
        return isLocalMessage;
    }
}
