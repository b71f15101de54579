/*
 * Robolectric tests that launch MainActivity with an extra naming a fragment class, drive that
 * screen through clicks, dialogs and activity results, and check its texts, colours, sent intents,
 * toasts, clipboard and files. Before each test a local AppServer is started, its URL and TOKEN
 * are written to the SpUtils preferences, and the test registers on the default EventBus so that
 * UpPlanEvents collect in events; the After method undoes both. The screens get server answers on
 * another thread, so tests that reach the server poll with waitFor. The helpers click and text
 * read the activity field, so they work only after start has been called.
 */
package com.ralnoren.khbnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoren.khbnew.stub.AppServer;
import com.ralnoren.khbnew.ui.home_all.*;
import com.ralnoren.khbnew.ui.login.event.UpPlanEvent;
import com.ralnoren.khbnew.utils.AppManager;
import com.ralnoren.khbnew.utils.DateUtil;
import com.ralnoren.khbnew.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The app's screens, started as MainActivity starts them, signed in against the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Every request carries this token, and setPlan must use the same value for AppServer to find
     * the plan when the screen asks for it.
     */
    private static final String TOKEN = "token-of-ann";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and counts
     * only that test's events.
     */
    private final List<UpPlanEvent> events = new ArrayList<>();
    private AppServer server;
    /**
     * The activity from the latest start call; click and text always look up views in it.
     */
    private FragmentActivity activity;

    /** Starts the stand-in and saves its address and a token, as a sign-in would. */
    @Before
    public void signIn() throws Exception {
        // Port 0 lets the system pick a free port, and url() then reports the port actually bound.
        // commit writes synchronously, so the preferences are in place before any activity reads
        // them.
        server = new AppServer(0);
        app.getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString(SpUtils.SERVER, server.url()).putString(SpUtils.TOKEN, TOKEN).commit();
        // Registering needs at least one Subscribe method, here onUpPlan, and is undone in
        // tearDown so the bus drops this instance once the test ends.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        server.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread, which is EventBus's default, so the event is in the list as soon
     * as the tap that posts it returns.
     */
    @Subscribe
    public void onUpPlan(UpPlanEvent event) {
        events.add(event);
    }

    private FragmentActivity start(Class<?> fragment) {
        // The extra holds the fragment's binary class name, which MainActivity is expected to use
        // to pick the screen it shows in R.id.container.
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_FRAGMENT, fragment.getName());
        // setup() moves the activity through create, start and resume and makes it visible, so
        // views are laid out and RecyclerView rows exist when the test looks for them.
        return activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the view and lets the main thread run, as ButterKnife's debouncing wants. */
    private void click(int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        // performClick returns false when no click listener is set, so this assertion also fails
        // for a view the screen never wired.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main thread until the condition holds: the server answers on another thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, so a condition that still fails after about five seconds
        // fails the final assertion. Each idle runs callbacks the network thread has posted to the
        // main looper in the meantime.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startsTheCloudSpaceOrTheScreenThatTheExtraNames() {
        // With no extra, MainActivity is expected to open the cloud space screen.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeCloudSpaceFragment);
        // With no argument, the test expects this call to finish main, the only activity started
        // so far.
        AppManager.getAppManager().finishActivity();
        assertTrue(main.isFinishing());
        start(ShareErweimaFragment.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ShareErweimaFragment);
    }

    @Test
    public void cloudSpaceTabsSwapThePageAndMarkTheTab() {
        // The three arrays run in parallel: tab i shows card i and page i.
        int[] tabs = {R.id.tv_team, R.id.tv_meeting_file, R.id.tv_my_file, R.id.tv_phone_video};
        int[] cards = {R.id.card_view, R.id.card_view1, R.id.card_view2, R.id.card_view3};
        Class<?>[] pages = {TeamFragment.class, MeetingFileFragment.class, MyFileFragment.class, PhoneVideoFragment.class};
        start(HomeCloudSpaceFragment.class);
        int tab = 0;
        // The selected tab starts at 0. Each round checks the current state and then taps the tab
        // given by next: first 3, then 2, 1 and 0. The final -1 ends the loop without a tap, so
        // every tab gets checked, and tab 0 is checked both at the start and after coming back to
        // it.
        for (int next : new int[]{3, 2, 1, 0, -1}) {
            assertTrue(pages[tab].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout1)));
            for (int other = 0; other < tabs.length; other++) {
                // Only the selected tab has mainColor and a visible card, while the others have
                // largeTextColor and cards set to GONE.
                int colour = other == tab ? R.color.mainColor : R.color.largeTextColor;
                assertEquals(app.getResources().getColor(colour), ((TextView) activity.findViewById(tabs[other])).getCurrentTextColor());
                assertEquals(other == tab ? View.VISIBLE : View.GONE, activity.findViewById(cards[other]).getVisibility());
            }
            // The assignment happens before the click, so the next round checks the tab that was
            // just tapped.
            if (next >= 0) click(tabs[tab = next]);
        }
        click(R.id.iv_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletsHaveNoLeftImage() {
        // The large qualifier gives a tablet-sized screen, where the back image is hidden.
        assertEquals(View.GONE, start(HomeCloudSpaceFragment.class).findViewById(R.id.iv_left).getVisibility());
    }

    @Test
    public void phoneVideosListTheFolderAndAddAPickedOne() throws Exception {
        // The list shows the app's Movies folder, so the two files written here should become two
        // rows. picked sits in the cache folder and shows up only after the screen copies it in.
        File movies = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        Files.write(new File(movies, "a.mp4").toPath(), new byte[]{1});
        Files.write(new File(movies, "b.mp4").toPath(), new byte[]{2});
        File picked = new File(app.getCacheDir(), "c.mp4");
        Files.write(picked.toPath(), new byte[]{3, 4});
        RecyclerView list = start(PhoneVideoFragment.class).findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());

        click(R.id.tv_add);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // A cancelled pick comes back with null data and must leave the list at two items.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, list.getAdapter().getItemCount());

        click(R.id.tv_add);
        pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling lets the copy and the list refresh run before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        // The copy has to keep the two bytes written to picked.
        assertEquals(2, new File(movies, "c.mp4").length());
    }

    /**
     * The button label shows which plan answer has arrived, so the tests wait on it rather than on
     * the plan text.
     */
    private void waitForPlanButton(int text) throws InterruptedException {
        waitFor(() -> text(R.id.tv_up_plan).equals(app.getString(text)));
    }

    @Test
    public void theFreePlanOffersThePlansAndTheTapAsksForAnUpgrade() throws Exception {
        // No setPlan here, so AppServer answers with its default: the Free plan, type 0, with 3
        // participants.
        start(PlanCurrentFragment.class);
        waitForPlanButton(R.string.check_plan);
        assertEquals("Free", text(R.id.tv_plan));
        click(R.id.tv_up_plan);
        // On the free plan, a tap on the button posts exactly one UpPlanEvent.
        assertEquals(1, events.size());
    }

    @Test
    public void aTimePlanClosesAfterConfirming() throws Exception {
        // Type 2 with an empty end time: the screen labels the button close_plan and leaves the
        // days out of the text.
        server.setPlan(TOKEN, 2, "Team", "", 10);
        start(PlanCurrentFragment.class);
        waitForPlanButton(R.string.close_plan);
        assertEquals("Team, up to 10 participants", text(R.id.tv_plan));
        click(R.id.tv_up_plan);
        // The tap opens a confirmation dialog, and its positive button sends /plan/close.
        // AppServer then drops the plan, so the next answer is Free again and the label returns to
        // check_plan, all without any UpPlanEvent.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitForPlanButton(R.string.check_plan);
        assertEquals(0, events.size());
    }

    @Test
    public void aPlanWithAnEndShowsTheDaysLeft() throws Exception {
        // The end date is 40 days from now, formatted by DateUtil; a type 1 plan is then expected
        // to show "40 days left" and the plan_empty_name label.
        String end = DateUtil.getDateFormat(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(40)));
        server.setPlan(TOKEN, 1, "Pro", end, 25);
        start(PlanCurrentFragment.class);
        waitForPlanButton(R.string.plan_empty_name);
        assertEquals("Pro, up to 25 participants, 40 days left", text(R.id.tv_plan));
    }

    @Test
    public void serverErrorsShowAsToasts() throws Exception {
        // Without a token AppServer answers code 401 with "Not signed in", which the screen shows
        // as a toast.
        app.getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE).edit().remove(SpUtils.TOKEN).commit();
        start(PlanCurrentFragment.class);
        waitFor(() -> "Not signed in".equals(ShadowToast.getTextOfLatestToast()));
        server.stop();
        // After the reset the latest toast is null, so the wait passes only on a new toast, here
        // the one for the failed connection. Its text is not checked.
        ShadowToast.reset();
        start(PlanCurrentFragment.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void shareSendsTheLinkEveryWay() {
        // The screen must build exactly this text from this link for every share path.
        String link = "https://a.app.qq.com/o/simple.jsp?pkgname=com.ralnoren.khb";
        String text = "Download khbnew for free. Link: " + link;
        start(ShareErweimaFragment.class);
        click(R.id.ll_email);
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just before it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.ll_sms);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:", intent.getDataString());
        assertEquals(text, intent.getStringExtra("sms_body"));

        click(R.id.ll_wechat);
        intent = shadowOf(activity).getNextStartedActivity();
        // This path targets a fixed package and only has to end with the link, not match the whole
        // text.
        assertEquals("com.tencent.mm", intent.getPackage());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        click(R.id.ll_link);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        click(R.id.ll_save);
        // The Robolectric shadow records each path passed to the media scanner; the first one is
        // taken as the saved image.
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertEquals("Saved to the album", ShadowToast.getTextOfLatestToast());

        click(R.id.iv_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePrivateRoomIsEditedAndSavedOnTheServer() throws Exception {
        start(EditPrivateConfInfoFragment.class);
        // A fresh AppServer numbers rooms from 100001, so this first room should be 100001, named
        // "Room 100001" with the live name "Live 100001".
        waitFor(() -> !text(R.id.tv_conf_id).isEmpty());
        String id = text(R.id.tv_conf_id);
        assertEquals("Room " + id, text(R.id.tv_conf_name));
        assertEquals("Live " + id, text(R.id.tv_live_name));

        click(R.id.ll_conf_name_user_info);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Board");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Board", text(R.id.tv_conf_name));

        click(R.id.ll_confMode);
        // The third entry of the mode list shows as "Lecture".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Lecture", text(R.id.tv_mode));

        click(R.id.rl_confdoc);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/agenda.pdf")));
        // The screen shows only the last path segment of the picked URI.
        assertEquals("agenda.pdf", text(R.id.tv_doc));

        ((EditText) activity.findViewById(R.id.et_password)).setText("2468");
        ((CompoundButton) activity.findViewById(R.id.open_main_camera)).setChecked(true);
        click(R.id.tv_right);
        // The "Saved" toast appears only once the save request has been answered.
        waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        // A new activity reloads everything from the server, so these checks see what /conf/save
        // stored under TOKEN and not the old views. The id stays the same because AppServer keys
        // each room by its token.
        start(EditPrivateConfInfoFragment.class);
        waitFor(() -> text(R.id.tv_conf_name).equals("Board"));
        assertEquals(id, text(R.id.tv_conf_id));
        assertEquals("2468", text(R.id.et_password));
        assertEquals("Lecture", text(R.id.tv_mode));
        assertEquals("agenda.pdf", text(R.id.tv_doc));
        assertTrue(((CompoundButton) activity.findViewById(R.id.open_main_camera)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.open_camera)).isChecked());
    }
}
