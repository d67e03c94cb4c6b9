/*
 * Connects the activity's annotated fields to its layout. Each view is found by id under a root
 * view and cast to the field's type, and each string field is read from resources. unbind clears
 * the view fields and the link to the activity, and a second unbind throws.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

/**
 * Holds the activity from construction until unbind. The target field doubles as the flag that
 * says whether binding is still active.
 */
public class ChannelCreateEditActivity_ViewBinding implements Unbinder {
  private ChannelCreateEditActivity target;

  public ChannelCreateEditActivity_ViewBinding(ChannelCreateEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelCreateEditActivity_ViewBinding(ChannelCreateEditActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type causes an exception, and the quoted field description is
    // used in its message.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'btnBack'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.create_achievement_btn_post, "field 'btnSave'", TextView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    target.btnHashtag = Utils.findRequiredViewAsType(source, R.id.button_add_hashtag, "field 'btnHashtag'", Button.class);
    target.tvAddPhoto = Utils.findRequiredViewAsType(source, R.id.textView_Icon, "field 'tvAddPhoto'", TextView.class);
    target.tvAddChannelIcon = Utils.findRequiredViewAsType(source, R.id.tv_add_channel_icon, "field 'tvAddChannelIcon'", TextView.class);
    target.etChannelName = Utils.findRequiredViewAsType(source, R.id.et_channel_name, "field 'etChannelName'", EditText.class);
    target.etChannelDescription = Utils.findRequiredViewAsType(source, R.id.et_channel_description, "field 'etChannelDescription'", MentionsEditText.class);
    target.tilChannelName = Utils.findRequiredViewAsType(source, R.id.til_channel_name, "field 'tilChannelName'", TextInputLayout.class);
    target.tilChannelDescription = Utils.findRequiredViewAsType(source, R.id.til_channel_description, "field 'tilChannelDescription'", TextInputLayout.class);
    target.etChannelPrivacy = Utils.findRequiredViewAsType(source, R.id.et_channel_privacy, "field 'etChannelPrivacy'", EditText.class);
    // Uses findRequiredView with no cast, because loadingOverlay is declared as a plain View.
    target.loadingOverlay = Utils.findRequiredView(source, R.id.loading_overlay, "field 'loadingOverlay'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.app_video_status, "field 'loader'", AVLoadingIndicatorView.class);

    // Strings are read once through the source view's context. The fields keep those values and
    // are not updated afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lblCreateChannel = res.getString(R.string.lbl_create_channel);
    target.lblEditChannel = res.getString(R.string.lbl_edit_channel);
    target.lblAddChannelIcon = res.getString(R.string.lbl_add_channel_icon);
    target.lblChangeChannelIcon = res.getString(R.string.lbl_edit_channel_icon);
    target.lblSave = res.getString(R.string.save);
    target.lblCreate = res.getString(R.string.create);
    target.errMissingTitle = res.getString(R.string.channels_create_error_title);
    target.errMisingDescription = res.getString(R.string.channels_create_error_body);
    target.errMissingIcon = res.getString(R.string.channels_icon_requested);
    target.errMinTitle = res.getString(R.string.channels_create_error_title_minimum);
    target.errMinBody = res.getString(R.string.channels_create_error_body_minimum);
    target.errMaxBody = res.getString(R.string.channels_create_error_body_maximum);
    target.errMaxTitle = res.getString(R.string.channels_create_error_title_maximum);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
  }

  @Override
  public void unbind() {
    ChannelCreateEditActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The string fields keep their values on the activity.
    target.tvActionBarTitle = null;
    target.tvToolbar = null;
    target.btnBack = null;
    target.btnSave = null;
    target.ivAddPhoto = null;
    target.btnHashtag = null;
    target.tvAddPhoto = null;
    target.tvAddChannelIcon = null;
    target.etChannelName = null;
    target.etChannelDescription = null;
    target.tilChannelName = null;
    target.tilChannelDescription = null;
    target.etChannelPrivacy = null;
    target.loadingOverlay = null;
    target.loader = null;
  }
}
