/*
 * Shows a message-requests summary row: the total count and up to three circular avatars, one for
 * each of the first three threads, each taken from that thread creator's profile picture. The
 * constructor makes the whole row clickable through the delegate and builds one circular
 * placeholder that every avatar load reuses. bindData accepts any object but acts only on
 * MessageRequestData, hiding the second and third avatars before filling as many as there are
 * threads.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.thread.viewmodels.ThreadListViewModel;
import org.solvoto.app.tools.ListUtil;

public class ThreadListMessageRequestsViewHolder extends GWFragmentViewHolder {

    //// Delegate
    private Delegate delegate;
    /**
     * The last summary bound; it is set only when bindData receives a MessageRequestData.
     */
    private ThreadListViewModel.MessageRequestData data;

    //// UI
    @BindView(R.id.tvMsgRequestsCount)
    protected TextView tvCount;

    @BindView(R.id.ivMsgRequestAvatar1)
    protected ImageView ivAvatar1;

    @BindView(R.id.ivMsgRequestAvatar2)
    protected ImageView ivAvatar2;

    @BindView(R.id.ivMsgRequestAvatar3)
    protected ImageView ivAvatar3;

    //// Helpers
    RoundedBitmapDrawable placeHolder;

    /**
     * The listener sits on the item view itself, so a tap anywhere in the row calls
     * onMessageRequestsClicked. The placeholder bitmap is decoded once here and shared by all
     * three avatars.
     */
    public ThreadListMessageRequestsViewHolder(View view, Delegate delegate) {
        super(view);

        this.delegate = delegate;

        view.setOnClickListener((View.OnClickListener) view1 -> delegate.onMessageRequestsClicked());

        Bitmap my_btm = BitmapFactory.decodeResource(context().getResources(), R.drawable.profile_placeholder);
        this.placeHolder = RoundedBitmapDrawableFactory.create(context().getResources(), my_btm);
        // setCircular makes the placeholder match the circle-cropped avatars that Glide loads.
        this.placeHolder.setCircular(true);
    }

    /**
     * The layout to inflate for this holder; it is static, so it can be read without an instance.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_thread_list_msg_requests;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Any other type is ignored, and the views keep what they last showed.
        if (data instanceof ThreadListViewModel.MessageRequestData) {
            this.data = (ThreadListViewModel.MessageRequestData) data;

            this.tvCount.setText(String.valueOf(this.data.getTotal()));

            // Hiding avatars 2 and 3 first resets a recycled row. For example, two threads show
            // avatars 1 and 2 and leave 3 gone. The first avatar is never hidden here, so with an
            // empty thread list it keeps its previous state.
            ivAvatar2.setVisibility(View.GONE);
            ivAvatar3.setVisibility(View.GONE);

            if (this.data.getThreads().size() > 0) {
                setAvatarToImageView(this.data.getThreads().get(0), ivAvatar1);
            }

            if (this.data.getThreads().size() > 1) {
                setAvatarToImageView(this.data.getThreads().get(1), ivAvatar2);
            }

            if (this.data.getThreads().size() > 2) {
                setAvatarToImageView(this.data.getThreads().get(2), ivAvatar3);
            }
        }
    }

    /**
     * Makes the view visible, then loads the small profile picture of the participant whose id
     * equals the thread's creator_id. The image is circle-cropped, and the placeholder shows while
     * it loads.
     */
    private void setAvatarToImageView(GWThread thread, ImageView iv) {
        iv.setVisibility(View.VISIBLE);

        Long creatorId = thread.getCreator_id();
        // The ids are compared with longValue, because == on two Long objects compares references,
        // not values.
        UserAbstract ua = ListUtil.findFirst(thread.getParticipantsList(), input -> input.getId().longValue() == creatorId.longValue());

        Glide.with(context())
                .load(PictureUtils.buildPictureUrl(ua.getPictureName(), "profile", "small"))
                .placeholder(placeHolder)
                .apply(RequestOptions.circleCropTransform())
                .into(iv);
    }


    ////
    //// Delegate
    ////

    public interface Delegate {
        /**
         * Called for any tap on the row, with no data attached.
         */
        void onMessageRequestsClicked();
    }
}
