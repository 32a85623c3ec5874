/*
 * Bundles one Article with the MessageResponse that holds its comments, so both travel as one
 * result. Both fields stay null until their setters run.
 */
package ru.zalvizo.domain.wrapper;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.MessageResponse;

public class ArticleDetailsWrapper {
    private Article article;
    private MessageResponse commentsResponse;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public MessageResponse getCommentsResponse() {
        return commentsResponse;
    }

    public void setCommentsResponse(MessageResponse commentsResponse) {
        this.commentsResponse = commentsResponse;
    }
}
