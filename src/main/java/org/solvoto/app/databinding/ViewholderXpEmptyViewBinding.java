/*
 * Binds the viewholder_xp_empty_view layout, a LinearLayout root holding a CardView container, a
 * Button, several TextViews and a SolidGlowAnimation view. inflate creates the tree and delegates
 * to bind. bind resolves seven children by id in a fixed order and returns a binding only when all
 * are found, otherwise it throws an error naming the first id that is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rolud.solidglowanimation.SolidGlowAnimation;

import org.solvoto.app.R;

public final class ViewholderXpEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView handEmoji3;

    /**
     * A view class from an external animation library, looked up and cast like any other child.
     */
    @NonNull
    public final SolidGlowAnimation toggleAnimation;

    @NonNull
    public final Button xpEmptyBtnCta;

    /**
     * A child CardView found by id, not the root, which is a LinearLayout.
     */
    @NonNull
    public final CardView xpEmptyContainer;

    @NonNull
    public final TextView xpEmptyTvBody;

    @NonNull
    public final TextView xpEmptyTvIcon;

    @NonNull
    public final TextView xpEmptyTvTitle;

    private ViewholderXpEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView handEmoji3, @NonNull SolidGlowAnimation toggleAnimation,
            @NonNull Button xpEmptyBtnCta, @NonNull CardView xpEmptyContainer,
            @NonNull TextView xpEmptyTvBody, @NonNull TextView xpEmptyTvIcon,
            @NonNull TextView xpEmptyTvTitle) {
        this.rootView = rootView;
        this.handEmoji3 = handEmoji3;
        this.toggleAnimation = toggleAnimation;
        this.xpEmptyBtnCta = xpEmptyBtnCta;
        this.xpEmptyContainer = xpEmptyContainer;
        this.xpEmptyTvBody = xpEmptyTvBody;
        this.xpEmptyTvIcon = xpEmptyTvIcon;
        this.xpEmptyTvTitle = xpEmptyTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderXpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied. The view is returned
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderXpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root is returned and can be passed to
        // bind.
        View root = inflater.inflate(R.layout.viewholder_xp_empty_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderXpEmptyViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Lookups go handEmoji3, toggleAnimation, xp_empty_btn_cta, xp_empty_container,
        // xp_empty_tv_body, xp_empty_tv_icon, xp_empty_tv_title. Each writes id before searching,
        // so a break reports the earliest absent view in that sequence.
        missingId: {
            id = R.id.handEmoji3;
            TextView handEmoji3 = ViewBindings.findChildViewById(rootView, id);
            if (handEmoji3 == null) {
                break missingId;
            }

            id = R.id.toggleAnimation;
            // The result is cast to SolidGlowAnimation on assignment. A view of another class
            // under this id throws ClassCastException rather than reaching the missing-id error.
            SolidGlowAnimation toggleAnimation = ViewBindings.findChildViewById(rootView, id);
            if (toggleAnimation == null) {
                break missingId;
            }

            id = R.id.xp_empty_btn_cta;
            Button xpEmptyBtnCta = ViewBindings.findChildViewById(rootView, id);
            if (xpEmptyBtnCta == null) {
                break missingId;
            }

            id = R.id.xp_empty_container;
            CardView xpEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (xpEmptyContainer == null) {
                break missingId;
            }

            id = R.id.xp_empty_tv_body;
            TextView xpEmptyTvBody = ViewBindings.findChildViewById(rootView, id);
            if (xpEmptyTvBody == null) {
                break missingId;
            }

            id = R.id.xp_empty_tv_icon;
            TextView xpEmptyTvIcon = ViewBindings.findChildViewById(rootView, id);
            if (xpEmptyTvIcon == null) {
                break missingId;
            }

            id = R.id.xp_empty_tv_title;
            TextView xpEmptyTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (xpEmptyTvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded.
            return new ViewholderXpEmptyViewBinding((LinearLayout) rootView, handEmoji3,
                    toggleAnimation, xpEmptyBtnCta, xpEmptyContainer, xpEmptyTvBody, xpEmptyTvIcon,
                    xpEmptyTvTitle);
        }
        // The only exit besides the return. The numeric id is resolved to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
