/*
 * Shows a decorative scenery image chosen by an integer code. bindData maps SCENE_WORK to the
 * balloon drawable and SCENE_SCHOOL and SCENE_UNI to the university drawable, and it hides the
 * image for any other value. The drawables are loaded once when the views are bound, so each bind
 * only swaps the image.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ImageSceneryViewHolder extends GWViewHolder {

    /**
     * A marker with SOURCE retention; it declares no constants and is not present at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Scenery{}
    public static final int SCENE_SCHOOL = 0;
    public static final int SCENE_UNI = 1;
    public static final int SCENE_WORK = 2;

    @BindDrawable(R.drawable.university_scenery)
    Drawable uniDrawable;         //from University

    @BindDrawable(R.drawable.balloon_footer)
    Drawable ballonDrawable;             //from Work

    @BindView(R.id.imageViewScenery) ImageView imageView;

    public ImageSceneryViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Object rawData) throws Exception {
        if (rawData instanceof Integer) {
            // Example: 1 shows the university image, 2 the balloon, and 5 hides the view.
            int scenery = (int)rawData;
            // Visibility is reset first so that a row hidden by an earlier unknown code shows
            // again.
            imageView.setVisibility(View.VISIBLE);
            switch (scenery) {
                case SCENE_WORK:
                    imageView.setImageDrawable(ballonDrawable);
                    break;
                case SCENE_SCHOOL:
                case SCENE_UNI:
                    imageView.setImageDrawable(uniDrawable);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
