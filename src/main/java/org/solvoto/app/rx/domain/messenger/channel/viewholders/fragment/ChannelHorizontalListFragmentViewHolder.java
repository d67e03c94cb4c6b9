/*
 * A titled horizontal strip of channels that the user can collapse and expand. Each bind reads
 * Params: it picks the title from the channel type, shows the browse button only for trending
 * channels, and gives a new adapter the channel list. Channel taps reach the delegate through that
 * adapter, and browse taps reach it directly. The collapsed state lives in this holder and
 * survives rebinding, because bindData never touches it or the list's visibility.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.databinding.ViewholderChannelHorizontalListBinding;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelHorizontalListAdapter;

/**
 * Fragment twin of ChannelHorizontalListViewHolder: a titled, collapsible strip of channels. The
 * title and the browse button depend on the channel type in Params.
 */
public class ChannelHorizontalListFragmentViewHolder extends GWFragmentViewHolder {

  /**
   * Glyphs for the collapse toggle: ICON_EXPAND while the list is hidden, ICON_COLLAPSE while it
   * is shown.
   */
  private static final String ICON_EXPAND = "\ue90d";
  private static final String ICON_COLLAPSE = "\ue663";

  /**
   * Values of Params.selectedType. Any other value blanks the title and leaves the browse button's
   * visibility as the previous bind set it.
   */
  public static final int CHANNEL_TRENDING = 0;
  public static final int CHANNEL_FEATURE = 1;

  /**
   * The same delegate is handed to every adapter this holder creates, so channel taps in the strip
   * call onChannelClick on it directly.
   */
  public interface Delegate extends ChannelHorizontalListAdapter.Delegate {

    void onBrowseChannelClick();

    @Override
    void onChannelClick(GWChannel channel);
  }

  private final ViewholderChannelHorizontalListBinding binding;
  private Delegate delegate;
  /**
   * Starts expanded. Only the collapse button changes it, so a recycled holder keeps the state it
   * had for its previous item.
   */
  private boolean isCollapsed = false;

  public ChannelHorizontalListFragmentViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
    this.binding = ViewholderChannelHorizontalListBinding.bind(itemView);
    binding.textViewBrowse.setOnClickListener(v -> this.delegate.onBrowseChannelClick());
    binding.textViewCollapse.setOnClickListener(v -> onExpandCollapseClick());
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Data that is not a Params is ignored, and the views keep whatever they showed before.
    if (data instanceof Params) {
      final Params params = (Params) data;
      switch (params.selectedType) {
        case CHANNEL_TRENDING:
          binding.textViewTitle.setText(R.string.messenger_trending_channels);
          binding.textViewBrowse.setVisibility(View.VISIBLE);
          break;
        case CHANNEL_FEATURE:
          binding.textViewTitle.setText(R.string.messenger_feature_channels);
          binding.textViewBrowse.setVisibility(View.GONE);
          break;
        default:
          binding.textViewTitle.setText("");
      }

      // A fresh adapter replaces the previous one on every bind. With a null channel list it stays
      // empty, so the strip shows nothing rather than old channels.
      final ChannelHorizontalListAdapter adapter = new ChannelHorizontalListAdapter(delegate);
      binding.rvHorizontal.setAdapter(adapter);
      if (params.gwChannels != null) {
        adapter.takeData(params.gwChannels);
      }
    }
  }

  /**
   * Each tap flips the state. From the initial expanded state, the first tap hides the list and
   * shows ICON_EXPAND; a second tap shows the list and ICON_COLLAPSE.
   */
  private void onExpandCollapseClick() {
    isCollapsed = !isCollapsed;
    binding.rvHorizontal.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
    binding.textViewCollapse.setText(isCollapsed ? ICON_EXPAND : ICON_COLLAPSE);
  }

  /**
   * The fields are private but still readable by the outer class's bindData, because Params is
   * nested in it.
   */
  public static class Params {

    private final int selectedType;
    private final List<GWChannel> gwChannels;

    public Params(int channelType, List<GWChannel> gwChannels) {
      this.selectedType = channelType;
      this.gwChannels = gwChannels;
    }
  }
}
