/*
 * Binds the four views of UserAbstractCommonViewHolder by id and routes clicks on the container to
 * the holder's onClick. The container is also kept in a field of its own, so unbind can detach the
 * listener after the holder's view fields have been nulled. Every lookup is required and fails at
 * construction, naming the missing field.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class UserAbstractCommonViewHolder_ViewBinding implements Unbinder {
  private UserAbstractCommonViewHolder target;

  private View containerView;

  public UserAbstractCommonViewHolder_ViewBinding(final UserAbstractCommonViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.search_avatar, "field 'avatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'userName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onClick'");
    target.container = view;
    containerView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive before it
    // re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    UserAbstractCommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userName = null;
    target.container = null;
    target.separator = null;

    // Removing the listener stops a later tap from calling onClick on a holder whose view fields
    // are already null.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
