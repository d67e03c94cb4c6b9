/*
 * Shows either one picture or an add-picture button in the same cell, chosen by the type of the
 * bound data. Glide loads a File from its path, and a String becomes a large content URL; anything
 * else hides the image and shows the button. A tap on the button asks the Delegate to add a
 * picture, and a long press on the image hands back the bound file or picture string.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.io.File;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class FullPictureViweHolder extends GWViewHolder {

    private final Delegate delegate;
    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.container)
    View btnContainer;

    private File file;

    private String picture;

    public interface Delegate {

        void onAddPicture();

        void onPictureClick(Object object);
    }

    public FullPictureViweHolder(View view, Delegate delegate) {
        super(view);

        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof File) {
            file = (File) data;

            setVisibility(imageView, true);
            setVisibility(btnContainer, false);

            Glide.with(FacebookSdk.getApplicationContext())
                .load(file.getPath())
                .dontAnimate()
                .into(imageView);
        } else if(data instanceof String) {
            picture = (String) data;
            // Cleared so that a long press reports this string and not a file from an earlier
            // bind.
            file = null;
            setVisibility(imageView, true);
            setVisibility(btnContainer, false);

            Glide.with(FacebookSdk.getApplicationContext())
                .load(PictureUtils.buildPictureUrl((String) data, "content", "large"))
                .dontAnimate()
                .into(imageView);
        } else {
            setVisibility(imageView, false);
            setVisibility(btnContainer, true);

            // Resource id 0 clears the shown image.
            imageView.setImageResource(0);
        }
    }

    @OnClick(R.id.container)
    public void onAddPictureClick() {
        this.delegate.onAddPicture();
    }

    /**
     * Returns true to consume the long press. The file is checked before the picture, and nothing
     * is sent when neither is set.
     */
    @OnLongClick(R.id.imageView)
    boolean onItemChooser() {
        if(file != null) {
            delegate.onPictureClick(file);
        } else if(picture != null) {
            delegate.onPictureClick(picture);
        }

        return true;
    }

}
