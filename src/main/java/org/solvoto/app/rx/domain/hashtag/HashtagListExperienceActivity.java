/*
 * Full-screen list of experiences for one hashtag. The intent carries the hashtag name, a paging
 * cursor, an experience id to focus and a source code. The view model, named by the annotation,
 * reads these extras and delivers pages through LiveData. This activity shows the pages with the
 * adapter, passes end-of-list paging to the view model, and jumps to the focused card once.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.arch.BaseActivity;
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

@RequiresArchActivityViewModel(HashtagListExperienceViewModel.class)
public class HashtagListExperienceActivity extends BaseActivity<HashtagListExperienceViewModel> {

  @BindView(R.id.recyclerView)
  VideoAutoPlayRecyclerView recyclerView;
  @BindView(R.id.actionBarTitle) TextView tvTitle;

  private LinearLayoutManager manager;

  private HashtagListExperienceAdapter adapter;

  private Boolean alreadyScrolled = false;

  /**
   * These extra keys must match the ones read in HashtagListExperienceViewModel.parseIntent.
   */
  public static Intent newInstance(final Context context, final String hashtagText, final String cursor, Long xpId, final int source) {
    final Intent intent = new Intent(context, HashtagListExperienceActivity.class);
    intent.putExtra("Hashtag.Name", hashtagText);
    intent.putExtra("Hashtag.Cursor", cursor);
    intent.putExtra("Hashtag.XpId", xpId);
    intent.putExtra("org.solvoto.intent.activity.source", source);

    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hashtag_xp_list);
    ButterKnife.bind(this);
    // The source falls back to 20 when absent and is passed to every view holder through the
    // adapter.
    final int source = getIntent().getIntExtra("org.solvoto.intent.activity.source", 20);

    manager = new LinearLayoutManager(getApplicationContext());
    adapter = new HashtagListExperienceAdapter(this, source);

    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);

    // Connects this list's paging to the view model's next-page input.
    new RecyclerViewPaginator(recyclerView, viewModel.inputs::onScrolledToNextPage, false);

    viewModel.getHashtagName().observe(this, s -> tvTitle.setText("#" + s));

    viewModel.getLoadedHashtagExperiences().observe(this, xp -> {
      // getCardPosition is read here without a null check. The view model sets it on the main
      // thread before posting the list, so it already holds a value when this observer runs.
      if (!alreadyScrolled) {
        // scroll to the focused card only on the first load
        alreadyScrolled = true;
        recyclerView.scrollToPosition(viewModel.getCardPosition().getValue());
      }
      // Each update replaces section 1 of the adapter with the whole list rather than appending to
      // it.
      adapter.takeExperience(xp);
    });

  }

  @OnClick(R.id.actionBarBackAction)
  public void onBackButtonClicked() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Lets the view model dispatch its clear action for this hashtag to the store.
    viewModel.inputs.onActivityFinished();

    if (recyclerView != null) {
      // The cleanup is posted to the main looper, so it runs after onDestroy has returned.
      new Handler(Looper.getMainLooper())
          .post(() -> recyclerView.cleanup());
    }
  }
}
