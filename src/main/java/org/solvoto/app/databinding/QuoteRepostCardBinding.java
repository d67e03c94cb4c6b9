/*
 * Gives typed access to the views of quote_repost_card: a CardView root, an image, a
 * SocialTextView for the post text, a text background view, a type icon, a ReelBadge and a
 * RepostChip. The static inflate methods create the layout and return its binding, and bind wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, and the component overloads call ViewDataBinding with
 * R.layout.quote_repost_card. QuoteRepostCardBindingImpl supplies the concrete constructor call.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.clean.presentation.customview.RepostChip;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public abstract class QuoteRepostCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SocialTextView postText;

  @NonNull
  public final CardView quoteRepostCard;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final RepostChip repostChip;

  @NonNull
  public final View textBackground;

  @NonNull
  public final ImageView typeIcon;

  /**
   * QuoteRepostCardBindingImpl casts its bindings array entries in this parameter order, so any
   * change to the parameters must be matched there.
   */
  protected QuoteRepostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SocialTextView postText, CardView quoteRepostCard, ReelBadge reelBadge,
      RepostChip repostChip, View textBackground, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.postText = postText;
    this.quoteRepostCard = quoteRepostCard;
    this.reelBadge = reelBadge;
    this.repostChip = repostChip;
    this.textBackground = textBackground;
    this.typeIcon = typeIcon;
  }

  @NonNull
  public static QuoteRepostCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteRepostCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parses the card layout with root as the source of layout params; it is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<QuoteRepostCardBinding>inflateInternal(inflater, R.layout.quote_repost_card, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteRepostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteRepostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card root gets no parent layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<QuoteRepostCardBinding>inflateInternal(inflater, R.layout.quote_repost_card, null, false, component);
  }

  public static QuoteRepostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteRepostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of quote_repost_card; the binding built for it is cast to this
    // type.
    return (QuoteRepostCardBinding)bind(component, view, R.layout.quote_repost_card);
  }
}
