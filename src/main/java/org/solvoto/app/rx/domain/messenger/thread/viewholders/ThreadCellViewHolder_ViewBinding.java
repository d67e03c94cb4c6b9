/*
 * Binds a thread cell's views into the holder's fields, sends clicks on the container to
 * onThreadClick, and loads two string resources into the holder. Every lookup is required and
 * typed, so a missing id or a view of another class fails in the constructor rather than later.
 * unbind reverses the view work: it nulls the holder reference, each view field and the
 * container's listener, and throws if called twice. The two string fields are left as they are.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadCellViewHolder_ViewBinding implements Unbinder {
  private ThreadCellViewHolder target;

  private View containerView;

  public ThreadCellViewHolder_ViewBinding(final ThreadCellViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts the found view to the given class; the quoted text names the
    // field in its error message.
    target.tvParticipant = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_participant, "field 'tvParticipant'", TextView.class);
    target.tvFavIcon = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_icon_fav, "field 'tvFavIcon'", TextView.class);
    target.tvMuteIcon = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_icon_mute, "field 'tvMuteIcon'", ImageView.class);
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_last_message, "field 'tvLastMessage'", TextView.class);
    target.tvLastMessageUnread = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_last_message_unread, "field 'tvLastMessageUnread'", TextView.class);
    target.tvLastEventDate = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_date, "field 'tvLastEventDate'", TextView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.thread_item_tv_new_message_count, "field 'tvNotification'", TextView.class);
    target.ivPicture1 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_1, "field 'ivPicture1'", ImageView.class);
    // picture2Parent is typed as FrameLayout, so the view with this id must be one or binding
    // fails here.
    target.picture2Parent = Utils.findRequiredViewAsType(source, R.id.fl_pic_2, "field 'picture2Parent'", FrameLayout.class);
    target.ivPicture2 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_2, "field 'ivPicture2'", ImageView.class);
    target.ivPicture3 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_3, "field 'ivPicture3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onThreadClick'");
    // Only the container is kept in a field, because it is the one view whose listener unbind must
    // remove.
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onThreadClick();
      }
    });

    // Strings are read through the source view's context, so they follow that context's
    // configuration, such as its locale, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.threadNameString = res.getString(R.string.messenger_thread_name);
    target.participantLeftString = res.getString(R.string.lbl_participants_left);
  }

  @Override
  public void unbind() {
    ThreadCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParticipant = null;
    target.tvFavIcon = null;
    target.tvMuteIcon = null;
    target.tvLastMessage = null;
    target.tvLastMessageUnread = null;
    target.tvLastEventDate = null;
    target.tvNotification = null;
    target.ivPicture1 = null;
    target.picture2Parent = null;
    target.ivPicture2 = null;
    target.ivPicture3 = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
