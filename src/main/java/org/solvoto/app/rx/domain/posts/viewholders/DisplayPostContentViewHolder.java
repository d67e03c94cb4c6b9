/*
 * Renders a post's title, a body prefixed by its location, tagged users and an expand or collapse
 * control, and sends hashtag and app-link taps to a Delegate. The constructor sets up both social
 * text views once: colors, a hashtag click handler, mentions off. bindData then builds the body,
 * applies mention formatting when the entry has mention users, adds links, recolors, routes link
 * taps and wraps the body in a new ExpandableText. Any data that is not an experience entry hides
 * the whole item.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.ui.helper.ExpandableText;

public class DisplayPostContentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.full_post_tv_title) SocialTextView tvTitle;
    @BindView(R.id.full_post_tv_content) SocialTextView tvContent;
    @BindView(R.id.tv_cmap_more) TextView tvSeeMore;
    @BindView(R.id.xp_tv_tagged) SocialTextView tvTagged;

    /**
     * Receives hashtag searches from the title and body, and app-link taps from the body.
     */
    private Delegate delegate;
    private Activity activity;
    /**
     * Entry from the most recent successful bind.
     */
    private GwExperienceEntry entry;
    /**
     * Replaced on every bind so it wraps the current body.
     */
    private ExpandableText expandableText;

    public int getLayoutResourceId() {
        return R.layout.viewholder_post_content;
    }

    /**
     * Callbacks to the host screen; hashtag text is passed as a plain string.
     */
    public interface Delegate {
        void startExperienceHashtagSearch(String hashtagContent);

        void handleDeeplink(String deeplink);

        void handleExternalLink(String link);
    }

    public DisplayPostContentViewHolder(View itemview, Delegate delegate, Activity activity) {
        super(itemview);
        this.delegate = delegate;
        this.activity = activity;
        // Hashtags and links in the body share the neutral black color.
        tvContent.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
        tvContent.setLinkTextColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
        tvContent.setOnHashtagClickListener((view, text) -> {
            delegate.startExperienceHashtagSearch(text.toString());
        });
        // Built-in mention detection is off; when the entry lists mention users, bindData applies
        // mentions through MentionTagHelper instead.
        tvContent.setMentionEnabled(false);

        tvTitle.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
        tvTitle.setLinkTextColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
        tvTitle.setOnHashtagClickListener((view, text) -> {
            delegate.startExperienceHashtagSearch(text.toString());
        });
        // The title gets the same hashtag setup as the body, with mentions also off.
        tvTitle.setMentionEnabled(false);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof GwExperienceEntry) {
            // Visibility is reset because an earlier bind with other data may have set it to GONE.
            itemView.setVisibility(View.VISIBLE);
            this.entry = (GwExperienceEntry) data;
            tvTitle.setText(entry.getTitle());

            String bodyText;
            GwLocation location = entry.getLocation();
            // A missing location gives an empty prefix; getShortText may still return null, which
            // is handled next.
            String lcoationText = location != null ? location.getShortText() : "";
            if(lcoationText != null) {
                lcoationText = lcoationText.toUpperCase();
            } else {
                lcoationText = "";
            }
            // The dash is added only when both parts are present: location "Paris" with body "Hi"
            // gives "PARIS - Hi", an empty body gives "PARIS", and no location gives just the
            // body.
            String spacer = (TextUtils.isEmpty(lcoationText) || TextUtils.isEmpty(entry.getBody())) ? "" : " - ";
            bodyText = lcoationText + spacer + (TextUtils.isEmpty(entry.getBody()) ? "" : entry.getBody());

            if (entry.getMentionUsers() != null && !entry.getMentionUsers().isEmpty()) {
                // If experience has mention users: we have to parse body text for display with format
                String formatBody = MentionTagHelper.buildBodyFromBe(bodyText, entry.getMentionUsers());
                // The formatted body, not the plain text, is what ends up in the view in this
                // case.
                MentionTagHelper.bindMentionToView(entry.getMentionUsers(), tvContent, formatBody, R.color.solvoto_neutral_black);
            } else {
                // Otherwise: just display the text
                tvContent.setText(bodyText);

            }
            //Tagged user
            if(entry.getTaggedUsers() != null && !entry.getTaggedUsers().isEmpty()){
                // Tagged users are rendered into their own view; with none, that view is hidden.
                MentionTagHelper.bindTaggedUsers(entry.getTaggedUsers(), tvTagged,
                        R.color.solvoto_neutral_black);
            }else{
                tvTagged.setVisibility(View.GONE);
            }

            // link linkify
            Linkify.addLinks(tvContent, Linkify.PHONE_NUMBERS | Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES);
            //support deeplink
            Linkify.addLinks(tvContent, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");

            // Runs on the body as it stands after mention binding and both Linkify passes.
            MentionTagHelper.recolorize(tvContent, R.color.solvoto_neutral_black);
            // Reads the text back from the view so it works on the spans already added; taps on
            // the app's own links are passed to the delegate.
            MessengerUtils.overrideClickEventForSolvotoLinks(tvContent.getText(), context(), link -> {
                delegate.handleDeeplink(link);
            });
            // The title is recolored only; it gets no Linkify pass or link-click override.
            MentionTagHelper.recolorize(tvTitle, R.color.solvoto_neutral_black);

            // Created after the body text is final, with see_more and close as its labels.
            expandableText = new ExpandableText(tvContent, tvSeeMore, R.string.see_more, R.string.close);
            expandableText.expandable(true, true);
        } else {
            // Any other data hides the whole item.
            itemView.setVisibility(View.GONE);
        }
    }
}
