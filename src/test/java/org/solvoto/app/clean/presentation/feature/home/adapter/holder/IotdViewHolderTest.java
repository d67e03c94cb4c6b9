/*
 * Has another user store three picture posts and one post without a picture, opens the home feed
 * and waits for the image-of-the-day stack in the first row to hold one child per picture post.
 * Twice it reads the top card's text, taps that card's Like, polls the server until a tracked post
 * has a like, and asserts the top card showed that post's body. The posts map from id to body is
 * shared across rounds. Each liked id is removed from it, so the next round looks only at posts
 * not yet liked. The stack's item count is expected to drop by one per like.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter.holder;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * The images of the day on the home page hold the picture posts alone: Like on the card on top likes
 * the post that card shows, and the card after it comes to the top for the next Like.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class IotdViewHolderTest extends WithServer {

    /**
     * Three distinct bodies, each stored as a picture post; their count is the expected size of
     * the stack.
     */
    private static final String[] BODIES = {"The engine, from the front", "The engine, from the side",
            "The engine, from above"};

    @Test
    public void eachLikeGoesToTheCardOnTop() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Map<Long, String> posts = new HashMap<>();
        for (String body : BODIES) {
            ObjectNode params = ServerUser.params().put("body", body).put("category", "post");
            params.putArray("picture_names").add("engine.jpg");
            posts.put(ada.call("POST", "experience", params).get("id").asLong(), body);
        }
        // The stack is expected to hold only three cards, so this post without a picture must be
        // left out; its id is not tracked.
        ada.call("POST", "experience", ServerUser.params().put("body", "No picture").put("category", "post"));
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The feed tab is selected before HomeFragment's list is looked up.
            main.onActivity(a -> a.findViewById(R.id.navigation_feed).performClick());
            RecyclerView home = MainScreen.fragment(main, HomeFragment.class).requireView()
                    .findViewById(R.id.homeRecyclerView);
            AtomicReference<CardStackView> stack = new AtomicReference<>();
            Session.waitFor("the images of the day", () -> {
                RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(0);
                // The holder at position 0 may not be bound yet; a null holder leaves the stack
                // null and the poll continues.
                stack.set(holder == null ? null : holder.itemView.findViewById(R.id.iotd_stack));
                return stack.get() != null && stack.get().getChildCount() == BODIES.length;
            });
            CardStackLayoutManager cards = (CardStackLayoutManager) stack.get().getLayoutManager();
            for (int liked = 0; liked < 2; liked++) {
                // Before the first like three cards remain and before the second two, so the liked
                // card must have left the adapter.
                int left = BODIES.length - liked;
                Session.waitFor("the stack of " + left, () -> stack.get().getAdapter().getItemCount() == left
                        && cards.getTopView() != null);
                View top = cards.getTopView();
                // The top card's text is read before the click, because the liked card is expected
                // to leave the stack.
                String shown = Screen.texts(top);
                main.onActivity(a -> top.findViewById(R.id.iotd_like).performClick());
                AtomicReference<Long> post = new AtomicReference<>();
                Session.waitFor("a like on the server", () -> {
                    // Only posts not yet matched are scanned, so after the first round the earlier
                    // like no longer matches.
                    for (long id : posts.keySet()) {
                        if (ada.call("GET", "experience", ServerUser.params().put("id", id)).get("like_count").asInt() > 0) {
                            post.set(id);
                        }
                    }
                    return post.get() != null;
                });
                // remove both returns the liked body and drops that id from later scans.
                String body = posts.remove(post.get());
                assertTrue(shown + " on top, liked: " + body, shown.contains(body));
            }
        }
    }
}
