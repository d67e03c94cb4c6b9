/*
 * Feeds a ViewPager with full-screen zoomable pages, one per picture identifier in the supplied
 * list. For each position, instantiateItem inflates the preview layout and sets up the gesture
 * image view to work with the pager's horizontal scrolling. It then builds a picture URL from the
 * identifier, loads it with Glide and attaches the page to the container; destroyItem detaches it
 * again. The page View itself is the key object, which is why isViewFromObject compares by
 * identity.
 */
package org.solvoto.app.ui.domain.common.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;

public class GalleryPagerAdapter extends PagerAdapter {
    private ViewPager mViewPager;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Holds picture identifiers rather than full URLs, and its size is the page count. The
     * caller's list is stored as is, so if it changes, the pager must be told with
     * notifyDataSetChanged.
     */
    private ArrayList<String> mPictureArrayList;

    public GalleryPagerAdapter(Context context, ViewPager viewPager, ArrayList<String> images) {
        mContext = context;
        mViewPager = viewPager;
        mPictureArrayList = images;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is looked up again on every call and is used only within this method.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflating the item layout
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
        // referencing the image view from the item layout
        GestureImageView imageView = (GestureImageView) view.findViewById(R.id.image_preview);

        // Lets horizontal drags pass to the ViewPager when the image cannot pan further, so
        // swiping between pages keeps working while zoomed.
        imageView.getController().enableScrollInViewPager(mViewPager);

        // Fills the viewport, allows up to 5x zoom with an extra 2x overzoom during gestures, and
        // enables panning, double-tap zoom and pinch zoom.
        imageView.getController().getSettings()
                .setFillViewport(true)
                .setMaxZoom(5.0f)
                .setOverzoomFactor(2.0f)
                .setPanEnabled(true)
                .setDoubleTapEnabled(true)
                .setZoomEnabled(true);

        // setting the image in the imageView
        String pictureUrl = PictureUtils.buildPictureUrl(mPictureArrayList.get(position), "content", "wide");
        Glide.with(mContext).load(pictureUrl).into(imageView);
        // Adding the View
        container.addView(view);
        // Returning the View makes it the object that isViewFromObject and destroyItem later
        // receive.
        return view;
    }

    @Override
    public int getCount() {
        return mPictureArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == (View) object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
