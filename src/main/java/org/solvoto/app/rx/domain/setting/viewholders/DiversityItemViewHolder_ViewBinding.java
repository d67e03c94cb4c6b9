/*
 * Binds the diversity row's label and button from the item view and sends debounced button clicks
 * to onClick. unbind undoes this once and throws if repeated.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiversityItemViewHolder_ViewBinding implements Unbinder {
  private DiversityItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener after target.button has been nulled.
   */
  private View diversityButtonView;

  public DiversityItemViewHolder_ViewBinding(final DiversityItemViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.textview_diversity, "field 'label'", TextView.class);
    // Found once and then cast, since the same view is both the button field and the click source.
    View view = Utils.findRequiredView(source, R.id.button_diversity, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button_diversity, "field 'button'", TextView.class);
    diversityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiversityItemViewHolder target = this.target;
    // target is set to null just below, so this rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.button = null;

    diversityButtonView.setOnClickListener(null);
    diversityButtonView = null;
  }
}
