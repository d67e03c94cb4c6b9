/*
 * Binding for FullPictureViweHolder: it assigns imageView and btnContainer, sends a long press on
 * the image to onItemChooser and a debounced click on the container to onAddPictureClick. unbind
 * removes both listeners and clears every reference.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class FullPictureViweHolder_ViewBinding implements Unbinder {
  private FullPictureViweHolder target;

  private View viewImageView;

  private View viewContainer;

  public FullPictureViweHolder_ViewBinding(final FullPictureViweHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onItemChooser'");
    // castView fails with the quoted field name if the view with this id is not an ImageView.
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value decides whether the long press is consumed.
        return target.onItemChooser();
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'btnContainer' and method 'onAddPictureClick'");
    target.btnContainer = view;
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPictureClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null, so a repeated
    // unbind throws.
    FullPictureViweHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.btnContainer = null;

    viewImageView.setOnLongClickListener(null);
    viewImageView = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
