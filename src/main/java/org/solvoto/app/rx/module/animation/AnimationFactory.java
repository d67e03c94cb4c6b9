/*
 * Static helpers that drive Android view animations: ViewPropertyAnimator fades and scales, a
 * circular reveal that shows or hides a bottom sheet dialog's root view, and a paired slide swap
 * of two toolbar text views with a background colour fade. Each method starts its animations and
 * returns at once. End actions and listeners then settle the final alpha, visibility or dialog
 * state. No state is held between calls; DURATION only sets the colour fade length.
 */
package org.solvoto.app.rx.module.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.solvoto.app.R;

public class AnimationFactory {

    /**
     * Base for the toolbar colour fade, which runs for DURATION + 50, that is 250 ms.
     */
    private static final int DURATION = 200;
    /**
     * Snaps the view to alpha 0 and scale 0.3. With isFull true it animates to alpha 1 and scale 1
     * with an overshoot; with isFull false the targets stay at 0 and 0.3. In both cases the end
     * action sets alpha and scale to 1.
     */
    public static void alphaAnimationWithAnimation(final View v, final Boolean isFull, final Integer durationInMillis, final Integer startInMillis) {
        final float currentAlpha = isFull ? 1.0f : 0f;
        final float newScale = isFull ? 1.0f : 0.3f;
        v.setAlpha(0.0f);
        v.setScaleX(0.3f);
        v.setScaleY(0.3f);

        // Each v.animate() call returns the same ViewPropertyAnimator for this view, so these
        // separate calls configure one animation that start() launches.
        v.animate().alpha(currentAlpha);
        v.animate().scaleX(newScale);
        v.animate().scaleY(newScale);
        v.animate().setDuration(durationInMillis);
        v.animate().setStartDelay(startInMillis);
        v.animate().setInterpolator(new OvershootInterpolator());
        v.animate().withEndAction(() -> {
            v.setAlpha(1.0f);
            v.setScaleX(1.0f);
            v.setScaleY(1.0f); });
        v.animate().start();
    }

    /**
     * Fades between 0 and 1. With isFull true the view starts at 0 and is made VISIBLE first so
     * the fade-in can be seen; with isFull false it starts at 1 and fades to 0.
     */
    public static void alphaAnimation(final View v, final Boolean isFull, final Integer durationInMillis, final Integer startInMillis, final Boolean clearVisibility) {
        final float currentAlpha = isFull ? 1.0f : 0f;
        final float newAlpha = !isFull ? 1.0f : 0f;

        v.setAlpha(newAlpha);

        if (isFull) {
            v.setVisibility(View.VISIBLE);
        }

        v.animate().alpha(currentAlpha);
        v.animate().setDuration(durationInMillis);
        v.animate().setStartDelay(startInMillis);
        v.animate().setInterpolator(new LinearInterpolator());
        v.animate().withEndAction(() -> {
          v.setAlpha(currentAlpha);

          // Only a fade-out with clearVisibility true removes the view from layout; otherwise it
          // ends at alpha 0 with its visibility kept.
          if (!isFull && clearVisibility) {
            v.setVisibility(View.GONE);
          }

          v.clearAnimation(); });
        v.animate().start();
    }

    public static void alphaAnimation50(final View v, final Boolean isFull, final Integer durationInMillis) {

        // Skips only a fade-in on an already opaque view; a dim to 0.5 always runs. No start delay
        // or end action is set here.
        if (isFull && v.getAlpha() == 1.0f) {
            return;
        }

        final float newAlpha = isFull ? 1.0f : 0.5f;
        v.animate().alpha(newAlpha);
        v.animate().setDuration(durationInMillis);
        v.animate().setInterpolator(new LinearInterpolator());
        v.animate().start();
    }

    public static void scaleAnimation(final View v, final Float scale) {

        // Returns early when the X scale already equals the target; the Y scale is not checked. No
        // duration is set here either.
        if (v.getScaleX() == scale) {
            return;
        }

        v.animate().scaleX(scale);
        v.animate().scaleY(scale);
        v.animate().setInterpolator(new BounceInterpolator());
        v.animate().start();

    }

