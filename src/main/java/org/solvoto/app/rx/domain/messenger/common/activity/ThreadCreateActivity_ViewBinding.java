/*
 * Binds ThreadCreateActivity's view fields, click handlers and string fields from a view tree;
 * unbind later detaches the views and listeners. Lookups use the required-view helpers, so a
 * missing or wrongly typed id fails during binding with the field description in the message. The
 * ids actionBarSave and btn_send_invitation both lead to onSavePressed. Each clicked view is kept
 * in a field so unbind can remove its listener.
 */
package org.solvoto.app.rx.domain.messenger.common.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadCreateActivity_ViewBinding implements Unbinder {
  private ThreadCreateActivity target;

  /**
   * These views hold click listeners. The back view has no matching field on the activity and is
   * kept only so its listener can be removed.
   */
  private View saveClickView;
  private View clearClickView;
  private View sendClickView;
  private View backClickView;

  /**
   * Uses the activity's decor view as the root, so it only finds views after setContentView has
   * run.
   */
  public ThreadCreateActivity_ViewBinding(ThreadCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThreadCreateActivity_ViewBinding(final ThreadCreateActivity target, View source) {
    this.target = target;

    View view;
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'searchRv'", RecyclerView.class);
    target.invitedRv = Utils.findRequiredViewAsType(source, R.id.rvHorizontal, "field 'invitedRv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is looked up once, then used both for the cast field and for the click listener.
    view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'btnSave' and method 'onSavePressed'");
    target.btnSave = Utils.castView(view, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    saveClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onSearchClear'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", TextView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear(p0);
      }
    });
    // Bound as a plain View with no cast, since only its visibility is changed.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.btn_send_invitation, "field 'btnSendInvitation' and method 'onSavePressed'");
    target.btnSendInvitation = Utils.castView(view, R.id.btn_send_invitation, "field 'btnSendInvitation'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });
    // Bound only for the click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    // The strings are resolved once, from the resources of the source view's context. unbind
    // leaves them set.
    Resources res = source.getContext().getResources();
    target.searchString = res.getString(R.string.title_messenger_search);
    target.inviteString = res.getString(R.string.create);
    target.searchNoResultString = res.getString(R.string.channel_no_result);
    target.noUserSelectedString = res.getString(R.string.channels_invitation_no_user_selected_error);
    target.successString = res.getString(R.string.channles_invite_sent);
  }

  /**
   * The target is cleared first, so a second call throws IllegalStateException. View fields on the
   * activity are nulled and all four click listeners are detached.
   */
  @Override
  public void unbind() {
    ThreadCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRv = null;
    target.invitedRv = null;
    target.etSearch = null;
    target.btnSave = null;
    target.btnClear = null;
    target.separator = null;
    target.btnSendInvitation = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
