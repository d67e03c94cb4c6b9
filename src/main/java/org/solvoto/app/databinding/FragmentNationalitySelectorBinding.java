/*
 * Inflates a nationality selection screen and binds seven widgets under a ConstraintLayout root:
 * an app bar and toolbar with a title, a back image and a save text, a Lottie animation view, and
 * a RecyclerView. inflate creates the tree from the layout resource and passes it to bind. bind
 * resolves each widget in declaration order and aborts at the first absent one with a
 * NullPointerException naming that id. Callers then use getRoot() for display and the public
 * fields for behavior.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.R;

/**
 * Instances hold only view references taken from one tree; the class keeps no other state.
 */
public final class FragmentNationalitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor; bind is the only caller, after every lookup has returned non-null.
   */
  private FragmentNationalitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull AppBarLayout appbar, @NonNull ImageView back,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.appbar = appbar;
    this.back = back;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached, leaving root layout attributes
    // unresolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive the root's LayoutParams, since attaching is handled by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_nationality_selector, parent, false);
    // attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalitySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If both the toolbar and the save text
    // were missing, the save text is checked first, so its id is the one named.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The field named progressBar is typed as a LottieAnimationView, so the view with this id
      // must be that class or a subclass.
      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentNationalitySelectorBinding((ConstraintLayout) rootView, actionBarTitle,
          appbar, back, progressBar, recyclerView, save, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // message. For example, a layout missing only the toolbar passes six lookups and reports
    // R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
