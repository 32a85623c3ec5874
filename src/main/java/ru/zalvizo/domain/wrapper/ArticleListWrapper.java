/*
 * Carries a page of articles together with the offset it belongs to. The no-argument constructor
 * builds a marker that asks the receiver to clear its list.
 */
package ru.zalvizo.domain.wrapper;

import java.util.List;

import ru.zalvizo.domain.model.Article;

public class ArticleListWrapper {
    private List<Article> articleList;
    private boolean needClearList = false;
    private int currentOffset;

    public ArticleListWrapper(List<Article> articleList) {
        this.articleList = articleList;
        this.needClearList = false;
    }

    /**
     * Leaves articleList null, so getArticleList returns null for this form; currentOffset
     * defaults to 0.
     */
    public ArticleListWrapper() {
        this.needClearList = true;
    }

    public List<Article> getArticleList() {
        return articleList;
    }

    public boolean isNeedClearList() {
        return needClearList;
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }
}
