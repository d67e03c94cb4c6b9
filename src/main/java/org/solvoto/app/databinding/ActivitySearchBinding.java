/*
 * Binds the activity_search layout: a ConstraintLayout root with an app bar, a toolbar, a cancel
 * TextView, a circular progress indicator, tabs, a ViewPager2 and a search box. The search box is
 * held not as a view but as its own SearchBoxV2Binding, built from the view found under the
 * search_bar id, so callers reach its inner views through searchBar. inflate parses the layout and
 * passes the root to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * A nested binding rather than a View; bind builds it from the view found under the search_bar
   * id.
   */
  @NonNull
  public final SearchBoxV2Binding searchBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView cancelBtn, @NonNull CircularProgressIndicator progressBar,
      @NonNull SearchBoxV2Binding searchBar, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelBtn = cancelBtn;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because this view is wrapped by SearchBoxV2Binding.bind below
      // instead of being stored directly.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged out of this method. It does not go
      // through the missingId break, so its message comes from SearchBoxV2Binding, and the tabs,
      // toolbar and view_pager lookups never run.
      SearchBoxV2Binding binding_searchBar = SearchBoxV2Binding.bind(searchBar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // R.id.toolbar is a single app-wide id, but the search starts from this layout's root, so
      // only the toolbar inside this tree is found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, appBar, cancelBtn, progressBar,
          binding_searchBar, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
