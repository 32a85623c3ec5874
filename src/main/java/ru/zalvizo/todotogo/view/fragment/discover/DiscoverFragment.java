/*
 * Hosts the Discover screen: a toolbar above a tab strip tied to a ViewPager that pages through
 * four pick lists. onCreateView binds the views, builds the pager adapter and links the tabs, then
 * onViewCreated asks the presenter to load discover data, which returns through the DiscoverView
 * callbacks for loading, messages and the view model. Dependencies come from a DiscoverComponent
 * built over the application component. The locale menu action goes to the presenter, and
 * openLocales pushes a locale list through the inherited fragmentNavigation.
 */
package ru.zalvizo.todotogo.view.fragment.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerDiscoverComponent;
import ru.zalvizo.todotogo.di.components.DiscoverComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.discover.DiscoverPresenter;
import ru.zalvizo.todotogo.view.DiscoverView;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.view.fragment.locale.LocaleListFragment;
import ru.zalvizo.todotogo.viewmodel.DiscoverViewModel;
import ru.zalvizo.todotogo.widget.tabs.CustomSmartTabs;
import ru.todotogo.R;

public class DiscoverFragment extends BaseFragment<DiscoverView, DiscoverPresenter>
      implements DiscoverView {
  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.tabs_discover)
  CustomSmartTabs tabLayout;

  @Bind(R.id.viewpager_discover)
  ViewPager viewPagerDiscover;

  @Inject
  Navigator navigator;

  @Inject
  ImageService imageService;

  private DiscoverComponent component;

  private DiscoverViewModel discoverViewModel = new DiscoverViewModel();

  /**
   * Wall-clock milliseconds taken in onCreate; onResume logs the time since then, e.g. 1000 at
   * create and 1350 at resume logs 350.
   */
  long lStartTime;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    lStartTime = System.currentTimeMillis();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_discover, container, false);
    // The @Bind fields stay null until this call, so it must come before setupViewPager and the
    // tabLayout calls below.
    ButterKnife.bind(this, view);

    // The adapter is set first, so the tab strip is attached to a pager that already holds its
    // four pages and titles.
    setupViewPager(viewPagerDiscover);
    tabLayout.setViewPager(viewPagerDiscover);
    tabLayout.setCustomTabView(R.layout.item_tag, R.id.tv_title);

    //recalculate tab margins after it's laid out
    view.post(new Runnable() {
      @Override
      public void run() {
        tabLayout.calculateMargins();
      }
    });

    // Without this the fragment's onCreateOptionsMenu is never called and menu_discover is not
    // shown.
    setHasOptionsMenu(true);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    super.setBehaviorTranslationEnabledNavigationBottom(true);
    // Runs after onCreateView has bound the views and set up the pager, so presenter callbacks
    // that touch the UI find them in place.
    presenter.loadDiscover();
  }

  @Override public String getTitle() {
    return null;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing before super and the inflate leaves the menu with only what they add, not items
    // already placed by the activity or other fragments.
    menu.clear();
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_discover, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Only the locale action is handled here, by handing it to the presenter; any other item falls
    // through to the base class.
    if (item.getItemId() == R.id.action_locale) {
      presenter.onLocaleClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void injectDependencies() {
    component = DaggerDiscoverComponent.builder()
          .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
          .activityModule(new ActivityModule(getActivity()))
          .build();
    component.inject(this);
  }

  @Override public void showMessage(String message) {
    super.showToastWithMessage(message);
  }

  @Override public void showLoading() {
    super.showProgressWheel();
  }

  @Override public void onResume() {
    super.onResume();
    long lEndTime = System.currentTimeMillis();
    long difference = lEndTime - lStartTime;
    // Logs under tag Parse_time on every resume, so after a pause the value also counts the time
    // spent paused.
    Log.d("Parse_time", String.format("Discover fragment start time: %s", difference));
  }

  @Override public void hideLoading() {
    super.hideProgressWheel();
  }

  @Override public void showDiscover(DiscoverViewModel discoverViewModel) {
    this.discoverViewModel = discoverViewModel;
  }

  @Override public void openLocales() {
    fragmentNavigation.pushFragment(new LocaleListFragment());
  }

  /**
   * Slides the toolbar up by its own height with an accelerating curve; showViews brings it back
   * to 0 with a decelerating one, both with factor 2.
   */
  private void hideViews() {
    toolbar.animate()
          .translationY(-toolbar.getHeight())
          .setInterpolator(new AccelerateInterpolator(2));
  }

  private void showViews() {
    toolbar.animate()
          .translationY(0f)
          .setInterpolator(new DecelerateInterpolator(2));
  }

  /**
   * The addFrag order fixes both page and tab order: 0 places, 1 hot, 2 events, 3 articles, each
   * titled with its upper-cased string. The child fragment manager is used because the pages live
   * inside this fragment.
   */
  private void setupViewPager(ViewPager viewPager) {
    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
    adapter.addFrag(new DiscoverPicsPlacesFragment(), getString(R.string.places).toUpperCase());
    adapter.addFrag(new DiscoverPicsHotFragment(), getString(R.string.hot).toUpperCase());
    adapter.addFrag(new DiscoverPicsEventsFragment(), getString(R.string.events).toUpperCase());
    adapter.addFrag(new DiscoverPicsArticlesFragment(), getString(R.string.articles).toUpperCase());
    viewPager.setAdapter(adapter);
  }

  /**
   * Holds two parallel lists that addFrag grows together, so index i of one matches index i of the
   * other; getItem and getPageTitle rely on that, and a position outside 0 to count-1 throws
   * IndexOutOfBoundsException.
   */
  class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override
    public Fragment getItem(int position) {
      return mFragmentList.get(position);
    }

    public void addFrag(Fragment fragment, String title) {
      mFragmentList.add(fragment);
      mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
      return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mFragmentTitleList.get(position);
    }
  }

  /**
   * Sets each page's scrollX to its width times its position, e.g. width 1080 at position -0.5
   * gives -540, at 0.5 gives 540, and the centred page gets 0.
   */
  private static class NoPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
      float width = view.getWidth();

      if (position < 0) {
        view.setScrollX((int) (width * position));
      } else if (position > 0) {
        view.setScrollX(-(int) (width * (-position)));
      } else {
        view.setScrollX(0);
      }
    }
  }
}
