/*
 * Binds the viewholder_partner_about layout, whose LinearLayout root holds an HtmlTextView for the
 * about text and a SocialTextView for hashtags. inflate passes the new tree to bind, which looks
 * up both ids and either returns the holder or throws, naming the missing one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderPartnerAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot exposes it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView textViewAbout;

  @NonNull
  public final SocialTextView textViewHashtags;

  private ViewholderPartnerAboutBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView textViewAbout, @NonNull SocialTextView textViewHashtags) {
    this.rootView = rootView;
    this.textViewAbout = textViewAbout;
    this.textViewHashtags = textViewHashtags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPartnerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPartnerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_partner_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPartnerAboutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, for use in the message below.
    missingId: {
      id = R.id.textViewAbout;
      HtmlTextView textViewAbout = ViewBindings.findChildViewById(rootView, R.id.textViewAbout);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textViewHashtags;
      SocialTextView textViewHashtags = ViewBindings.findChildViewById(rootView, R.id.textViewHashtags);
      if (textViewHashtags == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ViewholderPartnerAboutBinding((LinearLayout) rootView, textViewAbout,
          textViewHashtags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
