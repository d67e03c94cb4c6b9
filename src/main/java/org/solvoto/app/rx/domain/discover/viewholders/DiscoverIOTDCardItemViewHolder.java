/*
 * Shows the image-of-the-day card for a GwExperienceEntry. The picture loads through Glide in the
 * wide content variant while a loader view is shown. The body text is formatted with the total
 * IOTD count, and a first-time wording is used when the tutorial flag is set. Any other data hides
 * the card's views but keeps their space. Taps on the image, the CTA button or the background all
 * go to the Delegate.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class DiscoverIOTDCardItemViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.discover_iotd_iv)
    ImageView ivIotd;
    @BindView(R.id.discover_iotd_loader)
    View ivLoader;
    @BindView(R.id.discover_iotd_tv_header)
    TextView tvHeader;
    @BindView(R.id.discover_iotd_tv_body)
    TextView tvBody;
    @BindView(R.id.discover_iotd_btn_cta)
    Button btnCta;
    @BindView(R.id.discover_iotd_bg)
    View bg;

    private Delegate delegate;
    /**
     * Both values are fixed per holder, so changing them needs a new holder.
     */
    private final boolean showTutorialText;
    private final int totalIotdCount;

    public DiscoverIOTDCardItemViewHolder(View view, boolean showTutorialText, int totalIotdCount, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        this.showTutorialText = showTutorialText;
        this.totalIotdCount = totalIotdCount;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof GwExperienceEntry) {

            bindUiVisibility(true);
            GwExperienceEntry entry = (GwExperienceEntry) data;

            String pictureName = DomainLogicExtensionKt.getPictureName(entry);
            bindPictureWithLoader(ivIotd, pictureName, ivLoader);

            if (showTutorialText) {
                // Both string resources must hold a placeholder that accepts an int, since
                // String.format passes totalIotdCount to it.
                tvBody.setText(String.format(context().getString(R.string.lbl_discover_iotd_body_first_time), totalIotdCount));
            } else {
                tvBody.setText(String.format(context().getString(R.string.lbl_discover_iotd_body), totalIotdCount));
            }

        } else {
            // INVISIBLE rather than GONE keeps the card's size, so an empty slot does not
            // collapse.
            bindUiVisibility(false);
        }
    }

    private void bindUiVisibility(boolean visible) {
	    // All five views toggle together, so the card is either fully shown or fully hidden.
	    ivIotd.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	    tvHeader.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvBody.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        btnCta.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        bg.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Loads through the application context from the Facebook SDK, so the request follows the
     * application's lifecycle, not this card's.
     */
    private void bindPictureWithLoader(ImageView ivPhoto, String picture, final View loader) {

        // Shown before each request; the listener below hides it.
        loader.setVisibility(View.VISIBLE);

        // The loader is hidden once loading ends, whether it succeeded or failed
        Glide.with(FacebookSdk.getApplicationContext())
                .load(PictureUtils.buildPictureUrl(picture, "content", "wide"))
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to show the error drawable.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loader.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on ivPhoto.
                        loader.setVisibility(View.GONE);
                        return false;
                    }
                })
                .placeholder(R.drawable.experience_photo_empty)
                .error(R.drawable.experience_photo_empty)
                .into(ivPhoto);
    }

    /**
     * The delegate must be set, because the call is made without a null check.
     */
    @OnClick({R.id.discover_iotd_iv, R.id.discover_iotd_btn_cta, R.id.discover_iotd_bg})
    public void onCardTapped() {
        delegate.iotdCardTapped();
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_iotd_item;
    }

    public interface Delegate {
        void iotdCardTapped();
    }
}
