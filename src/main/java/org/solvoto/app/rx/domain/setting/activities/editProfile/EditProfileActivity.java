/*
 * Hosts a two-page profile editor whose tab strip and view pager are kept in step, with a save
 * action and two kinds of loading indicator. On creation it injects dependencies, inflates the
 * layout, binds views and prepares a dialog loader. It then subscribes to the view model's
 * argument and error streams for the activity's lifetime. When the arguments arrive, the pager
 * adapter is installed, the requested tab is selected and the setting position is stored on the
 * current user's person. The view model listener callbacks toggle the loaders and the save button
 * and finish the activity, each posted through runOnUiThread so they can be called from any
 * thread.
 */
package org.solvoto.app.rx.domain.setting.activities.editProfile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.util.extension.ViewExtensionKt;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.setting.adapters.editProfile.EditProfileTabAdapter;
import org.solvoto.app.rx.domain.setting.viewmodels.editProfile.BaseEditProfileViewModel;
import org.solvoto.app.rx.domain.setting.viewmodels.editProfile.EditProfileViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.widget.view.GwViewPager;
import org.solvoto.app.tools.dagger.Injector;

@RequiresActivityViewModel(EditProfileViewModel.class)
public class EditProfileActivity extends RxActivityLifeCycle<EditProfileViewModel> implements TabLayout.OnTabSelectedListener, BaseEditProfileViewModel.BaseEditProfileViewModelListener {

	private static final String TAG = "EditProfileActivity";
	@BindView(R.id.view_pager) GwViewPager viewPager;
	@BindView(R.id.tab_container) TabLayout tabLayout;
	@BindView(R.id.loader) AVLoadingIndicatorView avLoader;
	@BindView(R.id.actionBarSave) TextView saveBtn;
	private Dialog loader;


	/**
	 * Packs the three values as extras under fixed keys; whatever reads them back must use these
	 * exact key strings.
	 */
	public static Intent newInstance(Context context, Integer tab, Integer section, Integer settingPosition) {
		Intent intent = new Intent(context, EditProfileActivity.class);
		intent.putExtra("org.solvoto.intent_editprofile_tab", tab);
		intent.putExtra("org.solvoto.intent_editprofile_section", section);
		intent.putExtra("org.solvoto.intent_editprofile_position", settingPosition);
		return intent;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs before the layout and view binding, so injected members are ready before
		// any subscription below.
		Injector.getConnectedComponent().inject(this);
		setContentView(R.layout.activity_edit_profile);
		ButterKnife.bind(this);

		// The same dialog instance is kept in loader so fullLoader can later show and dismiss it.
		ViewExtensionKt.createLoader(loader = new Dialog(this));

		// bindToLifecycle ends the subscription with the activity, and stream errors go to
		// handleErrors instead of being thrown.
		viewModel.outputs.intentReceived()
			.compose(bindToLifecycle())
			.compose(Transformers.observeForUI())
			.subscribe(this::onArgumentReceived, this::handleErrors);

		// Both error streams are observed on the main thread because showError and genericErrors
		// update the UI.
		viewModel.errorMessages()
			.compose(bindToLifecycle())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::showError);

		viewModel.genericErrors()
			.compose(bindToLifecycle())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::genericErrors);

	}

	@OnClick(R.id.actionBarBackAction)
	public void onBackPressed(View view){
		onBackPressed();
	}

	@OnClick(R.id.actionBarSave)
	public void onSavePressed(View view){
		// Save goes through a static call on the base view model, not through this activity's
		// viewModel instance.
		BaseEditProfileViewModel.saveClickActivity();
	}


	@Override public void isLoading(Boolean show){
		showLoadingUi(show);
	}

	@Override public void saveEnabled(Boolean show){
		enableSave(show);
	}

	@Override public void saveFinished(Boolean finished){
		// The flag is not checked; any call finishes the activity.
		runOnUiThread(this::finish);
	}

	@Override public void fullLoader(Boolean show) {
		runOnUiThread(() -> {
			// The isShowing checks make repeated calls harmless: a second show while visible, or a
			// dismiss while hidden, is skipped.
			if(show && !loader.isShowing()){
				loader.show();
			}else if(!show && loader.isShowing()){
				loader.dismiss();
			}
		});
	}

	/******************/
	/*** PRIVATE ***/
	/******************/

	private void showLoadingUi(Boolean show){
		runOnUiThread(() -> {
			// While loading, the save text turns INVISIBLE and keeps its space, and the spinner
			// shows; afterwards the spinner is GONE and takes no space.
			saveBtn.setVisibility(show? View.INVISIBLE : View.VISIBLE);
			avLoader.setVisibility(show? View.VISIBLE : View.GONE);
		});
	}

	private void enableSave(Boolean show){
		runOnUiThread(() -> {
			// The lambda runs later on the UI thread, and unbind sets saveBtn to null, so the
			// check avoids a crash after unbinding.
			if(saveBtn != null){
				saveBtn.setEnabled(show);
			}
		});
	}


	/**
	 * The left value must be a valid tab index, 0 or 1. getTabAt returns null for other positions,
	 * and select() would then throw. For example, tab 1 selects the Education page and makes its
	 * title bold.
	 */
	private void onArgumentReceived(Triple<Integer, Integer, Integer> argument) {
		Integer tab = argument.getLeft();

		// A new adapter is installed each time an argument arrives, so pages are recreated for
		// each delivery.
		viewPager.setAdapter(new EditProfileTabAdapter( getSupportFragmentManager()));

		// Add listener to get clicks on the selected tab item
		tabLayout.addOnTabSelectedListener(this);

		// Select the requested tab
		tabLayout.getTabAt(tab).select();

		// Change to item selected
		viewPager.setCurrentItem(tab);

		// Save settingPosition in current User
		getCurrentUser().getPerson().setSettingPosition(argument.getRight());

		// Set font style of the requested tab as bold
		ViewExtensionKt.setBoldStyle(tabLayout, tab);
	}

	/*******************************/
	/*** TabLayout.OnTabSelectedListener ***/
	/*******************************/


	@Override public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override public void onTabSelected(TabLayout.Tab tab) {
		// The count check stops a tab that has no matching page from moving the pager. The false
		// argument jumps to the page without smooth scrolling.
		if (viewPager.getAdapter() != null && tab.getPosition() < viewPager.getAdapter().getCount()) {
			viewPager.setCurrentItem(tab.getPosition(), false);
			ViewExtensionKt.setBoldStyle(tabLayout, tab.getPosition());
		}
	}
}
