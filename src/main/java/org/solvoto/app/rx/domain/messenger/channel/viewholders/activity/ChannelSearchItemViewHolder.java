/*
 * Displays one channel in search results. It shows the name, the description (placed in the
 * member-count view) and a circular channel icon loaded through Glide. A private marker appears
 * only when the channel's access equals the PRIVATE status value. The bound GWChannel is kept so
 * the Delegate, which receives the whole holder on tap, can read it through getChannel.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;

public class ChannelSearchItemViewHolder extends GWViewHolder {

    /**
     * Written by bindData or setChannel; getChannel returns whichever was written last.
     */
    private GWChannel channel;

    @BindView(R.id.textViewChannelName)
    TextView tvChannelName;

    @BindView(R.id.textViewChannelMembersCount)
    TextView tvChannelMembersCount;

    @BindView(R.id.imageViewChannelPicture)
    ImageView ivChannelPicture;

    @BindView(R.id.textViewIcon)
    TextView tvIcon;

    @BindString(R.string.channels_members)
    String channelsMembersString;

    @BindString(R.string.channels_member_single)
    String channelsMembersSingleString;

    private ChannelSearchItemViewHolder.Delegate delegate;

    public interface Delegate {
        void onChannelSearchItemClick(ChannelSearchItemViewHolder channelSearchItemViewHolder);
    }

    public ChannelSearchItemViewHolder(View itemView, ChannelSearchItemViewHolder.Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object dataItem) throws Exception {
        if (dataItem instanceof GWChannel) {
            channel = (GWChannel) dataItem;
            tvIcon.setVisibility(View.GONE);
            tvChannelName.setText(channel.getChannelName());
            tvChannelMembersCount.setText(channel.getDescription());

            // The URL is built from the channel's icon name with the profile and small arguments.
            // The empty-photo drawable shows while loading and on failure, circleCropTransform
            // clips the image to a circle, and dontAnimate disables the transition.
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
                    .placeholder(R.drawable.experience_photo_empty)
                    .error(R.drawable.experience_photo_empty)
                    .apply(RequestOptions.circleCropTransform())
                    .dontAnimate()
                    .into(ivChannelPicture);
            // Requires getAccess() to be non-null, since equals is called on it. The comparison
            // uses the enum's getValue() string, not the enum itself.
            if (channel.getAccess().equals(MessengerUtils.ChannelStatus.PRIVATE.getValue())) {
                tvIcon.setVisibility(View.VISIBLE);
            } else tvIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Hands over the holder rather than the channel; the delegate reads the channel back with
     * getChannel.
     */
    @OnClick(R.id.container)
    public void onItemClick() {
        this.delegate.onChannelSearchItemClick(this);
    }

    public GWChannel getChannel() {
        return channel;
    }

    public void setChannel(GWChannel channel) {
        this.channel = channel;
    }
}
