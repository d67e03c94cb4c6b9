/*
 * Binds activity_with_close_layout_2019, whose RelativeLayout root holds an included toolbar, a
 * SpinKitView loader, a RecyclerView and a TextView with id tv_banned_total. bind resolves them in
 * that order and wraps the include in a ToolbarWithBackBinding. It stops at the first id not found
 * with an exception naming that id. inflate builds the view tree and leaves every lookup to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityWithCloseLayout2019Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ToolbarWithBackBinding, the same nested type the with-back layout uses, so the
   * included view is bound against that toolbar's ids.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up last, so its absence is reported only after the include, loader and list have been
   * found.
   */
  @NonNull
  public final TextView tvBannedTotal;

  private ActivityWithCloseLayout2019Binding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarWithBackBinding include, @NonNull SpinKitView loader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBannedTotal) {
    this.rootView = rootView;
    this.include = include;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.tvBannedTotal = tvBannedTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithCloseLayout2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseLayout2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_with_close_layout_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseLayout2019Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the include's null check and before loader is looked up, so the nested
      // binding is built before any later lookup can fail.
      ToolbarWithBackBinding binding_include = ToolbarWithBackBinding.bind(include);

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_banned_total;
      TextView tvBannedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityWithCloseLayout2019Binding((RelativeLayout) rootView, binding_include,
          loader, recyclerView, tvBannedTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
