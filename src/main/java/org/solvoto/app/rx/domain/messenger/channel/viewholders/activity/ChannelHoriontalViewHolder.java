/*
 * Binds one channel row with a name, a member-count label, a round channel icon and a fixed
 * backdrop image, and accepts either a GwContent or a GWChannel item. bindData picks its branch by
 * runtime type. Both branches fill the same four bound views and set a click listener that reports
 * the channel slug to the Delegate given at construction. The bound views and strings are filled
 * in by ChannelHoriontalViewHolder_ViewBinding, so that binding must run before bindData. Data of
 * any other type leaves the views as the previous bind left them.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.DiscoverHelper;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class ChannelHoriontalViewHolder extends GWViewHolder {

    /**
     * Callback that receives the slug of a tapped channel. Both bind branches report through this
     * one method.
     */
    public interface Delegate {

        void onViewRelatedGroup(final String channelSlug);


    }

    @BindView(R.id.imageViewGroup)
    ImageView imageView;
    @BindView(R.id.imageViewGroupIcon)
    ImageView imageViewGroupIcon;
    @BindView(R.id.textViewGroupName)
    TextView textViewGroupName;
    @BindView(R.id.textViewGroupCount)
    TextView textViewGroupCount;
    /**
     * Format string that is filled with the member count when the count is above 50.
     */
    @BindString(R.string.channels_members)
    String stringMembers;
    /**
     * Fixed label shown instead of a number when the count is 50 or below.
     */
    @BindString(R.string.channel_members_default)
    String stringMember;
    /**
     * Last bound GwContent. The click lambda reads this field when the tap happens, not when the
     * listener is set.
     */
    private GwContent channel;

    /**
     * Last bound GWChannel, read the same way by its click lambda.
     */
    private GWChannel partnerChannel;

    /**
     * Layout inflated for this holder. Its ids must match the ones the binding class looks up, or
     * binding throws.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_channel_horizontale;
    }

    private Delegate delegate;

    public ChannelHoriontalViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwContent){
            channel = (GwContent) data;
            textViewGroupName.setText(channel.getMainText());
            // Stays 0 when the extras are absent or are not GwChannelExtra, so such content shows
            // the default label.
            int members =0;
            if(channel.getExtras() instanceof GwChannelExtra){
                members = ((GwChannelExtra)channel.getExtras()).getParticipantCount();
            }
            // Counts from 0 to 50 show the fixed label. For example, 51 gives
            // String.format(stringMembers, 51).
            if(members<=50){
                textViewGroupCount.setText(stringMember);
            }else {
                textViewGroupCount.setText(String.format(stringMembers,members));
            }
            // Placeholder and error drawables fill the icon while it loads and when loading fails.
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(channel.getPicture(), "profile", "small"))
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.experience_photo_empty)
                    .error(R.drawable.experience_photo_empty)
                    .into(imageViewGroupIcon);

            // The backdrop comes from the same helper drawable for every channel and does not
            // depend on the item.
            Glide.with(context())
                    .load(DiscoverHelper.getChannelDrawable(context()))
                    .into(imageView);
            // The lambda reads the channel field at click time, so it reports the item currently
            // bound to this holder.
            itemView.setOnClickListener(v -> delegate.onViewRelatedGroup(channel.getSlug()));
        }else if(data instanceof GWChannel){
            partnerChannel = (GWChannel)data;
            textViewGroupName.setText(partnerChannel.getChannelName());

            // GWChannel carries its count directly, so no extras check is needed. The same 50
            // threshold applies.
            int members = partnerChannel.getParticipantCount();
            if(members<=50){
                textViewGroupCount.setText(stringMember);
            }else {
                textViewGroupCount.setText(String.format(stringMembers,members));
            }
            // Unlike the GwContent branch, this icon load sets no placeholder or error drawable.
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(partnerChannel.getIconName(), "profile", "small"))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageViewGroupIcon);
            Glide.with(context())
                    .load(DiscoverHelper.getChannelDrawable(context()))
                    .into(imageView);
            itemView.setOnClickListener(v -> delegate.onViewRelatedGroup(partnerChannel.getSlug()));
        }
    }


}
