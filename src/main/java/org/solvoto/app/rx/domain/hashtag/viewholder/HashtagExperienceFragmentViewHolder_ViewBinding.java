/*
 * Binds the content image field and a debounced click listener on the container, and clears both
 * on unbind.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HashtagExperienceFragmentViewHolder_ViewBinding implements Unbinder {
  private HashtagExperienceFragmentViewHolder target;

  private View viewContainer;

  public HashtagExperienceFragmentViewHolder_ViewBinding(final HashtagExperienceFragmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Combines lookup and type check, and fails if the image is missing or is not an ImageView.
    target.imageViewContent = Utils.findRequiredViewAsType(source, R.id.imageViewContent, "field 'imageViewContent'", ImageView.class);
    // The container is looked up only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable while its field is cleared. A second unbind throws.
    HashtagExperienceFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewContent = null;

    // Detaches the click listener so the container no longer references the holder.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
