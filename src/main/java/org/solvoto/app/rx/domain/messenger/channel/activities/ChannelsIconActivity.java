/*
 * Shows the entries of the icons resource array in a three-column grid and returns the one the
 * user picks to the caller as a file. onCreate loads the array, fills the adapter with (drawable,
 * index) pairs and subscribes to the view model's icon-selected stream. Each emitted index is
 * turned back into a bitmap, passed to ImageUtils to get a file, and savePhoto finishes with
 * RESULT_OK and that file. The back action finishes with RESULT_CANCELED instead. The array stays
 * open from onCreate until onDestroy recycles it, because selection handling reads resource ids
 * from it.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.messenger.channel.adapters.IconAdapter;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelsIconViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.tools.picture.ImageUtils;
import org.solvoto.app.ui.helper.RunnableOnUI;

@RequiresActivityViewModel(ChannelsIconViewModel.class)
public class ChannelsIconActivity extends RxActivityLifeCycle<ChannelsIconViewModel> {
	@BindView(R.id.actionBarTitle)
	TextView tvActionBarTitle;
	@BindView(R.id.actionBarBackAction)
	TextView btnBack;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	/**
	 * Kept open for the whole activity, not just while building the list, because
	 * prepareActivityResult looks up resource ids by index; recycled and nulled in onDestroy.
	 */
	private TypedArray mIconArray;

	public static Intent newIntent(final Activity activity) {
		return new Intent(activity, ChannelsIconActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_with_close_layout);
		ButterKnife.bind(this);
		// Must be obtained before the loop below fills the adapter and before any selection can
		// arrive.
		this.mIconArray = getResources().obtainTypedArray(R.array.icons);
		tvActionBarTitle.setText(getString(R.string.channels_create_add_icon));
		btnBack.setOnClickListener(v -> {
			setResult(RESULT_CANCELED);
			finish();
		});
		final GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
		recyclerView.setHasFixedSize(false);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setNestedScrollingEnabled(false);
		final IconAdapter adapter = new IconAdapter(this.viewModel);
		recyclerView.setAdapter(adapter);
		// The second element of each pair is the index in the array, for example 0, 1, 2 for three
		// icons; that index is what prepareActivityResult later uses to find the resource again.
		List<Pair<Drawable, Integer>> icons = new ArrayList<>();
		for (int i = 0; i < mIconArray.length(); i++) {
			icons.add(new Pair<>((mIconArray.getDrawable(i)), i));
		}
		adapter.takeIcons(icons);
		// Tied to the activity lifecycle, so selections stop being handled once the activity is
		// gone and mIconArray has been recycled.
		viewModel.outputs.iconSelected()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::prepareActivityResult);

	}

	/**
	 * Looks up the resource id at the selected index (0 when the entry has none), decodes it, and
	 * puts the bitmap under the "data" extra of a fresh intent that ImageUtils turns into a file.
	 */
	private void prepareActivityResult(final Integer position) {
		final Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), mIconArray.getResourceId(position, 0));
		final Intent result = new Intent();
		result.putExtra("data", bitmap1);
		ImageUtils.getFileImageFromRessource(result, this, 2000000,
				new ImageUtils.ImageUtilsCallback<File>() {
					@Override
					public void onImageReturned(final File object) {
						// The callback result is handled through RunnableOnUI, because savePhoto
						// and the toast touch the activity and its UI.
						new RunnableOnUI(ChannelsIconActivity.this) {
							@Override
							public void runOnUI() {
								// A null or missing file shows the error toast and leaves the
								// activity open, so the user can pick again.
								if (object != null && object.exists()) {
									savePhoto(object);
								} else {
									Toast.makeText(ChannelsIconActivity.this, R.string.error_taking_photo, Toast.LENGTH_SHORT).show();
								}
							}
						}.run();
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check and reset make a second call skip the recycle.
		if (mIconArray != null) {
			mIconArray.recycle();
			mIconArray = null;
		}
	}

	/**
	 * Returns the file as a Serializable extra under "org.solvoto.channel.icon" with RESULT_OK.
	 * Does nothing if the file no longer exists.
	 */
	public void savePhoto(final File object) {
		if (object.exists()) {
			Intent intent = new Intent();
			Bundle extras = new Bundle();
			extras.putSerializable("org.solvoto.channel.icon", object);
			intent.putExtras(extras);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}
}
