/*
 * Shows one channel of a horizontal strip as its name and its small profile picture, which Glide
 * loads. A tap on the row reports the channel that is currently bound to the delegate.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.databinding.ViewholderChannelHorizontalItemBinding;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

/**
 * One channel of a horizontal channel strip: its picture and name. A tap opens the channel.
 */
public class ChannelHorizontalItemViewHolder extends GWFragmentViewHolder {

  public interface Delegate {
    void onChannelClick(GWChannel channel);
  }

  private final ViewholderChannelHorizontalItemBinding binding;
  private Delegate delegate;
  /**
   * Set by bindData and read by the click listener when a tap happens; it is null until a
   * GWChannel has been bound.
   */
  private GWChannel channel;

  public ChannelHorizontalItemViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
    this.binding = ViewholderChannelHorizontalItemBinding.bind(itemView);
    // The listener is set once and reads channel only when tapped, so a rebind changes the target
    // without adding another listener.
    binding.container.setOnClickListener(v -> this.delegate.onChannelClick(channel));
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Null or any other data leaves the previous name, picture and channel in place.
    if (data instanceof GWChannel) {
      this.channel = (GWChannel) data;
      binding.textViewChannelName.setText(channel.getChannelName());
      // The empty-photo drawable shows while the picture loads and stays if the load fails, and
      // dontAnimate shows the result without a fade.
      Glide.with(context())
          .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
          .dontAnimate()
          .placeholder(R.drawable.experience_photo_empty)
          .error(R.drawable.experience_photo_empty)
          .into(binding.imageViewChannelPicture);
    }
  }
}
