package org.solvoto.app.legacy.tooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ScrollingView;

import org.solvoto.app.R;

/**
 * A utility class for the {@link GwTooltip}.
 */
public class GwTooltipUtils {

    /**
     * The acceptable error offset used to determine if a tooltip is outside the visible area of a
     * scrolling view.
     */
    private static final int SCROLL_THRESHOLD = 10;

    /**
     * Gets the location of 'view' relative to the location of another view.
     *
     * @param view         The view for which to get the relative location.
     * @param relativeView The view to compare with.
     * @param coor         Array to put the result in.
     */
    public static void getRelativeLocation(final View view, View relativeView, final int[] coor) {
        // Both positions are screen coordinates, so the difference is the offset of view from
        // relativeView. Example: view at (300, 500), relativeView at (100, 200) gives coor = (200,
        // 300). coor must hold at least two elements.
        int[] big_coor = new int[2];
        view.getLocationOnScreen(big_coor);
        int[] small_coor = new int[2];
        relativeView.getLocationOnScreen(small_coor);
        coor[0] = big_coor[0] - small_coor[0];
        coor[1] = big_coor[1] - small_coor[1];
    }

    /**
     * finds the first {@link ScrollingView} encountered in the parent hierarchy
     *
     * @param startView view from where the parent hierarchy is traversed
     * @return the scrolling view
     */
    public static View findClosestScrollingViewAncestor(View startView) {
        // Only the direct parent is tested, and each recursive call climbs one level. null is
        // returned when the parent is missing or is not a view.
        ViewParent viewParent = startView.getParent();
        if (viewParent != null) {
            if (viewParent instanceof ScrollingView) {
                return (View) viewParent;
            } else if (viewParent instanceof View) {
                return findClosestScrollingViewAncestor((View) startView.getParent());
            }
        }
        return null;
    }

    /**
     * determines whether the child view is visible or not inside the scrolling view
     *
     * @param childView      the child view for which visibility is determined
     * @param scrollingView the scrolling view presently covering the child view
     * @return true if the child view is visible, false otherwise
     */
    public static boolean isChildViewVisibleInScrollingView(View childView, View scrollingView) {
        // This uses measured sizes, not clipped drawing bounds. The child must lie fully inside,
        // so a child that is only partly scrolled out returns false. Example: scrolling view
        // spanning y 0..800 and a child spanning y 780..840 gives false.
        int[] scrollingViewPos = new int[2];
        scrollingView.getLocationOnScreen(scrollingViewPos);
        int scrollingViewRight = scrollingViewPos[0] + scrollingView.getMeasuredWidth();
        int scrollingViewBottom = scrollingViewPos[1] + scrollingView.getMeasuredHeight();
        int[] childPos = new int[2];
        childView.getLocationOnScreen(childPos);
        int childRight = childPos[0] + childView.getMeasuredWidth();
        int childBottom = childPos[1] + childView.getMeasuredHeight();
        return childPos[0] >= scrollingViewPos[0] &&
               childPos[1] >= scrollingViewPos[1] &&
               childRight <= scrollingViewRight &&
               childBottom <= scrollingViewBottom;
    }

    /**
     * determines whether the tooltip and its anchor is visible or not inside the
     * scrolling view
     *
     * @param tooltip       the tooltip for which visibility of both the tooltip and its anchor is
     *                      determined
     * @param scrollingView the scrolling view cutting across the tooltip
     * @return true if the tooltip and its anchor is visible, false otherwise
     */
    public static boolean isTooltipAndAnchorVisibleInScrollingView(GwTooltip tooltip,
                                                               View scrollingView) {
        // A tooltip whose view or anchor is missing counts as not visible.
        if (tooltip.getTooltipView() == null || tooltip.getAnchorView() == null) {
            return false;
        }
        int[] scrollingViewPos = new int[2];
        scrollingView.getLocationOnScreen(scrollingViewPos);
        int scrollingViewRight = scrollingViewPos[0] + scrollingView.getMeasuredWidth();
        int scrollingViewBottom = scrollingViewPos[1] + scrollingView.getMeasuredHeight();
        int[] tooltipPos = new int[2];
        tooltip.getTooltipView().getLocationOnScreen(tooltipPos);
        int tooltipRight = tooltipPos[0] + tooltip.getTooltipView().getMeasuredWidth();
        int[] anchorPos = new int[2];
        tooltip.getAnchorView().getLocationOnScreen(anchorPos);
        int anchorRight = anchorPos[0] + tooltip.getAnchorView().getMeasuredWidth();
        int anchorBottom = anchorPos[1] + tooltip.getAnchorView().getMeasuredHeight();
        // The left edge is the leftmost of the tooltip and anchor, so both must start inside the
        // scrolling view.
        int left = Math.min(tooltipPos[0], anchorPos[0]);
        int top;
        int bottom;
        // The vertical span to test depends on where the anchor sits and which way the tooltip
        // grows. Each branch derives top and bottom from the anchor position and the tooltip's
        // measured height.
        if (tooltip.getAnchorLocation().equals(GwTooltip.AnchorLocation.Top)) {
            if (tooltip.getTooltipGravity().equals(GwTooltip.TooltipGravity.Up)) {
                top = anchorPos[1] - tooltip.getTooltipView().getMeasuredHeight();
                bottom = anchorBottom;
            } else {
                top = anchorPos[1];
                bottom = anchorPos[1] + Math.max(tooltip.getTooltipView().getMeasuredHeight(),
                                                 tooltip.getTooltipView().getMeasuredHeight());
            }
        } else {
            if (tooltip.getTooltipGravity().equals(GwTooltip.TooltipGravity.Down)) {
                top = anchorPos[1];
                bottom = anchorBottom + tooltip.getTooltipView().getMeasuredHeight();
            } else {
                top = anchorBottom - tooltip.getTooltipView().getMeasuredHeight();
                bottom = top + Math.max(tooltip.getTooltipView().getMeasuredHeight(),
                                        tooltip.getTooltipView().getMeasuredHeight());
            }
        }
        int right = Math.max(tooltipRight, anchorRight);
        // This widens the span by 10 raw pixels on each side (not dp), so the pair counts as
        // hidden slightly before it actually touches an edge. Example: top 200 becomes 190, so a
        // scrolling view whose top is at 195 returns false.
        top -= SCROLL_THRESHOLD;
        bottom += SCROLL_THRESHOLD;

        return left >= scrollingViewPos[0]
               && top >= scrollingViewPos[1]
               && right <= scrollingViewRight
               && bottom <= scrollingViewBottom;
    }

