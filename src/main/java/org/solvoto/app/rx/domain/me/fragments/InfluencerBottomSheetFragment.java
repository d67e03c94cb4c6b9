/*
 * Shows a bottom-sheet dialog whose layout is inflated through the themed inflater from setTheme,
 * and whose done button closes it. The annotation names the view model type for the generic base
 * class, and ButterKnife.bind attaches the generated binding that routes done clicks to
 * onDoneClick.
 */
package org.solvoto.app.rx.domain.me.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.me.viewmodels.InfluencerBottomSheetViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;

@RequiresFragmentViewModel(InfluencerBottomSheetViewModel.class)
public class InfluencerBottomSheetFragment extends RxBottomSheetDialogFragmentLifeCycle<InfluencerBottomSheetViewModel> {

    public static InfluencerBottomSheetFragment newInstance() {
        return new InfluencerBottomSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation uses the inflater returned for AppTheme rather than the one passed in.
        LayoutInflater inflaterApp = setTheme(inflater, R.style.AppTheme);
        View view = inflaterApp.inflate(R.layout.fragment_influencer_bottomsheet, container, false);
        // Without this bind the done button gets no click listener.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.button_done)
    public void onDoneClick() {
        // Dismisses even after state has been saved, instead of throwing.
        dismissAllowingStateLoss();
    }
}
