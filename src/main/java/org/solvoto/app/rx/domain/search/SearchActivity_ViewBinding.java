/*
 * Connects the search activity's views, click handlers and tab-label strings by resource id, and
 * unbind reverses the view and listener links. Every lookup is required, so a missing id or a view
 * of the wrong type fails when the binding is built, with the field name in the error message. The
 * clear and back views are kept in fields so their listeners can be removed later.
 */
package org.solvoto.app.rx.domain.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnClearView;
  private View btnBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.discover_search_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", VideoAutoPlayRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // A single lookup serves both the field and the click method named in the message.
    view = Utils.findRequiredView(source, R.id.btn_search_clear, "field 'btnClear' and method 'onSearchClear'");
    target.btnClear = Utils.castView(view, R.id.btn_search_clear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession, so one tap calls
    // the activity's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClear(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'btnBack' and method 'onBack'");
    target.btnBack = Utils.castView(view, R.id.back, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack(clicked);
      }
    });
    // Strings come from the root view's context resources and are assigned once; unbind does not
    // clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.topTab = res.getString(R.string.posts);
    target.hashtagsTab = res.getString(R.string.hashtags);
    target.peopleTab = res.getString(R.string.discover_search_tab_people);
    target.schoolsTab = res.getString(R.string.discover_search_tab_schools);
    target.companiesTab = res.getString(R.string.discover_search_tab_companies);
    target.universitiesTab = res.getString(R.string.discover_search_tab_universities);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.btnClear = null;
    target.btnBack = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
