/*
 * Binds the inflated invite landing layout, R.layout.fragment_invite_landing, to typed, non-null
 * view fields. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * root view also serves as the fragmentInviteLandingParent field, so callers reach the scroll
 * container through either getRoot or that field. Instances never change once built, and the
 * private constructor is called only from bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentInviteLandingBinding implements ViewBinding {
  /**
   * Same object as fragmentInviteLandingParent, because bind passes the root, cast to
   * NestedScrollView, for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final NestedScrollView fragmentInviteLandingParent;

  @NonNull
  public final CardView inviteLandingLink;

  @NonNull
  public final Button inviteShareLink;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView tvInviteDone;

  @NonNull
  public final TextView tvInviteLandingDesc;

  @NonNull
  public final TextView tvInviteLandingHeader;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInviteShareLink;

  private FragmentInviteLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actionBarBackAction, @NonNull NestedScrollView fragmentInviteLandingParent,
      @NonNull CardView inviteLandingLink, @NonNull Button inviteShareLink,
      @NonNull ConstraintLayout signUpAppBar, @NonNull TextView tvInviteDone,
      @NonNull TextView tvInviteLandingDesc, @NonNull TextView tvInviteLandingHeader,
      @NonNull TextView tvInviteLink, @NonNull TextView tvInviteShareLink) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.fragmentInviteLandingParent = fragmentInviteLandingParent;
    this.inviteLandingLink = inviteLandingLink;
    this.inviteShareLink = inviteShareLink;
    this.signUpAppBar = signUpAppBar;
    this.tvInviteDone = tvInviteDone;
    this.tvInviteLandingDesc = tvInviteLandingDesc;
    this.tvInviteLandingHeader = tvInviteLandingHeader;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteShareLink = tvInviteShareLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root and not the
    // parent. parent is still passed so the root gets LayoutParams suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_invite_landing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported even when several are absent. Each assignment from the generic lookup also
      // casts, and throws ClassCastException if the found view has another type.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // Not looked up, because the root itself plays this role and findChildViewById searches only
      // the root's descendants. The cast throws ClassCastException if the inflated root is not a
      // NestedScrollView.
      NestedScrollView fragmentInviteLandingParent = (NestedScrollView) rootView;

      id = R.id.invite_landing_link;
      CardView inviteLandingLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteLandingLink == null) {
        break missingId;
      }

      id = R.id.invite_share_link;
      Button inviteShareLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareLink == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.tv_invite_done;
      TextView tvInviteDone = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDone == null) {
        break missingId;
      }

      id = R.id.tv_invite_landing_desc;
      TextView tvInviteLandingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLandingDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_landing_header;
      TextView tvInviteLandingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLandingHeader == null) {
        break missingId;
      }

      id = R.id.tv_invite_link;
      TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_share_link;
      TextView tvInviteShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteShareLink == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The rootView cast here matches the one
      // above, so both fields refer to one object.
      return new FragmentInviteLandingBinding((NestedScrollView) rootView, actionBarBackAction,
          fragmentInviteLandingParent, inviteLandingLink, inviteShareLink, signUpAppBar,
          tvInviteDone, tvInviteLandingDesc, tvInviteLandingHeader, tvInviteLink, tvInviteShareLink);
    }
    // id still holds the id whose lookup returned null, since every break comes right after id is
    // assigned. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
