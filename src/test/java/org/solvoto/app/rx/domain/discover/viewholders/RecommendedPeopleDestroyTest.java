/*
 * Checks that a RecommendedPeopleViewHolder stops acting on store updates once its lifecycle ends.
 * The holder is given a real activity and an inflated row, told CREATE, bound to person 7, then
 * told DESTROY. A follow status for user 7 is then dispatched to the app-wide store, and the bound
 * Person object must still have no follow state.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle3.android.FragmentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.tools.dagger.Injector;

/**
 * A recommended person's card, once its holder is destroyed, no longer follows the store: a later
 * follow status of that person leaves the bound person as it was.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RecommendedPeopleDestroyTest {

    @Test
    public void aDestroyedCardNoLongerFollowsTheStore() throws Exception {
        Host.start();
        // setup() takes the activity through its start-up lifecycle, so it can serve as the
        // holder's context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View row = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme))
                .inflate(RecommendedPeopleViewHolder.getLayoutResourceId(), new FrameLayout(activity), false);
        RecommendedPeopleViewHolder holder = new RecommendedPeopleViewHolder(row, activity);
        // CREATE is sent before bindData, in the order a hosting fragment's events come.
        holder.lifecycleEvent(FragmentEvent.CREATE);
        Person person = new Person();
        person.setId(7L);
        holder.bindData(new GwFeedItem("people", "recommended", person));

        holder.lifecycleEvent(FragmentEvent.DESTROY);
        GwFollowStatus status = new GwFollowStatus();
        status.setUser_id(7L);
        status.setStatus("following");
        // The status names id 7, the same as the bound person, so only the DESTROY event sent
        // earlier separates this case from a live card.
        Injector.getAppComponent().provideStore().dispatch(new FollowStatusUpdateAction(status, "someone"));

        // A new Person starts with a null follow state. It is still null here, which shows the
        // dispatch did not write to it.
        assertNull(person.getFollowState());
    }
}
