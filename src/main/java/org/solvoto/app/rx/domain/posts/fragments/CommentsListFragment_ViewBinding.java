/*
 * Binds a comment-list fragment's views to its fields by resource id, wires a debounced click
 * handler on the keyboard-switch button, and loads three strings. `unbind` clears all of it. Each
 * required lookup throws if the id is missing or has the wrong type, and the description string
 * names the field in that error. Once `unbind` has run, `target` is null, and a second call
 * throws.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class CommentsListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and that null is the sign that the bindings are gone.
   */
  private CommentsListFragment target;

  /**
   * Kept so that `unbind` can detach the click listener from the same view.
   */
  private View viewSource;

  public CommentsListFragment_ViewBinding(final CommentsListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.comments_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.comment_nested, "field 'nestedScrollView'", NestedScrollView.class);
    target.btnSendComment = Utils.findRequiredViewAsType(source, R.id.comments_list_btn_send_comment, "field 'btnSendComment'", Button.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.comments_list_et_comment, "field 'etComment'", MentionsEditText.class);
    target.etCommentPost = Utils.findRequiredViewAsType(source, R.id.comments_list_et_comment_post, "field 'etCommentPost'", EditText.class);
    target.ablComment = Utils.findRequiredViewAsType(source, R.id.comment_appbar, "field 'ablComment'", AppBarLayout.class);
    target.barComment = Utils.findRequiredView(source, R.id.comments_list_bar, "field 'barComment'");
    target.btnClose = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'btnClose'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
    target.vAnchorForMention = Utils.findRequiredView(source, R.id.comments_list_container_add_comment, "field 'vAnchorForMention'");
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.comment_tv_reply, "field 'tvReply'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btnKeyBoardSwitch, "field 'btnKeyboardSwitch' and method 'onSwitchKeyboard'");
    target.btnKeyboardSwitch = Utils.castView(view, R.id.btnKeyBoardSwitch, "field 'btnKeyboardSwitch'", TextView.class);
    viewSource = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so the handler is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchKeyboard(p0);
      }
    });

    // The strings are resolved once, at bind time, using the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.reportCommentString = res.getString(R.string.msg_comment_reported);
    target.reportAnswerString = res.getString(R.string.msg_answer_reported);
    target.replyString = res.getString(R.string.comment_reply_header);
  }

  @Override
  public void unbind() {
    CommentsListFragment target = this.target;
    // Taking `target` into a local variable and nulling the field first makes any later `unbind`
    // hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nestedScrollView = null;
    target.btnSendComment = null;
    target.etComment = null;
    target.etCommentPost = null;
    target.ablComment = null;
    target.barComment = null;
    target.btnClose = null;
    target.tvTitle = null;
    target.vAnchorForMention = null;
    target.tvReply = null;
    target.btnKeyboardSwitch = null;

    // Removing the listener drops the click handler's hold on the fragment, so the view no longer
    // keeps the fragment alive.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
