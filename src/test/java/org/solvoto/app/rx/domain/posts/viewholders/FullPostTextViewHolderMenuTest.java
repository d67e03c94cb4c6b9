/*
 * Builds a FullPostTextViewHolder by hand on a bare AppCompatActivity and binds it to a real post
 * from the test server, marked as written by an author the user follows. It then opens the
 * holder's more menu and looks through the popup's items for send_message. The post is fetched as
 * JSON and turned into an entry with the app's own Gson, so it is parsed the same way the app
 * parses it.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

/** A text post's menu offers a message to the author the user follows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FullPostTextViewHolderMenuTest extends WithServer {

    @Test
    public void aFollowedAuthorsPostOffersAMessage() throws Exception {
        Session.logIn(server);
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long post = ada.post("Notes on the analytical engine");
        GwExperienceEntry entry = Injector.getAppComponent().provideGson().fromJson(
                ada.call("GET", "experience", ServerUser.params().put("id", post)).toString(), GwExperienceEntry.class);
        GwFollowStatus following = new GwFollowStatus();
        following.setStatus("following");
        // The follow status is set only on this local copy; the server is never told of any
        // follow.
        entry.getAuthor().setGwFollowStatus(following);
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = LayoutInflater.from(a).inflate(FullPostTextViewHolder.getLayoutId(), new FrameLayout(a), false);
        // The view is inflated without attaching it to the throwaway FrameLayout, then set as the
        // activity's content so that it sits in a window.
        a.setContentView(view);
        // The proxy answers every delegate call with null. That works for void methods, but a
        // delegate method with a primitive return type would throw on unboxing.
        FullPostTextViewHolder holder = new FullPostTextViewHolder(view, (FullPostTextViewHolder.Delegate) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FullPostTextViewHolder.Delegate.class}, (p, m, args) -> null), a);
        holder.bindData(entry);

        view.findViewById(R.id.xp_btn_more).performClick();
        Session.idle();

        // The menu is read from the last popup window Robolectric recorded, and its content is
        // taken to be a ListView whose items are MenuItems.
        ListView items = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        boolean offered = false;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            offered |= ((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.send_message;
        }
        assertTrue(offered);
    }
}
