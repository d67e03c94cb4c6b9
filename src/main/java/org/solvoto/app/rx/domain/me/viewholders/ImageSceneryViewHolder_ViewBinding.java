/*
 * Binds the scenery ImageView by id and loads both drawables through ContextCompat when the holder
 * is created. unbind clears only the ImageView; the two drawable fields keep their values. A
 * second unbind throws.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ImageSceneryViewHolder_ViewBinding implements Unbinder {
  private ImageSceneryViewHolder target;

  public ImageSceneryViewHolder_ViewBinding(ImageSceneryViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewScenery, "field 'imageView'", ImageView.class);
    // The drawables are resolved with the row view's context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    target.uniDrawable = ContextCompat.getDrawable(context, R.drawable.university_scenery);
    target.ballonDrawable = ContextCompat.getDrawable(context, R.drawable.balloon_footer);
  }

  @Override
  public void unbind() {
    ImageSceneryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
