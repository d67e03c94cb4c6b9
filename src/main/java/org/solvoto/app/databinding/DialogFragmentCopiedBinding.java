/*
 * Binds the dialog_fragment_copied layout: a ConstraintLayout root with one required text view,
 * textView7. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument one inflates, optionally adds the root to parent, and passes it to bind, which
 * either returns the holder or throws a NullPointerException naming textView7's resource id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class DialogFragmentCopiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView7;

  private DialogFragmentCopiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // so whichever container later adds it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_copied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCopiedBinding bind(@NonNull View rootView) {
    TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
    if (textView7 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView7);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogFragmentCopiedBinding((ConstraintLayout) rootView, textView7);
  }
}
