/*
 * Binds the fragment_wallet_onboarding layout with plain view binding, without the data binding
 * runtime. inflate creates the tree and passes its root to bind. bind looks up eight required
 * children by id, in a fixed order, and stores them with the root in final fields. The first
 * lookup that returns null ends the search. bind then resolves that id's resource name and throws
 * a NullPointerException, so no partly filled binding is ever returned. Each holder is built once
 * and keeps the same views for its lifetime.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;

public final class FragmentWalletOnboardingBinding implements ViewBinding {
  /**
   * getRoot returns this root, so whoever inflates the binding adds this view to its container.
   */
  private final ConstraintLayout rootView;

  public final TextView continueBtn;

  public final TextView getStarted;

  public final TextView goodwallet;

  public final ImageView logo;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView termAndConditionsLinks;

  public final SolvotoToolbarView toolbar;

  private FragmentWalletOnboardingBinding(ConstraintLayout rootView,
      TextView continueBtn, TextView getStarted, TextView goodwallet,
      ImageView logo, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView termAndConditionsLinks,
      SolvotoToolbarView toolbar) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.getStarted = getStarted;
    this.goodwallet = goodwallet;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.termAndConditionsLinks = termAndConditionsLinks;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletOnboardingBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never used.
    return inflate(inflater, null, false);
  }

  public static FragmentWalletOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletOnboardingBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in declaration order, so with both continue_btn and logo missing, the exception
    // names continue_btn, the first checked. Success returns from inside the block and skips the
    // throw.
    missingId: {
      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.get_started;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.goodwallet;
      TextView goodwallet = ViewBindings.findChildViewById(rootView, id);
      if (goodwallet == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_links;
      TextView termAndConditionsLinks = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLinks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SolvotoToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException before the holder is built.
      return new FragmentWalletOnboardingBinding((ConstraintLayout) rootView, continueBtn,
          getStarted, goodwallet, logo, recyclerView, scrollView, termAndConditionsLinks, toolbar);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. An
    // id that cannot be resolved makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
