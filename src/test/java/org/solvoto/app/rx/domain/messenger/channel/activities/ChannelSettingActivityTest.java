package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.AppChannels;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * A group's settings, opened by its creator: the rows and the members are drawn; muting, banning a
 * member (counted once on the banned row) and deleting the group are stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelSettingActivityTest extends WithServer {

    @Test
    public void theCreatorMutesBansAMemberAndDeletesTheGroup() {
        String email = "gil" + System.nanoTime() + "@example.com";
        ServerUser gil = ServerUser.signUp(server, "Gil Group", email);
        gil.call("PUT", "user", ServerUser.params().put("occupation", "university"));
        ServerUser bob = ServerUser.signUp(server, "Bob Joiner");
        long group = gil.group("Drone Makers", "We build drones", "public");
        bob.call("POST", "channel_participant", ServerUser.params().put("channel_id", group));
        Session.logIn(server, email, Session.PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelSettingActivity> settings = ActivityScenario.launch(
                ChannelSettingActivity.newInstance(app, AppChannels.details(group), "menu", false))) {
            View mute = row(settings, app.getString(R.string.channels_settings_item_mute_channel)).findViewById(R.id.sw_toggle);
            settings.onActivity(a -> {
                mute.setPressed(true);
                mute.performClick();
            });
            Session.waitFor("the mute on the server", () -> gil.call("GET", "channel", ServerUser.params().put("channel_id", group))
                    .path("data").path("channels").get(0).path("muted").asBoolean());

            View bobRow = row(settings, "Bob Joiner");
            settings.onActivity(a -> bobRow.findViewById(R.id.cui_btn_more).performClick());
            Screen.choose(app.getString(R.string.channels_action_sheet_ban));
            tapInDialog("Ban", R.id.btn_yes);
            Session.waitFor("the ban on the server", () -> gil.call("GET", "channel_blacklist",
                    ServerUser.params().put("channel_id", group)).toString().contains("Bob Joiner"));
            // The banned row counts the one ban, also once the group's events about it have come in.
            Session.waitFor("the banned row's count", () -> "1".equals(bannedCount(settings)));
            settle();
            assertEquals("1", bannedCount(settings));

            // Under load a tap on the row right after the ban was seen to open nothing: tap again until the dialog shows.
            Object banDialog = ShadowDialog.getLatestDialog();
            Session.waitFor("the dialog about delete after a tap", () -> {
                View delete = row(settings, app.getString(R.string.channels_settings_item_delete_channel));
                settings.onActivity(a -> delete.findViewById(R.id.container).performClick());
                Session.idle();
                return ShadowDialog.getLatestDialog() != banDialog && dialogShows("delete");
            });
            // The confirming button of this dialog is the one with the id btn_no.
            tapInDialog("delete", R.id.btn_no);
            Session.waitFor("the group deleted", () -> {
                AtomicReference<Boolean> finishing = new AtomicReference<>();
                settings.onActivity(a -> finishing.set(a.isFinishing()));
                return finishing.get();
            });
            // The group's removal from the joined list reaches the finishing screen before it is closed.
            settle();
        }
        assertTrue(gil.call("GET", "user_channels", ServerUser.params().put("user_id", gil.id))
                .path("data").path("channels").isEmpty());
    }

    /** Lets the events in flight reach the screen: a second of the main looper. */
    private static void settle() {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) Session.idle();
    }

    private static String bannedCount(ActivityScenario<ChannelSettingActivity> settings) {
        return ((TextView) row(settings, ApplicationProvider.getApplicationContext().getString(R.string.channels_settings_view_banned)).findViewById(R.id.textViewNewMessageCount)).getText().toString();
    }

    /** Taps a button of the dialog that shows the text, once it is up. */
    private static void tapInDialog(String text, int button) {
        Session.waitFor("the dialog about " + text, () -> dialogShows(text));
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Session.idle();
    }

    /** Whether the latest dialog is up and shows the text. */
    private static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null
                && Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toLowerCase().contains(text.toLowerCase());
    }

    /** Scrolls the settings list until a row shows the text, and returns that row. */
    private static View row(ActivityScenario<ChannelSettingActivity> settings, String text) {
        AtomicReference<View> row = new AtomicReference<>();
        Session.waitFor("the row " + text, () -> {
            settings.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recyclerview);
                for (int i = 0; i < list.getAdapter().getItemCount() && row.get() == null; i++) {
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    row.set(Screen.row(list, text));
                }
            });
            return row.get() != null;
        });
        return row.get();
    }
}
