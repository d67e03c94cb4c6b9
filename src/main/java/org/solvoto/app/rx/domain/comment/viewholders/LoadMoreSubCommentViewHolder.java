/*
 * Shows a 'see all' link under a comment thread, filling the format string with
 * item.getLoaderCount(). Each bind resets the row to the link and replaces the click subscription.
 * A throttled tap swaps the link for the loader view and passes the item to the Delegate. Only the
 * next bind undoes that swap.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;

public class LoadMoreSubCommentViewHolder extends GWViewHolder {

    @BindView(R.id.tv_comment_loader)
    View loader;

    @BindView(R.id.tv_comment_loadmore)
    TextView tvLoader;

    @BindString(R.string.see_all_comments)
    String commentString;

    private Delegate delegate;
    private GwCommentItem item;
    /**
     * Holds the current click stream so the next bind can dispose it. Without that, two
     * subscriptions could fire for one tap.
     */
    private Disposable clickSubscription;

    public LoadMoreSubCommentViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof GwCommentItem) {
            item = (GwCommentItem)data;

            switchVisibility(false);
            // commentString is a format pattern; a loader count of 5 is substituted into its
            // placeholder.
            tvLoader.setText(String.format(commentString, item.getLoaderCount()));
            // Taps within one second of the first are dropped. The subscription ends on the next
            // bind or when the lifecycle emits DESTROY.
            if (clickSubscription != null) {
                clickSubscription.dispose();
            }
            // The subscriber reads the item field, so it always reports the most recently bound
            // item.
            clickSubscription = RxView.clicks(tvLoader)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .compose(Transformers.observeForUI())
                        .takeUntil(lifecycle().filter(event -> event == ActivityEvent.DESTROY))
                        .subscribe( input -> {
                switchVisibility(true);
                delegate.onLoadMoreSubComment(item);
            });
        }
    }

    /**
     * Exactly one of the two views is visible: true shows the loader, false shows the link.
     */
    private void switchVisibility(boolean display) {
        loader.setVisibility(display ? View.VISIBLE : View.GONE);
        tvLoader.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    public static int getLayoutId(){
        return R.layout.viewholder_item_comment_showall_sub;
    }

    public interface Delegate {
        void onLoadMoreSubComment(GwCommentItem commentItem);
    }
}
