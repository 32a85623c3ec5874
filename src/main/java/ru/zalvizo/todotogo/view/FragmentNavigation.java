/*
 * Navigation host operations: push a fragment, switch or select tabs by index, ask whether back is
 * possible, and show, hide or set translation behaviour of the bottom bar.
 */
package ru.zalvizo.todotogo.view;

import android.support.v4.app.Fragment;

public interface FragmentNavigation {

    void pushFragment(Fragment fragment);

    void switchTab(int position);

    boolean canGoBack();

    void setBehaviorTranslationEnabledNavigationBottom(boolean enable);

    void setCurrentItem(int item);

    void hideNavigationBottom();

    void showNavigationBottom();

}
