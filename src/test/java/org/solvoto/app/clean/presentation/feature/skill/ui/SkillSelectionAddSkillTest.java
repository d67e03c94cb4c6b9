/*
 * Opens the skill picker with true as its third argument, searches "photo", picks the single
 * suggestion and taps Next, which starts CreatePostActivity. The started intent is launched in its
 * own scenario. The test then drives the CreatePostViewModel directly: once the view state has a
 * hashtag, it sets the body and submits. Finally it polls the server, as another user, for the app
 * user's skills until the first one is "photography". The shown helper counts a recycler's items
 * and gives zero for a hidden or adapter-less list.
 */
package org.solvoto.app.clean.presentation.feature.skill.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.model.entity.user.Person;

/**
 * Adding a skill as the profile's "add skills" opens the picker: the chosen skill leads to a new
 * post tagged with it, and publishing that post gives the user the skill on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillSelectionAddSkillTest extends WithServer {

    @Test
    public void theChosenSkillIsTheUsersOnceItsPostIsPublished() {
        Person me = Session.logIn(server);
        // This second user is only used to read the app user's skills from the server.
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Application app = ApplicationProvider.getApplicationContext();

        Intent next;
        // Here the third argument is true, unlike the false in the other picker test; with it,
        // Next starts another screen, as checked below.
        try (ActivityScenario<SkillSelectionActivity> picker = ActivityScenario.launch(SkillSelectionActivity.Companion.newInstance(
                app, null, true, Collections.emptyList(), Source.Home.INSTANCE))) {
            Session.waitFor("the skill areas", () -> shown(picker, R.id.category_recycler_view) == 4);
            picker.onActivity(a -> a.getBinding().searchText.setText("photo"));
            Session.waitFor("the suggestion", () -> shown(picker, R.id.suggested_recycler) == 1);
            picker.onActivity(a -> a.getBinding().suggestedRecycler.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.skill_container).performClick());
            Session.idle();
            picker.onActivity(a -> a.getBinding().nextButton.performClick());
            Session.idle();
            // Robolectric records the started intent instead of running it, so it is taken from
            // the shadow application.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CreatePostActivity.class.getName(), next.getComponent().getClassName());

        try (ActivityScenario<CreatePostActivity> post = ActivityScenario.launch(next)) {
            AtomicReference<CreatePostViewModel> vm = new AtomicReference<>();
            // The view model is read on the main thread and kept in an AtomicReference for the
            // calls that follow.
            post.onActivity(a -> vm.set(a.getViewModel()));
            // Submission waits until the view state carries a hashtag, meaning the chosen skill's
            // tag has loaded.
            Session.waitFor("the skill tag", () -> vm.get().getViewState().getValue().getHashtag() != null);
            // The body is set and the post submitted through the view model, without going through
            // any view.
            vm.get().changeBodyText("My first photo of the harbour at sunset, taken with an old camera");
            vm.get().submitPost();
            // Waits until the view state reports success.
            Session.waitFor("the post", () -> vm.get().getViewState().getValue().getSuccess());
        }
        // Polls, because the skill is read from the server after the post; path gives a missing
        // node instead of null when no skill exists yet, so the check just fails and polling goes
        // on.
        Session.waitFor("the skill stored", () -> ada.call("GET", "user_skills", ServerUser.params().put("user_id", me.getId()))
                .path("skills").path(0).path("name").asText().equals("photography"));
    }

    private static int shown(ActivityScenario<SkillSelectionActivity> screen, int recycler) {
        int[] count = {0};
        screen.onActivity(a -> {
            RecyclerView list = a.findViewById(recycler);
            // Zero while the list has no adapter or is not shown; otherwise the adapter's count.
            count[0] = list.getAdapter() == null || !list.isShown() ? 0 : list.getAdapter().getItemCount();
        });
        return count[0];
    }
}
