/*
 * Connects MyHashtagActivity to its layout. The constructor looks up the list, back button,
 * loading overlay, spinner, search field, clear button and focus dummy and assigns them to the
 * activity's fields. It also sets debounced click listeners for back, clear and save. The
 * one-argument constructor searches from the window's decor view. The three clickable views are
 * kept so unbind can detach their listeners. unbind nulls every bound field and throws if called a
 * second time.
 */
package org.solvoto.app.rx.domain.discover.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class MyHashtagActivity_ViewBinding implements Unbinder {
  private MyHashtagActivity target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View btnBackView;

  private View btnClearView;

  private View saveView;

  public MyHashtagActivity_ViewBinding(MyHashtagActivity target) {
    // The decor view is the window's top view, so this finds the ids only after setContentView has
    // run, which onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MyHashtagActivity_ViewBinding(final MyHashtagActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The description string names both the field and the method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.actionBarCloseAction, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = Utils.castView(view, R.id.actionBarCloseAction, "field 'btnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // loadingOverlay and focusDummy are plain Views, so no cast type is passed.
    target.loadingOverlay = Utils.findRequiredView(source, R.id.my_interests_loading_overlay, "field 'loadingOverlay'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.my_interests_loader, "field 'loader'", SpinKitView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.my_interests_et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_interests_btn_clear, "field 'btnClear' and method 'onClearTextClicked'");
    target.btnClear = Utils.castView(view, R.id.my_interests_btn_clear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextClicked();
      }
    });
    target.focusDummy = Utils.findRequiredView(source, R.id.my_interests_focus_dummy, "field 'focusDummy'");
    // The save button has no activity field; only its listener is bound, and it calls
    // onSaveButtonClicked.
    view = Utils.findRequiredView(source, R.id.actionBarCta, "method 'onSaveButtonClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyHashtagActivity target = this.target;
    // this.target is nulled on the first call, so a repeated unbind throws instead of calling
    // setOnClickListener on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnBack = null;
    target.loadingOverlay = null;
    target.loader = null;
    target.etSearch = null;
    target.btnClear = null;
    target.focusDummy = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
