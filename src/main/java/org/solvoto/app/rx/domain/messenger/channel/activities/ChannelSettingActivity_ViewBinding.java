/*
 * Connects ChannelSettingActivity to its layout. The constructor looks up the preview, name,
 * privacy, member-count and avatar views, the edit, report, join, decline and accept controls, the
 * list and the preview container, and assigns each to the activity. It wires click listeners to
 * the matching activity methods and copies twelve strings from resources into the activity's
 * fields. The two back controls, actionBarBackAction and textViewBack, only get listeners and are
 * not stored on the activity. unbind clears the fields and listeners and throws if it is called
 * twice.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSettingActivity_ViewBinding implements Unbinder {
  private ChannelSettingActivity target;

  /**
   * Every view with a listener is kept here so unbind can remove it, including the two back
   * controls that have no activity field.
   */
  private View imgEditView;
  private View tvActionBarView;
  private View btnJoinView;
  private View btnDeclineView;
  private View btnAcceptView;
  private View actionBarBackView;
  private View textViewBackView;

  public ChannelSettingActivity_ViewBinding(ChannelSettingActivity target) {
    // Resolves views from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelSettingActivity_ViewBinding(final ChannelSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type, and names the field in the message.
    target.ivChannelPicturePreview = Utils.findRequiredViewAsType(source, R.id.channel_description_iv, "field 'ivChannelPicturePreview'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelPrivacy = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_privacy, "field 'tvChannelPrivacy'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.imgAvatar1 = Utils.findRequiredViewAsType(source, R.id.imageViewChannel1, "field 'imgAvatar1'", ImageView.class);
    target.imgAvatar2 = Utils.findRequiredViewAsType(source, R.id.imageViewChannel2, "field 'imgAvatar2'", ImageView.class);
    target.imgAvatar3 = Utils.findRequiredViewAsType(source, R.id.imageViewChannel3, "field 'imgAvatar3'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onEditPressed'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // Clicks go through a debouncing listener, which filters out repeated taps before it calls the
    // activity method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPressed(p0);
      }
    });
    // The list is looked up under R.id.recyclerview, a different id from the recycler_view used by
    // the other screens here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionBarReport, "field 'tvActionBar' and method 'onReportPressed'");
    target.tvActionBar = Utils.castView(view, R.id.actionBarReport, "field 'tvActionBar'", TextView.class);
    tvActionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportPressed(p0);
      }
    });
    target.llPreview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'llPreview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'joinChannel'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    btnJoinView = view;
    // Join, decline and accept call no-argument activity methods, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinChannel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "field 'btnDecline' and method 'denyChannelInvite'");
    target.btnDecline = Utils.castView(view, R.id.btn_decline, "field 'btnDecline'", Button.class);
    btnDeclineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.denyChannelInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'acceptChannelInvite'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptChannelInvite();
      }
    });
    // Both back controls call the same onBackPressed(View), which gives two ways to leave the
    // screen.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    actionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewBack, "method 'onBackPressed'");
    textViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    // The strings come from the resources of the source view's context and are read once, at
    // binding time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.memberCount = res.getString(R.string.channels_settings_desc_members_count);
    target.channelMembersCountString = res.getString(R.string.channels_members);
    target.channelMembersSubTitleString = res.getString(R.string.channels_members_subtitle);
    target.channelMembersSubTitleSingleString = res.getString(R.string.channels_members_subtitle_single);
    target.reportMessageString = res.getString(R.string.msg_channel_reported);
    target.reportFailedMessageString = res.getString(R.string.channels_already_reported);
    target.leaveChannelString = res.getString(R.string.channel_leave_confirmation);
    target.leaveChannelSecondString = res.getString(R.string.channel_leave_confirmation_second);
    target.publicString = res.getString(R.string.public_);
    target.secretString = res.getString(R.string.channels_create_secret_no_body);
    target.privateString = res.getString(R.string.private_);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
  }

  @Override
  public void unbind() {
    ChannelSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a repeated unbind throw.
    this.target = null;

    target.ivChannelPicturePreview = null;
    target.tvChannelName = null;
    target.tvChannelPrivacy = null;
    target.tvMemberCount = null;
    target.imgAvatar1 = null;
    target.imgAvatar2 = null;
    target.imgAvatar3 = null;
    target.imgEdit = null;
    target.recyclerView = null;
    target.tvActionBar = null;
    target.llPreview = null;
    target.btnJoin = null;
    target.btnDecline = null;
    target.btnAccept = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    tvActionBarView.setOnClickListener(null);
    tvActionBarView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    btnDeclineView.setOnClickListener(null);
    btnDeclineView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
    textViewBackView.setOnClickListener(null);
    textViewBackView = null;
  }
}
