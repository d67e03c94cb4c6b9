/*
 * Binds the viewholder_discover_article_dark layout, whose root is a CardView, to typed references
 * for its content image, circular owner image, three text views and inner ConstraintLayout. The
 * inflate overloads build the layout and pass the new root to bind. Callers holding an already
 * inflated view can call bind directly. bind looks up each child by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding never changes after it is made.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderDiscoverArticleDarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView articleDiscoverIvContent;

  @NonNull
  public final CircleImageView articleDiscoverIvOwner;

  @NonNull
  public final TextView articleDiscoverTvDescription;

  @NonNull
  public final TextView articleDiscoverTvReadMore;

  @NonNull
  public final TextView articleDiscoverTvTitle;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Holds the same CardView object that getRoot() returns; bind fills it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView container;

  private ViewholderDiscoverArticleDarkBinding(@NonNull CardView rootView,
      @NonNull ImageView articleDiscoverIvContent, @NonNull CircleImageView articleDiscoverIvOwner,
      @NonNull TextView articleDiscoverTvDescription, @NonNull TextView articleDiscoverTvReadMore,
      @NonNull TextView articleDiscoverTvTitle, @NonNull ConstraintLayout constraint,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.articleDiscoverIvContent = articleDiscoverIvContent;
    this.articleDiscoverIvOwner = articleDiscoverIvOwner;
    this.articleDiscoverTvDescription = articleDiscoverTvDescription;
    this.articleDiscoverTvReadMore = articleDiscoverTvReadMore;
    this.articleDiscoverTvTitle = articleDiscoverTvTitle;
    this.constraint = constraint;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverArticleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverArticleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this call returns the new root rather than the
    // parent; when attaching, the parent only supplies layout params and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.viewholder_discover_article_dark, parent, false);
    // A true attachToParent needs a non-null parent, since parent is only used on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root. Each lookup searches rootView's descendants, and the
   * lookups run in a fixed order, so only the first absent id is ever reported.
   */
  @NonNull
  public static ViewholderDiscoverArticleDarkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.article_discover_iv_content;
      ImageView articleDiscoverIvContent = ViewBindings.findChildViewById(rootView, id);
      if (articleDiscoverIvContent == null) {
        break missingId;
      }

      id = R.id.article_discover_iv_owner;
      CircleImageView articleDiscoverIvOwner = ViewBindings.findChildViewById(rootView, id);
      if (articleDiscoverIvOwner == null) {
        break missingId;
      }

      id = R.id.article_discover_tv_description;
      TextView articleDiscoverTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDiscoverTvDescription == null) {
        break missingId;
      }

      id = R.id.article_discover_tv_read_more;
      TextView articleDiscoverTvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (articleDiscoverTvReadMore == null) {
        break missingId;
      }

      id = R.id.article_discover_tv_title;
      TextView articleDiscoverTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDiscoverTvTitle == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // No lookup is needed here because the card is the root itself. The cast throws
      // ClassCastException if the root is some other view type.
      CardView container = (CardView) rootView;

      return new ViewholderDiscoverArticleDarkBinding((CardView) rootView,
          articleDiscoverIvContent, articleDiscoverIvOwner, articleDiscoverTvDescription,
          articleDiscoverTvReadMore, articleDiscoverTvTitle, constraint, container);
    }
    // id still holds the failed lookup's id. A missing constraint, for example, gives "Missing
    // required view with ID: org.solvoto.app:id/constraint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
