/*
 * Base for the app's RecyclerView holders. It binds annotated views once per holder, offers item
 * view and context accessors, switches views between shown and gone, and fetches app-wide objects
 * from the injected component.
 */
package org.solvoto.app.rx.base.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import org.solvoto.app.rx.store.Store;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
    // This runs in the super constructor, so subclass bound fields are set before any subclass
    // constructor body runs.
    ButterKnife.bind(this, itemView);
  }

  protected View view() {
    return itemView;
  }

  protected Context context() {
    return itemView.getContext();
  }

  public abstract void bindData(Object data) throws Exception;

  public void setVisibility(View v, boolean isVisible) {
    v.setVisibility(isVisible ? View.VISIBLE: View.GONE);
  }

  public void setVisibility(boolean isVisible, View... vs) {
    for (View v: vs) {
      setVisibility(v, isVisible);
    }
  }

  public void clearAnimation() {
    itemView.clearAnimation();
  }

  public static Store getStore() {
    // The component is looked up on every call, so the injector must be initialised before either
    // getter is used.
    return Injector.getAppComponent().provideStore();
  }

  public static CurrentUser getCurrentUser() {
    return Injector.getAppComponent().provideCurrentUser();
  }
}
