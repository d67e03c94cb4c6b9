/*
 * Marked deprecated. A fragment-based adapter that shows one list of channels as horizontal items,
 * passing their events to the Delegate. No sections exist until takeData, which removes any
 * earlier sections, adds the given list as section 0 and redraws.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelHorizontalItemViewHolder;

@Deprecated
public class ChannelHorizontalListAdapter extends GwFragmentAdapter {

  private Delegate delegate;

  public ChannelHorizontalListAdapter(Delegate delegate) {
    this.delegate = delegate;

  }

  /**
   * Each call discards every section and adds the given list as the only one, so calls replace the
   * rows rather than append to them.
   */
  public void takeData(List<GWChannel> gwChannels) {
    sections().clear();
    addSection(gwChannels);
    notifyDataSetChanged();
  }


  @Override
  protected int layout(SectionRow row) {
    // Only section 0 exists after takeData. Any other section maps to layout 0, for which
    // viewHolder returns null.
    if (row.section() == 0){
      return R.layout.viewholder_channel_horizontal_item;
    }
    return 0;
  }

  @Override
  protected GWFragmentViewHolder viewHolder(int layout, View view) {

    if (layout == R.layout.viewholder_channel_horizontal_item) {
      return (new ChannelHorizontalItemViewHolder(view, delegate));
    }
    return (null);
  }

  public interface Delegate extends
          ChannelHorizontalItemViewHolder.Delegate{
          }
}
