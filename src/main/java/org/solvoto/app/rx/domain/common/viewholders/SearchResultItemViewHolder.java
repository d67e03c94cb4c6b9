/*
 * Shows one search result: a main label, an optional HTML secondary line, a type icon glyph and an
 * avatar, all driven by the entry's type string. bindData stores the entry first, fills the texts,
 * then calls getIconFromType and bindPicture, which both read that stored entry. Tapping the row
 * passes the stored entry to the delegate.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.rx.module.search.GwSearchEntry;

public class SearchResultItemViewHolder extends GWViewHolder {

    private Delegate delegate;

    @BindView(R.id.search_result_avatar)
    ImageView ivAvatar;
    @BindView(R.id.search_result_tv_main)
    TextView tvMain;
    @BindView(R.id.search_result_tv_secondary)
    HtmlTextView tvSecondary;
    @BindView(R.id.search_result_tv_type)
    TextView tvType;
    @BindView(R.id.container)
    View container;

    private GwSearchEntry entry;


    @LayoutRes
    public static int getLayoutResourceId() {
        return R.layout.viewholder_search_result;
    }

    public interface Delegate {
        void onItemClicked(GwSearchEntry entry);
    }

    public SearchResultItemViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        tvSecondary.setOnClickATagListener((widget, spanntext, href) -> {
            return false;
        });
    }


    @Override
    public void bindData(@NonNull Object data) throws Exception {
        if (data instanceof GwSearchEntry) {
            setEntry((GwSearchEntry) data);
            // Example: a hashtag entry with main text " java " shows "#java" and hides both the
            // secondary line and the type icon.
            switch (getEntry().getType()) {
                case "hashtag":
                    String tag = "#" + getEntry().getMainText().trim();
                    tvMain.setText(tag);
                    tvSecondary.setVisibility(View.GONE);
                    tvType.setVisibility(View.GONE);
                    break;
                default:
                    tvMain.setText(getEntry().getMainText().trim());
                    tvType.setVisibility(View.VISIBLE);
                    // For company, school, university and organization the secondary text is
                    // hidden even when present; other types render it as HTML in the regular font.
                    // Empty text is reset to "" so a reused row shows nothing old.
                    if (!TextUtils.isEmpty(getEntry().getSecondaryText())) {
                        if (getEntry().getType().equals("company") || getEntry().getType().equals("school") || getEntry().getType().equals("university") || getEntry().getType().equals("organization")) {
                            tvSecondary.setVisibility(View.GONE);
                        } else {
                            tvSecondary.setHtml(getEntry().getSecondaryText().trim());
                            tvSecondary.setTypeface(ResourcesCompat.getFont(context(), R.font.proxima_nova_regular));
                            tvSecondary.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvSecondary.setText("");
                        tvSecondary.setVisibility(View.GONE);
                    }
                    break;
            }

            // Set for hashtags too, even though tvType is hidden for them.
            tvType.setText(getIconFromType());
            bindPicture();
            // Clearing the movement method after setHtml keeps the secondary line from handling
            // link taps or scrolling inside the row.
            tvSecondary.setMovementMethod(null);
        }
    }

    @OnClick(R.id.container)
    public void onItemClick() {
        delegate.onItemClicked(getEntry());
    }

    private void bindPicture() {
        // Starts as the experience placeholder, which "experience" and any unlisted type keep;
        // company, school, university and person take the owner placeholder for their type, and
        // job uses the company image.
        int imageResource = R.drawable.experience_photo_empty;
        switch (getEntry().getType()) {
            case "company":
            case "school":
            case "university":
            case "person":
                imageResource = GwOwner.getPlaceholderResourceForUserAbstractType(getEntry().getType());
                break;
            case "job":
                imageResource = R.drawable.company_photo_empty;
                break;
            case "experience":
                break;
        }

        // Hashtags show a fixed local icon scaled to fit inside the avatar; every other type loads
        // the entry's picture at profile small size with the chosen placeholder.
        if(getEntry().getType().equals("hashtag")){
            // The SDK's application context is used rather than the holder's context, so the load
            // follows the application's lifecycle, not an activity's.
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(R.drawable.ic_hashtag_search_result)
                    .dontAnimate()
                    .placeholder(imageResource)
                    .centerInside()
                    .into(ivAvatar);
        } else {
            Glide.with(FacebookSdk.getApplicationContext()).
                    load(PictureUtils.
                            buildPictureUrl(getEntry().getPicture(),
                                    "profile",
                                    "small"))
                    .dontAnimate()
                    .placeholder(imageResource).into(ivAvatar);
        }
    }

    // glyphs of the icon font shown in tvType
    private String getIconFromType() {
        // Any type not listed, including "hashtag" and "organization", falls back to the default
        // glyph.
        switch (getEntry().getType()) {
            case "person":
                return "\ue925";

            case "school":
                return "\ue95c";


            case "university":
                return "\ue94d";

            case "company":
                return "\ue94c";

            case "experience":
                return "\ue968";

            case "job":
                return "\ue94b";

            case "channel":
                return "\ue986";

            default:
                return "\ue914";
        }
    }

    /**
     * Holds the last bound entry, or null before the first bindData; onItemClick forwards it as
     * is.
     */
    public GwSearchEntry getEntry() {
        return entry;
    }

    public void setEntry(GwSearchEntry entry) {
        this.entry = entry;
    }
}
