/*
 * Screen-geometry helpers decide whether a tooltip and its anchor are still inside a scrolling
 * container, and a lookup turns a tooltip identifier into its localized string. Every position
 * check combines getLocationOnScreen with measured width and height, so the answers mean something
 * only after layout has run. Both the container and the tested views are compared in the same
 * screen frame. The ancestor search returns a View that fits the rootView parameter of the
 * visibility checks.
 */
package org.solvoto.app.rx.widget.tooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;

import org.solvoto.widgets.R;

public class GwTooltipUtils {

    /**
     * Writes the offset of who from what into loc, which needs at least two slots, in screen
     * pixels with x first and then y; for example, who at (300, 500) and what at (100, 200) give
     * (200, 300), and a negative entry means who lies left of or above what.
     */
    public static void getRelativeLocation(View who, View what, int[] loc){

            int w_on_screen[] = new int[2],
                    s_on_screen[] = new int[2];
            who.getLocationOnScreen(w_on_screen);
            what.getLocationOnScreen(s_on_screen);
            loc[0] = w_on_screen[0] - s_on_screen[0];
            loc[1] = w_on_screen[1] - s_on_screen[1];

    }

    /**
     * Walks up the parent chain recursively and returns the nearest parent implementing
     * ScrollingView, never the view itself; the walk ends with null once a parent is not a View,
     * which includes a detached view whose parent is null.
     */
    public static View findClosestScrollingViewAncestor(View view){

        ViewParent parent = view.getParent();
        if(parent instanceof View){
            if(parent instanceof ScrollingView){
                return (View)parent;
            }
            else{
                return findClosestScrollingViewAncestor((View)view.getParent());
            }
        }
        else{
            return null;
        }

    }

    /**
     * True only when the child's measured box lies wholly within the root's box on screen, edges
     * included; a root at (0, 100) sized 1080 by 1500 spans y 100 to 1600, so a child at y 1590
     * with height 20 ends at 1610 and yields false even though most of it shows.
     */
    public static boolean isChildViewVisibleInScrollingView(View childView, View rootView){

        // Get Root View Coordinates
        int[] rootViewLoc = new int[2];
        rootView.getLocationOnScreen(rootViewLoc);

        // Get Root View rectangle limits
        int minRootX = rootViewLoc[0],
                minRootY = rootViewLoc[1],
                maxRootX = rootViewLoc[0] + rootView.getMeasuredWidth(),
                maxRootY = rootViewLoc[1] + rootView.getMeasuredHeight();

        // Get ChildViewRectangle
        int[] childViewLoc = new int[2];
        childView.getLocationOnScreen(childViewLoc);

        // Get Child Rectangle limit
        int minChildX = childViewLoc[0],
                minChildY = childViewLoc[1],
                maxChildX = childViewLoc[0] + childView.getMeasuredWidth(),
                maxChildY = childViewLoc[1] + childView.getMeasuredHeight();


        if(minChildX >= minRootX
                && minChildY >= minRootY
                && maxChildX <= maxRootX
                && maxChildY <= maxRootY){
            return true;
        }

        return false;
    }

    /**
     * Margin in raw pixels, not converted from dp, that makes the combined check fail slightly
     * before the tooltip area reaches the container edge.
     */
    private static final int SCROLL_THRESHOLD = 10;

