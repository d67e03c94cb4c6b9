/*
 * Toolbar row of the opportunities screen with a Saved button and a Preferences button, each click
 * forwarded to a Delegate. The click subscriptions are made once, in the constructor right after
 * super, so the button fields must be non-null by then. bindData only adjusts the layout by hiding
 * both icons when a label wraps. getTooltip lazily builds a tooltip anchored below the Preferences
 * button and returns that same instance afterwards.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.widget.textview.TextViewUtil;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;

public class OpportunitiesMainToolbarViewHolder extends GWFragmentViewHolder {



    @BindView(R.id.opty_toolbar_btn_preferences)
    View btnPreferences;
    @BindView(R.id.opty_toolbar_btn_saved)
    View btnSaved;


    @BindView(R.id.tv_prefs)
    TextView tvPrefs;
    @BindView(R.id.tv_prefs_icon)
    TextView tvPrefsIcon;
    @BindView(R.id.tv_saved)
    TextView tvSaved;
    @BindView(R.id.tv_saved_icon)
    TextView tvSavedIcon;


    private GwTooltip tooltip;


    public interface Delegate {
        void onSavedButtonClicked();
        void onPreferencesButtonClicked();
    }


    public OpportunitiesMainToolbarViewHolder(View itemView, @Nonnull Delegate delegate) {
        super(itemView);

        // Both subscriptions are composed with bindToLifecycle and end as that helper defines. The
        // delegate is captured by the lambdas rather than kept in a field.
        RxView.clicks(btnSaved)
                .compose(bindToLifecycle())
                .subscribe(unit -> delegate.onSavedButtonClicked());

        RxView.clicks(btnPreferences)
                .compose(bindToLifecycle())
                .subscribe(unit -> delegate.onPreferencesButtonClicked());
    }


    @Override
    public void bindData(Object data) throws Exception {
        // If either label takes more than one line, both icons are hidden together so the two
        // buttons stay alike. Nothing here makes them visible again, so once hidden they stay
        // hidden for this holder.
        if (TextViewUtil.getLineCount(tvPrefs) > 1 || TextViewUtil.getLineCount(tvSaved) > 1) {
            tvPrefsIcon.setVisibility(View.GONE);
            tvSavedIcon.setVisibility(View.GONE);
        }
    }


    public GwTooltip getTooltip() {
        // Built on the first call and cached. It is anchored at the bottom of the Preferences
        // button, with its tail at the top right, and closes when touched outside.
        if (tooltip == null) {
            tooltip = new GwTooltip.Builder(context())
                    .anchorToView(btnPreferences, GwTooltip.AnchorLocation.Bottom)
                    .gravitateToDirection(GwTooltip.TooltipGravity.Down)
                    .tailLocation(GwBubbleContainerLayout.TailLocation.TopRight)
                    .content("CUSTOMIZE_OPPORTUNITIES")
                    .dismissOnTouchOut(true)
                    .build();
        }
        return tooltip;
    }


    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunities_main_toolbar;
    }


}
