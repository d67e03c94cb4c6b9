/*
 * Connects `HashtagActivity` to its layout. It fills seven view fields, routes taps on clear,
 * close and save to the activity's handlers, and loads two strings. `unbind` nulls the view fields
 * and removes the three listeners. It may run only once.
 */
package org.solvoto.app.rx.domain.keyword;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class HashtagActivity_ViewBinding implements Unbinder {
  private HashtagActivity target;

  private View btnClearView;

  private View closeActionView;

  private View ctaView;

  public HashtagActivity_ViewBinding(HashtagActivity target) {
    // Uses the window's decor view as the search root, so it must run after `setContentView`.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HashtagActivity_ViewBinding(final HashtagActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loadingOverlay = Utils.findRequiredView(source, R.id.my_interests_loading_overlay, "field 'loadingOverlay'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.my_interests_loader, "field 'loader'", SpinKitView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.my_interests_et_search, "field 'etSearch'", EditText.class);
    // The clear button is both a field and a click target. It is looked up once and then cast, so
    // the same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.my_interests_btn_clear, "field 'btnClear' and method 'onClearTextClicked'");
    target.btnClear = Utils.castView(view, R.id.my_interests_btn_clear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    // The debouncing listener turns rapid repeated taps into one handler call. The same applies to
    // close and save below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextClicked();
      }
    });
    target.focusDummy = Utils.findRequiredView(source, R.id.my_interests_focus_dummy, "field 'focusDummy'");
    target.tvKeywordCount = Utils.findRequiredViewAsType(source, R.id.tv_keyword_count, "field 'tvKeywordCount'", TextView.class);
    // The local `view` is reused for the two action-bar views, which are bound only for clicks and
    // not stored as fields.
    view = Utils.findRequiredView(source, R.id.actionBarCloseAction, "method 'onBackButtonClicked'");
    closeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarCta, "method 'onSaveButtonClicked'");
    ctaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    Context context = source.getContext();
    // The two strings are resolved once, at bind time, from the layout's context.
    Resources res = context.getResources();
    target.keywordString = res.getString(R.string.create_hashtags_left);
    target.discardTitleString = res.getString(R.string.create_hashtags_discard_title);
  }

  @Override
  public void unbind() {
    HashtagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second `unbind` throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.loadingOverlay = null;
    target.loader = null;
    target.etSearch = null;
    target.btnClear = null;
    target.focusDummy = null;
    target.tvKeywordCount = null;

    // Removing the listeners drops the handlers' references to the activity, which keeps the
    // activity from being reached through those views.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    closeActionView.setOnClickListener(null);
    closeActionView = null;
    ctaView.setOnClickListener(null);
    ctaView = null;
  }
}
