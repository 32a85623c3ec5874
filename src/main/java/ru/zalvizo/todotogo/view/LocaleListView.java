/*
 * Receives the available locale models and the selected one, and reacts to a click carrying the
 * domain Locale rather than a LocaleModel.
 */
package ru.zalvizo.todotogo.view;

import java.util.List;

import ru.zalvizo.domain.model.Locale;
import ru.zalvizo.todotogo.model.locale.LocaleModel;

public interface LocaleListView extends ToDoToGoView {

    void localesLoaded(List<LocaleModel> localeModels);

    void selectedLocaleLoaded(LocaleModel localeModel);

    void onLocaleClick(Locale locale);

}
