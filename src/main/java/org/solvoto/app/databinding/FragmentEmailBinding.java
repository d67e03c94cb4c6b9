/*
 * Holds typed references to the views of the email layout, whose root is a ConstraintLayout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds six child views by ID and passes them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding always points at the single tree it was built from.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionBarSave;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextInputEditTextNoTint emailEtEmail;

  @NonNull
  public final TextInputLayout emailTilEmail;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionBarSave,
      @NonNull ImageView backIcon, @NonNull TextInputEditTextNoTint emailEtEmail,
      @NonNull TextInputLayout emailTilEmail, @NonNull CardView headerContainer,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.actionBarSave = actionBarSave;
    this.backIcon = backIcon;
    this.emailEtEmail = emailEtEmail;
    this.emailTilEmail = emailTilEmail;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left false so the returned View is the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must not be null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.actionBarSave;
      Button actionBarSave = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSave == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.email_et_email;
      TextInputEditTextNoTint emailEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailEtEmail == null) {
        break missingId;
      }

      id = R.id.email_til_email;
      TextInputLayout emailTilEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailTilEmail == null) {
        break missingId;
      }

      id = R.id.header_container;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentEmailBinding((ConstraintLayout) rootView, actionBarSave, backIcon,
          emailEtEmail, emailTilEmail, headerContainer, headerText);
    }
    // This yields a name such as "org.solvoto.app:id/back_icon". An ID these resources do not
    // know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
