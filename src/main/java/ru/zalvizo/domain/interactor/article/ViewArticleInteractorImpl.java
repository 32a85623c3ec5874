/*
 * Looks up the selected locale, falls back to the inherited default when none is stored, and asks
 * the data provider to view, remotely, the article given by the inherited entityId in that locale.
 */
package ru.zalvizo.domain.interactor.article;

import ru.zalvizo.domain.dataprovider.ArticleDataProvider;
import ru.zalvizo.domain.dataprovider.LocaleDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.common.ViewInteractor;
import ru.zalvizo.domain.model.Locale;

import rx.Observable;

public class ViewArticleInteractorImpl extends ViewInteractor {

    private final ArticleDataProvider articleDataProvider;


    public ViewArticleInteractorImpl(ArticleDataProvider articleDataProvider,
                                     LocaleDataProvider localeDataProvider,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(localeDataProvider, threadExecutor, postExecutionThread);
        this.articleDataProvider = articleDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {

        // first() keeps only the first locale, so exactly one remote view call is made; if the
        // locale stream completes empty, first() signals an error instead.
        return localeDataProvider.getSelectedLocaleLocal()
                .map(selectedLocale -> (selectedLocale == null) ? (Locale) super.getDefaultLocale() : (Locale) selectedLocale)
                .first()
                .flatMap(selectedLocale -> articleDataProvider.viewRemote(entityId, ((Locale) selectedLocale).getId()));
    }


}
