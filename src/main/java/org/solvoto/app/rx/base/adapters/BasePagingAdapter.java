/*
 * Base for paged RecyclerView lists whose items arrive through PagingDataAdapter as plain Objects.
 * It keeps a delegate of any type V and the host Activity for subclasses to reach. Rows are
 * inflated with the view type as the layout resource, then wrapped by the subclass's viewHolder
 * factory. Each item is handed to the holder's bindData. Without a diff callback, items match only
 * by identity and always count as changed.
 */
package org.solvoto.app.rx.base.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import org.solvoto.app.rx.base.viewholders.BaseViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * T is the holder type every row is bound through; V is stored exactly as passed and only handed
 * back by getDelegate.
 */
public abstract class BasePagingAdapter<T extends BaseViewHolder, V> extends PagingDataAdapter<Object, T> {

    private final V delegate;
    private final Activity activity;


    public BasePagingAdapter(
            final V delegate,
            final Activity activity,
            @NonNull DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
        this.delegate = delegate;
        this.activity = activity;
    }

    public BasePagingAdapter(
            final V delegate,
            final Activity activity) {
        // Default diffing: two items are the same only when they are the same instance, and since
        // contents never compare equal, every matched item is rebound whenever a new PagingData is
        // submitted.
        this(delegate, activity, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return false;
            }

        });
    }

    @Override
    public T onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return viewHolder(viewType, inflateView(parent, viewType));
    }

    @Override
    public abstract int getItemViewType(final int position);

    @Override
    public void onBindViewHolder(@NonNull final T holder, final int position) {
        // With placeholders enabled, PagingDataAdapter.getItem returns null for a position not
        // loaded yet, and that null is passed on to bindData.
        Object obj = getItem(position);
        // A throwing bind is logged and the holder's view is hidden until its next bind.
        try {
            // Visibility is restored before binding because a recycled holder may still be
            // INVISIBLE from an earlier bind that threw.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.bindData(obj);

        } catch (Exception e) {
            Timber.e(e);
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The view is not attached to the parent; the parent only supplies layout params and the
     * Context for the inflater.
     */
    protected View inflateView(final ViewGroup viewGroup, final int viewType) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
    }

    protected abstract T viewHolder(final int layoutId, final View view);

    public static CurrentUser getCurrentUser() {
        return Injector.getAppComponent().provideCurrentUser();
    }

    public V getDelegate() {
        return delegate;
    }

    public Activity getActivity() {
        return activity;
    }
}
