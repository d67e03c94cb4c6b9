/*
 * Shows a call-to-action button, a follow toggle and a share button for one hashtag. On each bind
 * it hides the item, sets the CTA label, and then fetches the current user in the background to
 * choose between the follow and unfollow labels. A tap on follow reports the state that the
 * button's label currently shows. A tap on share goes straight to the delegate.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.tools.dagger.Injector;

@Deprecated
public class HashtagCtaViewHolder extends GWViewHolder {
    private Delegate delegate;
    @BindView(R.id.buttonHashtagCta)
    Button btnHashtagCta;
    @BindView(R.id.buttonHashtagFollow)
    Button btnHashtagFollow;
    @BindView(R.id.buttonHashtagShare)
    TextView btnHashtagShare;

    @BindString(R.string.follow)
    String followString;
    @BindString(R.string.unfollow)
    String unFollowString;
    @BindString(R.string.hashtag_take_part)
    String takePartString;

    /**
     * Set on bind and read later by bindFollowButton when the user arrives, so it must be set
     * before the subscription emits.
     */
    private Hashtag hashtag;

    public HashtagCtaViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // The item is hidden at the start of every bind, whatever data arrives.
        itemView.setVisibility(View.GONE);
        if (data instanceof Hashtag) {
            hashtag = (Hashtag) data;
            // Falls back to the take-part string when the hashtag reports no CTA.
            btnHashtagCta.setText(hashtag.hasCta() ? hashtag.getCta() : takePartString);

            // The user is fetched on a computation thread and the label is set on the main thread.
            // The subscription is composed with the holder's lifecycle binding.
            Injector.getConnectedComponent().provideUserRepository().currentUser()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(this::bindFollowButton);
        }
    }

    public interface Delegate {
        void onFollowClick(Boolean isFollowing);

        void onShareClick();
    }

    @OnClick(R.id.buttonHashtagCta)
    public void onCtaClick() {
    }

    @OnClick(R.id.buttonHashtagFollow)
    public void onFollowClick() {
        // Passes true when the label reads follow, meaning the user does not follow yet. For
        // example, the label "follow" sends true and "unfollow" sends false. Before the user
        // arrives, the label is whatever the layout set.
        delegate.onFollowClick(btnHashtagFollow.getText().equals(followString));
    }

    @OnClick(R.id.buttonHashtagShare)
    public void onShareClick() {
        delegate.onShareClick();
    }

    private void bindFollowButton(Person author) {
        // Null interests count as not following.
        if (author.getInterests() != null) {
            // The hashtag name is lowercased but the interests are not, so "Travel" matches the
            // interest "travel" but never "Travel".
            if (author.getInterests().contains(hashtag.getName().toLowerCase())) {
                btnHashtagFollow.setText(unFollowString);
            } else {
                btnHashtagFollow.setText(followString);
            }
        } else {
            btnHashtagFollow.setText(followString);
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_hashtag_cta;
    }
}
