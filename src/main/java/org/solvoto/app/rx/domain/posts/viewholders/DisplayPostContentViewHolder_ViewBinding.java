/*
 * Connects a DisplayPostContentViewHolder to its inflated layout by looking up the title, body,
 * tagged-users and see-more views by id, with a type check on each. unbind clears all four
 * references and may be called only once.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class DisplayPostContentViewHolder_ViewBinding implements Unbinder {
  private DisplayPostContentViewHolder target;

  public DisplayPostContentViewHolder_ViewBinding(DisplayPostContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // provide all four views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.full_post_tv_title, "field 'tvTitle'", SocialTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.full_post_tv_content, "field 'tvContent'", SocialTextView.class);
    target.tvTagged = Utils.findRequiredViewAsType(source, R.id.xp_tv_tagged, "field 'tvTagged'", SocialTextView.class);
    // The see-more control only needs to be a TextView; the other three must be SocialTextView.
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_cmap_more, "field 'tvSeeMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayPostContentViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the holder drop its views after unbinding.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTagged = null;
    target.tvSeeMore = null;
  }
}
