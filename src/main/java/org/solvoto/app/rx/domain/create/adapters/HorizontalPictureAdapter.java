/*
 * Backs a horizontal picture strip with two sections. Section 0 holds one placeholder item drawn
 * as an add-photo tile, and section 1 holds the photo list. layout maps a row's section index to a
 * layout, and viewHolder maps that layout back to a holder class, handing both holder types the
 * same delegate. takeData swaps in a new photo list and refreshes every row.
 */
package org.solvoto.app.rx.domain.create.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.viewholders.CreateAchievementAddPhotoViewHolder;
import org.solvoto.app.rx.domain.create.viewholders.HorizontalPictureItemViewHolder;

public class HorizontalPictureAdapter extends GWAdapter {

    public interface Delegate extends HorizontalPictureItemViewHolder.Delegate, CreateAchievementAddPhotoViewHolder.Delegate {
    }

    private final Delegate delegate;

    public HorizontalPictureAdapter(final @NonNull Delegate delegate) {
        super();

        this.delegate = delegate;
        sections().clear();
        addSingleItemSection(new Object());
        // Starts with an empty list so section 1 exists before takeData first fills it.
        addSection(new ArrayList<Object>());
    }

    @Override
    protected int layout(@NonNull final SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case 0:
                return R.layout.viewholder_create_achievement_add_photo;

            case 1:
                return R.layout.viewholder_create_picture;
        }
        // Any other section index yields 0. That value matches neither branch in viewHolder, which
        // then returns null.
        return 0;
    }

    @Override
    protected @Nullable
    GWViewHolder viewHolder(final int layout, final @NonNull View view) {
        if (layout == R.layout.viewholder_create_achievement_add_photo) {
            return new CreateAchievementAddPhotoViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_create_picture) {
            return new HorizontalPictureItemViewHolder(view, delegate);
        }
        return null;
    }

    public void takeData(final @NonNull List<Object> photos) {
        // Index 1 comes from the order of the constructor's addSection calls. The add-photo tile
        // stays in section 0, so three photos give four rows.
        setSection(1, photos);
        notifyDataSetChanged();
    }
}