    public static void revealShow(View dialogView, boolean revealShow, final BottomSheetDialog dialog) {
        final View view = dialogView.getRootView();

        int w = view.getWidth();
        int h = view.getHeight();

        // The radius is the root view's diagonal. For a 1080 by 1920 root, Math.hypot gives about
        // 2202.8, which is truncated to 2202.
        int endRadius = (int) Math.hypot(w, h);

        // The centre sits at the horizontal middle and 56 px below the bottom edge, offset by getX
        // and getY, so the circle grows from beneath the view.
        int cx = (int) (view.getX() + (view.getWidth()/2));
        int cy = (int) view.getY() + view.getHeight() + 56;

        if(revealShow){
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, endRadius);

            view.setVisibility(View.VISIBLE);
            revealAnimator.setDuration(700);
            revealAnimator.start();

        } else {

            // Shrinks from the full radius to 0. The dialog is dismissed and the root hidden only
            // in onAnimationEnd, so the dialog stays up for the whole 700 ms.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, endRadius, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                    view.setVisibility(View.INVISIBLE);
                }
            });
            anim.setDuration(700);
            anim.start();

        }

    }

    /**
     * Both branches load one hide and one reveal animation from resources and a 250 ms
     * ArgbEvaluator fade of mainLayout's background, and they use listeners to set the final
     * visibility of each view.
     */
    public static void toolbarIconRevealAnimation(Context context, TextView currentView, TextView nextView, ConstraintLayout mainLayout, Boolean reverseWay) {
        //with reverseWay currentView is hidden and nextView revealed, otherwise the other way round

        int limeColor = ContextCompat.getColor(context, R.color.solvoto_light_lime);
        int whiteColor = ContextCompat.getColor(context, R.color.white);
        Animation hNext;
        Animation hCurr;
        ValueAnimator colorAnimation;

        // In this branch the current view slides off to the top, the next view slides in from the
        // bottom, and the background goes from white to lime.
        if (reverseWay) {
            hCurr = AnimationUtils.loadAnimation(context, R.anim.hide_to_top);
            hNext = AnimationUtils.loadAnimation(context, R.anim.reveal_from_bottom);
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), whiteColor, limeColor);

            colorAnimation.setDuration(DURATION + 50);
            // Each update casts the evaluated ARGB value to Integer and paints mainLayout, so the
            // background follows the fade frame by frame.
            colorAnimation.addUpdateListener(animator -> mainLayout.setBackgroundColor((Integer) animator.getAnimatedValue()));

            hCurr.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the hide finishes, the view is removed from layout and its finished
                    // animation is detached.
                    currentView.setVisibility(View.GONE);
                    currentView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            hNext.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The incoming view becomes VISIBLE only when its reveal starts, not before
                    // startAnimation is called.
                    nextView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    nextView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            currentView.startAnimation(hCurr);
            nextView.startAnimation(hNext);
            colorAnimation.start();

        } else {
            // This branch swaps the roles: hide_to_bottom later runs on nextView and
            // reveal_from_top on currentView, and the background fades from lime to white.
            hCurr = AnimationUtils.loadAnimation(context, R.anim.hide_to_bottom);
            hNext = AnimationUtils.loadAnimation(context, R.anim.reveal_from_top);
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), limeColor, whiteColor);

            colorAnimation.setDuration(DURATION + 50);
            colorAnimation.addUpdateListener(animator -> mainLayout.setBackgroundColor((Integer) animator.getAnimatedValue()));

            hCurr.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This listener belongs to the hide animation, which runs on nextView, so
                    // nextView is the view that ends GONE.
                    nextView.setVisibility(View.GONE);
                    nextView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            hNext.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    currentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // All three animations start together: currentView gets the reveal, nextView the hide,
            // and mainLayout the colour fade.
            currentView.startAnimation(hNext);
            nextView.startAnimation(hCurr);
            colorAnimation.start();
        }

    }

}
