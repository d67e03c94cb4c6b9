/*
 * Gives typed access to the partner bottom-sheet layout, whose root is a NestedScrollView that
 * holds an HtmlTextView. The inflate methods build the view tree and pass it to bind, which
 * resolves the child by id and fails at once if it is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public final class FragmentPartnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root itself for both fields.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HtmlTextView textViewText;

  private FragmentPartnerBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull HtmlTextView textViewText) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and the root is added by hand when
   * attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPartnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a NestedScrollView throws ClassCastException here. A missing textViewText
   * throws NullPointerException naming the id's resource name, so a mismatched layout fails at
   * bind time rather than on first use.
   */
  @NonNull
  public static FragmentPartnerBottomSheetBinding bind(@NonNull View rootView) {
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    HtmlTextView textViewText = ViewBindings.findChildViewById(rootView, R.id.textViewText);
    if (textViewText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPartnerBottomSheetBinding((NestedScrollView) rootView, nestedScrollView,
        textViewText);
  }
}
