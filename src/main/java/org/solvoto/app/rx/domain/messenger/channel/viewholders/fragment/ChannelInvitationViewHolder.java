package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.databinding.ViewholderChannelInvitationListBinding;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

/**
 * Banner above the channel list for the pending invitations (pair.first) and join requests
 * (pair.second): the pictures of up to three of those channels and their total count. A tap
 * opens the invitation screen.
 */
public class ChannelInvitationViewHolder extends GWFragmentViewHolder {

  public interface Delegate {
    void onChannelInvitationClick();
  }

  private final ViewholderChannelInvitationListBinding binding;
  private Delegate delegate;

  public ChannelInvitationViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
    this.binding = ViewholderChannelInvitationListBinding.bind(itemView);
    binding.container.setOnClickListener(v -> this.delegate.onChannelInvitationClick());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bindData(Object data) throws Exception {
    if (data instanceof Pair) {
      final Pair<List<GWChannel>, List<GWChannel>> pair = (Pair<List<GWChannel>, List<GWChannel>>) data;
      // Invitations first, then requests; either list may be null.
      final List<GWChannel> channels = new ArrayList<>();
      if (pair.first != null) channels.addAll(pair.first);
      if (pair.second != null) channels.addAll(pair.second);

      binding.textViewNotification.setText(String.valueOf(channels.size()));

      final ImageView[] pictures = {
          binding.imageViewChannel1, binding.imageViewChannel2, binding.imageViewChannel3};
      // One picture per channel, at most three; the views left over are hidden.
      for (int i = 0; i < pictures.length; i++) {
        if (i < channels.size()) {
          pictures[i].setVisibility(View.VISIBLE);
          Glide.with(context())
              .load(PictureUtils.buildPictureUrl(channels.get(i).getIconName(), "profile", "small"))
              .dontAnimate()
              .placeholder(R.drawable.experience_photo_empty)
              .error(R.drawable.experience_photo_empty)
              .into(pictures[i]);
        } else {
          pictures[i].setVisibility(View.GONE);
        }
      }
    }
  }
}
