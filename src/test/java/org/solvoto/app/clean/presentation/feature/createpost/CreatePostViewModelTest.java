/*
 * Logs in, opens the create-post screen, and feeds captions straight into its view model, reading
 * after each one whether the post is ready to be created. The cases run below, at, and above the
 * limit, then a padded full link, a scheme-less host name inside other text, and null.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;

/**
 * The create-post screen's rule for a post without media: its caption must hold 50 characters,
 * line breaks not counted, or be a link, before the post can be sent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreatePostViewModelTest extends WithServer {

    /**
     * Its 49 characters sit one short of the limit, which the first assertion confirms before any
     * case relies on it.
     */
    private static final String FORTY_NINE = "Today I drew a map of our street and its houses!!";

    @Test
    public void aTextPostNeedsFiftyCharactersNotCountingLineBreaks_orALink() {
        assertEquals(49, FORTY_NINE.length());
        Session.logIn(server);

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            AtomicReference<CreatePostViewModel> out = new AtomicReference<>();
            screen.onActivity(activity -> out.set(activity.getViewModel()));
            CreatePostViewModel vm = out.get();

            vm.changeBodyText(FORTY_NINE);
            assertFalse(vm.getViewState().getValue().isPostReadyToBeCreated());
            // Adding a line break gives 50 characters, yet the post stays not ready: line breaks
            // are not counted, so only 49 remain.
            vm.changeBodyText(FORTY_NINE + "\n");
            assertFalse(vm.getViewState().getValue().isPostReadyToBeCreated());
            // One more visible character makes 50 counted characters, and the post becomes ready.
            vm.changeBodyText(FORTY_NINE + "!");
            assertTrue(vm.getViewState().getValue().isPostReadyToBeCreated());
            // A full link alone is ready despite being short, and the surrounding spaces do not
            // stop it being taken as a link.
            vm.changeBodyText("  https://www.example.org/maps  ");
            assertTrue(vm.getViewState().getValue().isPostReadyToBeCreated());
            // A host name without a scheme inside other text is not taken as a link, and its 19
            // characters are far below 50.
            vm.changeBodyText("see www.example.org");
            assertFalse(vm.getViewState().getValue().isPostReadyToBeCreated());
            // Null is accepted and leaves the post not ready rather than throwing.
            vm.changeBodyText(null);
            assertFalse(vm.getViewState().getValue().isPostReadyToBeCreated());
        }
    }
}
