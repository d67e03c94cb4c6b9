/*
 * Binds the contact-card view-holder layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up five required children: a checkbox, a circular profile image
 * and three text views. It stores them with the ConstraintLayout root in an immutable binding.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by resource
 * name in a NullPointerException.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderContactCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhone;

  private ViewholderContactCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CircleImageView imageViewProfile,
      @NonNull TextView textViewEmail, @NonNull TextView textViewName,
      @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewProfile = imageViewProfile;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the inflated root even though
    // attachToRoot is false. Attaching happens only through the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderContactCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so breaking out of this labeled
    // block leaves id holding the first missing view's ID. For example, if the checkbox is found
    // but imageViewProfile is not, the exception names imageViewProfile and the text views are
    // never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ViewholderContactCardBinding((ConstraintLayout) rootView, checkbox,
          imageViewProfile, textViewEmail, textViewName, textViewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
