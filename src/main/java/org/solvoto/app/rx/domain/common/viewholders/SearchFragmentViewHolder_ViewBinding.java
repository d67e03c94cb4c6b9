/*
 * Binds a SearchFragmentViewHolder by finding the search EditText and the clear TextView in the
 * item view; no click listeners are set here because the holder subscribes to those views itself.
 * Unbind nulls both fields and throws if called a second time.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SearchFragmentViewHolder_ViewBinding implements Unbinder {
  private SearchFragmentViewHolder target;

  @UiThread
  public SearchFragmentViewHolder_ViewBinding(SearchFragmentViewHolder target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editText'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.search_btn_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvClear = null;
  }
}
