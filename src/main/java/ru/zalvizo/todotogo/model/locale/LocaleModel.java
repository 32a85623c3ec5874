/*
 * Pairs a domain Locale with a selection flag so a locale list can mark which entry is chosen; the
 * flag is false until setIsSelected is called.
 */
package ru.zalvizo.todotogo.model.locale;

import ru.zalvizo.domain.model.Locale;

public class LocaleModel {

    private Locale locale;
    private boolean isSelected;

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
