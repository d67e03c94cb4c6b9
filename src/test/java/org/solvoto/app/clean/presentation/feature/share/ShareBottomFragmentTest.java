package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * A post's share button opens the share sheet, whose send-to-chat list binds and draws its rows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShareBottomFragmentTest extends WithServer {

    @Test
    public void theShareSheetDrawsItsSendToRow() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(activity -> activity.findViewById(R.id.navigation_feed).performClick());
            MainScreen.post(MainScreen.feed(main), post -> post.getId() == postId);
            RecyclerView feed = MainScreen.fragment(main, HomeFragment.class).requireView().findViewById(R.id.homeRecyclerView);
            AtomicReference<View> share = new AtomicReference<>();
            Session.waitFor("the post's card", () -> {
                for (int i = 0; feed.getAdapter() != null && i < feed.getAdapter().getItemCount() && share.get() == null; i++) {
                    int at = i;
                    main.onActivity(activity -> feed.scrollToPosition(at));
                    Session.idle();
                    RecyclerView.ViewHolder card = feed.findViewHolderForAdapterPosition(at);
                    if (card != null) share.set(card.itemView.findViewById(R.id.challengeShareBtn));
                }
                return share.get() != null;
            });
            assertTrue(share.get().isShown());
            main.onActivity(activity -> share.get().performClick());

            ShareBottomFragment sheet = MainScreen.fragment(main, ShareBottomFragment.class);
            String sendTo = sheet.getString(R.string.send_to);
            Session.waitFor("the send-to row", () -> sheet.getView() != null && Session.shows(sheet.getView(), sendTo));
        }
    }
}