    /**
     * Builds one box around the anchor and its tooltip and passes only when that box, widened
     * vertically by SCROLL_THRESHOLD, fits inside rootView. The horizontal span comes from both
     * views' screen positions, while the vertical span is derived from the anchor's position plus
     * the tooltip's measured height, chosen by anchor location and gravity.
     */
    public static boolean isTooltipAndAnchorVisibleInScrollingView(GwTooltip tooltip, View rootView){

        // A tooltip lacking either view counts as not visible instead of failing on the screen
        // lookups below.
        if(tooltip.getTooltipView() == null || tooltip.getAnchorView() == null)
            return false;

        // Get Root View Coordinates
        int[] rootViewLoc = new int[2];
        rootView.getLocationOnScreen(rootViewLoc);

        // Get Root View rectangle limits
        int minRootX = rootViewLoc[0],
                minRootY = rootViewLoc[1],
                maxRootX = rootViewLoc[0] + rootView.getMeasuredWidth(),
                maxRootY = rootViewLoc[1] + rootView.getMeasuredHeight();

        int[] tooltip_abs_pos = new int[2],
                anchor_abs_pos = new int[2];

        /* Coordinates of tooltip */
        tooltip.getTooltipView().getLocationOnScreen(tooltip_abs_pos);
        // Only the tooltip's x range is read from its own screen position; its y position is never
        // read and is inferred from the anchor further down.
        int minTooltipX = tooltip_abs_pos[0],
                maxTooltipX = minTooltipX + tooltip.getTooltipView().getMeasuredWidth();

        /* Coordinates of anchor */
        tooltip.getAnchorView().getLocationOnScreen(anchor_abs_pos);
        int minAnchorX = anchor_abs_pos[0],
                maxAnchorX = minAnchorX + tooltip.getAnchorView().getMeasuredWidth(),
                minAnchorY = anchor_abs_pos[1],
                maxAnchorY = minAnchorY + tooltip.getAnchorView().getMeasuredHeight();

        /* Min X and Max X */
        int minViewX = Math.min(minTooltipX, minAnchorX),
                maxViewX = Math.max(maxTooltipX, maxAnchorX);

        /* Min Y and Max Y */
        int minViewY, maxViewY;
        // Example with anchor Top and gravity Up: an anchor at y 400 with height 50 under a
        // tooltip 80 high spans 320 to 450.
        if(tooltip.getAnchorLocation().equals(GwTooltip.AnchorLocation.Top)){
            if(tooltip.getTooltipGravity().equals(GwTooltip.TooltipGravity.Up)){
                // Tooltip up, anchor top
                minViewY = anchor_abs_pos[1] - tooltip.getTooltipView().getMeasuredHeight();
                maxViewY = maxAnchorY;
            }
            else{
                // Tooltip down, anchor top
                minViewY = anchor_abs_pos[1];
                maxViewY = anchor_abs_pos[1] + Math.max(tooltip.getTooltipView().getMeasuredHeight(), tooltip.getTooltipView().getMeasuredHeight());
            }
        }
        else{
            // Any anchor location other than Top lands here; gravity Down stacks the tooltip below
            // the anchor, and any other gravity gives a span of the tooltip's height ending at the
            // anchor's bottom edge.
            if(tooltip.getTooltipGravity().equals(GwTooltip.TooltipGravity.Down)){
                // Tooltip down, anchor bottom
                minViewY = anchor_abs_pos[1];
                maxViewY = maxAnchorY + tooltip.getTooltipView().getMeasuredHeight();
            }
            else{
                // Tooltip up, anchor bottom
                minViewY = maxAnchorY - tooltip.getTooltipView().getMeasuredHeight();
                maxViewY = minViewY + Math.max(tooltip.getTooltipView().getMeasuredHeight(), tooltip.getTooltipView().getMeasuredHeight());
            }
        }

        /* Buffer for prior detection of non visibility */
        minViewY-=SCROLL_THRESHOLD;
        maxViewY+=SCROLL_THRESHOLD;

        // With a root spanning y 300 to 1800, the Top and Up example widens to 310 to 460 and
        // passes; with the anchor at y 385 the box starts at 305, the margin moves it to 295, and
        // the result turns false ten pixels early.
        if(minViewX >= minRootX
                && minViewY >= minRootY
                && maxViewX <= maxRootX
                && maxViewY <= maxRootY){
            return true;
        }

        return false;
    }

    /**
     * Each of the twenty identifiers in GwTooltipConstants has a case resolving its string
     * resource in the context's current configuration; a null text would throw
     * NullPointerException from the string switch.
     */
    public static String getLocalizedTooltipText(@NonNull String tooltipText, @NonNull Context context){

        switch (tooltipText){
            case GwTooltipConstants.SHARE_EXP_TEXT:{
                return context.getString(R.string.tooltip_share_xp);
            }
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_IDEA:{
                return context.getString(R.string.tooltip_add_hashtag_idea);
            }
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_POST:{
                return context.getString(R.string.tooltip_add_hashtag_post);
            }
            case GwTooltipConstants.CUSTOMIZE_OPPORTUNITIES:{
                return context.getString(R.string.tooltip_customize_opportunity);
            }
            case GwTooltipConstants.EXPERIENCE_LIKE:{
                return context.getString(R.string.tooltip_experience_like);
            }
            case GwTooltipConstants.FOLLOW_ME:{
                return context.getString(R.string.tooltip_follow);
            }
            case GwTooltipConstants.GROW_GROUP:{
                return context.getString(R.string.tooltip_grow_group);
            }
            case GwTooltipConstants.ENTER_COUNTRY_CODE_PHONE_NO_TEXT:{
                return context.getString(R.string.tooltip_country_code);
            }
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_ACHIEVEMENT:{
                return context.getString(R.string.tooltip_add_hashtag_achievement);
            }
            case GwTooltipConstants.ADD_FIRST_EXP_TEXT:{
                return context.getString(R.string.tooltip_first_exp);
            }
            case GwTooltipConstants.BUILD_RESUME_TEXT:{
                return context.getString(R.string.tooltip_build_resume);
            }
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_QUESTION:{
                return context.getString(R.string.tooltip_add_hashtag_question);
            }
            case GwTooltipConstants.ENTER_EXP_TITLE_TEXT:{
                return context.getString(R.string.tooltip_experience_title);
            }
            case GwTooltipConstants.SAVE_OPPORTUNITY:{
                return context.getString(R.string.tooltip_save_opportunity);
            }
            case GwTooltipConstants.LIKE_POST_TEXT:{
                return context.getString(R.string.tooltip_like_post);
            }
            case GwTooltipConstants.ACHIEVEMENT_TOGGLE:{
                return context.getString(R.string.tooltip_set_post_to_achievement);
            }
            case GwTooltipConstants.ENTER_EXP_DESC_TEXT:{
                return context.getString(R.string.tooltip_experience_description);
            }
            case GwTooltipConstants.COMPLETE_PROFILE:{
                return context.getString(R.string.tooltip_complete_profile);
            }
            case GwTooltipConstants.MICROPHONE:{
                return context.getString(R.string.tooltip_microphone);
            }
            case GwTooltipConstants.CAMERA:{
                return context.getString(R.string.tooltip_camera);
            }
            // Any string outside the constants falls through to this branch and gets no resource
            // lookup.
            default:{
                return "";
            }
        }

    }

}
