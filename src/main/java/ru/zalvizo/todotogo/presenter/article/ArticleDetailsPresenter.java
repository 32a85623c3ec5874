/*
 * Drives the article details screen. initialize stores the article and conversation ids, starts
 * the load through the facade and records a view of the article. The facade's wrapper is flattened
 * into a list of typed row models for the view. Counter events from EventBus go into a
 * BehaviorSubject that loadArticle hands to the facade. A like first fetches the selected locale,
 * then runs the like use case with the toggled flag, and the returned Article replaces the one in
 * the cached wrapper before the rows are rebuilt. like and shareClick read article, which is set
 * only once a load or like result has arrived.
 */
package ru.zalvizo.todotogo.presenter.article;

import zalvizo.ru.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.UseCase;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.comment.RemoveMessageInteractor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.model.ActionInfo;
import ru.zalvizo.domain.model.ActionInfoItem;
import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.ContentItem;
import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.wrapper.ArticleDetailsWrapper;
import ru.zalvizo.todotogo.config.AppConfig;
import ru.zalvizo.todotogo.event.CounterChangedEvent;
import ru.zalvizo.todotogo.mapper.comment.CommentToCommentModelMapper;
import ru.zalvizo.todotogo.mapper.discover.ContentToContentViewModelMapper;
import ru.zalvizo.todotogo.service.SocketServiceBinding;
import ru.zalvizo.todotogo.view.ArticleDetailsView;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

import rx.subjects.BehaviorSubject;

