/*
 * Wraps the views of the viewholder_channel_list_empty layout, including a nested binding for the
 * included invite-friends layout. Both inflate overloads inflate without attaching, add the view
 * to the parent only when asked, and then go through bind. bind finds each required child by id in
 * a fixed order, stopping at the first one that is missing; a missing view produces a
 * NullPointerException that names its resource. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderChannelListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button channelEmptyViewBtnCta;

  @NonNull
  public final TextView channelEmptyViewCtaEmoji;

  @NonNull
  public final Space channelEmptyViewSpacerSearch;

  @NonNull
  public final TextView channelEmptyViewTvDescription;

  /**
   * A binding built from the included layout's root view, not a single widget, so its own child
   * views can be reached through it.
   */
  @NonNull
  public final ViewholderMsgrInviteFriendsBinding inviteFriends;

  private ViewholderChannelListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button channelEmptyViewBtnCta, @NonNull TextView channelEmptyViewCtaEmoji,
      @NonNull Space channelEmptyViewSpacerSearch, @NonNull TextView channelEmptyViewTvDescription,
      @NonNull ViewholderMsgrInviteFriendsBinding inviteFriends) {
    this.rootView = rootView;
    this.channelEmptyViewBtnCta = channelEmptyViewBtnCta;
    this.channelEmptyViewCtaEmoji = channelEmptyViewCtaEmoji;
    this.channelEmptyViewSpacerSearch = channelEmptyViewSpacerSearch;
    this.channelEmptyViewTvDescription = channelEmptyViewTvDescription;
    this.inviteFriends = inviteFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent without adding it. The view is added by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_channel_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelListEmptyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that on failure the code after the labeled block
    // can name the view that was missing.
    int id;
    // Each break leaves this block and falls through to the throw below; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.channel_empty_view_btn_cta;
      Button channelEmptyViewBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (channelEmptyViewBtnCta == null) {
        break missingId;
      }

      id = R.id.channel_empty_view_cta_emoji;
      TextView channelEmptyViewCtaEmoji = ViewBindings.findChildViewById(rootView, id);
      if (channelEmptyViewCtaEmoji == null) {
        break missingId;
      }

      id = R.id.channel_empty_view_spacer_search;
      Space channelEmptyViewSpacerSearch = ViewBindings.findChildViewById(rootView, id);
      if (channelEmptyViewSpacerSearch == null) {
        break missingId;
      }

      id = R.id.channel_empty_view_tv_description;
      TextView channelEmptyViewTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelEmptyViewTvDescription == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      // The included layout is found as a plain View and then wrapped in its own binding.
      View inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }
      ViewholderMsgrInviteFriendsBinding binding_inviteFriends = ViewholderMsgrInviteFriendsBinding.bind(inviteFriends);

      // Casts the root to ConstraintLayout; a different root type causes a ClassCastException
      // here, not the missing-view error.
      return new ViewholderChannelListEmptyBinding((ConstraintLayout) rootView,
          channelEmptyViewBtnCta, channelEmptyViewCtaEmoji, channelEmptyViewSpacerSearch,
          channelEmptyViewTvDescription, binding_inviteFriends);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // org.solvoto.app:id/invite_friends".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
