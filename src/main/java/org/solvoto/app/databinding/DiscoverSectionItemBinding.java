/*
 * Abstract data-binding holder for the discover_section_item layout. Its ten fields cover a card,
 * an image, a logo, a title, a description, a prize, the days left, a progress bar, a ranking
 * position and a shadow view. Inflation and binding go through ViewDataBinding with the
 * discover_section_item layout id, using DataBindingUtil.getDefaultComponent() unless a component
 * is given. A subclass resolves the ten views and passes them to the protected constructor, after
 * which the fields never change.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.RankingText;

@SuppressWarnings("unused")
public abstract class DiscoverSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView prize;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as the app's own RankingText view rather than as a platform widget.
   */
  @NonNull
  public final RankingText rankingPosition;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * The ten views arrive in a fixed argument order that the subclass must match. Several share the
   * types TextView and ImageView, so a swapped pair would still compile.
   */
  protected DiscoverSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView daysLeft, TextView description, ImageView image, ImageView logo,
      TextView prize, ProgressBar progress, RankingText rankingPosition, View shadow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.daysLeft = daysLeft;
    this.description = description;
    this.image = image;
    this.logo = logo;
    this.prize = prize;
    this.progress = progress;
    this.rankingPosition = rankingPosition;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static DiscoverSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are forwarded unchanged.
    return ViewDataBinding.<DiscoverSectionItemBinding>inflateInternal(inflater, R.layout.discover_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment.
    return ViewDataBinding.<DiscoverSectionItemBinding>inflateInternal(inflater, R.layout.discover_section_item, null, false, component);
  }

  public static DiscoverSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view.
    return (DiscoverSectionItemBinding)bind(component, view, R.layout.discover_section_item);
  }
}
