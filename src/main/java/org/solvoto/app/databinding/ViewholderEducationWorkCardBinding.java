/*
 * Binds the viewholder_education_work_card layout, whose CardView root holds a circular profile
 * image and five TextViews. inflate builds the view tree and passes its root to bind. bind looks
 * up the six views by id in a fixed order and stores them in final fields. If any is absent, it
 * throws at the first gap and names that id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * A view binding class for the layout resource R.layout.viewholder_education_work_card.
 *
 * <p>An instance of this class can be obtained by inflating the layout resource directly, or
 * using {@code inflate()}.
 */
public final class ViewholderEducationWorkCardBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so card properties can be set without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView, so bind fails with ClassCastException if the view with this id is a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewCompanyName;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewJobName;

  @NonNull
  public final TextView textViewJobType;

  /**
   * Private, so bindings exist only after bind has checked all six views for null.
   */
  private ViewholderEducationWorkCardBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull TextView textViewCompanyName,
      @NonNull TextView textViewDate, @NonNull TextView textViewEdit,
      @NonNull TextView textViewJobName, @NonNull TextView textViewJobType) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewDate = textViewDate;
    this.textViewEdit = textViewEdit;
    this.textViewJobName = textViewJobName;
    this.textViewJobType = textViewJobType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEducationWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEducationWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, which keeps a single bind path for both the
    // attached and the detached case.
    View root = inflater.inflate(R.layout.viewholder_education_work_card, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEducationWorkCardBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // id is updated before each lookup, so the order of these steps sets which id is reported
      // when several are missing; with both textViewDate and textViewJobType absent, only
      // textViewDate is named.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewJobName;
      TextView textViewJobName = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobName == null) {
        break missingId;
      }

      id = R.id.textViewJobType;
      TextView textViewJobType = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobType == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed, and a root of another type
      // fails here with ClassCastException.
      return new ViewholderEducationWorkCardBinding((CardView) rootView, imageViewProfile,
          textViewCompanyName, textViewDate, textViewEdit, textViewJobName, textViewJobType);
    }
    // The numeric id is turned into its full resource name, such as one ending in id/textViewEdit,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
