package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;

import org.solvoto.app.databinding.ViewholderChannelListEmptyBinding;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

/**
 * Placeholder row for an empty channel list. Its call to action opens the group browser, and the
 * invite-friends card below it opens the invite screen.
 */
public class ChannelEmptyViewHolder extends GWFragmentViewHolder {

  public interface Delegate {
    void onBrowseChannelClick();

    void onInviteFriendsClick();
  }

  private final ViewholderChannelListEmptyBinding binding;
  private Delegate delegate;

  public ChannelEmptyViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
    this.binding = ViewholderChannelListEmptyBinding.bind(itemView);
    // The listeners are set once here rather than on bind, so rebinding adds no listeners.
    binding.channelEmptyViewBtnCta.setOnClickListener(v -> this.delegate.onBrowseChannelClick());
    binding.inviteFriends.msgrInviteBtn.setOnClickListener(v -> this.delegate.onInviteFriendsClick());
  }

  /**
   * Static row; nothing to bind.
   */
  @Override
  public void bindData(Object data) throws Exception {
  }
}
