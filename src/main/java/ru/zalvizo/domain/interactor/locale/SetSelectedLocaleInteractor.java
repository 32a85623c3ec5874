/*
 * Holds the locale id and timezone to be saved as the selected locale. Subclasses build the save
 * stream from these fields.
 */
package ru.zalvizo.domain.interactor.locale;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class SetSelectedLocaleInteractor extends UseCase {

    /**
     * The id is 0 and the timezone is null until their setters run, so both must be set before the
     * stream is built.
     */
    protected int selectedLocaleId;
    protected String selectedLocaleTimezone;

    protected SetSelectedLocaleInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Returns this so that both setters can be chained before execution.
     */
    public SetSelectedLocaleInteractor setSelectedLocaleId(int selectedLocaleId) {
        this.selectedLocaleId = selectedLocaleId;

        return this;
    }

    public SetSelectedLocaleInteractor setSelectedLocaleTimezone(String selectedLocaleTimezone) {
        this.selectedLocaleTimezone = selectedLocaleTimezone;

        return this;
    }


}
