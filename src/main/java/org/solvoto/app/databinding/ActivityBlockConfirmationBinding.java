/*
 * Gives typed access to the seven required views of the activity_block_confirmation layout under a
 * CoordinatorLayout root. inflate creates the view tree and hands its root to bind. bind searches
 * for each id in turn; at the first missing one it throws an exception naming that id, and
 * otherwise it builds the binding through the private constructor. getRoot returns the root so the
 * caller can display the whole layout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class ActivityBlockConfirmationBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to CoordinatorLayout only after all seven lookups
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout blockConfirmationAppbar;

  @NonNull
  public final Button blockConfirmationBtnCta;

  @NonNull
  public final Button blockConfirmationBtnDismiss;

  /**
   * Bound separately from the two buttons; the card is required too, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final CardView blockConfirmationContainerCta;

  @NonNull
  public final TextView blockConfirmationTvBody;

  @NonNull
  public final TextView blockConfirmationTvTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind and holds only views that were actually found.
   */
  private ActivityBlockConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout blockConfirmationAppbar, @NonNull Button blockConfirmationBtnCta,
      @NonNull Button blockConfirmationBtnDismiss,
      @NonNull CardView blockConfirmationContainerCta, @NonNull TextView blockConfirmationTvBody,
      @NonNull TextView blockConfirmationTvTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockConfirmationAppbar = blockConfirmationAppbar;
    this.blockConfirmationBtnCta = blockConfirmationBtnCta;
    this.blockConfirmationBtnDismiss = blockConfirmationBtnDismiss;
    this.blockConfirmationContainerCta = blockConfirmationContainerCta;
    this.blockConfirmationTvBody = blockConfirmationTvBody;
    this.blockConfirmationTvTitle = blockConfirmationTvTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; a
    // parent, when present, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_block_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in declaration order, and the first absent one ends the search. For
   * example, if both block_confirmation_btn_dismiss and block_confirmation_tv_title are missing,
   * the exception names block_confirmation_btn_dismiss.
   */
  @NonNull
  public static ActivityBlockConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.block_confirmation_appbar;
      AppBarLayout blockConfirmationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationAppbar == null) {
        break missingId;
      }

      id = R.id.block_confirmation_btn_cta;
      Button blockConfirmationBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationBtnCta == null) {
        break missingId;
      }

      id = R.id.block_confirmation_btn_dismiss;
      Button blockConfirmationBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationBtnDismiss == null) {
        break missingId;
      }

      id = R.id.block_confirmation_container_cta;
      CardView blockConfirmationContainerCta = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationContainerCta == null) {
        break missingId;
      }

      id = R.id.block_confirmation_tv_body;
      TextView blockConfirmationTvBody = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationTvBody == null) {
        break missingId;
      }

      id = R.id.block_confirmation_tv_title;
      TextView blockConfirmationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockConfirmationTvTitle == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant that other bindings here read as different view
      // types. This assignment works only because this layout puts a Toolbar under that id; a view
      // of another type there fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast happens here, after the
      // lookups.
      return new ActivityBlockConfirmationBinding((CoordinatorLayout) rootView,
          blockConfirmationAppbar, blockConfirmationBtnCta, blockConfirmationBtnDismiss,
          blockConfirmationContainerCta, blockConfirmationTvBody, blockConfirmationTvTitle,
          toolbar);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