public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsView> {
    private final GetArticleDetailsInteractor getArticleDetailsInteractor;
    private final UseCase getSelectedLocale;
    private final ArticleDetailsLikeInteractor articleDetailsLikeInteractor;
    private final GetArticleDetailsFacade getArticleDetailsFacade;
    private final RemoveMessageInteractor removeMessageInteractor;
    private final SocketServiceBinding socketServiceBinding;
    /**
     * BehaviorSubject replays its latest count to each new subscriber, so a count that arrives
     * before the facade subscribes is still delivered; until the first event it emits nothing.
     */
    private final BehaviorSubject<Integer> counterObservable;
    private final ViewInteractor viewInteractor;
    /**
     * Last wrapper delivered by the load; showArticleInView does nothing while this is null, so a
     * like result can only redraw after a load has succeeded.
     */
    private ArticleDetailsWrapper articleDetailsWrapper;
    /**
     * Current article, taken from the wrapper on each rebuild or from a like result; getShareUrl
     * and like dereference it.
     */
    private Article article;

    private final CommentToCommentModelMapper commentToCommentModelMapper;
    private final ContentToContentViewModelMapper contentViewModelMapper;
    private AppConfig appConfig;

    private int articleId;
    /**
     * Set by initialize; onStart binds the socket with this value, so it is still 0 if onStart
     * runs before initialize.
     */
    private int conversationId;

    @Inject
    public ArticleDetailsPresenter(@Named("GetArticleDetailsInteractorImpl") GetArticleDetailsInteractor getArticleDetailsInteractor,
                                   @Named("GetArticleDetailsFacade") GetArticleDetailsFacade getArticleDetailsFacade,
                                   @Named("ArticleDetailsLikeInteractor") ArticleDetailsLikeInteractor articleDetailsLikeInteractor,
                                   @Named("GetSelectedLocaleInteractor") UseCase getSelectedLocale,
                                   @Named("ViewArticleInteractor") ViewInteractor viewInteractor,
                                   @Named("RemoveMessageInteractorImpl") RemoveMessageInteractor removeMessageInteractor,
                                   ContentToContentViewModelMapper contentViewModelMapper,
                                   AppConfig appConfig,
                                   CommentToCommentModelMapper commentToCommentModelMapper, SocketServiceBinding socketServiceBinding) {
        this.getArticleDetailsFacade = getArticleDetailsFacade;
        this.getArticleDetailsInteractor = getArticleDetailsInteractor;
        this.articleDetailsLikeInteractor = articleDetailsLikeInteractor;
        this.getSelectedLocale = getSelectedLocale;
        this.commentToCommentModelMapper = commentToCommentModelMapper;
        this.contentViewModelMapper = contentViewModelMapper;
        this.removeMessageInteractor = removeMessageInteractor;
        this.viewInteractor = viewInteractor;
        this.appConfig = appConfig;
        this.counterObservable = BehaviorSubject.create();
        this.socketServiceBinding = socketServiceBinding;
    }

    /**
     * Registering here is what lets onMessageEvent receive CounterChangedEvent; the socket binding
     * lasts past onStop until onDestroy unbinds it.
     */
    public void onStart() {
        EventBus.getDefault().register(this);
        socketServiceBinding.bind(conversationId);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    public void onDestroy() {
        socketServiceBinding.unbind();
    }

    /**
     * Cancels the pending work of the load, facade, like, locale and view use cases so their
     * subscribers stop calling back after the view is gone.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (getArticleDetailsInteractor != null) {
            getArticleDetailsInteractor.unsubscribe();
        }
        if (articleDetailsLikeInteractor != null) {
            articleDetailsLikeInteractor.unsubscribe();
        }
        if (getSelectedLocale != null) {
            getSelectedLocale.unsubscribe();
        }
        if (viewInteractor != null) {
            viewInteractor.unsubscribe();
        }
        if (getArticleDetailsFacade != null) {
            getArticleDetailsFacade.unsubscribe();
        }
    }

    public void initialize(int articleId, int conversationId) {
        this.articleId = articleId;
        this.conversationId = conversationId;
        loadArticle();
        // A bare DefaultSubscriber ignores the result, so recording the view has no visible effect
        // on the screen.
        viewInteractor.setEntityId(articleId).execute(new DefaultSubscriber<>());
    }

    /**
     * Runs only while registered between onStart and onStop; each count is pushed into the subject
     * that loadArticle passed to the facade.
     */
    @Subscribe
    public void onMessageEvent(CounterChangedEvent event) {
        counterObservable.onNext(event.count);
    }

    /**
     * Uses the conversation id passed in, not the stored field, and ignores the outcome.
     */
    public void removeMessage(int conversationId, int messageId) {
        removeMessageInteractor
                .setMessageId(messageId)
                .setConversationId(conversationId)
                .execute(new DefaultSubscriber<>());
    }

    /**
     * Can be called again to reload; the spinner shown here is hidden by whichever callback of
     * ArticleDetailsSubscriber comes first.
     */
    public void loadArticle() {
        showLoading();
        getArticleDetailsFacade.init(articleId, conversationId, counterObservable).execute(new ArticleDetailsSubscriber());
    }

    public void like() {
        showLoading();
        // Liked state defaults to false when the article has no actions or no likes entry, so that
        // case sends a like rather than an unlike.
        boolean isLiked = false;
        ActionInfo action = article.getActions();
        if (action != null) {
            ActionInfoItem actionInfoItem = action.getLikes();
            if (actionInfoItem != null) {
                isLiked = actionInfoItem.isDone();
            }
        }
        // The locale id is needed by the like use case, so the locale lookup runs first and
        // SelectedLocale.onNext starts the like.
        getSelectedLocale.execute(new SelectedLocale(articleId, isLiked));
    }

    public void shareClick() {
        String url = getShareUrl();
        if (isViewAttached()) {
            getView().share(url);

        }
    }

    /**
     * Example: with site URL S and article id 42, the result is S/articles/42.
     */
    private String getShareUrl() {
        String url = appConfig.getSiteUrl().concat("/").concat("articles").concat("/").concat(String.valueOf(article.getId()));
        return url;
    }

    /**
     * Swaps the new article into the cached wrapper so the comments section survives the rebuild.
     */
    private void showArticleInView(Article article) {
        if (isViewAttached()) {
            if (articleDetailsWrapper != null) {
                articleDetailsWrapper.setArticle(article);
                showArticleDetailsInView(articleDetailsWrapper);
            }
        }
    }

    private void showMessage(String message) {
        if (isViewAttached()) {
            getView().showMessage(message);
        }
    }

    private void hideViewLoading() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    // The second constructor argument of ArticleDetailViewModel is the list item view type
    private void showArticleDetailsInView(ArticleDetailsWrapper articleDetailsWrapper) {
        // Row order is article header (type 0), one row per content item, then the comments
        // section, which appears only when both the comments response and its message list are
        // non-null.
        if (isViewAttached()) {
            this.article = articleDetailsWrapper.getArticle();
            List<ArticleDetailViewModel> articleViewModelList = new ArrayList<>();
            articleViewModelList.add(new ArticleDetailViewModel(article, 0));
            List<ContentItem> content = article.getContent();
            if (content != null) {
                for (ContentItem contentItem : content) {
                    articleViewModelList.add(new ArticleDetailViewModel(contentViewModelMapper.transform(contentItem)));
                }
            }
            if (articleDetailsWrapper.getCommentsResponse() != null &&
                    articleDetailsWrapper.getCommentsResponse().getMessages() != null) {
                // With messages: a type 3 header carrying the response, then one type 2 row per
                // mapped comment, each carrying the response total; with none, the type 3 header
                // is followed by a type 5 row.
                if (!articleDetailsWrapper.getCommentsResponse().getMessages().isEmpty()) {
                    List<Message> messages = articleDetailsWrapper.getCommentsResponse().getMessages();
                    ArticleDetailViewModel headerComments = new ArticleDetailViewModel(article, 3);
                    headerComments.setMessageResponse(articleDetailsWrapper.getCommentsResponse());
                    articleViewModelList.add(headerComments);
                    for (CommentViewModel commentViewModel : commentToCommentModelMapper.transform(messages)) {
                        ArticleDetailViewModel placeViewModel = new ArticleDetailViewModel(article, 2);
                        placeViewModel.setCommentViewModel(commentViewModel);
                        placeViewModel.setTotal(articleDetailsWrapper.getCommentsResponse().getTotal());
                        articleViewModelList.add(placeViewModel);
                    }
                } else {
                    ArticleDetailViewModel headerComments = new ArticleDetailViewModel(article, 3);
                    headerComments.setMessageResponse(articleDetailsWrapper.getCommentsResponse());
                    articleViewModelList.add(headerComments);
                    ArticleDetailViewModel buttonComment = new ArticleDetailViewModel(article, 5);
                    articleViewModelList.add(buttonComment);
                }
                // Both branches end with a type 4 row. Example: 2 content items and 3 messages
                // give 1+2+1+3+1 = 8 rows; with an empty list, 1+2+1+1+1 = 6; with a null
                // response, 3.
                ArticleDetailViewModel buttonComment = new ArticleDetailViewModel(article, 4);
                articleViewModelList.add(buttonComment);
            }
            // The type -1 model is passed to the view apart from the list and is not one of its
            // rows.
            getView().articleLoaded(new ArticleDetailViewModel(article, -1), articleViewModelList);
        }
    }

    /**
     * Captures the article id and liked state at click time, so a later change to article does not
     * affect this request.
     */
    private final class SelectedLocale extends DefaultSubscriber<Locale> {

        private int articleId;
        private boolean isLiked;

        public SelectedLocale(int articleId, boolean isLiked) {
            this.articleId = articleId;
            this.isLiked = isLiked;
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide the spinner; nothing is shown to the user.
            hideViewLoading();
        }

        @Override
        public void onNext(Locale locale) {
            // Sends the opposite of the captured state: isLiked true gives setIsLike(false), an
            // unlike.
            articleDetailsLikeInteractor
                    .setLocaleId(locale.getId())
                    .setIsLike(!isLiked)
                    .setArticleId(articleId)
                    .execute(new ArticleSubscriber());
        }
    }

    /**
     * Receives the article returned by the like use case.
     */
    private final class ArticleSubscriber extends DefaultSubscriber<Article> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(Article article) {
            // Stored before redrawing so a following like or share reads the updated like state.
            ArticleDetailsPresenter.this.article = article;
            hideViewLoading();
            showArticleInView(article);
        }
    }


    private final class ArticleDetailsSubscriber extends DefaultSubscriber<ArticleDetailsWrapper> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
        }

        @Override
        public void onNext(ArticleDetailsWrapper articleDetailsWrapper) {
            hideViewLoading();
            // A null wrapper is ignored, so the previous content and cached wrapper stay in place.
            if (articleDetailsWrapper != null) {
                // Cached so later like results can be merged into it by showArticleInView.
                ArticleDetailsPresenter.this.articleDetailsWrapper = articleDetailsWrapper;
                showArticleDetailsInView(articleDetailsWrapper);
            }
        }
    }
}
