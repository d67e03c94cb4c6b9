/*
 * Opens as a full-screen dialog, reads its arguments when the view is created, fills a pager with
 * the pictures, and keeps the count label in step with the selected page. The binding exists only
 * between onCreateView and onDestroyView.
 */
package org.solvoto.app.ui.domain.common.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;

import org.solvoto.app.databinding.FragmentImageSliderBinding;

/**
 * Full-screen slider over a post's pictures. The arguments carry the picture names
 * ("extra_picture_url", an ArrayList of String) and the page to open first
 * ("extra_picture_position"); the count label shows the current page as "n/total".
 */
public class GalleryFragment extends DialogFragment {

    private static final String EXTRA_PICTURE_URL = "extra_picture_url";
    private static final String EXTRA_PICTURE_POSITION = "extra_picture_position";

    private FragmentImageSliderBinding binding;
    private ArrayList<String> pictures = new ArrayList<>();

    /**
     * Returns a fragment with no arguments; unless the caller adds some, the pager is empty and
     * the label reads 1/0.
     */
    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen no-title theme makes the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImageSliderBinding.inflate(inflater, container, false);
        int position = 0;
        if (getArguments() != null) {
            // The instanceof check keeps a missing or differently typed extra from throwing;
            // pictures then stays the empty list.
            if (getArguments().getSerializable(EXTRA_PICTURE_URL) instanceof ArrayList) {
                pictures = (ArrayList<String>) getArguments().getSerializable(EXTRA_PICTURE_URL);
            }
            // A missing key opens the first page.
            position = getArguments().getInt(EXTRA_PICTURE_POSITION, 0);
        }

        binding.viewpager.setAdapter(new GalleryPagerAdapter(getContext(), binding.viewpager, pictures));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showCount(page);
            }
        });
        binding.viewpager.setCurrentItem(position, false);
        // The label is set directly for the opening page instead of depending on the listener.
        showCount(position);
        return binding.getRoot();
    }

    private void showCount(int position) {
        // Pages count from zero, so page 2 of 5 pictures shows as 3/5.
        binding.lblCount.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pictures.size()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view tree be freed while the fragment lives on; showCount
        // must not run after this point.
        binding = null;
    }
}
