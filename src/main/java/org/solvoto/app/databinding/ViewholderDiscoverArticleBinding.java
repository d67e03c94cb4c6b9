/*
 * Binds the discover-article card layout, whose root is a CardView. inflate builds the tree, and
 * bind resolves six required children in this order: the content image, the circular owner image,
 * the description, read-more and title text views, and an inner ConstraintLayout. The root is
 * exposed twice, through getRoot and through the container field, and everything is wrapped in an
 * immutable binding. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource ID.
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

public final class ViewholderDiscoverArticleBinding implements ViewBinding {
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

  /**
   * An inner ConstraintLayout found by ID among the card's descendants, distinct from the CardView
   * root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The CardView root itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView container;

  private ViewholderDiscoverArticleBinding(@NonNull CardView rootView,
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
  public static ViewholderDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the card root get layout params matching
    // the parent's type without being attached yet. The optional addView below then attaches it,
    // and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.viewholder_discover_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content image, owner, description, read more, title, then constraint, and id
    // tracks the current one. If the title view is missing, the exception names
    // article_discover_tv_title, and constraint is never searched.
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

      // Taken from the root without a lookup, so it cannot trigger the missing-view exit. The cast
      // throws a ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      return new ViewholderDiscoverArticleBinding((CardView) rootView, articleDiscoverIvContent,
          articleDiscoverIvOwner, articleDiscoverTvDescription, articleDiscoverTvReadMore,
          articleDiscoverTvTitle, constraint, container);
    }
    // Reached only after a break, so id is the resource ID of the first child lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
