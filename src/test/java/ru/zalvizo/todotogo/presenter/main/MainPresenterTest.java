/*
 * Checks that MainPresenter's profile switch follows the login state at the moment it is called.
 * The view records each navigation by name in order. switchProfile is called once before an e-mail
 * login and once after it, and the expected order is login first, then profile. A presenter that
 * settled the state once, at construction, would fail this order.
 */
package ru.zalvizo.todotogo.presenter.main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.ApplicationComponent;
import ru.zalvizo.todotogo.view.MainView;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static server.ServerRule.await;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Navigation names in call order; the single assert compares the whole list, so any extra
     * navigation also fails the test.
     */
    private final List<String> opened = new ArrayList<>();
    private final MainView view = new MainView() {
        public void openProfile() { opened.add("profile"); }
        public void openLogin() { opened.add("login"); }
        public void openSearch() { opened.add("search"); }
        public void openDiscover() { opened.add("discover"); }
    };

    @Test
    public void profileTabAsksForLoginUntilSomebodyLogsIn() throws Throwable {
        ApplicationComponent component = ((App) RuntimeEnvironment.getApplication()).getApplicationComponent();
        MainPresenter presenter = new MainPresenter(component.userDataProvider());
        presenter.attachView(view);

        presenter.switchProfile();
        // await blocks until the login has finished, so the second switch runs with the user
        // already logged in and no looper pumping is needed in between.
        await(component.authService().authEmail("anna@example.org", "secret"));
        presenter.switchProfile();

        assertEquals(Arrays.asList("login", "profile"), opened);
    }
}
