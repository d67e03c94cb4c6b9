/*
 * Checks that an about-me text saved through the shared EditProfileViewModel reaches the server
 * and the app's current user, and shows again on a second launch. The test drives the view model
 * directly: it edits the AboutMe field, calls updateProfile, and waits for the UI state's success
 * flag. It then reads the user from the server and the current user from the app component. In a
 * new launch it looks for the same AboutMe value among the about-me fields.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Editing the profile (EditProfileActivity, whose fragments share one EditProfileViewModel): an
 * "about me" typed in is sent with the save, the server stores it, the app keeps it as the current
 * user's, and the screen opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EditProfileViewModelTest extends WithServer {

    private static final String ABOUT = "I build robots for the school fair";

    @Test
    public void anAboutMeSavedIsStoredAndShownAgain() throws Exception {
        Session.logIn(server);

        try (ActivityScenario<EditProfileActivity> scenario = ActivityScenario.launch(
                EditProfileActivity.newInstanceAbout(ApplicationProvider.getApplicationContext()))) {
            EditProfileViewModel vm = screenViewModel(scenario);
            vm.onFieldEdited(new ProfileFieldUi.AboutMe(ABOUT), true);
            vm.updateProfile();
            // The first screen is closed only after the save succeeded, so the server read below
            // sees the stored text.
            Session.waitFor("the save", () -> vm.getUiState().getValue().getSuccess());
        }
        assertEquals(ABOUT, Screens.asTheUser(server, "GET", "user", "{\"slug\":null}").path("about").asText(null));
        // The current user's about is waited for rather than asserted once, so the app's copy has
        // time to catch up with the save.
        Session.waitFor("the current user's about", () ->
                ABOUT.equals(Injector.getAppComponent().provideCurrentUser().getPerson().getAbout()));

        try (ActivityScenario<EditProfileActivity> scenario = ActivityScenario.launch(
                EditProfileActivity.newInstanceAbout(ApplicationProvider.getApplicationContext()))) {
            EditProfileViewModel vm = screenViewModel(scenario);
            // contains uses equals, so an AboutMe built from the same text must match the one the
            // screen loaded.
            assertTrue(vm.getAboutMeFields().getValue().contains(new ProfileFieldUi.AboutMe(ABOUT)));
        }
    }

    /** The view model the screen's fragments share (they create it with the activity as owner). */
    private static EditProfileViewModel screenViewModel(ActivityScenario<EditProfileActivity> scenario) {
        AtomicReference<EditProfileViewModel> vm = new AtomicReference<>();
        // Idling first lets the fragments create the view model. A ViewModelProvider on the
        // activity then returns that same instance, because an owner's store keeps one view model
        // per class.
        Session.idle();
        scenario.onActivity(activity -> vm.set(new ViewModelProvider((FragmentActivity) activity).get(EditProfileViewModel.class)));
        return vm.get();
    }
}
