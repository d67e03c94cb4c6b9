/*
 * Binds the fragment_add_keyword layout by looking up its two child views by id, without the data
 * binding machinery. inflate always inflates detached, optionally adds the view to parent, and
 * then calls bind. bind finds the cancel button and the keyword field and returns a binding with
 * the root cast to LinearLayout. If either child is missing, it throws with that view's resource
 * name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentAddKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addKeywordBtnCancel;

  @NonNull
  public final AutoCompleteTextView addKeywordEtKeyword;

  private FragmentAddKeywordBinding(@NonNull LinearLayout rootView, @NonNull Button addKeywordBtnCancel,
      @NonNull AutoCompleteTextView addKeywordEtKeyword) {
    this.rootView = rootView;
    this.addKeywordBtnCancel = addKeywordBtnCancel;
    this.addKeywordEtKeyword = addKeywordEtKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKeywordBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.add_keyword_btn_cancel;
      Button addKeywordBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (addKeywordBtnCancel == null) {
        // Jumps out of the labeled block so the code after it builds the error message; the later
        // lookup is skipped.
        break missingId;
      }

      id = R.id.add_keyword_et_keyword;
      AutoCompleteTextView addKeywordEtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (addKeywordEtKeyword == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root of this layout to be a LinearLayout.
      return new FragmentAddKeywordBinding((LinearLayout) rootView, addKeywordBtnCancel,
          addKeywordEtKeyword);
    }
    // For example, if the button is present but add_keyword_et_keyword is missing, id still holds
    // that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
