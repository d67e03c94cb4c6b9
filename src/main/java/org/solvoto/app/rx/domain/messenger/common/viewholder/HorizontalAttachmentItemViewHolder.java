/*
 * Shows one pending message attachment in a horizontal strip, with a thumbnail, delete and retry
 * buttons and an upload spinner. bindData first resets retry and the spinner. For upload states 1,
 * 2 and 4 it dims the image, subscribes to the store's ongoing-attachment stream and applies the
 * current state. For any other state it shows the image at full opacity with delete visible. The
 * thumbnail is a PDF icon for docs, otherwise the local file, otherwise the uploaded URL. Stream
 * updates replace the held attachment and reapply the state until state 3 arrives or the lifecycle
 * ends.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.module.animation.AnimationFactory;

import timber.log.Timber;

public class HorizontalAttachmentItemViewHolder extends GWViewHolder {

    @BindView(R.id.h_picture_iv)
    ImageView ivPicture;

    @BindView(R.id.h_picture_btn_delete)
    View vDelete;

    @BindView(R.id.h_picture_btn_retry)
    View vRetry;

    @BindView(R.id.pb_chat_item_upload_progress)
    ProgressBar pbUploadProgress;

    //region Finals

    @SuppressWarnings("WeakerAccess")
    private final Delegate delegate;

    /**
     * Image alpha while an upload is pending or has failed. IMAGE_VIEW_ALPHA_IDLE is used
     * otherwise.
     */
    private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;

    private static final float IMAGE_VIEW_ALPHA_IDLE = 1.0f;

    //endregion

    //region Fields

    private GwTempAttachment attachment;

    private CompositeDisposable disposable;

    //endregion

    //region Constructor

    public HorizontalAttachmentItemViewHolder(final View view,
                                              final Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    //endregion

    @Override
    public void bindData(final Object data) throws Exception {
        // Data of any other type is ignored.
        if (data instanceof GwTempAttachment) {
            this.attachment = (GwTempAttachment) data;
            // Holders are reused, so retry and the spinner are hidden before the upload state
            // decides what to show.
            setErrorVisibility(false);
            pbUploadProgress.setVisibility(View.GONE);

            // States 0, 3 and any other value take the else branch: full opacity, delete shown and
            // no subscription.
            if (isImageProcessingOngoing()) {
                setImageContainerStateProcessing(true);
                subscribeToProcessUpdates();
                bindUploadState(attachment);
            } else {
                setImageContainerStateProcessing(false);
                setDeleteVisibility(true);
            }
            if (attachment.getType().equals("doc")) {
                // Clearing any pending Glide load into this view stops it from replacing the PDF
                // icon later.
                Glide.with(this.context()).clear(ivPicture);
                ivPicture.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.pdf_file));
                ivPicture.setScaleType(ImageView.ScaleType.CENTER);
            } else if (attachment.getFile() != null) {
                ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The ObjectKey adds an id derived from the file to Glide's cache key. A different
                // id therefore loads afresh instead of reusing a cached image for the same path.
                Glide.with(this.context()).load(this.attachment
                        .getFile()
                        .getAbsolutePath())
                        .signature(new ObjectKey(
                                FileUtils.getPossiblyUniqueImageID(this.attachment.getFile())))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(16)))
                        .into(ivPicture);
            } else if (attachment.getUploadedUrl() != null) {
                // With no local file, the uploaded URL is used at medium size. With neither, the
                // previous image stays in the view.
                ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = PictureUtils.buildPictureUrl(attachment.getUploadedUrl(), "content", "medium");
                Glide.with(this.context()).load(path)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(16)))
                        .into(ivPicture);
            }
        }
    }

    @OnClick(R.id.h_picture_btn_delete)
    public void onClick() {
        // Passes the attachment held now, which a stream update may have replaced since bindData.
        delegate.onPictureDeletionClick(attachment);
    }

    @OnClick(R.id.h_picture_btn_retry)
    public void onRetryClick() {
        delegate.onAttachmentRetry(attachment);
    }

    //region Messenger

    /**
     * Subscribes to the real time upload state updates.
     */
    private void subscribeToProcessUpdates() {
        // Narrows the shared upload stream to updates for this holder's attachment id. The match
        // is always made against the current field.
        getStore()
                .uploadState()
                .onGoingAttachment()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(attachment -> attachment.getId() != null &&
                        HorizontalAttachmentItemViewHolder.this.attachment != null)
                .filter(attachment -> attachment
                        .getId()
                        .equals(HorizontalAttachmentItemViewHolder.this.attachment.getId()))
                .doOnNext(progressUpdate -> {
                    // Storing the update means later clicks and state checks use the newest copy.
                    HorizontalAttachmentItemViewHolder.this.attachment = progressUpdate;
                    bindUploadProgress(progressUpdate.getUploadProgress());
                    bindUploadState(progressUpdate);
                })
                .takeUntil(progressUpdate -> progressUpdate.getUploadState() == 3)
                .compose(this.bindToLifecycle())
                .subscribe();
    }

    /**
     * Maps upload state to the views. States 0 and 1 dim the image without the spinner, 2 adds the
     * spinner, 3 restores delete and animates the image, and 4 shows retry. Other values change
     * nothing.
     */
    private void bindUploadState(final GwTempAttachment attachment) {
        Timber.d("Upload state: %d", attachment.getUploadState());
        switch (attachment.getUploadState()) {
            case 0:
            case 1:
                pbUploadProgress.setVisibility(View.GONE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(false);
                setDeleteVisibility(false);
                break;
            case 2:
                pbUploadProgress.setVisibility(View.VISIBLE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(false);
                setDeleteVisibility(false);
                break;
            // Alpha is left to AnimationFactory here rather than set through
            // setImageContainerStateProcessing.
            case 3:
                pbUploadProgress.setVisibility(View.GONE);
                setErrorVisibility(false);
                setDeleteVisibility(true);
                AnimationFactory.alphaAnimation50(ivPicture, true,
                        400);
                break;
            case 4:
                pbUploadProgress.setVisibility(View.GONE);
                setImageContainerStateProcessing(true);
                setErrorVisibility(true);
                setDeleteVisibility(false);
                break;
        }
    }

    //endregion

    private void setImageContainerStateProcessing(final boolean ongoing) {
        // Skipping an equal value avoids resetting alpha on every update.
        final float alpha = ongoing ? IMAGE_VIEW_ALPHA_BUSY : IMAGE_VIEW_ALPHA_IDLE;
        if (ivPicture.getAlpha() != alpha) ivPicture.setAlpha(alpha);
    }

    /**
     * Showing always sets VISIBLE. Hiding changes only a visible button, so an INVISIBLE one stays
     * INVISIBLE.
     */
    private void setErrorVisibility(final boolean visible) {
        if (visible) {
            vRetry.setVisibility(View.VISIBLE);
        } else if (vRetry.getVisibility() == View.VISIBLE) {
            vRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rule as setErrorVisibility, for the delete button.
     */
    private void setDeleteVisibility(final Boolean visible) {
        if (visible) {
            vDelete.setVisibility(View.VISIBLE);
        } else if (vDelete.getVisibility() == View.VISIBLE) {
            vDelete.setVisibility(View.GONE);
        }
    }

    //region Helper

    private void bindUploadProgress(final double value) {
        pbUploadProgress.setIndeterminate(true);
    }

    /**
     * State 4 counts as ongoing, so a failed attachment is also dimmed, subscribed to and shown
     * with retry.
     */
    private boolean isImageProcessingOngoing() {
        final int state = this.attachment.getUploadState();
        return state == 1 ||
                state == 2 ||
                state == 4;
    }

    //endregion

    //region Delegate

    /**
     * Used to delegate corresponding to {@link HorizontalAttachmentItemViewHolder}.
     */
    public interface Delegate {
        /**
         * Both callbacks receive the holder's current attachment. It is null if a button is tapped
         * before any bind.
         */
        void onPictureDeletionClick(GwTempAttachment attachment);

        void onAttachmentRetry(GwTempAttachment attachment);
    }

    //endregion
}
