/*
 * Supplies the pages of a ViewPager, one page per GwContent in the list given to the constructor,
 * each page 90% of the pager's width so that the next one shows at the edge. instantiateItem
 * inflates a card and fills in the name, the member-count text, the description, a circle-cropped
 * icon and a shared background image. It then adds the card to the container and returns the view
 * itself as the page key, which isViewFromObject and destroyItem depend on. Page clicks are passed
 * to the Delegate with the item's slug.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.libs.helpers.DiscoverHelper;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class BrowseFeatureListPagerAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private List<GwContent> channels;
    private Delegate delegate;

    /**
     * The list is kept by reference and getCount reads its size on every call, so changing the
     * list means calling notifyDataSetChanged on this adapter.
     */
    public BrowseFeatureListPagerAdapter(Delegate delegate, Activity activity, List<GwContent> GWChannels) {
        this.delegate = delegate;
        this.channels = GWChannels;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public float getPageWidth(final int position) {
        // 0.9 leaves 10% of the pager width for the neighbouring page.
        return 0.9f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, because instantiateItem returns the view it adds.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false so the inflated card itself comes back here; it is added to the
        // container once, at the end of the method.
        View view = layoutInflater.inflate(R.layout.viewholder_featured_group_horizontale, container, false);
        ImageView groupImage = view.findViewById(R.id.imageViewGroup);
        ImageView groupIcon = view.findViewById(R.id.imageViewGroupIcon);
        TextView groupName = view.findViewById(R.id.textViewGroupName);
        TextView memberCount = view.findViewById(R.id.textViewGroupCount);
        TextView groupDesc = view.findViewById(R.id.textViewGroupDesc);

        GwContent<GwChannelExtra> content = channels.get(position);

        groupName.setText(content.getMainText());
        // Stays 0 when the extras are not a GwChannelExtra, which sends the item to the
        // default-text branch below.
        int participantCount = 0;
        if(content.getExtras() instanceof GwChannelExtra) {
            participantCount = content.getExtras().getParticipantCount();
        }
        // Counts up to and including 50 show the generic string. For example, 50 shows
        // channel_members_default, while 51 is formatted into channels_members.
        if(participantCount <= 50) {
            memberCount.setText(R.string.channel_members_default);
        }else {
            memberCount.setText(String.format(view.getContext().getString(R.string.channels_members), participantCount));
        }

        groupDesc.setText(content.getSecondaryText());
        Glide.with(view.getContext())
                .load(PictureUtils.buildPictureUrl(content.getPicture(), "profile", "small"))
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.experience_photo_empty)
                .error(R.drawable.experience_photo_empty)
                .into(groupIcon);

        // The background does not depend on the item: every page loads the same drawable from
        // DiscoverHelper.
        Glide.with(view.getContext())
                .load(DiscoverHelper.getChannelDrawable(view.getContext()))
                .into(groupImage);

        // The lambda captures this position's content, so a click reports the slug of the item the
        // card was built for.
        view.setOnClickListener(v -> {
            delegate.onChannelCLick(content.getSlug());
        });

        // The container holds the view that is also returned, and destroyItem later removes that
        // same object.
        container.addView(view);
        return view;
    }


    public interface Delegate {
        void onChannelCLick(String slug);
    }

}