    /**
     * Any value without a case returns the empty string. A null tooltipText throws
     * NullPointerException from the switch.
     */
    public static String getLocalizedTooltipText(@GwTooltipConstants.TooltipText String tooltipText, Context context) {
        String localizedText = "";
        switch (tooltipText) {
            case GwTooltipConstants.SHARE_EXP_TEXT:
                localizedText = context.getString(R.string.tooltip_share_xp);
                break;
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_ACHIEVEMENT:
                localizedText = context.getString(R.string.tooltip_add_hashtag_achievement);
                break;
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_IDEA:
                localizedText = context.getString(R.string.tooltip_add_hashtag_idea);
                break;
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_POST:
                localizedText = context.getString(R.string.tooltip_add_hashtag_post);
                break;
            case GwTooltipConstants.ADD_HASHTAGS_TEXT_QUESTION:
                localizedText = context.getString(R.string.tooltip_add_hashtag_question);
                break;
            case GwTooltipConstants.LIKE_POST_TEXT:
                localizedText = context.getString(R.string.tooltip_like_post);
                break;
            case GwTooltipConstants.ADD_FIRST_EXP_TEXT:
                localizedText = context.getString(R.string.tooltip_first_exp);
                break;
            case GwTooltipConstants.ENTER_EXP_DESC_TEXT:
                localizedText = context.getString(R.string.tooltip_experience_description);
                break;
            case GwTooltipConstants.ENTER_EXP_TITLE_TEXT:
                localizedText = context.getString(R.string.tooltip_experience_title);
                break;
            case GwTooltipConstants.ENTER_COUNTRY_CODE_PHONE_NO_TEXT:
                localizedText = context.getString(R.string.tooltip_country_code);
                break;
            case GwTooltipConstants.BUILD_RESUME_TEXT:
                localizedText = context.getString(R.string.tooltip_build_resume);
                break;
            case GwTooltipConstants.MICROPHONE:
                localizedText = context.getString(R.string.tooltip_microphone);
                break;
            case GwTooltipConstants.CAMERA:
                localizedText = context.getString(R.string.tooltip_camera);
                break;
            case GwTooltipConstants.EXPERIENCE_LIKE:
                localizedText = context.getString(R.string.tooltip_experience_like);
                break;
            case GwTooltipConstants.ACHIEVEMENT_TOGGLE:
                localizedText = context.getString(R.string.tooltip_set_post_to_achievement);
                break;
            case GwTooltipConstants.GROW_GROUP:
                localizedText = context.getString(R.string.tooltip_grow_group);
                break;
            case GwTooltipConstants.CUSTOMIZE_OPPORTUNITIES:
                localizedText = context.getString(R.string.tooltip_customize_opportunity);
                break;
            case GwTooltipConstants.SAVE_OPPORTUNITY:
                localizedText = context.getString(R.string.tooltip_save_opportunity);
                break;
            case GwTooltipConstants.COMPLETE_PROFILE:
                localizedText = context.getString(R.string.tooltip_complete_profile);
                break;
            case GwTooltipConstants.FOLLOW_ME:
                localizedText = context.getString(R.string.tooltip_follow);
                break;
        }
        return localizedText;
    }
}
