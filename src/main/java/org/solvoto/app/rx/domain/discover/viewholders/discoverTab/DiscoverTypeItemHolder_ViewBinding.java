/*
 * Assigns DiscoverTypeItemHolder's text, image and pill fields from the item view and sends clicks
 * on the container view to onContainerClick. unbind undoes both. If any of these views is missing
 * from the layout, the constructor throws.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiscoverTypeItemHolder_ViewBinding implements Unbinder {
  private DiscoverTypeItemHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View linearLayout8View;

  public DiscoverTypeItemHolder_ViewBinding(final DiscoverTypeItemHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageViewPill = Utils.findRequiredViewAsType(source, R.id.imageViewPill, "field 'imageViewPill'", ImageView.class);
    linearLayout8View = Utils.findRequiredView(source, R.id.linearLayout8, "method 'onContainerClick'");
    // The debouncing listener drops further clicks until a runnable posted on the first click
    // enables it again, so a quick double tap calls onContainerClick once.
    linearLayout8View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverTypeItemHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageViewPill = null;

    // Removing the listener stops the view from calling back into a holder whose fields are now
    // null.
    linearLayout8View.setOnClickListener(null);
    linearLayout8View = null;
  }
}
