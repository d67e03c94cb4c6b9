/*
 * Connects a LinkPreviewViewHolder to its inflated layout by looking up the image, link and
 * description views by id with type checks. unbind clears the three references and may be called
 * only once.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LinkPreviewViewHolder_ViewBinding implements Unbinder {
  private LinkPreviewViewHolder target;

  public LinkPreviewViewHolder_ViewBinding(LinkPreviewViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.link_preview_iv_image, "field 'ivImage'", ImageView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.link_preview_tv_link, "field 'tvLink'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.link_preview_tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkPreviewViewHolder target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so the holder must not be bound again.
    target.ivImage = null;
    target.tvLink = null;
    target.tvDescription = null;
  }
}
