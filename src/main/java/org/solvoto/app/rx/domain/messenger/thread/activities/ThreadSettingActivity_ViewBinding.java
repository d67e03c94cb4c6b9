/*
 * Binds ThreadSettingActivity's view and string fields from a root view, attaches the back
 * button's click to onBackClick and releases the view fields in unbind. Every view lookup is a
 * required find, which throws when the id is missing or the view has the wrong type, so the layout
 * must already be set when the constructor runs.
 */
package org.solvoto.app.rx.domain.messenger.thread.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadSettingActivity_ViewBinding implements Unbinder {
  private ThreadSettingActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnBack;

  @UiThread
  public ThreadSettingActivity_ViewBinding(ThreadSettingActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreadSettingActivity_ViewBinding(final ThreadSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.thread_settings_tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.thread_settings_rv, "field 'recyclerView'", RecyclerView.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.thread_settings_picture_collage, "field 'pictureLayout'", ConstraintLayout.class);
    target.ivPicture1 = Utils.findRequiredViewAsType(source, R.id.thread_settings_iv_pic_1, "field 'ivPicture1'", ImageView.class);
    target.ivPicture2 = Utils.findRequiredViewAsType(source, R.id.thread_settings_iv_pic_2, "field 'ivPicture2'", ImageView.class);
    target.ivPicture3 = Utils.findRequiredViewAsType(source, R.id.thread_settings_iv_pic_3, "field 'ivPicture3'", ImageView.class);
    target.ivPicture4 = Utils.findRequiredViewAsType(source, R.id.thread_settings_iv_pic_4, "field 'ivPicture4'", ImageView.class);
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // onBackClick once.
    view = Utils.findRequiredView(source, R.id.thread_settings_btn_back, "method 'onBackClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // String fields are read from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.leaveConfirmationString = res.getString(R.string.messenger_leave_confirmation);
    target.blockConfirmationString = res.getString(R.string.messenger_confirm_block_user);
    target.blockMemberString = res.getString(R.string.block_user);
    target.unblockMemberString = res.getString(R.string.unblock_user);
    target.reportMemberString = res.getString(R.string.report_user);
    target.viewProfileString = res.getString(R.string.view_profile);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreadSettingActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.pictureLayout = null;
    target.ivPicture1 = null;
    target.ivPicture2 = null;
    target.ivPicture3 = null;
    target.ivPicture4 = null;

    // Removing the listener stops the button from holding the anonymous listener that references
    // target; the string fields are left as they are.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
