/*
 * Feeds a list with one section of channel contents. Every row is drawn by
 * ChannelHoriontalViewHolder, which reports to the Delegate. takeChannel replaces that section and
 * redraws.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHoriontalViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class ChannelHorizontalAdapter  extends GWAdapter{

  private Delegate delegate;

  public ChannelHorizontalAdapter(Delegate delegate) {
    this.delegate = delegate;
    // Adds the single empty section so that setSection(0, …) has index 0 to replace.
    addSection(new ArrayList<>());
    notifyDataSetChanged();
  }

  public void takeChannel(List<GwContent<GwChannelExtra>> content) {
    setSection(0, content);
    notifyDataSetChanged();
  }


  @Override
  protected int layout(SectionRow row) {
    // Every row uses the same layout whatever its section, and viewHolder always builds the same
    // holder type.
    return ChannelHoriontalViewHolder.getLayoutResourceId();
  }

  @Override
  protected GWViewHolder viewHolder(int layout, View view) {

    return (new ChannelHoriontalViewHolder(view, delegate));

  }

  public interface Delegate extends
      ChannelHoriontalViewHolder.Delegate{
  }
}
