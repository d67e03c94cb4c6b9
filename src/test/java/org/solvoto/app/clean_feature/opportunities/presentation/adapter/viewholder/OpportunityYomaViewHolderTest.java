package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.opportunities.presentation.OpportunityActivity;

/**
 * The opportunities home draws its sections one under the other; a Yoma card shows its owner and the
 * Zlto it rewards, and its "go to opportunity" asks through the Yoma pop-up, which says the user
 * is going to Yoma, before it opens the opportunity's page on Yoma.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunityYomaViewHolderTest extends WithServer {

    @Test
    public void theYomaCardShowsItsRewardAndOpensYomaAfterThePopUp() {
        Session.logIn(server);
        // The preferences the user chose earlier on the opportunities preferences screen.
        Screens.asTheUser(server, "PUT", "job_preference", "{\"fields_of_work\":[\"engineering\"],"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\",\"scholarship\",\"hs_opportunity\"]}");
        try (ActivityScenario<OpportunityActivity> scenario = ActivityScenario.launch(
                OpportunityActivity.Companion.newInstance(ApplicationProvider.getApplicationContext()))) {
            AtomicReference<RecyclerView> list = new AtomicReference<>();
            scenario.onActivity(activity -> list.set(activity.findViewById(R.id.opty_rv)));
            View card = row(list.get(), "Yoma");
            // The rows above it (search, buttons, section title) are drawn in the list too.
            assertTrue(list.get().getChildCount() > 3);
            View zlto = card.findViewById(R.id.zlto);
            assertEquals(View.VISIBLE, zlto.getVisibility());
            assertEquals("50", ((TextView) zlto.findViewById(R.id.value)).getText().toString());

            card.findViewById(R.id.go_to_opportunity).performClick();
            Session.idle();
            Dialog popUp = ShadowDialog.getLatestDialog();
            assertTrue(popUp.isShowing());
            // It says where the user is going before the user goes on.
            assertTrue(Session.shows(popUp.findViewById(R.id.title),
                    popUp.getContext().getString(R.string.yoma_opportunity_pop_up_title)));
            assertEquals(null, shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity());
            popUp.findViewById(R.id.gotIt).performClick();
            Session.idle();
            Intent opened = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://app.yoma.world/opportunities/digital-skills", opened.getDataString());
        }
    }

    /** The list row whose provider is the given one, once the list has laid it out on the screen. */
    private static View row(RecyclerView list, String provider) {
        AtomicReference<View> out = new AtomicReference<>();
        Session.waitFor("the card of " + provider, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.provider_name);
                if (name != null && provider.contentEquals(name.getText())) out.set(list.getChildAt(i));
            }
            return out.get() != null;
        });
        return out.get();
    }
}
