/*
 * Abstract data-binding holder for the single-image chat item layout: it keeps one public final
 * reference per view of that layout and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.viewholder_chat_item_with_single_image. The runtime then returns the concrete subclass
 * registered for that layout, whose constructor fills these fields once. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Instances come from the factories below or from a subclass constructor. The fields cannot be
 * reassigned after construction, so a binding stays tied to the view tree it was built from.
 */
public abstract class ViewholderChatItemWithSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatItemAttachmentContainer;

  @NonNull
  public final CardView cvChatItemAttachmentContainer;

  /**
   * In the subclass shown alongside, this is the root of the layout, taken from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final FlexboxLayout flChatItemContainer;

  @NonNull
  public final FrameLayout flChatItemDateContainer;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final ImageView ivChatItemImage;

  @NonNull
  public final LinearLayout llChatItemErrorContainer;

  /**
   * In that subclass this container also hosts the included quoted-message layout.
   */
  @NonNull
  public final LinearLayout llChatItemTextContainer;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  @NonNull
  public final TextView tvChatItemAttachmentError;

  @NonNull
  public final TextView tvChatItemAttachmentErrorIcon;

  @NonNull
  public final TextView tvChatItemGifWatermark;

  @NonNull
  public final TextView tvChatItemMessageAttachmentDate;

  @NonNull
  public final TextView tvChatItemRetryIcon;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Arguments are stored by parameter position, so subclasses must pass views in exactly
   * this sequence.
   */
  protected ViewholderChatItemWithSingleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatItemAttachmentContainer,
      CardView cvChatItemAttachmentContainer, FlexboxLayout flChatItemContainer,
      FrameLayout flChatItemDateContainer, CircleImageView ivChatItemAvatar,
      ImageView ivChatItemImage, LinearLayout llChatItemErrorContainer,
      LinearLayout llChatItemTextContainer, ProgressBar pbChatItemUploadProgress,
      TextView tvChatItemAttachmentError, TextView tvChatItemAttachmentErrorIcon,
      TextView tvChatItemGifWatermark, TextView tvChatItemMessageAttachmentDate,
      TextView tvChatItemRetryIcon, TextView tvChatItemUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatItemAttachmentContainer = clChatItemAttachmentContainer;
    this.cvChatItemAttachmentContainer = cvChatItemAttachmentContainer;
    this.flChatItemContainer = flChatItemContainer;
    this.flChatItemDateContainer = flChatItemDateContainer;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemImage = ivChatItemImage;
    this.llChatItemErrorContainer = llChatItemErrorContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
    this.tvChatItemAttachmentError = tvChatItemAttachmentError;
    this.tvChatItemAttachmentErrorIcon = tvChatItemAttachmentErrorIcon;
    this.tvChatItemGifWatermark = tvChatItemGifWatermark;
    this.tvChatItemMessageAttachmentDate = tvChatItemMessageAttachmentDate;
    this.tvChatItemRetryIcon = tvChatItemRetryIcon;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a non-null root and false,
   * root only supplies layout parameters, following the usual LayoutInflater contract.
   */
  @NonNull
  public static ViewholderChatItemWithSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderChatItemWithSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return ((ViewholderChatItemWithSingleImageBinding)inflateInternal(inflater, R.layout.viewholder_chat_item_with_single_image, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderChatItemWithSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderChatItemWithSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderChatItemWithSingleImageBinding)inflateInternal(inflater, R.layout.viewholder_chat_item_with_single_image, null, false, component));
  }

  /**
   * Wraps a view already inflated from this layout, such as an existing item view, instead of
   * inflating a new one.
   */
  public static ViewholderChatItemWithSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderChatItemWithSingleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderChatItemWithSingleImageBinding)bind(component, view, R.layout.viewholder_chat_item_with_single_image);
  }
}
