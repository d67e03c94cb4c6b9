/*
 * Shows a channel the user has asked to join, with its round icon, its name and an access marker,
 * and reports taps on the icon or the row to the Delegate. bindData stores the GWChannel so that
 * onChannelClick, which the binding class wires, can pass it on. Data that is not a GWChannel
 * leaves the row unchanged.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelJoinRequestItemViewHolder extends GWViewHolder {

    public interface Delegate {

        void onChannelClick(GWChannel channel);
    }

    @BindView(R.id.join_request_tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.join_request_iv_picture)
    ImageView ivPicture;
    @BindView(R.id.join_request_tv_secret)
    TextView tvSecret;
    @BindView(R.id.join_request_tv_private)
    TextView tvPrivate;

    private Delegate delegate;
    /**
     * Set by bindData and passed to the delegate on tap.
     */
    private GWChannel channel;

    public ChannelJoinRequestItemViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {

        if (data instanceof GWChannel) {
            this.channel = (GWChannel) data;

            // With an empty or null icon name, the load is cleared instead, so a recycled row does
            // not keep another channel's image.
            if (!TextUtils.isEmpty(channel.getIconName())) {
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.experience_photo_empty)
                        .error(R.drawable.experience_photo_empty)
                        .into(ivPicture);
            } else
                Glide.with(context()).clear(ivPicture);

            tvChannelName.setText(channel.getChannelName());

            // Markers use INVISIBLE rather than GONE, so the layout keeps their space. Exactly one
            // marker shows for private or secret access, and neither shows otherwise. getAccess
            // must not be null.
            if (channel.getAccess().equals("private")) {

                tvSecret.setVisibility(View.INVISIBLE);
                tvPrivate.setVisibility(View.VISIBLE);
            } else if (channel.getAccess().equals("secret")) {

                tvSecret.setVisibility(View.VISIBLE);
                tvPrivate.setVisibility(View.INVISIBLE);
            } else {
                tvSecret.setVisibility(View.INVISIBLE);
                tvPrivate.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Taps on the picture and on the row container both call this handler.
     */
    @OnClick({R.id.join_request_iv_picture, R.id.container})
    public void onChannelClick() {

        delegate.onChannelClick(channel);

    }
}
