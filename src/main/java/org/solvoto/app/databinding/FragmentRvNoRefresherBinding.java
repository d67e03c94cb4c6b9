/*
 * Gives typed access to the fragment_rv_no_refresher layout: a RelativeLayout root holding a
 * LinearLayout called dummy, a SpinKitView loader, an overlayContainer RelativeLayout and a
 * RecyclerView. None of the bound views is a SwipeRefreshLayout. inflate builds the tree and
 * passes its root to bind. bind fetches the four children by id in order and constructs the
 * binding only when all are found; otherwise it throws with the first missing id's resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class FragmentRvNoRefresherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RelativeLayout overlayContainer;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentRvNoRefresherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dummy, @NonNull SpinKitView loader,
      @NonNull RelativeLayout overlayContainer, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.loader = loader;
    this.overlayContainer = overlayContainer;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvNoRefresherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvNoRefresherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; the root is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rv_no_refresher, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvNoRefresherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks to the throw with id still set, so the message names exactly the
    // first absent child.
    missingId: {
      id = R.id.dummy;
      LinearLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      RelativeLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // The last lookup; when it passes, every field the constructor receives is non-null.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentRvNoRefresherBinding((RelativeLayout) rootView, dummy, loader,
          overlayContainer, recyclerview);
    }
    // Example: if dummy and loader are present but overlayContainer is absent, id is
    // R.id.overlayContainer and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
