/*
 * Drives CommentListFragment, the chooser sheet and the details screens through a CommentScreen
 * helper, with the server held by a ServerRule answering the app's requests. Each test opens a
 * conversation by id with screen.open, logging in first where it sends or removes, then polls with
 * waitFor, since pages, sends and room updates arrive on other threads; loops of idle run pending
 * work where a test checks that something does not happen. Server state is read back with
 * CommentScreen.messages, whose "messages" array the tests read newest first and whose "total"
 * counts the conversation. openAsAnna and sendWithAttachment both work on conversation 101.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.todotogo.R;
import ru.zalvizo.data.model.message.MessageRealm;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.view.fragment.event.EventDetailsFragment;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Details.touch;
import static server.Screen.near;
import static server.Screen.texts;
import static ru.zalvizo.todotogo.view.fragment.comment.CommentScreen.idle;
import static ru.zalvizo.todotogo.view.fragment.comment.CommentScreen.waitFor;

@RunWith(RobolectricTestRunner.class)
public class CommentListFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Created in setUp and closed in tearDown, so each test starts with a fresh screen.
     */
    private CommentScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new CommentScreen();
    }

    @After
    public void tearDown() throws Exception {
        screen.close();
    }

    @Test
    public void listsTheNewestPageThenTheOlderOne() throws Exception {
        // Conversation 101 already holds two messages, so after these 25 posts it totals 27, more
        // than the first page of 20.
        for (int i = 0; i < 25; i++) {
            CommentScreen.post(101, "m" + i);
        }
        CommentListFragment fragment = screen.open(101);

        // the first page of 20 fills the screen, the list scrolls to its end and asks for the older page
        screen.list(fragment).scrollToPosition(19);
        waitFor("the older page", () -> screen.shown(fragment).size() == 27);
        // Index 0 is the newest post, m24, and index 26 the oldest of the two messages already
        // there, so both pages are joined in order.
        assertEquals("m24", screen.shown(fragment).get(0).getText());
        assertEquals("Кто идёт в пятницу?", screen.shown(fragment).get(26).getText());
    }

    @Test
    public void sendsATextThroughTheQueueShowingItAsSendingThenSent() throws Throwable {
        screen.login("anna@example.org", "secret");
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);
        // what the list is given to show, before its 200 ms debounce
        List<Integer> ids = new ArrayList<>();
        ((App) screen.app).getApplicationComponent().commentDataProvider().getMessagesLocal(101).subscribe(messages -> {
            for (Message message : messages) if ("Иду".equals(message.getText())) ids.add(message.getId());
        });

        screen.type(fragment, "Иду");
        waitFor("the sent message", () -> screen.shown(fragment, "Иду") != null && screen.shown(fragment, "Иду").getId() > 0);

        assertTrue("shown as sending first: " + ids, ids.get(0) < 0);
        // The server keeps the text as its newest message.
        assertEquals("Иду", CommentScreen.messages(101).getJSONArray("messages").getJSONObject(0).getString("text"));

        // the sent status kept for the list's effect is cleared by the ResetStatusMessagesService the app starts
        assertEquals(1, sentStatuses());
        // The reset works on its own thread once the requested services run, hence the poll rather
        // than a direct assertion.
        screen.startRequestedServices();
        waitFor("the reset on the service's own thread", () -> sentStatuses() == 0);
    }

    private static int sentStatuses() {
        // Counts stored message rows whose localId is not 0; one such row is expected after a send
        // and none after the reset.
        return io.realm.Realm.getDefaultInstance().where(MessageRealm.class).notEqualTo("localId", 0).findAll().size();
    }

    @Test
    public void aRefusedMessageStaysWaitingInTheList() throws Throwable {
        screen.login("anna@example.org", "secret");
        // Conversation 999 is expected not to take the message, so after 50 idle passes it is
        // still shown with a negative id.
        CommentListFragment fragment = screen.open(999);

        screen.type(fragment, "В пустоту");
        waitFor("the message", () -> screen.shown(fragment, "В пустоту") != null);
        for (int i = 0; i < 50; i++) idle();

        assertTrue(screen.shown(fragment, "В пустоту").getId() < 0);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Throwable {
        screen.login("anna@example.org", "secret");
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);

        // Sending empty text must change nothing: every shown message keeps a positive id and the
        // server total stays 2.
        screen.type(fragment, "");
        for (int i = 0; i < 50; i++) idle();

        for (Message message : screen.shown(fragment)) assertTrue(message.getId() > 0);
        assertEquals(2, CommentScreen.messages(101).getInt("total"));
    }

    @Test
    public void anotherUsersMessageArrivesAndLeavesThroughTheRoomWhileTheScreenIsOpen() throws Throwable {
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);
        // Each try posts a probe and waits 1.5 s; once a probe shows up the room is joined, so the
        // messages posted next are seen through the room and not before joining.
        waitFor("the room joined", () -> { try { CommentScreen.post(101, "probe"); Thread.sleep(1500); idle(); return screen.shown(fragment, "probe") != null; } catch (Exception e) { throw new IllegalStateException(e); } });

        int id = CommentScreen.post(101, "Привет всем").getInt("_id");
        waitFor("the new message", () -> screen.shown(fragment, "Привет всем") != null);

        // Removing on the server must take the message out of the open list too.
        CommentScreen.remove(101, id);
        waitFor("the removal", () -> screen.shown(fragment, "Привет всем") == null);

        // After leaving the screen, a post followed by 2 s and 20 idle passes must not reach local
        // storage, so room updates stop with the screen.
        screen.activity.onBackPressed();
        idle();
        CommentScreen.post(101, "После ухода");
        Thread.sleep(2000);
        for (int i = 0; i < 20; i++) idle();
        for (Message message : ServerRule.await(((App) screen.app).getApplicationComponent().commentDataProvider().getMessagesLocal(101)))
            assertNotEquals("После ухода", message.getText());
    }

    @Test
    public void listsGivenOneAfterAnotherLeaveTheLastShownAndNoThreadBehind() throws Throwable {
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);
        // The adapter is used directly so lists can be handed to it without going through the data
        // provider.
        ExtendedRVRendererAdapter<CommentViewModel> adapter = (ExtendedRVRendererAdapter<CommentViewModel>) screen.list(fragment).getAdapter();
        List<CommentViewModel> both = new ArrayList<>(Arrays.asList(adapter.getItem(0), adapter.getItem(1)));

        // a second list comes before the first one's diff is shown
        adapter.swapItems(both.subList(1, 2));
        adapter.swapItems(both.subList(0, 1));
        // The later list wins: only the first message may remain on screen.
        waitFor("the first message alone", () -> screen.list(fragment).getChildCount() == 1
                && texts(screen.list(fragment)).contains(both.get(0).getMessage().getText()));

        // Four swaps alternate between both messages and an empty list; the count of RxJava io
        // threads may grow by at most one, so the diffs do not leave a thread behind each time.
        int threads = ioThreads();
        for (int i = 0; i < 4; i++) {
            adapter.swapItems(i % 2 == 0 ? both : new ArrayList<>());
            // Even passes expect two rows, odd passes none.
            int count = i % 2 == 0 ? 2 : 0;
            waitFor("the list of " + count, () -> screen.list(fragment).getChildCount() == count);
        }
        assertTrue(ioThreads() <= threads + 1);
    }

    private static int ioThreads() {
        int count = 0;
        // Threads of RxJava's io scheduler carry this name prefix.
        for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getName().startsWith("RxIoScheduler")) count++;
        return count;
    }

    @Test
    public void removesOnesOwnMessageOnTheServerAndInTheList() throws Throwable {
        screen.login("anna@example.org", "secret");
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);

        // Clicking one's own message opens a menu dialog whose first item removes it; the server
        // total then drops from 2 to 1.
        fragment.onClick(screen.shown(fragment, "Кто идёт в пятницу?"));
        idle();
        android.support.v7.app.AlertDialog menu = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        waitFor("the removal", () -> screen.shown(fragment, "Кто идёт в пятницу?") == null);

        assertEquals(1, CommentScreen.messages(101).getInt("total"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theRoomsCountUpdatesTheDetailsScreensCounter() throws Throwable {
        screen.activity.pushFragment(EventDetailsFragment.newInstance(1, 101));
        // The counter first shows 2, the messages conversation 101 already holds.
        waitFor("the counter", () -> "2".equals(counter()));

        // the room is joined once the socket connects: post until the counter follows the server's count
        waitFor("the new count", () -> {
            try {
                CommentScreen.post(101, "Ещё");
                Thread.sleep(500);
                for (int i = 0; i < 25; i++) idle();
                // Each pass adds one message, so the loop ends once the counter on the details
                // screen equals the server's total.
                return String.valueOf(CommentScreen.messages(101).getInt("total")).equals(counter());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }


    @Test
    public void anEventChosenInTheChooserIsSentAsAWidget() throws Throwable {
        CommentListFragment fragment = openWithEventAttached();

        // The chooser result with request code 2 and ENTITY_ID 1 is expected to be sent as a
        // widget of type events pointing at entity 1.
        org.json.JSONObject widget = sendWithAttachment(fragment, "Пойдём?").getJSONObject("widget");
        assertEquals("events", widget.getString("entityType"));
        assertEquals(1, widget.getInt("entity"));
        // the list shows the event in the message
        RecyclerView list = screen.list(fragment);
        waitFor("the event in the message", () -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            // The first row must show the event's description inside the message.
            return row != null && texts(row.itemView).contains("Трио играет стандарты.");
        });
    }

    @Test
    public void anAttachmentRemovedBeforeSendingIsNotSent() throws Throwable {
        CommentListFragment fragment = openWithEventAttached();
        RecyclerView widgets = fragment.getView().findViewById(R.id.rv_attachments);
        // The close icon on the only widget takes the event out before sending, so the server gets
        // an empty attachments array.
        widgets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close).performClick();
        waitFor("the widget gone", () -> widgets.getAdapter().getItemCount() == 0);

        screen.type(fragment, "Без афиши");
        waitFor("the sent message", () -> screen.shown(fragment, "Без афиши") != null && screen.shown(fragment, "Без афиши").getId() > 0);
        assertEquals(0, CommentScreen.messages(101).getJSONArray("messages").getJSONObject(0).getJSONArray("attachments").length());
    }

    @Test
    public void anImagePickedFromTheDeviceIsUploadedAndSentAsAGallery() throws Throwable {
        // An 8 by 8 PNG is written to a temporary file and returned to the chooser with request
        // code 1 and its file Uri; the sent attachment must be a gallery whose first name keeps
        // the .png ending.
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        CommentListFragment fragment = openAsAnna();
        ChooserMessageContentFragment chooser = attachSheet(fragment);
        chooser.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
        org.json.JSONObject attachment = sendWithAttachment(fragment, "Фото");
        assertEquals("gallery", attachment.getString("type"));
        assertTrue(attachment.getJSONArray("gallery").getJSONObject(0).getString("name").endsWith(".png"));
    }

    @Test
    public void theDevicesLastLocationIsSentAsAMapPosition() throws Throwable {
        // The permission is granted and a GPS fix simulated before the screen opens, so the
        // location button has a position to attach.
        shadowOf(screen.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) screen.app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7298);
        here.setLongitude(37.6036);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        CommentListFragment fragment = openAsAnna();
        ChooserMessageContentFragment chooser = attachSheet(fragment);
        chooser.getView().findViewById(R.id.btn_location).performClick();
        RecyclerView attached = fragment.getView().findViewById(R.id.rv_attachments);
        waitFor("the position", () -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == 1);

        org.json.JSONObject attachment = sendWithAttachment(fragment, "Я здесь");
        assertEquals("mapPosition", attachment.getString("type"));
        // The coordinates are sent as latitude then longitude.
        assertEquals("[55.7298,37.6036]", attachment.getJSONObject("mapPosition").getJSONArray("coordinates").toString());
        // the map in the sent message opens the position
        RecyclerView list = screen.list(fragment);
        waitFor("the map in the message", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_map) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_map).performClick();
        android.net.Uri map = shadowOf(screen.activity).getNextStartedActivity().getData();
        // Clicking the map in the sent message starts an activity whose Uri carries the same pair
        // after q=.
        assertTrue(map.toString(), map.getSchemeSpecificPart().contains("q=55.7298,37.6036"));
    }

    // an event, a place and an article added to the server, each with its own conversation
    private void addRecords() {
        server.add("events", "{\"_id\": 10, \"name\": \"Квиз в баре\", \"category\": 1, \"locales\": [1], \"start\": 1893520800000,"
                + " \"end\": 1896199200000, \"conversation\": 110, \"description\": \"Вопросы обо всём.\"}");
        server.add("places", "{\"_id\": 10, \"name\": \"Бар «Улей»\", \"category\": 4, \"locales\": [1], \"conversation\": 210}");
        server.add("articles", "{\"_id\": 10, \"name\": \"Куда пойти в пятницу\", \"category\": 4, \"locales\": [1], \"conversation\": 310}");
    }

    @Test
    public void aCommentPostsToEachRecordAddedToTheServer() throws Throwable {
        addRecords();
        screen.login("anna@example.org", "secret");
        // Each record's conversation is opened in turn and gets one sent message; only the place's
        // conversation is checked to report its type as places.
        for (int conversation : new int[]{110, 210, 310}) {
            CommentListFragment fragment = screen.open(conversation);
            screen.type(fragment, "Интересно");
            waitFor("the sent message", () -> sent(fragment, "Интересно"));
        }
        assertEquals("places", CommentScreen.messages(210).getJSONArray("messages").getJSONObject(0).getJSONObject("conversation").getString("type"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void anEventAndAnArticleChosenInTheChooserShowTheirTitlesAndOpenTheirOwnDetails() throws Throwable {
        addRecords();
        // Two messages in the article's conversation make its counter read 2 later, while the
        // event's conversation gets only the one sent here, hence 1.
        CommentScreen.post(310, "Спасибо");
        CommentScreen.post(310, "Схожу");
        screen.login("anna@example.org", "secret");
        // the added event's comments, from its details screen
        screen.activity.pushFragment(EventDetailsFragment.newInstance(10, 110));
        waitFor("the comments button", () -> screen.activity.findViewById(R.id.btn_comment) != null);
        screen.activity.findViewById(R.id.btn_comment).performClick();
        waitFor("the comments", () -> screen.activity.findViewById(R.id.rv_comments) != null);
        CommentListFragment fragment = (CommentListFragment) screen.activity.getSupportFragmentManager().findFragmentById(R.id.master_frame);
        // The article is fetched through its provider before the chooser result names its id, as
        // the event is in openWithEventAttached.
        ServerRule.await(((App) screen.app).getApplicationComponent().articleDataProvider().getArticleByIdRemote(10));
        attachSheet(fragment).onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("ENTITY_ID", 10));
        // Request code 2 attaches the event with id 10 and code 4 the article with id 10, giving
        // two widgets.
        attachSheet(fragment).onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("ENTITY_ID", 10));
        RecyclerView widgets = fragment.getView().findViewById(R.id.rv_attachments);
        waitFor("the widgets", () -> widgets.getAdapter() != null && widgets.getAdapter().getItemCount() == 2);
        screen.type(fragment, "Вот что нашла");
        RecyclerView list = screen.list(fragment);
        // The sent message must show the event and article titles and an upper-cased category
        // title.
        waitFor("the titles in the sent message", () -> sent(fragment, "Вот что нашла") && texts(list).containsAll(java.util.Arrays.asList("Квиз в баре", "МУЗЫКА", "Куда пойти в пятницу")));

        // The cover next to each title opens that record's own details, told apart by the counter:
        // 1 for the event, 2 for the article.
        near(list, "Квиз в баре", R.id.iv_cover).performClick();
        waitFor("the event's comments", () -> "1".equals(counter()));
        screen.activity.onBackPressed();
        waitFor("the message", () -> near(list, "Куда пойти в пятницу", R.id.iv_cover) != null);
        near(list, "Куда пойти в пятницу", R.id.iv_cover).performClick();
        waitFor("the article's comments", () -> "2".equals(counter()));
    }

    @Test
    public void aMessageOfSpacesLeavesTheNextOneSent() throws Throwable {
        CommentListFragment fragment = openAsAnna();
        // Three spaces are still shown as a message, and the next text must still reach the server
        // with a positive id.
        screen.type(fragment, "   ");
        waitFor("the message of spaces", () -> screen.shown(fragment, "   ") != null);
        screen.type(fragment, "Иду");
        waitFor("the sent message", () -> sent(fragment, "Иду"));
    }

    /**
     * A message counts as sent when it is shown with a positive id.
     */
    private boolean sent(CommentListFragment fragment, String text) {
        return screen.shown(fragment, text) != null && screen.shown(fragment, text).getId() > 0;
    }

    private CommentListFragment openAsAnna() throws Throwable {
        screen.login("anna@example.org", "secret");
        CommentListFragment fragment = screen.open(101);
        waitFor("the messages", () -> screen.shown(fragment).size() == 2);
        return fragment;
    }

    // the sheet the attach button opens
    private ChooserMessageContentFragment attachSheet(CommentListFragment fragment) throws InterruptedException {
        // The sheet is looked up by the tag it is shown with.
        touch(fragment.getView().findViewById(R.id.iv_attach));
        idle();
        return (ChooserMessageContentFragment) screen.activity.getSupportFragmentManager().findFragmentByTag("Прикрепить");
    }

    // sends the text with what is attached, running the services the app starts, and gives the first attachment the server holds
    private org.json.JSONObject sendWithAttachment(CommentListFragment fragment, String text) throws Exception {
        screen.type(fragment, text);
        // Each poll first runs startRequestedServices and checks the message only when that
        // returns true, so services started by the send get run while waiting.
        waitFor("the sent message", () -> screen.startRequestedServices() && screen.shown(fragment, text) != null
                && screen.shown(fragment, text).getId() > 0);
        // Reads conversation 101, so this fits only fragments opened through openAsAnna.
        return CommentScreen.messages(101).getJSONArray("messages").getJSONObject(0).getJSONArray("attachments").getJSONObject(0);
    }

    // the event as ChooserActivity hands it back to the chooser sheet opened by the attach button
    private CommentListFragment openWithEventAttached() throws Throwable {
        CommentListFragment fragment = openAsAnna();
        // The event is fetched before the result with its id arrives; the poll also waits for the
        // widget's row to be laid out, since callers click inside it.
        ServerRule.await(((App) screen.app).getApplicationComponent().eventDataProvider().getEventByIdRemote(1));
        attachSheet(fragment).onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("ENTITY_ID", 1));
        RecyclerView widgets = fragment.getView().findViewById(R.id.rv_attachments);
        waitFor("the widget", () -> widgets.getAdapter() != null && widgets.getAdapter().getItemCount() == 1
                && widgets.findViewHolderForAdapterPosition(0) != null);
        return fragment;
    }
    /**
     * Gives null when the screen shows no counter, so conditions comparing it stay false instead
     * of throwing.
     */
    private String counter() {
        TextView counter = (TextView) screen.activity.findViewById(R.id.tv_discussion_count);
        return counter == null ? null : counter.getText().toString();
    }
}
