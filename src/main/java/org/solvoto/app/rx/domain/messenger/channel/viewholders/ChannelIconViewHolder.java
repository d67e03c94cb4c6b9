/*
 * Shows one round icon in a list and reports which position was tapped. bindData reads a Pair: it
 * takes the drawable from first and stores the position from second. The click listener is set
 * once in the constructor and reads the stored position when the tap happens, so the reported
 * index is always the one from the latest bind.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelIconViewHolder extends GWViewHolder{

  public ImageView ivIcon;

  private Delegate delegate;

  /**
   * Set by bindData and read by the click listener. It is 0 until the first Pair is bound.
   */
  private int position;

  public interface Delegate {
    void onIconClicked(int position);
  }

  public ChannelIconViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
    this.delegate = delegate;
    // The listener reads the position field when clicked, not when it is created, so a recycled
    // holder reports its newest position. A null delegate makes a tap do nothing.
    ivIcon.setOnClickListener((View v) -> {
      if(this.delegate != null){
        this.delegate.onIconClicked(this.position);
      }
    });
  }

  @Override public void bindData(Object data) throws Exception {
    // Data of any other type is ignored, and the icon keeps whatever it showed before.
    if(data instanceof Pair) {
      Pair d = (Pair) data;
      // Unboxing the raw Pair's second value requires an Integer. A null value throws
      // NullPointerException and another type throws ClassCastException, and either one leaves
      // bindData.
      position = (int) d.second;
      Glide.with(context())
          .load((Drawable) d.first)
          .placeholder((Drawable) d.first)
          .dontAnimate()
          .apply(RequestOptions.circleCropTransform())
          .placeholder(R.drawable.experience_photo_empty)
          .error(R.drawable.experience_photo_empty)
          .into(ivIcon);
    }
  }

}
