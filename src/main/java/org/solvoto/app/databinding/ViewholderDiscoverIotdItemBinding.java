/*
 * Binds the viewholder_discover_iotd_item layout, whose CardView root holds a background view, a
 * call-to-action button, an image, a SpinKitView loader and header and body text views. inflate
 * builds the layout and hands its root to bind. bind looks each child up by id in a fixed order
 * and returns a binding with all of them, or throws naming the first id it could not find. The
 * root is stored twice, as the private rootView and as the public discoverIotdCardView.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderDiscoverIotdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class placed at discover_iotd_bg satisfies the lookup.
   */
  @NonNull
  public final View discoverIotdBg;

  @NonNull
  public final Button discoverIotdBtnCta;

  /**
   * The same object as getRoot(); it is taken from the root, not found by id.
   */
  @NonNull
  public final CardView discoverIotdCardView;

  @NonNull
  public final ImageView discoverIotdIv;

  @NonNull
  public final SpinKitView discoverIotdLoader;

  @NonNull
  public final TextView discoverIotdTvBody;

  @NonNull
  public final TextView discoverIotdTvHeader;

  private ViewholderDiscoverIotdItemBinding(@NonNull CardView rootView,
      @NonNull View discoverIotdBg, @NonNull Button discoverIotdBtnCta,
      @NonNull CardView discoverIotdCardView, @NonNull ImageView discoverIotdIv,
      @NonNull SpinKitView discoverIotdLoader, @NonNull TextView discoverIotdTvBody,
      @NonNull TextView discoverIotdTvHeader) {
    this.rootView = rootView;
    this.discoverIotdBg = discoverIotdBg;
    this.discoverIotdBtnCta = discoverIotdBtnCta;
    this.discoverIotdCardView = discoverIotdCardView;
    this.discoverIotdIv = discoverIotdIv;
    this.discoverIotdLoader = discoverIotdLoader;
    this.discoverIotdTvBody = discoverIotdTvBody;
    this.discoverIotdTvHeader = discoverIotdTvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverIotdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverIotdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.viewholder_discover_iotd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as bg, button, image, loader, body, header; if both the button and the header are
   * absent, only the button is reported because it is checked first.
   */
  @NonNull
  public static ViewholderDiscoverIotdItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.discover_iotd_bg;
      View discoverIotdBg = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdBg == null) {
        break missingId;
      }

      id = R.id.discover_iotd_btn_cta;
      Button discoverIotdBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdBtnCta == null) {
        break missingId;
      }

      // The root itself fills this field, so it can never be the missing id. It sits between
      // lookups, and if the root is not a CardView this cast throws ClassCastException before the
      // image lookup runs.
      CardView discoverIotdCardView = (CardView) rootView;

      id = R.id.discover_iotd_iv;
      ImageView discoverIotdIv = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdIv == null) {
        break missingId;
      }

      id = R.id.discover_iotd_loader;
      SpinKitView discoverIotdLoader = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdLoader == null) {
        break missingId;
      }

      id = R.id.discover_iotd_tv_body;
      TextView discoverIotdTvBody = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdTvBody == null) {
        break missingId;
      }

      id = R.id.discover_iotd_tv_header;
      TextView discoverIotdTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdTvHeader == null) {
        break missingId;
      }

      return new ViewholderDiscoverIotdItemBinding((CardView) rootView, discoverIotdBg,
          discoverIotdBtnCta, discoverIotdCardView, discoverIotdIv, discoverIotdLoader,
          discoverIotdTvBody, discoverIotdTvHeader);
    }
    // id holds the failed lookup. A missing loader, for example, gives "Missing required view with
    // ID: org.solvoto.app:id/discover_iotd_loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
