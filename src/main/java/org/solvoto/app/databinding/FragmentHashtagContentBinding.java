/*
 * Binds the hashtag content layout, whose root is a FrameLayout, to eight typed child references:
 * a create button and its call-to-action frame, two icons, a scrolling container, and two text
 * views, one of them the app's HtmlTextView. Callers either inflate the layout through one of two
 * overloads or pass an existing root to bind. Both paths end in bind, which checks each child in
 * declaration order and fails fast with the resource name of the first one absent. All fields are
 * final, so the references cannot be reassigned after bind returns.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public final class FragmentHashtagContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button buttonCreate;

  public final FrameLayout flCtaCreate;

  public final AppCompatImageView icNext;

  public final AppCompatImageView icVideo;

  public final NestedScrollView nestedScrollView;

  public final TextView textViewHashtag;

  public final HtmlTextView textViewText;

  public final TextView txtCreate;

  private FragmentHashtagContentBinding(FrameLayout rootView,
      Button buttonCreate, FrameLayout flCtaCreate,
      AppCompatImageView icNext, AppCompatImageView icVideo,
      NestedScrollView nestedScrollView, TextView textViewHashtag,
      HtmlTextView textViewText, TextView txtCreate) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.flCtaCreate = flCtaCreate;
    this.icNext = icNext;
    this.icVideo = icVideo;
    this.nestedScrollView = nestedScrollView;
    this.textViewHashtag = textViewHashtag;
    this.textViewText = textViewText;
    this.txtCreate = txtCreate;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHashtagContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHashtagContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment is done by
    // addView afterwards, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hashtag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHashtagContentBinding bind(View rootView) {
    // The id variable is declared outside the labeled block so that its last value survives a
    // break and can be turned into a readable resource name for the exception.
    int id;
    missingId: {
      id = R.id.buttonCreate;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }
      id = R.id.fl_cta_create;
      FrameLayout flCtaCreate = ViewBindings.findChildViewById(rootView, id);
      if (flCtaCreate == null) {
        break missingId;
      }
      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }
      id = R.id.ic_video;
      AppCompatImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.textViewHashtag;
      TextView textViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtag == null) {
        break missingId;
      }
      id = R.id.textViewText;
      HtmlTextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }
      id = R.id.txtCreate;
      TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the cast of rootView to FrameLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new FragmentHashtagContentBinding((FrameLayout) rootView, buttonCreate, flCtaCreate,
          icNext, icVideo, nestedScrollView, textViewHashtag, textViewText, txtCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
