/*
 * Supplies the article-screen objects to the dependency graph. Each provider method builds a new
 * interactor from the thread executor, post-execution thread and data providers it is handed. The
 * PerActivity annotation marks each binding for activity scope. Bindings of the same type are told
 * apart by Named qualifiers, and the facade provider requests the details interactor by its name,
 * so those strings must match exactly. The article id given at construction is the module's only
 * state, and only the details interactor reads it.
 */
package ru.zalvizo.todotogo.di.modules;

import dagger.Provides;

import javax.inject.Named;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractor;
import ru.zalvizo.domain.interactor.article.ArticleDetailsLikeInteractorImpl;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsFacade;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractor;
import ru.zalvizo.domain.interactor.article.GetArticleDetailsInteractorImpl;
import ru.zalvizo.domain.interactor.article.GetArticleLocalInteractorImpl;
import ru.zalvizo.domain.interactor.article.ViewArticleInteractorImpl;
import ru.zalvizo.domain.interactor.comment.GetLastComments;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.interactor.locale.BaseLocaleInteractor;
import ru.zalvizo.domain.interactor.tag.GetByTagIdInteractor;
import ru.zalvizo.domain.interactor.tag.GetTagDetailsArticleListInteractorImpl;
import ru.zalvizo.todotogo.di.PerActivity;

@dagger.Module
public class ArticleModule {

    /**
     * Article id handed to the details interactor. It stays -1 when the module is built with the
     * no-argument constructor, and that -1 is passed on unchanged.
     */
    int articleId = -1;

    public ArticleModule() {

    }

    /**
     * Fixes the id for every details interactor this module instance creates. For example, new
     * ArticleModule(42) makes provideGetArticleDetails build its interactor with 42.
     */
    public ArticleModule(int articleId) {
        this.articleId = articleId;
    }

    /**
     * Only provider that reads articleId. The facade provider asks for this binding by its Named
     * value, so renaming one string without the other leaves the facade's dependency unbound.
     */
    @Provides
    @PerActivity
    @Named("GetArticleDetailsInteractorImpl")
    GetArticleDetailsInteractor provideGetArticleDetails(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         ArticleDataProvider articleDataProvider) {
        return new GetArticleDetailsInteractorImpl(articleId
        ,threadExecutor,postExecutionThread,articleDataProvider);
    }

    /**
     * Has the same return type as provideGetArticleDetails, so the Named qualifier is what keeps
     * the two bindings from clashing. This variant is built without any article id.
     */
    @Provides
    @PerActivity
    @Named("GetArticleLocalInteractorImpl")
    GetArticleDetailsInteractor provideGetArticleLocal(ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread,
                                                        ArticleDataProvider articleDataProvider) {
        return new GetArticleLocalInteractorImpl(threadExecutor,postExecutionThread,articleDataProvider);
    }

    /**
     * Takes the locale interactor from the binding named BaseLocaleInteractor. Here the data
     * provider comes before the executors, unlike the argument order of the interactor's own
     * constructor call in the other providers.
     */
    @Provides
    @PerActivity
    @Named("GetTagDetailsArticleListInteractorImpl")
    GetByTagIdInteractor provideGetTagDetailsArticleListInteractorImpl(ArticleDataProvider articleDataProvider,
                                                          @Named("BaseLocaleInteractor") BaseLocaleInteractor getSelectedLocaleInteractor,
                                                          ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread) {
        return new GetTagDetailsArticleListInteractorImpl(articleDataProvider, getSelectedLocaleInteractor,
                threadExecutor,postExecutionThread);
    }

    /**
     * Builds the like interactor from the data provider and executor pair only. It does not read
     * articleId, so the id must reach it some other way.
     */
    @Provides
    @PerActivity
    @Named("ArticleDetailsLikeInteractor")
    ArticleDetailsLikeInteractor provideArticleDetailsLikeInteractor(ArticleDataProvider articleDataProvider,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new ArticleDetailsLikeInteractorImpl(articleDataProvider,
                threadExecutor,postExecutionThread);
    }

    /**
     * Needs both the article and locale data providers, passed to the view interactor in that
     * order ahead of the executors.
     */
    @Provides
    @PerActivity
    @Named("ViewArticleInteractor")
    ViewInteractor provideViewArticleInteractor(ArticleDataProvider articleDataProvider,
                                                LocaleDataProvider localeDataProvider,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new ViewArticleInteractorImpl(articleDataProvider, localeDataProvider,
                threadExecutor,postExecutionThread);
    }



    /**
     * Wires the facade to the id-bound details interactor rather than the local variant. It adds a
     * GetLastComments that must be bound under the name GetLastCommentsImplInteractor and hands
     * the facade its own executor pair.
     */
    @Provides
    @PerActivity
    @Named("GetArticleDetailsFacade")
    GetArticleDetailsFacade provideGetArticleDetailsFacade(@Named("GetArticleDetailsInteractorImpl")
                                                               GetArticleDetailsInteractor getArticleDetailsInteractor,
                                                           @Named("GetLastCommentsImplInteractor")
                                                                   GetLastComments getLastComments,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread) {
        return new GetArticleDetailsFacade(getArticleDetailsInteractor, getLastComments,
                threadExecutor,postExecutionThread);
    }
}
