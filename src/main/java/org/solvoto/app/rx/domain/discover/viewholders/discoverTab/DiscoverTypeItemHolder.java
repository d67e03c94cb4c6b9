/*
 * Shows one discover category, given as a type string, with a label, five images and a pill badge,
 * and passes clicks on it to a Delegate. The pill stays visible until a flag for that type, read
 * and written through BadgesSharedPrefHelper, marks it as shown. bindData stores the type that
 * onContainerClick and setBadgeStatus read later, so a click must come after a bind.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.main.utils.BadgesSharedPrefHelper;
import org.solvoto.app.rx.libs.helpers.DiscoverHelper;

public class DiscoverTypeItemHolder extends GWFragmentViewHolder {
    private Delegate delegate;
    private String type;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imageView1)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageViewPill)
    ImageView imageViewPill;

    public DiscoverTypeItemHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

    }

    @Override
    public void bindData(Object object) throws Exception {
        if (object instanceof String) {
            type = (String) object;
            textView.setText(DiscoverHelper.getDiscoverTypeStringRessources(context(), type));
            // The list from getDrawableFromType must hold at least five drawables; a shorter one
            // makes get throw IndexOutOfBoundsException.
            List<Drawable> drawables = DiscoverHelper.getDrawableFromType(context(), type);
            imageView.setImageDrawable(drawables.get(0));
            imageView2.setImageDrawable(drawables.get(1));
            imageView3.setImageDrawable(drawables.get(2));
            imageView4.setImageDrawable(drawables.get(3));
            imageView5.setImageDrawable(drawables.get(4));
            // A null type would throw NullPointerException here. Unknown types fall through to the
            // people badge, and the invite type never shows a pill.
            switch (type) {
                case "opportunity":
                    imageViewPill.setVisibility(BadgesSharedPrefHelper.isOpportunityBadgePreviouslyShown(context()) ? View.GONE : View.VISIBLE);
                    break;
                case "groups":
                    imageViewPill.setVisibility(BadgesSharedPrefHelper.isGroupsBadgePreviouslyShown(context()) ? View.GONE : View.VISIBLE);
                    break;
                case "invite":
                    imageViewPill.setVisibility(View.GONE);
                    break;
                case "people":
                default:
                    imageViewPill.setVisibility(BadgesSharedPrefHelper.isPeopleBadgePreviouslyShown(context()) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    @OnClick(R.id.linearLayout8)
    public void onContainerClick() {
        // Only a visible pill is hidden and recorded as shown, so repeat clicks skip the write.
        // The delegate is told of every click.
        if (imageViewPill.getVisibility() == View.VISIBLE) {
            imageViewPill.setVisibility(View.GONE);
            setBadgeStatus();
        }

        delegate.onTypeClicked(type);
    }

    private void setBadgeStatus() {
        // There is no invite case, so invite would fall to the people flag. But bindData hides the
        // invite pill, so a click after that bind never reaches this method.
        switch (type) {
            case "opportunity":
                BadgesSharedPrefHelper.setOpportunityBadgeShown(context(), true);
                break;
            case "groups":
                BadgesSharedPrefHelper.setGroupsBadgeShown(context(), true);
                break;
            case "people":
            default:
                BadgesSharedPrefHelper.setPeopleBadgeShown(context(), true);
                break;
        }
    }

    public interface Delegate {
        void onTypeClicked(String type);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_type;
    }
}
