package org.solvoto.app.clean.presentation.feature.profile.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent;
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;

/**
 * A user's profile screen, opened by slug as links to it open it, shows the user the server holds;
 * its follow button makes the follow that the profile then reads back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserActivityTest extends WithServer {

    @Test
    public void theProfileShowsTheUserAndItsFollowButtonFollows() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Session.logIn(server);

        try (ActivityScenario<UserActivity> screen = ActivityScenario.launch(profileOf(ada))) {
            ProfileViewModel vm = profile(screen);
            ProfileInfoDisplayModel shown = loaded(vm);
            assertEquals(ada.id, shown.getId());
            assertEquals("Ada Lovelace", shown.getDisplayName());
            assertEquals("not following", shown.getFollowStatus());

            vm.onEvent(OnProfileEvent.FollowButton.INSTANCE);
            Session.waitFor("the follow", () -> "following".equals(vm.getProfileInfoDisplayModel().getValue().getFollowStatus()));
        }
        try (ActivityScenario<UserActivity> again = ActivityScenario.launch(profileOf(ada))) {
            assertEquals("following", loaded(profile(again)).getFollowStatus());
        }
    }

    private static Intent profileOf(ServerUser user) {
        return new Intent(ApplicationProvider.getApplicationContext(), UserActivity.class)
                .putExtra("org.solvoto.intent.person_slug", user.slug);
    }

    private static ProfileViewModel profile(ActivityScenario<UserActivity> screen) {
        AtomicReference<ProfileViewModel> out = new AtomicReference<>();
        Session.waitFor("the profile page", () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ProfileFragment) out.set(((ProfileFragment) f).getViewModel());
                }
            });
            return out.get() != null;
        });
        return out.get();
    }

    private static ProfileInfoDisplayModel loaded(ProfileViewModel vm) {
        Session.waitFor("the profile", () -> vm.getProfileInfoDisplayModel().getValue() != null);
        return vm.getProfileInfoDisplayModel().getValue();
    }
}
