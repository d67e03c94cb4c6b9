/*
 * Lists skills passed in by the caller and closes when the view model asks it to. The skill map
 * travels as an intent extra. The view model's skillList output fills the adapter and its exit
 * output finishes the activity, with errors from either stream sent to handleErrors. The toolbar
 * back action does not finish the screen directly; it only informs the view model.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.me.adapters.SkillListAdapter;
import org.solvoto.app.rx.domain.me.viewmodels.SkillListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(SkillListViewModel.class)
public class SkillListActivity extends RxActivityLifeCycle<SkillListViewModel> {

  /**
   * Created along with the activity, so it exists before onCreate attaches it and before any skill
   * list arrives.
   */
  private SkillListAdapter adapter = new SkillListAdapter();

  @BindView(R.id.actionBarBackAction) TextView btnBack;
  @BindView(R.id.actionBarTitle) TextView tvTitle;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  /**
   * HashMap is Serializable, so the map is stored through the Serializable putExtra overload.
   */
  public static Intent newInstance(Context parent, HashMap<String, Integer> skills) {
    Intent intent = new Intent(parent, SkillListActivity.class);
    intent.putExtra("org.solvoto.intent_skills", skills);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_with_back_layout);
    // Views must be bound before setUpView, because setUpView uses them.
    ButterKnife.bind(this);
    setUpView();
    bindToViewModel();
  }

  private void setUpView() {
    tvTitle.setText(R.string.skills);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  private void bindToViewModel() {
    viewModel.outputs.skillList()
      .compose(this.bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(adapter::setSkills, this::handleErrors);

    // finish runs on every exit emission. In this class, this is the only place the screen closes
    // itself.
    viewModel.outputs.exit()
      .compose(this.bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(__ -> finish(), this::handleErrors);
  }

  @OnClick(R.id.actionBarBackAction) public void onBackButtonClicked() {
    this.viewModel.inputs.onBackButtonClicked();
  }
}
