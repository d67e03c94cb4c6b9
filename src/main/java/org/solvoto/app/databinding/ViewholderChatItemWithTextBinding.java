/*
 * Abstract data-binding holder for the text chat item layout, with one public final reference per
 * view. These cover the avatar, username, message text and date, an error icon, and a group of
 * rich-link views (image, title, description, url) inside their own container. Its inflate and
 * bind factories follow the same pattern as the single-image holder. They pass
 * R.layout.viewholder_chat_item_with_text to the ViewDataBinding runtime, which returns the
 * concrete subclass registered for that layout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public abstract class ViewholderChatItemWithTextBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flChatItemContainer;

  @NonNull
  public final CircleImageView ivChatItemAvatar;

  @NonNull
  public final ImageView ivChatItemRichLinkImage;

  @NonNull
  public final LinearLayout llChatItemMessage;

  @NonNull
  public final LinearLayout llChatItemRichLinkContainer;

  @NonNull
  public final LinearLayout llChatItemTextContainer;

  @NonNull
  public final TextView tvChatItemErrorIcon;

  /**
   * Uses the app's SocialTextView rather than a plain TextView, so any subclass must supply that
   * type.
   */
  @NonNull
  public final SocialTextView tvChatItemMessage;

  @NonNull
  public final TextView tvChatItemMessageDate;

  @NonNull
  public final TextView tvChatItemRichLinkDescription;

  @NonNull
  public final TextView tvChatItemRichLinkTitle;

  @NonNull
  public final TextView tvChatItemRichLinkUrl;

  @NonNull
  public final TextView tvChatItemUsername;

  /**
   * Parameters are stored by position, and several share a type: three LinearLayouts and six
   * TextViews. A subclass must therefore pass them in exactly this sequence, because a swap is
   * caught by the compiler only across different types.
   */
  protected ViewholderChatItemWithTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flChatItemContainer, CircleImageView ivChatItemAvatar,
      ImageView ivChatItemRichLinkImage, LinearLayout llChatItemMessage,
      LinearLayout llChatItemRichLinkContainer, LinearLayout llChatItemTextContainer,
      TextView tvChatItemErrorIcon, SocialTextView tvChatItemMessage,
      TextView tvChatItemMessageDate, TextView tvChatItemRichLinkDescription,
      TextView tvChatItemRichLinkTitle, TextView tvChatItemRichLinkUrl,
      TextView tvChatItemUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatItemContainer = flChatItemContainer;
    this.ivChatItemAvatar = ivChatItemAvatar;
    this.ivChatItemRichLinkImage = ivChatItemRichLinkImage;
    this.llChatItemMessage = llChatItemMessage;
    this.llChatItemRichLinkContainer = llChatItemRichLinkContainer;
    this.llChatItemTextContainer = llChatItemTextContainer;
    this.tvChatItemErrorIcon = tvChatItemErrorIcon;
    this.tvChatItemMessage = tvChatItemMessage;
    this.tvChatItemMessageDate = tvChatItemMessageDate;
    this.tvChatItemRichLinkDescription = tvChatItemRichLinkDescription;
    this.tvChatItemRichLinkTitle = tvChatItemRichLinkTitle;
    this.tvChatItemRichLinkUrl = tvChatItemRichLinkUrl;
    this.tvChatItemUsername = tvChatItemUsername;
  }

  @NonNull
  public static ViewholderChatItemWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderChatItemWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime looks up the binding class for this layout id, and the cast assumes it extends
    // this type.
    return ((ViewholderChatItemWithTextBinding)inflateInternal(inflater, R.layout.viewholder_chat_item_with_text, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderChatItemWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderChatItemWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ((ViewholderChatItemWithTextBinding)inflateInternal(inflater, R.layout.viewholder_chat_item_with_text, null, false, component));
  }

  /**
   * For an item view already inflated from this layout, such as an existing one being reused.
   */
  public static ViewholderChatItemWithTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderChatItemWithTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, then the view and the layout id.
    return (ViewholderChatItemWithTextBinding)bind(component, view, R.layout.viewholder_chat_item_with_text);
  }
}
