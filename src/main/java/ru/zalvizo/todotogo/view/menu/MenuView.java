/*
 * Callbacks the menu presenter uses to clear all five menu buttons or check one of them.
 */
package ru.zalvizo.todotogo.view.menu;

import zalvizo.ru.mvp.BaseView;

public interface MenuView extends BaseView {

    void selectFeed();
    void selectDiscover();
    void selectEvent();
    void selectProfile();
    void selectCreateMeetup();
    void unselectAll();

}
