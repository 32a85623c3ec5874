/*
 * Builds article details data by combining three streams: the article, the latest comment page and
 * a counter observable. init must run first because it passes the article id and conversation id
 * to the two child use cases and stores the counter observable, which is otherwise null when
 * building. Each emission is an ArticleDetailsWrapper built from the latest value of every stream,
 * and repeated equal comment pages or counter values do not cause new wrappers.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.wrapper.ArticleDetailsWrapper;

import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func3;

public class GetArticleDetailsFacade extends UseCase {

    private final int TAKE_FOR_LOCAL_AND_REMOTE = 2;
    private final int INITIAL_VALUE = -1;

    private final GetArticleDetailsInteractor getArticleDetailsInteractor;
    private final GetLastComments getLastComments;

    private Observable<Integer> counterObservable;

    public GetArticleDetailsFacade(GetArticleDetailsInteractor getArticleDetailsInteractor,
                                   GetLastComments getLastComments,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.getArticleDetailsInteractor = getArticleDetailsInteractor;
        this.getLastComments = getLastComments;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // combineLatest waits until every source has emitted once, then emits a new wrapper
        // whenever any one of them emits again.
        return Observable.combineLatest(getArticleDetailsInteractor.buildUseCaseObservable(),
                getLastComments.buildUseCaseObservable().distinctUntilChanged(new Func2<MessageResponse, MessageResponse, Boolean>() {
                    @Override
                    public Boolean call(MessageResponse o, MessageResponse o2) {
                        Boolean isEquals;
                        if (o == o2) isEquals = true;
                        else if (o == null || o2 == null
                                || o.getMessages().size() != o2.getMessages().size()
                                || o.getTotal() != o2.getTotal()) isEquals = false;
                        else {
                            isEquals = o.getMessages().containsAll(o2.getMessages());
                        }

                        return isEquals;
                    }
                }),
                counterObservable.startWith(INITIAL_VALUE).distinctUntilChanged(),
                new Func3<Article, MessageResponse, Integer, ArticleDetailsWrapper>() {
                    @Override
                    public ArticleDetailsWrapper call(Article article, MessageResponse messageResponse, Integer counter) {
                        // A real counter value overrides the total from the comments response,
                        // while -1 keeps the response's own total; this changes the response
                        // object in place, the same instance the comparator above holds as its
                        // previous value.
                        if (counter != INITIAL_VALUE) messageResponse.setTotal(counter);
                        ArticleDetailsWrapper articleDetailsWrapper = new ArticleDetailsWrapper();
                        articleDetailsWrapper.setArticle(article);
                        articleDetailsWrapper.setCommentsResponse(messageResponse);
                        return articleDetailsWrapper;
                    }
                });
    }

    /**
     * Must be called before buildUseCaseObservable; it returns this for chaining.
     */
    public GetArticleDetailsFacade init(int articleId, int conversationId, Observable<Integer> counterObservable) {
        getArticleDetailsInteractor.setArticleId(articleId);
        getLastComments.setConversationId(conversationId);
        this.counterObservable = counterObservable;
        return this;
    }
}
