/*
 * Routes screen changes within an activity. Top-level screens replace the fragment in
 * R.id.master_frame, detail screens are pushed through a FragmentNavigation controller, and other
 * screens or the map are reached by starting activities from the stored context. The context must
 * be a FragmentActivity because fragment manager access casts it. setNavigationController must run
 * before any push method, since those methods use the controller without a null check.
 */
package ru.zalvizo.todotogo.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import ru.zalvizo.todotogo.MainActivity;
import ru.zalvizo.todotogo.view.FragmentNavigation;
import ru.zalvizo.todotogo.view.activity.auth.AuthActivity;
import ru.zalvizo.todotogo.view.fragment.article.ArticleDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.auth.RegistrationFragment;
import ru.zalvizo.todotogo.view.fragment.comment.CommentListFragment;
import ru.zalvizo.todotogo.view.fragment.discover.DiscoverFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventFragment;
import ru.zalvizo.todotogo.view.fragment.event.EventVenuesFragment;
import ru.zalvizo.todotogo.view.fragment.feed.FeedFragment;
import ru.zalvizo.todotogo.view.fragment.meetup.CreateMeetupFragment;
import ru.zalvizo.todotogo.view.fragment.onboarding.OnboardingVenuesFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsContentFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsEventsFragment;
import ru.zalvizo.todotogo.view.fragment.place.PlaceDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileEditFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedArticlesFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedEventsFragment;
import ru.zalvizo.todotogo.view.fragment.profile.ProfileLikedPlacesFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchByEntityFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsArticleListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsEventListFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsFragment;
import ru.zalvizo.todotogo.view.fragment.tag.TagDetailsPlaceListFragment;
import ru.todotogo.R;

public class Navigator {

    /**
     * Used both to launch intents and, after a cast, as the FragmentActivity that owns the
     * fragment manager.
     */
    private final Context activityContext;
    /**
     * Package-private and set only through setNavigationController, so it stays null until that
     * call.
     */
    FragmentNavigation fragmentNavigation;
    private FeedFragment feedFragment;
    private DiscoverFragment discoverFragment;
    private ProfileFragment profileFragment;
    private EventFragment eventFragment;
    private CreateMeetupFragment createMeetupFragment;
    private RegistrationFragment registrationFragment;
    private OnboardingVenuesFragment onboardingVenuesFragment;

    public Navigator(Context activityContext) {
        this.activityContext = activityContext;
    }

    public void setNavigationController(FragmentNavigation navigationController) {
        this.fragmentNavigation = navigationController;
    }

    /**
     * Top-level screens such as this one swap the master frame without a back-stack entry, so
     * back() cannot undo the swap.
     */
    public void openFeed() {

        feedFragment = new FeedFragment();
        replaceFragment(feedFragment, false, null);
    }

