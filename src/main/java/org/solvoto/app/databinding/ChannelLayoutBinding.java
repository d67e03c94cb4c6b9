/*
 * Declares the data binding type for channel_layout, exposing nine views: the ConstraintLayout
 * container, a channel icon, hashtag, title and member-count texts, three member avatars and a
 * background image. ChannelLayoutBindingImpl extends it and passes these views up through the
 * protected constructor from the slots that mapBindings fills. The static inflate and bind methods
 * go through ViewDataBinding with R.layout.channel_layout, using DataBindingUtil's default
 * component when none is given.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final TextView hashtagText;

  @NonNull
  public final CircleImageView memberIcon1;

  @NonNull
  public final CircleImageView memberIcon2;

  @NonNull
  public final CircleImageView memberIcon3;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is positional: ChannelLayoutBindingImpl passes bindings[0], [8], [1], [5],
   * [4], [3], [6], [7] and [2] in this order. Reordering parameters here without changing that
   * call would mismatch views.
   */
  protected ChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelContainer, ImageView channelIcon, TextView hashtagText,
      CircleImageView memberIcon1, CircleImageView memberIcon2, CircleImageView memberIcon3,
      TextView membersText, ImageView rightBg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelContainer = channelContainer;
    this.channelIcon = channelIcon;
    this.hashtagText = hashtagText;
    this.memberIcon1 = memberIcon1;
    this.memberIcon2 = memberIcon2;
    this.memberIcon3 = memberIcon3;
    this.membersText = membersText;
    this.rightBg = rightBg;
    this.titleText = titleText;
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates channel_layout into root, attaching only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<ChannelLayoutBinding>inflateInternal(inflater, R.layout.channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<ChannelLayoutBinding>inflateInternal(inflater, R.layout.channel_layout, null, false, component);
  }

  public static ChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast narrows its result.
    return (ChannelLayoutBinding)bind(component, view, R.layout.channel_layout);
  }
}
