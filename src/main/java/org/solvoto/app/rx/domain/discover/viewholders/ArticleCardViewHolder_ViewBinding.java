/*
 * Binds an ArticleCardViewHolder to its inflated layout. Each field is looked up by id and checked
 * against its type. The read-more label and the container both get debounced listeners that call
 * onReadMoreClicked. The read_more text is read from the source view's context. unbind nulls every
 * field, detaches both listeners and may run only once.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ArticleCardViewHolder_ViewBinding implements Unbinder {
  private ArticleCardViewHolder target;

  /**
   * readMoreView and containerView keep the click targets so unbind can clear their listeners.
   */
  private View readMoreView;

  private View containerView;

  public ArticleCardViewHolder_ViewBinding(final ArticleCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.article_discover_iv_content, "field 'ivContent'", ImageView.class);
    target.ivOwner = Utils.findRequiredViewAsType(source, R.id.article_discover_iv_owner, "field 'ivOwner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.article_discover_tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.article_discover_tv_description, "field 'tvDescription'", TextView.class);
    // The read-more view is fetched once and serves both as the tvReadMore field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.article_discover_tv_read_more, "field 'tvReadMore' and method 'onReadMoreClicked'");
    target.tvReadMore = Utils.castView(view, R.id.article_discover_tv_read_more, "field 'tvReadMore'", TextView.class);
    readMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClicked();
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onReadMoreClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMoreClicked();
      }
    });
    // The string is resolved through the layout's own context, so it follows that context's
    // configuration.
    Context context = source.getContext();
    target.readMoreString = context.getResources().getString(R.string.read_more);
  }

  @Override
  public void unbind() {
    ArticleCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivContent = null;
    target.ivOwner = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvReadMore = null;
    target.constraintLayout = null;

    readMoreView.setOnClickListener(null);
    readMoreView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
