/*
 * Holds typed references to the influencer bottom sheet layout: a done button and two text views
 * under a LinearLayout root. The inflate overloads create the tree and delegate to bind, which
 * checks the three children in order and throws with the resource name of the first one missing.
 * bind also accepts a root that is already inflated.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentInfluencerBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonDone;

  public final TextView textView25;

  public final TextView textView26;

  private FragmentInfluencerBottomsheetBinding(LinearLayout rootView,
      Button buttonDone, TextView textView25, TextView textView26) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentInfluencerBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInfluencerBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView attaches only when asked, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_influencer_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfluencerBottomsheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }
      // Reached only when all three lookups returned views; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentInfluencerBottomsheetBinding((LinearLayout) rootView, buttonDone,
          textView25, textView26);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
