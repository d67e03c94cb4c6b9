/*
 * Binds FullPostActivity's views and four message strings with Butter Knife. The constructor
 * stores each view in an activity field and routes clicks on the keyboard switch to
 * onSwitchKeyboard. unbind nulls those fields and detaches that one listener. It may run once
 * only.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public class FullPostActivity_ViewBinding implements Unbinder {
  private FullPostActivity target;

  private View view7f0b00e6;

  public FullPostActivity_ViewBinding(FullPostActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public FullPostActivity_ViewBinding(final FullPostActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.full_post_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSendComment = Utils.findRequiredViewAsType(source, R.id.full_post_btn_send_comment, "field 'btnSendComment'", Button.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.full_post_et_comment, "field 'etComment'", MentionsEditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'tvBack'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // The keyboard switch is both a field and a click target. It is found once, then cast to
    // TextView, and the cast throws for any other view class.
    view = Utils.findRequiredView(source, R.id.btnKeyBoardSwitch, "field 'btnKeyboardSwitch' and method 'onSwitchKeyboard'");
    target.btnKeyboardSwitch = Utils.castView(view, R.id.btnKeyBoardSwitch, "field 'btnKeyboardSwitch'", TextView.class);
    view7f0b00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, the same object stored in btnKeyboardSwitch, and
        // debouncing drops rapid repeat taps.
        target.onSwitchKeyboard(v);
      }
    });
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.comment_tv_reply, "field 'tvReply'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.reportCommentString = res.getString(R.string.msg_comment_reported);
    target.reportAnswerString = res.getString(R.string.msg_answer_reported);
    target.reportXpString = res.getString(R.string.msg_experience_reported);
    target.replyString = res.getString(R.string.comment_reply_header);
  }

  @Override
  public void unbind() {
    FullPostActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSendComment = null;
    target.etComment = null;
    target.tvBack = null;
    target.container = null;
    target.btnKeyboardSwitch = null;
    target.tvReply = null;

    // Removes the listener, which captures the activity, before dropping the view reference.
    view7f0b00e6.setOnClickListener(null);
    view7f0b00e6 = null;
  }
}
