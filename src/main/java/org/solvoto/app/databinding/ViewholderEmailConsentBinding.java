/*
 * Binds the email consent row layout to its three Switch views, so callers can read or set each
 * opt-in without repeated id lookups. Both inflate overloads end in bind. bind finds every switch
 * under the LinearLayout root and either builds the holder or throws, naming the first id it could
 * not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderEmailConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch emailSwOptInAdviceSupport;

  @NonNull
  public final Switch emailSwOptInOpptySolvoto;

  @NonNull
  public final Switch emailSwOptInOpptyPartner;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ViewholderEmailConsentBinding(@NonNull LinearLayout rootView,
      @NonNull Switch emailSwOptInAdviceSupport, @NonNull Switch emailSwOptInOpptySolvoto,
      @NonNull Switch emailSwOptInOpptyPartner) {
    this.rootView = rootView;
    this.emailSwOptInAdviceSupport = emailSwOptInAdviceSupport;
    this.emailSwOptInOpptySolvoto = emailSwOptInOpptySolvoto;
    this.emailSwOptInOpptyPartner = emailSwOptInOpptyPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEmailConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEmailConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested, so the parent only supplies layout
    // parameters and the new root, not the parent, is returned; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.viewholder_email_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEmailConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labelled block, so only the first
    // missing view in this order is reported.
    missingId: {
      Switch emailSwOptInAdviceSupport = ViewBindings.findChildViewById(rootView, R.id.email_sw_opt_in_advice_support);
      if (emailSwOptInAdviceSupport == null) {
        id = R.id.email_sw_opt_in_advice_support;
        break missingId;
      }

      Switch emailSwOptInOpptySolvoto = ViewBindings.findChildViewById(rootView, R.id.email_sw_opt_in_oppty_solvoto);
      if (emailSwOptInOpptySolvoto == null) {
        id = R.id.email_sw_opt_in_oppty_solvoto;
        break missingId;
      }

      Switch emailSwOptInOpptyPartner = ViewBindings.findChildViewById(rootView, R.id.email_sw_opt_in_oppty_partner);
      if (emailSwOptInOpptyPartner == null) {
        id = R.id.email_sw_opt_in_oppty_partner;
        break missingId;
      }

      return new ViewholderEmailConsentBinding((LinearLayout) rootView, emailSwOptInAdviceSupport,
          emailSwOptInOpptySolvoto, emailSwOptInOpptyPartner);
    }
    // getResourceName gives the package:type/name form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
