/*
 * Connects CommonInviteUserActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each view by id under the source view (the window's decor view by default),
 * assigns the fields, attaches debouncing click listeners that forward to onSavePressed,
 * onSearchClear and onBackPressed, and loads five string resources. Views that carry listeners are
 * also kept here, so that unbind can detach them. unbind clears the target's view fields and these
 * references, and may run only once.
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

public class CommonInviteUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommonInviteUserActivity target;

  /**
   * These are kept only so that unbind can remove their click listeners.
   */
  private View viewActionBarSave;

  private View viewBtnClear;

  private View viewBtnSendInvitation;

  private View viewActionBarBackAction;

  public CommonInviteUserActivity_ViewBinding(CommonInviteUserActivity target) {
    // Without an explicit source, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommonInviteUserActivity_ViewBinding(final CommonInviteUserActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field for the error raised when the id is missing or the view
    // has the wrong type.
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'searchRv'", RecyclerView.class);
    target.invitedRv = Utils.findRequiredViewAsType(source, R.id.rvHorizontal, "field 'invitedRv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The save action gets both a field and a click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.actionBarSave, "field 'btnSave' and method 'onSavePressed'");
    target.btnSave = Utils.castView(view, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    viewActionBarSave = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits repeated
    // invite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onSearchClear'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", TextView.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClear(p0);
      }
    });
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'tvTitle'", TextView.class);
    // The send button routes to the same onSavePressed as the toolbar save.
    view = Utils.findRequiredView(source, R.id.btn_send_invitation, "field 'btnSendInvitation' and method 'onSavePressed'");
    target.btnSendInvitation = Utils.castView(view, R.id.btn_send_invitation, "field 'btnSendInvitation'", Button.class);
    viewBtnSendInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed();
      }
    });
    // The back action only gets a listener; no field is assigned.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    viewActionBarBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    // Strings come from the source view's context, so they match its current configuration.
    Resources res = source.getContext().getResources();
    target.searchString = res.getString(R.string.add_people_hint);
    target.inviteString = res.getString(R.string.channles_invite_members);
    target.searchNoResultString = res.getString(R.string.channel_no_result);
    target.noUserSelectedString = res.getString(R.string.channels_invitation_no_user_selected_error);
    target.successString = res.getString(R.string.channles_invite_sent);
  }

  @Override
  public void unbind() {
    CommonInviteUserActivity target = this.target;
    // A second unbind fails here instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the string fields keep their values.
    target.searchRv = null;
    target.invitedRv = null;
    target.etSearch = null;
    target.btnSave = null;
    target.btnClear = null;
    target.separator = null;
    target.tvTitle = null;
    target.btnSendInvitation = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewActionBarSave.setOnClickListener(null);
    viewActionBarSave = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnSendInvitation.setOnClickListener(null);
    viewBtnSendInvitation = null;
    viewActionBarBackAction.setOnClickListener(null);
    viewActionBarBackAction = null;
  }
}