    /**
     * Relaunches MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so if an instance is already in the
     * task, the activities above it are closed.
     */
    public void openDiscover() {
        Intent intent = MainActivity.getLaunchIntent(activityContext);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void openProfile() {
        profileFragment = new ProfileFragment();
        replaceFragment(profileFragment, false, null);
    }

    public void openEvent() {
        eventFragment = new EventFragment();
        replaceFragment(eventFragment, false, null);
    }

    public void openCreateMeetup() {
        createMeetupFragment = new CreateMeetupFragment();
        replaceFragment(createMeetupFragment, false, null);
    }

    public void openOnboardingVenues() {
        onboardingVenuesFragment = new OnboardingVenuesFragment();
        replaceFragment(onboardingVenuesFragment, false, null);
    }

    /**
     * Pops the latest back-stack entry asynchronously; with an empty back stack nothing changes.
     */
    public void back() {
        getFragmentManager().popBackStack();
    }

    /**
     * Unlike openDiscover, this starts MainActivity with no extra flags, so the default launch
     * behaviour applies.
     */
    public void openMainActivity() {

        Intent intent = MainActivity.getLaunchIntent(activityContext);
        startActivity(intent);
    }

    /**
     * Detail screens from here on are pushed through fragmentNavigation with a fragment from the
     * target class's newInstance factory, and the ids are passed through unchanged.
     */
    public void openTagDetails(int id) {
        fragmentNavigation.pushFragment(TagDetailsFragment.newInstance(id));
    }

    public void openTagDetailsPlaceListActivity(int id) {
        fragmentNavigation.pushFragment(TagDetailsPlaceListFragment.newInstance(id));
    }

    public void openTagDetailsEventListActivity(int id) {
        fragmentNavigation.pushFragment(TagDetailsEventListFragment.newInstance(id));
    }

    public void openTagDetailsArticleListActivity(int id) {
        fragmentNavigation.pushFragment(TagDetailsArticleListFragment.newInstance(id));
    }

    /**
     * Takes the conversation id alongside the entity id, as the place and article variants do.
     */
    public void openEventDetailsActivity(int id, int conversationId) {
        fragmentNavigation.pushFragment(EventDetailsFragment.newInstance(id, conversationId));
    }

    public void openPlaceDetailsActivity(int id, int conversationId) {
        fragmentNavigation.pushFragment(PlaceDetailsFragment.newInstance(id, conversationId));
    }

    public void openPlaceDetailsContentActivity(int id) {
        fragmentNavigation.pushFragment(PlaceDetailsContentFragment.newInstance(id));
    }

    public void openPlaceDetailsEvents(int id) {
        fragmentNavigation.pushFragment(PlaceDetailsEventsFragment.newInstance(id));
    }

    public void openEventDetailsContentActivity(int eventId) {
        fragmentNavigation.pushFragment(EventDetailsContentFragment.newInstance(eventId));
    }

    public void openEventVenuesFragment(int eventId) {
        fragmentNavigation.pushFragment(EventVenuesFragment.newInstance(eventId));
    }

    public void openProfileLikedEventFragment(int userId) {
        fragmentNavigation.pushFragment(ProfileLikedEventsFragment.newInstance(userId));
    }

    public void openProfileLikedPlaceFragment(int userId) {
        fragmentNavigation.pushFragment(ProfileLikedPlacesFragment.newInstance(userId));
    }

    public void openProfileLikedArticleFragment(int userId) {
        fragmentNavigation.pushFragment(ProfileLikedArticlesFragment.newInstance(userId));
    }

    public void openProfileEditFragment(int userId) {
        fragmentNavigation.pushFragment(ProfileEditFragment.newInstance(userId));
    }

    public void openArticleDetailsActivity(int articleId, int conversationId) {
        fragmentNavigation.pushFragment(ArticleDetailsFragment.newInstance(articleId, conversationId));
    }

    /**
     * The raw search string is handed to the fragment without checks, so null or empty terms reach
     * it as they are.
     */
    public void openSearchByEntityFragment(String search) {
        fragmentNavigation.pushFragment(SearchByEntityFragment.newInstance(search));
    }

    public void openCommentListFragment(int conversationId) {
        fragmentNavigation.pushFragment(CommentListFragment.newInstance(conversationId));
    }

    /**
     * Starts AuthActivity with an explicit intent and no flags, leaving the current activity in
     * place.
     */
    public void openAuthActivity() {

        Intent intent = new Intent(activityContext, AuthActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a geo: URI for ACTION_VIEW. Latitude 55.75 and longitude 37.62 give
     * geo:37.62,55.75?q=55.75%2C37.62&z=16: Uri.encode percent-encodes the comma in the query, and
     * z=16 requests the zoom level.
     */
    public void openMapActivity(double latitude, double longitude) {

        String uriBegin = "geo:" + longitude + "," + latitude;
        String query = latitude + "," + longitude;
        String encodedQuery = Uri.encode(query);
        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        // If no app can handle a geo: URI, startActivity throws ActivityNotFoundException, which
        // is not caught here.
        startActivity(intent);
    }

    /**
     * Replaces whatever is in R.id.master_frame. The back-stack name only matters when
     * isNeedAddToBackStack is true, and every caller in this class passes false and null.
     */
    private void replaceFragment(Fragment fragment, boolean isNeedAddToBackStack, String nameToBackStack) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.master_frame, fragment);
        if (isNeedAddToBackStack) {
            ft.addToBackStack(nameToBackStack);
        }
        // commit() is asynchronous and throws IllegalStateException after the activity has saved
        // its state, so the open methods that use it must run while the activity is active.
        ft.commit();
    }

    private boolean isFragmentAvailable(Fragment fragment) {
        return (fragment != null && fragment.isAdded());
    }

    /**
     * The cast throws ClassCastException when the constructor received a context that is not a
     * FragmentActivity.
     */
    private FragmentManager getFragmentManager() {
        return ((FragmentActivity) activityContext).getSupportFragmentManager();
    }

    /**
     * All intents are started from the stored activity context, so new activities join its task.
     */
    private void startActivity(Intent intent) {
        activityContext.startActivity(intent);
    }


}
