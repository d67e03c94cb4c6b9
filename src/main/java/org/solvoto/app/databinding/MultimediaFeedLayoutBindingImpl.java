/*
 * Concrete binding for the feed item layout. A static table gives each of 19 ids a slot from 1 to
 * 19, mapBindings fills a 20-entry array with the root FrameLayout in slot 0, and the constructor
 * casts each slot into the parent's fields. The layout has no includes, variables or observed
 * fields, so a single dirty bit is the only state and a bind pass only clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultimediaFeedLayoutBindingImpl extends MultimediaFeedLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: view_pager at 1 is passed last as
        // viewPager, and challengeAuthorNameMore at 15 is passed first.
        sViewsWithIds.put(org.solvoto.app.R.id.view_pager, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.photoBottomGradient, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.photoTopGradient, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.content_layout, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeOverlayMoreBtn, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.repost_chip, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeShareBtn, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeCongratsBtn, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeCongratsIcon, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeCongratsCount, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeLikeBtnMore, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeMoreLikeIcon, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeMoreLikeCount, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeFollowBtn, 14);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeAuthorNameMore, 15);
        sViewsWithIds.put(org.solvoto.app.R.id.challengeBody, 16);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_desc_expand_collapse, 17);
        sViewsWithIds.put(org.solvoto.app.R.id.reel_badge, 18);
        sViewsWithIds.put(org.solvoto.app.R.id.media_indicator, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout feedFrame;

    public MultimediaFeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root in slot 0 plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MultimediaFeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The view arguments follow the parent's alphabetical order, so slot
        // numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (org.solvoto.app.clean.presentation.customview.AuthorButton) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (org.solvoto.app.clean.presentation.customview.ActionButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (org.solvoto.app.clean.presentation.customview.MultipleMediaIndicator) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (org.solvoto.app.clean.presentation.customview.ReelBadge) bindings[18]
            , (org.solvoto.app.clean.presentation.customview.RepostChip) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.feedFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's mapping tag is cleared; setRootTag below then stores this binding on
        // the root.
        this.feedFrame.setTag(null);
        setRootTag(root);
        // Marks the single bit dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the sole flag makes hasPendingBindings report true until the next bind
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
