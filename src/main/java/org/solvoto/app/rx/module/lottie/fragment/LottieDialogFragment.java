/*
 * Shows one of two Lottie animations as a full-screen dialog on a chosen background colour.
 * newInstance stores the settings in the arguments bundle, onCreate reads them back into fields,
 * and onCreateView applies them to the bound views and registers this fragment as the animation
 * and key listener. The host context must implement LottieDialogFragmentListener, which onAttach
 * enforces. When the animation does not loop, its end notifies the host and then dismisses the
 * dialog. The back key dismisses it only when it was created as cancelable.
 */
package org.solvoto.app.rx.module.lottie.fragment;

import static org.solvoto.app.rx.module.lottie.constant.LottieConstant.ONBOARDING_ANIMATION;
import static org.solvoto.app.rx.module.lottie.constant.LottieConstant.ROCKET_ANIMATION;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;
import org.solvoto.app.rx.module.lottie.constant.LottieConstant.AnimationRes;
import org.solvoto.app.rx.module.lottie.constant.LottieConstant.BackGroundRes;

public class LottieDialogFragment extends DialogFragment implements Animator.AnimatorListener, DialogInterface.OnKeyListener {
    private static final String TAG = "LottieDialogFragment";

    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.container)
    View containerView;

    private int background;
    private Dialog dialog;
    private LottieDialogFragmentListener listener;

    private boolean autoPlay = true;
    private boolean loop = true;
    private boolean cancelable = true;
    /**
     * These defaults hold only when no arguments bundle exists; newInstance always sets all five
     * keys, so they are overwritten.
     */
    private int animationId = ONBOARDING_ANIMATION;

    /**
     * The settings go into the arguments bundle, not fields, so the framework restores them when
     * it re-creates the fragment. The keys must match the ones read in onCreate.
     */
    public static LottieDialogFragment newInstance(@BackGroundRes int background, @AnimationRes int animationId, boolean isAutoPlay, boolean isLoop, boolean isCancelable) {
        final LottieDialogFragment fragment = new LottieDialogFragment();
        final Bundle args = new Bundle();
        args.putInt("org.solvoto.lottie.background", background);
        args.putInt("org.solvoto.lottie.animation", animationId);
        args.putBoolean("org.solvoto.lottie.autoplay", isAutoPlay);
        args.putBoolean("org.solvoto.lottie.loop", isLoop);
        args.putBoolean("org.solvoto.lottie.cancelable", isCancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            autoPlay = arguments.getBoolean("org.solvoto.lottie.autoplay");
            loop = arguments.getBoolean("org.solvoto.lottie.loop");
            cancelable = arguments.getBoolean("org.solvoto.lottie.cancelable");
            background = arguments.getInt("org.solvoto.lottie.background");
            animationId = arguments.getInt("org.solvoto.lottie.animation");
            // This drives the dialog's own cancel handling, and onKey reads the same cancelable
            // field.
            setCancelable(cancelable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_lottie, container, false);
        ButterKnife.bind(this, view);
        // background is a colour resource id such as LottieConstant.WHITE.
        containerView.setBackgroundResource(background);
        // The stored code is translated here, e.g. ROCKET_ANIMATION (2) becomes R.raw.rocket.
        animationView.setAnimation(getAnimationId(animationId));

        if (loop) {
            animationView.loop(true);
        }
        if (autoPlay) {
            animationView.playAnimation();
        }

        animationView.addAnimatorListener(this);
        // DialogFragment creates its dialog before onCreateView, so getDialog fills the field
        // here, before onStart runs.
        if (dialog == null) {
            dialog = getDialog();
        }
        dialog.setOnKeyListener(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails at attach time, with a message
            // naming it, rather than later when the animation ends.
            listener = (LottieDialogFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement LottieDialogFragmentListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so the match-parent size set afterwards replaces the
        // window's default size.
        dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed and dismisses the dialog only when it is cancelable. Otherwise false
        // passes the event on to default handling, which leaves a dialog that is not cancelable
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK && cancelable) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A looping animation keeps the dialog open until it is dismissed another way. The host is
        // notified before the dismiss.
        if (!loop && dialog != null) {
            listener.onLottieAnimationFinish();
            dialog.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Same body as the one-argument form. Because this override does not delegate to it, one
        // end event notifies and dismisses once, whichever form the animator calls.
        if (!loop && dialog != null) {
            listener.onLottieAnimationFinish();
            dialog.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {

    }

    /**
     * Maps an animation code to a raw resource. Any unrecognised value, e.g. 0 or 5, gives the
     * onboarding animation.
     */
    private int getAnimationId(@AnimationRes int animationId) {
        switch (animationId) {
            case ONBOARDING_ANIMATION:
                return R.raw.lottie_onboarding;
            case ROCKET_ANIMATION:
                return R.raw.rocket;
            default:
                return R.raw.lottie_onboarding;
        }
    }

    /**
     * Implemented by the host context and called once a non-looping animation ends, just before
     * the dialog is dismissed.
     */
    public interface LottieDialogFragmentListener {
        void onLottieAnimationFinish();
    }
}
