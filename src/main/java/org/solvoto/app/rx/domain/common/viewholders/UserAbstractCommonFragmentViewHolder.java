/*
 * Displays a user's avatar and display name in a fragment-backed list and reports taps on the row
 * to a Delegate. bindData accepts only UserAbstract data: it loads the picture, sets the name, and
 * subscribes to container clicks with RxBinding. The click handling is therefore attached during
 * each bind rather than once at construction. Both the row and its separator are made visible on
 * each bind.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.GwAuthor;

public class UserAbstractCommonFragmentViewHolder extends GWFragmentViewHolder {
    @BindView(R.id.search_avatar)
    ImageView avatar;
    @BindView(R.id.search_name)
    TextView userName;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.separator)
    View separator;

    private Delegate delegate;
    public UserAbstract userAbstract;
    public GwAuthor gwAuthor;

    public UserAbstractCommonFragmentViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Visibility is reset on every bind, even when the data is then rejected below.
        container.setVisibility(View.VISIBLE);
        separator.setVisibility(View.VISIBLE);
        if (data instanceof UserAbstract) {
            userAbstract = (UserAbstract) data;
            userAbstract.setPictureIntoImageView(context(), avatar);
            userName.setText(userAbstract.getDisplayName());
            // Each click emits a Unit. The transformer from bindToLifecycle ties the subscription
            // to the holder's lifecycle. The delegate receives this holder and can read
            // userAbstract from it.
            RxView.clicks(container)
                    .compose(bindToLifecycle())
                    .subscribe(unit -> delegate.onItemClicked(this));
        } else {
            // Any other type is rejected, including null, which fails the instanceof test, so the
            // list must supply only UserAbstract items.
            throw new RuntimeException("this view holder can only be used with `UserAbstract` and its subclasses");
        }
    }

    public interface Delegate {
        void onItemClicked(UserAbstractCommonFragmentViewHolder viewHolder);
    }
}
