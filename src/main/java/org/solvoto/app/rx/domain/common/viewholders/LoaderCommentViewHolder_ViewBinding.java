/*
 * Connects a LoaderCommentViewHolder to its item view through ButterKnife: the constructor fills
 * the holder's loader and container fields from that view, and unbind sets them back to null.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class LoaderCommentViewHolder_ViewBinding implements Unbinder {
  private LoaderCommentViewHolder target;

  @UiThread
  public LoaderCommentViewHolder_ViewBinding(LoaderCommentViewHolder target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", SpinKitView.class);
    target.container = Utils.findRequiredView(source, R.id.loader_container, "field 'container'");
  }

  @Override
  public void unbind() {
    LoaderCommentViewHolder target = this.target;
    // Unbind may run only once per binding; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.container = null;
  }
}
