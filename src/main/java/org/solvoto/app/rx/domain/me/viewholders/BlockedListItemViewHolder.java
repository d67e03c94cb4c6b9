/*
 * Shows one blocked user's avatar and name with an unblock button, and forwards taps to a
 * delegate. bindData keeps the GwBlockedUser so both click handlers can pass it on; other data
 * types are ignored. The unblock handler disables the button before notifying the delegate, so
 * repeated taps cannot send the request again. setUnblockButtonEnabled lets the caller enable the
 * button again.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserProfile;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class BlockedListItemViewHolder extends GWViewHolder {

    @BindView(R.id.blocked_user_item_iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.blocked_user_item_tv_name)
    TextView tvName;

    @BindView(R.id.blocked_user_item_btn_unblock)
    Button btnUnblock;

    private GwBlockedUser blockedUser;
    private Delegate delegate;

    public BlockedListItemViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof GwBlockedUser) {
            this.blockedUser = (GwBlockedUser) data;

            /* Avatar and name features */
            GwBlockedUserProfile blockedUserProfile = blockedUser.getUser();
            // Without a profile, a reused holder keeps its previous avatar and name.
            if(blockedUserProfile != null) {
                Context context = ivAvatar.getContext();
                // The placeholder shows while the image loads, and dontAnimate skips Glide's
                // transition into the circular view.
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.profile_placeholder, context.getTheme());
                Glide.with(ivAvatar.getContext())
                        .load(blockedUserProfile.getPicture().getUrl())
                        .dontAnimate()
                        .placeholder(drawable)
                        .into(ivAvatar);
                tvName.setText(blockedUserProfile.getDisplayName());
            }
        }
    }

    public GwBlockedUser getBlockedUser() {
        return blockedUser;
    }

    public void setUnblockButtonEnabled(boolean isEnabled) {
        this.btnUnblock.setEnabled(isEnabled);
    }

    @OnClick(R.id.blocked_user_item_btn_unblock)
    void onUnblockButtonClicked() {
        // The button is disabled only when a delegate exists; without one the button stays active
        // and nothing happens.
        if(delegate != null) {
            this.btnUnblock.setEnabled(false);
            delegate.onBlockedListItemUnblockButtonClicked(this, blockedUser);
        }
    }

    @OnClick(R.id.blocked_user_item_container)
    void onBlockedUserClicked() {
        if(delegate != null) {
            delegate.onBlockedListItemClicked(blockedUser);
        }
    }

    /**
     * Layout resource for this holder; it must contain the ids bound above, including the
     * container used for row taps.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_blocked_user;
    }

    /**
     * The unblock callback receives the holder so the caller can enable its button again through
     * setUnblockButtonEnabled.
     */
    public interface Delegate {

        void onBlockedListItemUnblockButtonClicked(BlockedListItemViewHolder viewHolder, GwBlockedUser blockedUser);

        void onBlockedListItemClicked(GwBlockedUser blockedUser);

    }
}
