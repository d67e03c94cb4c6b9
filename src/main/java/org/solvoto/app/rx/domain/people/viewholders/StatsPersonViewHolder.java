/*
 * Shows the current user's follower and following counts in a stats card and turns taps on three
 * containers into string values handed to a Delegate. bindData asks a stats use case for the
 * current user's person and, on each result, writes the formatted counts and a singular or plural
 * follower title into the bound TextViews; errors are only logged. The view fields and the two
 * label strings are filled by StatsPersonViewHolder_ViewBinding.
 */
package org.solvoto.app.rx.domain.people.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Observer;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.MathUtils;

import timber.log.Timber;

public class StatsPersonViewHolder extends GWFragmentViewHolder {

    private Delegate delegate;


    @BindView(R.id.textView_followers_count)
    TextView textViewFollower;
    @BindView(R.id.textView_following_count)
    TextView textViewFollowing;
    @BindView(R.id.textView_followers_title)
    TextView textViewFollowerTitle;
    @BindView(R.id.textView_following_title)
    TextView textViewFollowingTitle;

    /**
     * Values passed to Delegate.onStatsClick; PersonTabViewModel.onStatsClick passes such a value
     * on unchanged through openRequestedView.
     */
    public static final String FOLLOWER = "follower";
    public static final String FOLLOWING = "following";
    public static final String ADD_FRIENDS = "add_friends";

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatsType {
    }


    @BindString(R.string.follower)
    String followerString;
    @BindString(R.string.followers)
    String followersString;

    public static int getLayoutResourceId() {
        return R.layout.viewholder_person_stats_follow;
    }

    public interface Delegate {
        void onStatsClick(@StatsType String value);

    }

    /**
     * The click handlers call delegate with no null check, so a non-null delegate is needed before
     * any tap.
     */
    public StatsPersonViewHolder(View rootView, Delegate delegate) {
        super(rootView);
        this.delegate = delegate;

    }

    @Override
    public void bindData(Object data) throws Exception {
        // The data argument is ignored: the stats always belong to the current user's person,
        // looked up by its id and type.
        Person person = getCurrentUser().getPerson();
        Injector.getAppComponent().provideGetStatsUseCase()
                .invoke(person.getId(), person.type, new Observer<UserStats>() {
            @Override
            public void onNext(UserStats userStats) {
                bindStats(userStats);
            }

            @Override
            public void onError(Throwable error) {
                Timber.d(error);
            }
        });
    }

    @OnClick(R.id.container_followers)
    public void onFollowerClick() {
        delegate.onStatsClick(FOLLOWER);
    }

    @OnClick(R.id.container_following)
    public void onFollowingClick() {
        delegate.onStatsClick(FOLLOWING);
    }

    @OnClick(R.id.container_add)
    public void onAddClick() {
        delegate.onStatsClick(ADD_FRIENDS);
    }

    private void bindStats(UserStats state) {
        // The following figure comes from getFollowedAndInterestsCount, not a plain followed
        // count.
        textViewFollower.setText(String.valueOf(MathUtils.format(state.getFollowerCount())));
        textViewFollowing.setText(String.valueOf(MathUtils.format(state.getFollowedAndInterestsCount())));
        // Any count other than 1 gets the plural label, so 0 shows the plural form and exactly 1
        // the singular.
        textViewFollowerTitle.setText(state.getFollowerCount() != 1? followersString:followerString);
    }
}
