/*
 * Drives the create-post screen: it sets a body on the view model, opens the location sheet, types
 * a search, waits for the prediction list and taps its first row. The picked place must reach the
 * view model state, close the sheet and show in the location field. pickChip then reopens the
 * sheet twice, first tapping Remove location to clear the place, then tapping the Lisbon chip to
 * set it again. Finally the post is submitted, and the server's first entry for the logged-in user
 * must carry Lisbon, Portugal.
 */
package org.solvoto.app.clean.presentation.feature.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * A place searched in the create-post screen's location sheet is offered, and the one picked locates
 * the post; the sheet's chips remove the place and offer it again as a recent one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LocationBottomSheetDialogFragmentTest extends WithServer {

    @Test
    public void aSearchedPlaceLocatesThePost() {
        Session.logIn(server);
        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostActivity> activity = new AtomicReference<>();
            // The activity is captured from the main thread, so its view model and views can be
            // reached outside onActivity.
            screen.onActivity(activity::set);
            CreatePostViewModel vm = activity.get().getViewModel();
            // The body is set straight on the view model, so the later submit has text to post.
            vm.changeBodyText("Walked along the river at dawn and counted the bridges, there are seven");
            screen.onActivity(a -> a.findViewById(R.id.txtLocation).performClick());
            LocationBottomSheetDialogFragment sheet = Screen.fragment(screen, LocationBottomSheetDialogFragment.class);
            View view = sheet.getView();
            screen.onActivity(a -> {
                EditText search = view.findViewById(R.id.search_text);
                // The field is focused before the text is set, as when a user types into it.
                search.requestFocus();
                search.setText("Lisbon, Portugal");
            });
            // Advances the main looper's clock by 600 ms, so work the typing posted with a delay
            // of up to that long gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            RecyclerView found = view.findViewById(R.id.search_recycler_view);
            Session.waitFor("the prediction", () -> Session.shows(found, "Lisbon") && Session.shows(found, "Portugal"));
            // Row 0 is taken as the prediction that was just checked for Lisbon and Portugal.
            screen.onActivity(a -> found.findViewHolderForAdapterPosition(0).itemView.performClick());

            Session.waitFor("the picked place", () -> vm.getViewState().getValue().getLocation() != null);
            GwLocation place = vm.getViewState().getValue().getLocation();
            assertEquals("Lisbon", place.getLocality());
            // The picked place holds the short country code PT, while the server copy checked at
            // the end holds the full name.
            assertEquals("PT", place.getShortCountryName());
            Session.idle();
            // Picking the place must have dismissed the sheet.
            assertFalse(sheet.isAdded());
            assertTrue(((TextView) activity.get().findViewById(R.id.txtLocation)).getText().toString().contains("Lisbon"));

            // Reopened, the sheet offers to remove the place, and then the place as a recent one.
            pickChip(screen, "Remove location");
            Session.waitFor("the place removed", () -> vm.getViewState().getValue().getLocation() == null);
            pickChip(screen, "Lisbon");
            Session.waitFor("the recent place picked", () -> vm.getViewState().getValue().getLocation() != null);

            // The post is submitted only after the recent place is back in the state, so it
            // carries the location; getSuccess turning true ends the wait.
            vm.submitPost();
            Session.waitFor("the post", () -> vm.getViewState().getValue().getSuccess());
        }
        // After the screen closes, a server client is built from the token the app saved, so the
        // user's own entries can be read.
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        // entries[0] is taken as the post just made, and its location must hold the locality and
        // the full country name.
        JsonNode post = me.call("GET", "experiences", ServerUser.params().put("user_id", me.id)).get("entries").get(0);
        assertEquals("Lisbon", post.get("location").get("locality").asText());
        assertEquals("Portugal", post.get("location").get("country").asText());
    }

    /** Opens the location sheet and taps its chip that shows the text. */
    private static void pickChip(ActivityScenario<CreatePostActivity> screen, String text) {
        // Each call opens the sheet again by tapping the location field, since a pick closes it.
        screen.onActivity(a -> a.findViewById(R.id.txtLocation).performClick());
        LocationBottomSheetDialogFragment sheet = Screen.fragment(screen, LocationBottomSheetDialogFragment.class);
        RecyclerView chips = sheet.getView().findViewById(R.id.recent_locations_rv);
        // Waits until a row showing the text is in the chip list; the row is looked up again to
        // click it, because the wait returns only a boolean.
        Session.waitFor("the chip " + text, () -> Screen.row(chips, text) != null);
        Screen.row(chips, text).performClick();
        // Idles so the pick's effects can settle before the caller checks the view model.
        Session.idle();
    }
}
