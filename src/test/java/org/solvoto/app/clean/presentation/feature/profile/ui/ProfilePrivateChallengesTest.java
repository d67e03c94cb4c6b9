/*
 * Checks the private challenges on the logged-in user's own profile against a test server. Two
 * private challenge pages are published with the user as their only member, and only one of them
 * has a banner. The test opens the profile tab of the main screen and reads the challenge list
 * from the profile view model through privateChallenges. It then sends the hide event for the
 * listed challenge, confirms the dialog, waits for the list to empty, and asks the server, as a
 * second user, whether the logged-in user is still a member.
 */
package org.solvoto.app.clean.presentation.feature.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent;
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeDisplayModel;
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeListDisplayModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;
import org.solvoto.app.model.entity.user.Person;

/**
 * The user's own profile lists the private challenges the user is a member of (those with a
 * banner, which the card shows), and hiding one, once confirmed, leaves it on the server and
 * drops it from the list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfilePrivateChallengesTest extends WithServer {

    @Test
    public void aPrivateChallengeIsListedAndHidden() {
        // The logged-in Person's id goes into each page's member_ids, so the login has to happen
        // before the pages are published.
        Person me = Session.logIn(server);
        // The two pages differ only in their banner: "secretclub" gets one and "nobanner" gets
        // null, so the assertion below shows that a page with no banner is left out of the list.
        for (String name : new String[] {"secretclub", "nobanner"}) {
            server.publishHashtagPage(ServerUser.params().put("name", name).put("type", "CHALLENGE").put("access", "private")
                    .put("banner", "secretclub".equals(name) ? "secretbanner.jpg" : null)
                    .set("member_ids", new ObjectMapper().createArrayNode().add(me.getId())));
        }
        // This second account is used only at the end, to read the page from the server outside
        // the logged-in session.
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> a.findViewById(R.id.navigation_profile).performClick());
            ProfileViewModel vm = MainScreen.fragment(main, ProfileFragment.class).getViewModel();
            // The profile loads asynchronously, so the test polls until at least one challenge is
            // listed and only then compares the whole list.
            Session.waitFor("the private challenges", () -> !privateChallenges(vm).isEmpty());
            List<PrivateChallengeDisplayModel> listed = privateChallenges(vm);
            assertEquals(List.of(new PrivateChallengeDisplayModel("secretclub", "secretbanner.jpg")), listed);

            // The hide event goes straight to the view model instead of through the card's button,
            // and the view model answers with a confirmation dialog.
            vm.onEvent(new OnProfileEvent.CancelPrivateChallengeClicked(listed.get(0)));
            // Idling lets the confirmation dialog be shown before getLatestDialog reads it.
            Session.idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.rightText).performClick();
            Session.waitFor("the list without it", () -> privateChallenges(vm).isEmpty());
            // Checks that the server's member_ids array for the page, serialized as text, no
            // longer contains the logged-in user's id.
            assertFalse(ada.call("GET", "hashtag_page", ServerUser.params().put("name", "secretclub"))
                    .path("member_ids").toString().contains(Long.toString(me.getId())));
        }
    }

    /**
     * Concatenates, in history order, the display lists of every history entry whose second value
     * is a PrivateChallengeListDisplayModel. It returns an empty list while the LiveData holds no
     * value yet, which is the condition the first wait polls on.
     */
    private static List<PrivateChallengeDisplayModel> privateChallenges(ProfileViewModel vm) {
        List<PrivateChallengeDisplayModel> out = new ArrayList<>();
        if (vm.getProfileInfoDisplayModel().getValue() == null) return out;
        for (Pair<Integer, Object> entry : vm.getProfileInfoDisplayModel().getValue().getHistoryList()) {
            if (entry.getSecond() instanceof PrivateChallengeListDisplayModel) {
                out.addAll(((PrivateChallengeListDisplayModel) entry.getSecond()).getDisplayList());
            }
        }
        return out;
    }
}
