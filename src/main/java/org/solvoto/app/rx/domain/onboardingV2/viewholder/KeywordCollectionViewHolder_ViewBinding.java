/*
 * Binds KeywordCollectionViewHolder's two TextViews by id from a source view and releases them
 * again on unbind.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class KeywordCollectionViewHolder_ViewBinding implements Unbinder {
  private KeywordCollectionViewHolder target;

  public KeywordCollectionViewHolder_ViewBinding(KeywordCollectionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and puts the quoted
    // field name in the message.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.keyword_button_tv_icon, "field 'tvIcon'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.keyword_button_tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordCollectionViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvText = null;
  }
}
