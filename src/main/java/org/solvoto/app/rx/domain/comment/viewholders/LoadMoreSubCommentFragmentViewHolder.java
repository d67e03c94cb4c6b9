/*
 * Shows a "see all" line under a comment thread that swaps to a loader once tapped. bindData
 * stores the item, resets the row to the text state, and subscribes to clicks on the text. Each
 * accepted click shows the loader and hands the stored item to the delegate.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;

public class LoadMoreSubCommentFragmentViewHolder extends GWFragmentViewHolder {

  @BindView(R.id.tv_comment_loadmore)
  TextView tvLoader;
  @BindView(R.id.tv_comment_loader)
  View loader;

  //region member variables

  @BindString(R.string.see_all_comments)
  String commentString;
  private GwCommentItem item;
  private Disposable clickDisposable;

  //endregion

  //region Delegate

  private Delegate delegate;

  //endregion

  public LoadMoreSubCommentFragmentViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GwCommentItem) {

      item = (GwCommentItem) data;

      switchVisibility(false);
      // The count from getLoaderCount is inserted into the see_all_comments resource string
      // through its format specifiers.
      tvLoader.setText(String.format(commentString, item.getLoaderCount()));

      // The holder is reused across items, so the old click subscription is disposed before a new
      // one is made. Without this, one tap could fire for several items.
      if (clickDisposable != null) {
        clickDisposable.dispose();
      }
      // throttleFirst keeps only the first click in each one-second window: taps at 0 s and 0.4 s
      // give one call, and a third tap at 1.2 s gives another. The subscription also ends when the
      // fragment lifecycle emits DESTROY.
      clickDisposable = RxView.clicks(tvLoader)
              .throttleFirst(1L, TimeUnit.SECONDS)
              .compose(Transformers.observeForUI())
              .takeUntil(lifecycle().filter(fragmentEvent ->
                      fragmentEvent == FragmentEvent.DESTROY))
              .subscribe(v -> {
                switchVisibility(true);
                delegate.onLoadMoreSubComment(item);
              });
    }
  }

  /**
   * Exactly one of the loader and the text is visible at a time.
   */
  private void switchVisibility(boolean showLoad) {
    loader.setVisibility(showLoad ? View.VISIBLE : View.GONE);
    tvLoader.setVisibility(showLoad ? View.GONE : View.VISIBLE);
  }

  //region Delegate definition

  public interface Delegate {

    void onLoadMoreSubComment(GwCommentItem item);

  }
  //endregion

  //region Layout

  public static int getLayoutId() {
    return R.layout.viewholder_item_comment_showall_sub;
  }
  //endregion
}
