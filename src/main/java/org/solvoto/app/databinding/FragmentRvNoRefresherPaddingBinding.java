/*
 * Gives typed access to the fragment_rv_no_refresher_padding layout. It uses the same four ids and
 * field types as FragmentRvNoRefresherBinding (dummy, loader, overlayContainer, recyclerview under
 * a RelativeLayout root), but inflates a separate layout resource. inflate builds the tree and
 * bind looks up each child in order. bind constructs the binding only when all are found and
 * otherwise throws naming the first missing id.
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

public final class FragmentRvNoRefresherPaddingBinding implements ViewBinding {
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
   * Private, so only bind creates instances, after confirming that all four children exist.
   */
  private FragmentRvNoRefresherPaddingBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentRvNoRefresherPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvNoRefresherPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource differs from fragment_rv_no_refresher, but bind checks the same ids, so
    // both layouts need all four. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_rv_no_refresher_padding, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvNoRefresherPaddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out to the throw while id still identifies the view that was not
    // found.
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

      // The final lookup; passing it means all four children are non-null.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a RelativeLayout.
      return new FragmentRvNoRefresherPaddingBinding((RelativeLayout) rootView, dummy, loader,
          overlayContainer, recyclerview);
    }
    // Example: if only recyclerview is absent, the first three lookups pass and the message ends
    // with the full name of R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
