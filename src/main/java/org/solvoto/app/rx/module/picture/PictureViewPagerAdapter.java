/*
 * Pages through a list of picture URL strings, inflating one view per position and binding the
 * image with a loader through PictureBindingHelper. The photo-loaded callback goes only to the
 * first bind of position 0. Touches are forwarded to a gesture detector, and position clicks are
 * relayed to a Delegate.
 */
package org.solvoto.app.rx.module.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;
import org.solvoto.app.tools.dagger.Injector;

public class PictureViewPagerAdapter extends PagerAdapter implements View.OnTouchListener {
    /**
     * Set after the first position-0 bind, so a page 0 recreated later after being destroyed binds
     * without the callback.
     */
    private boolean callbackInvoked = false;
    private Delegate delegate;
    GestureDetectorCompat gestureDetectorCompat;
    private LayoutInflater layoutInflater;
    private PictureBindingHelper.PhotoLoadedCallback callback;
    private List<String> pictureList;

    public interface Delegate {
        void onPicturePositionClick(int position);
    }

    public PictureViewPagerAdapter(List<String> pictureList, Delegate delegate, PictureBindingHelper.PhotoLoadedCallback callback) {
        // The inflater comes from the application context supplied by Injector rather than from
        // the caller.
        Context context = Injector.getAppComponent().appContext();
        this.pictureList = pictureList;
        this.delegate = delegate;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.viewpager_picture, container, false);
        ImageView imageView = view.findViewById(R.id.imageView_picture);
        View loader = view.findViewById(R.id.loader);

        if (position == 0 && !callbackInvoked) {
            PictureBindingHelper.bindPictureWithLoader(imageView, pictureList.get(position), loader, callback);
            callbackInvoked = true;
        } else {
            PictureBindingHelper.bindPictureWithLoader(imageView, pictureList.get(position), loader);
        }

        container.addView(view);

        return view;
    }

    /**
     * Relays to the delegate, which must be non-null.
     */
    public void onPicturePositionClick(int position) {
        delegate.onPicturePositionClick(position);
    }

    @Override public int getCount() {
        // Read live from the list, so changes to it need notifyDataSetChanged for the pager to
        // notice.
        return pictureList.size();
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    /**
     * gestureDetectorCompat is package-visible and not assigned in this class, so it must be set
     * before touches arrive. Returning true consumes every event.
     */
    @Override public boolean onTouch(View v, MotionEvent event) {
        this.gestureDetectorCompat.onTouchEvent(event);
        return true;
    }
}
