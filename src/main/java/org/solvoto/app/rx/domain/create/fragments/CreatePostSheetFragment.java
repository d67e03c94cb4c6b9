/*
 * Bottom-sheet menu that lets the user pick one of four post kinds or close the sheet. An optional
 * hashtag travels in the fragment arguments, is read once in onCreateView, and is forwarded with
 * every kind choice to the host activity. onAttach requires that activity to implement Delegate.
 * Each button's clicks are tied to the fragment lifecycle and observed on the UI thread, and the
 * sheet closes before the delegate is called. Under MainActivity, showing the sheet and the
 * dismiss button both go through a reveal animation. Other hosts get the default show and a plain
 * dismiss().
 */
package org.solvoto.app.rx.domain.create.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.create.viewmodels.CreatePostSheetViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.animation.AnimationFactory;

@Deprecated
@RequiresFragmentViewModel(CreatePostSheetViewModel.class)
public class CreatePostSheetFragment extends RxBottomSheetDialogFragmentLifeCycle<CreatePostSheetViewModel> {

    public interface Delegate {
        void onDismissButtonClicked();

        void onAchievementButtonClicked(String hashtag);

        void onPostButtonClicked(String hashtag);

        void onQuestionButtonClicked(String hashtag);

        void onIdeaButtonClicked(String hashtag);
    }

    private Delegate delegate;
    /**
     * Stays "" when the fragment has no arguments or the stored value is missing, so delegates
     * receive "" rather than null.
     */
    private String hashtag = "";

    @BindView(R.id.create_post_sheet_btn_dismiss)
    TextView btnDismiss;
    @BindView(R.id.create_post_sheet_btn_achievement)
    TextView btnAchievement;
    @BindView(R.id.create_post_sheet_btn_post)
    TextView btnPost;
    @BindView(R.id.create_post_sheet_btn_question)
    TextView btnQuestion;
    @BindView(R.id.create_post_sheet_btn_idea)
    TextView btnIdea;

    public static CreatePostSheetFragment newInstance() {
        return new CreatePostSheetFragment();
    }

    public static CreatePostSheetFragment newInstance(String hashtag) {
        Bundle arg = new Bundle();
        // This key must match the one read in onCreateView, or the hashtag silently falls back to
        // "".
        arg.putString("org.solvoto.args.hashtag", hashtag);

        CreatePostSheetFragment f = new CreatePostSheetFragment();
        f.setArguments(arg);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails when the fragment is attached rather than at the first click, since every click
        // handler calls delegate without a null check.
        if (context instanceof Delegate) {
            delegate = (Delegate) context;
        } else {
            throw new IllegalArgumentException("Fragment should be used with an Activity that implements its Delegate interface");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Runs only once the dialog is showing, so getView() and getDialog() exist when the reveal
        // animation starts.
        dialog.setOnShowListener(di -> {
            if (getActivity() instanceof MainActivity) {
                AnimationFactory.revealShow(getView(), true, (BottomSheetDialog) getDialog());
            }
        });

        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Makes the window background transparent so only the inflated sheet layout is visible
        // behind the buttons.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Only the dismiss button comes here. Under MainActivity it passes false to revealShow instead
     * of calling dismiss(), leaving the close to AnimationFactory. The four kind buttons always
     * call dismiss() directly.
     */
    private void dismissDialog(){
        if (getActivity() instanceof MainActivity) {
            AnimationFactory.revealShow(getView(), false, (BottomSheetDialog) getDialog());
        } else {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates through an inflater themed with AppTheme, so the sheet's views take that style
        // whatever the dialog's own theme is.
        LayoutInflater layoutInflater = setTheme(inflater, R.style.AppTheme);
        View v = layoutInflater.inflate(R.layout.fragment_create_post_sheet, container, false);
        // Binding must come before the RxView.clicks calls below, because they read the button
        // fields it fills.
        ButterKnife.bind(this, v);

        Bundle arg = getArguments();
        // Arguments are null when the sheet was built with the no-argument newInstance.
        if(arg != null) {
            hashtag = arg.getString("org.solvoto.args.hashtag", "");
        }

        // doOnNext runs before the subscriber for each click, so the sheet starts closing before
        // the delegate reacts. bindToLifecycle ends these subscriptions when the fragment's
        // lifecycle ends.
        RxView.clicks(btnDismiss)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(next -> dismissDialog())
                .subscribe(next -> delegate.onDismissButtonClicked());

        // Passes the hashtag as it was read when the view was created.
        RxView.clicks(btnAchievement)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(next -> dismiss())
                .subscribe(next -> delegate.onAchievementButtonClicked(hashtag));


        RxView.clicks(btnPost)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(next -> dismiss())
                .subscribe(next -> delegate.onPostButtonClicked(hashtag));

        RxView.clicks(btnIdea)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(next -> dismiss())
                .subscribe(next -> delegate.onIdeaButtonClicked(hashtag));

        RxView.clicks(btnQuestion)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(next -> dismiss())
                .subscribe(next -> delegate.onQuestionButtonClicked(hashtag));

        return v;
    }
}
