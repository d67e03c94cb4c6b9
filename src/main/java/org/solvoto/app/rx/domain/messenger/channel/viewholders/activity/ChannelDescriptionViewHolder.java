/*
 * Shows a channel header with a banner image, name, member count, and a description whose hashtags
 * are bold, coloured and tappable. bindData adds any of the channel's hashtags, and its skill,
 * that the description does not already contain. It then marks each match of
 * MentionTagHelper.HASHTAG_PATTERN with spans and loads the banner with Glide. A tap on a hashtag
 * is passed to Delegate.onHashtagClick without the match's first character.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;

public class ChannelDescriptionViewHolder extends GWViewHolder {

    @BindView(R.id.channel_description_tv_desc)
    TextView tvChannelDescription;

    @BindView(R.id.img_banner)
    ImageView imgBanner;

    @BindView(R.id.channel_description_tv_name)
    TextView tvGroupName;

    @BindView(R.id.channel_description_tv_member_count)
    TextView tvMemberCount;

    /**
     * Holds the channel from the most recent bind.
     */
    private GWChannel channel;

    @BindString(R.string.channels_settings_desc_members_count)
    String memberCount;

    private Delegate delegate;

    public ChannelDescriptionViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object object) throws Exception {
        if (object instanceof GWChannel) {
            channel = (GWChannel) object;
            String description = channel.getDescription();
            // Appends each hashtag that is not already present, ignoring case. For example, "Trail
            // runs #Hiking" with hashtags hiking and outdoors becomes "Trail runs #Hiking
            // #outdoors".
            for (String hashtag : channel.getHashtags()) {
                String text = "#" + hashtag;
                if (!StringUtils.containsIgnoreCase(description, text)) {
                    description += " " + text;
                }
            }
            // The skill is appended with the same check, so it appears only once.
            if (channel.getSkill() != null && !StringUtils.containsIgnoreCase(description, "#" + channel.getSkill())) {
                description += " #" + channel.getSkill();
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(description);
            // The matcher runs over the builder itself, so match offsets are positions in the
            // final text and can be used directly as span bounds.
            Matcher matcher = MentionTagHelper.HASHTAG_PATTERN.matcher(builder);

            while (matcher.find()) {
                builder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // The span looks up its own range in the text currently
                                        // shown instead of capturing matcher positions. It skips
                                        // the first character, so a match "#outdoors" reports
                                        // "outdoors".
                                        Spanned spanned = (Spanned) tvChannelDescription.getText();
                                        CharSequence text = spanned.subSequence(spanned.getSpanStart(this) + 1, spanned.getSpanEnd(this));
                                        if (text != null){
                                            delegate.onHashtagClick(text.toString());
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);
                                    }
                                },
                        matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                //Show hashtags in bold with the primary dark color
                builder.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvChannelDescription.getContext(), R.color.solvoto_primary_dark)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // LinkMovementMethod routes taps to the ClickableSpans. Without it the hashtags would
            // look styled but would not respond.
            tvChannelDescription.setText(builder, TextView.BufferType.SPANNABLE);
            tvChannelDescription.setMovementMethod(LinkMovementMethod.getInstance());

            // The placeholder and error images use the same empty-photo drawable, so a banner that
            // fails to load looks the same as one still loading.
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(channel.getIconName(), "banner", "medium"))
                    .dontAnimate()
                    .placeholder(R.drawable.experience_photo_empty)
                    .error(R.drawable.experience_photo_empty)
                    .into(imgBanner);

            tvGroupName.setText(channel.getChannelName());
            // memberCount is a format string filled with the participant count.
            tvMemberCount.setText(String.format(memberCount, channel.getParticipantCount()));
        }
    }

    public interface Delegate {

        void onHashtagClick(String hashtag);

    }
}
