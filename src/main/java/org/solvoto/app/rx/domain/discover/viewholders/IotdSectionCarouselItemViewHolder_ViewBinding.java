/*
 * Looks up the six views IotdSectionCarouselItemViewHolder uses in the given source view and
 * assigns them to its fields; unbind sets each of them back to null.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class IotdSectionCarouselItemViewHolder_ViewBinding implements Unbinder {
  private IotdSectionCarouselItemViewHolder target;

  public IotdSectionCarouselItemViewHolder_ViewBinding(IotdSectionCarouselItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if the id is absent or the view has a
    // different class, naming the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iotd_section_item_iv, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.iotd_section_item_tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.iotd_section_item_tv_author, "field 'tvAuthor'", TextView.class);
    target.tvHeart = Utils.findRequiredViewAsType(source, R.id.iotd_section_item_tv_heart, "field 'tvHeart'", TextView.class);
    target.tvHeartAnimated = Utils.findRequiredViewAsType(source, R.id.iotd_section_item_tv_heart_animated, "field 'tvHeartAnimated'", TextView.class);
    // The container only has to exist, because the holder uses it as a plain View for touch
    // handling.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    IotdSectionCarouselItemViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvHeart = null;
    target.tvHeartAnimated = null;
    target.container = null;
  }
}
