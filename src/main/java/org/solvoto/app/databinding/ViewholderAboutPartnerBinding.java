/*
 * Binds the viewholder_about_partner layout: a ConstraintLayout root holding a card, a title, an
 * HTML-rendering body, a read-more label, and a LinearLayout with five link icons. Inflate creates
 * the tree and passes it to bind. Bind resolves the ten required children in a fixed order and
 * throws, naming the first one that is absent. Only after every lookup succeeds does the private
 * constructor store the references, so a constructed instance has all of its fields set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public final class ViewholderAboutPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAbout;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewLinkedin;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewWebsite;

  /**
   * HtmlTextView is an app class; the view under this id must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView textViewBody;

  @NonNull
  public final TextView textViewReadmore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Looked up from the root like the icons, so binding does not check that the five icons actually
   * sit inside this container.
   */
  @NonNull
  public final LinearLayout viewLinks;

  /**
   * Stores references exactly as given; all validation happens in bind before this is called.
   */
  private ViewholderAboutPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAbout, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewInstagram, @NonNull ImageView imageViewLinkedin,
      @NonNull ImageView imageViewTwitter, @NonNull ImageView imageViewWebsite,
      @NonNull HtmlTextView textViewBody, @NonNull TextView textViewReadmore,
      @NonNull TextView textViewTitle, @NonNull LinearLayout viewLinks) {
    this.rootView = rootView;
    this.cardAbout = cardAbout;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewLinkedin = imageViewLinkedin;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewWebsite = imageViewWebsite;
    this.textViewBody = textViewBody;
    this.textViewReadmore = textViewReadmore;
    this.textViewTitle = textViewTitle;
    this.viewLinks = viewLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAboutPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAboutPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    View root = inflater.inflate(R.layout.viewholder_about_partner, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAboutPartnerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return with id still set to the id
    // that failed.
    missingId: {
      id = R.id.cardAbout;
      // The search covers only descendants of the root; if rootView is not a ViewGroup, every
      // lookup yields null, and cardAbout, being first, is the one reported.
      CardView cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.imageViewFacebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewInstagram;
      ImageView imageViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagram == null) {
        break missingId;
      }

      id = R.id.imageViewLinkedin;
      ImageView imageViewLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLinkedin == null) {
        break missingId;
      }

      id = R.id.imageViewTwitter;
      ImageView imageViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitter == null) {
        break missingId;
      }

      id = R.id.imageViewWebsite;
      ImageView imageViewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebsite == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      HtmlTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewReadmore;
      TextView textViewReadmore = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadmore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLinks;
      LinearLayout viewLinks = ViewBindings.findChildViewById(rootView, id);
      if (viewLinks == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root class throws ClassCastException
      // even when all ten children exist.
      return new ViewholderAboutPartnerBinding((ConstraintLayout) rootView, cardAbout,
          imageViewFacebook, imageViewInstagram, imageViewLinkedin, imageViewTwitter,
          imageViewWebsite, textViewBody, textViewReadmore, textViewTitle, viewLinks);
    }
    // If only textViewReadmore is missing, id still holds R.id.textViewReadmore, and the message
    // ends with id/textViewReadmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
