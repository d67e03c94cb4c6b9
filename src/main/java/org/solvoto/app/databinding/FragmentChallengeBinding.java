/*
 * Exposes typed views of the fragment_challenge layout, whose root is a SwipeRefreshLayout
 * wrapping a back button, a ViewPager2, a ConstraintLayout and two included hashtag view holders.
 * Inflation goes through bind, which resolves each id in order and throws a NullPointerException
 * naming the first missing one. The root serves twice, as getRoot and as challengeSrl. The two
 * included layouts are wrapped in their own small and big view-holder bindings so their inner
 * views are typed.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.solvoto.app.R;

public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as challengeSrl.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnChallengeFragmentBack;

  /**
   * Same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SwipeRefreshLayout challengeSrl;

  @NonNull
  public final ChallengeTabSmallViewholderBinding hashtagVhNext;

  @NonNull
  public final ChallengeTabBigViewholderBinding hashtagVhSelected;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ViewPager2 viewPagerChallenge;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private FragmentChallengeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btnChallengeFragmentBack, @NonNull SwipeRefreshLayout challengeSrl,
      @NonNull ChallengeTabSmallViewholderBinding hashtagVhNext,
      @NonNull ChallengeTabBigViewholderBinding hashtagVhSelected,
      @NonNull ConstraintLayout layout, @NonNull ViewPager2 viewPagerChallenge) {
    this.rootView = rootView;
    this.btnChallengeFragmentBack = btnChallengeFragmentBack;
    this.challengeSrl = challengeSrl;
    this.hashtagVhNext = hashtagVhNext;
    this.hashtagVhSelected = hashtagVhSelected;
    this.layout = layout;
    this.viewPagerChallenge = viewPagerChallenge;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; when attaching is requested,
    // addView does it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup for the message after the block.
    missingId: {
      id = R.id.btn_challenge_fragment_back;
      ImageView btnChallengeFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeFragmentBack == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is the refresh layout. This step cannot miss,
      // and it leaves id unchanged.
      SwipeRefreshLayout challengeSrl = (SwipeRefreshLayout) rootView;

      id = R.id.hashtag_vh_next;
      // Found as a plain View, then wrapped by ChallengeTabSmallViewholderBinding so its inner
      // views are typed.
      View hashtagVhNext = ViewBindings.findChildViewById(rootView, id);
      if (hashtagVhNext == null) {
        break missingId;
      }
      ChallengeTabSmallViewholderBinding binding_hashtagVhNext = ChallengeTabSmallViewholderBinding.bind(hashtagVhNext);

      id = R.id.hashtag_vh_selected;
      // Same pattern for the selected holder, wrapped by ChallengeTabBigViewholderBinding.
      View hashtagVhSelected = ViewBindings.findChildViewById(rootView, id);
      if (hashtagVhSelected == null) {
        break missingId;
      }
      ChallengeTabBigViewholderBinding binding_hashtagVhSelected = ChallengeTabBigViewholderBinding.bind(hashtagVhSelected);

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.viewPager_challenge;
      ViewPager2 viewPagerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerChallenge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeRefreshLayout, which the earlier cast has
      // already required.
      return new FragmentChallengeBinding((SwipeRefreshLayout) rootView, btnChallengeFragmentBack,
          challengeSrl, binding_hashtagVhNext, binding_hashtagVhSelected, layout, viewPagerChallenge);
    }
    // For example, if only viewPager_challenge is absent, the earlier lookups pass, id still holds
    // R.id.viewPager_challenge, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
