/*
 * Connects ChannelSearchActivity to its layout. The constructor finds each view by id under a root
 * view and assigns it to the activity's fields. It hooks the clear and back buttons to
 * onSearchClear and onBackPressed and loads the two strings from resources. unbind reverses this
 * by nulling the fields and removing the listeners, and it can run only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSearchActivity_ViewBinding implements Unbinder {
  private ChannelSearchActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View btnClearView;
  private View btnCloseView;

  public ChannelSearchActivity_ViewBinding(ChannelSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelSearchActivity_ViewBinding(final ChannelSearchActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onSearchClear'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'btnClose' and method 'onBackPressed'");
    target.btnClose = Utils.castView(view, R.id.actionBarBackAction, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.searchString = res.getString(R.string.discover_groups);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
  }

  @Override
  public void unbind() {
    ChannelSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnClear = null;
    target.etSearch = null;
    target.btnClose = null;

    // Listeners are removed so the buttons stop calling into the activity after unbinding.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
