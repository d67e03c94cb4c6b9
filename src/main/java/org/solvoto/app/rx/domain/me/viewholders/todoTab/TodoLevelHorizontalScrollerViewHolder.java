package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.me.adapters.HorizontalLevelItemAdapter;
import org.solvoto.app.rx.domain.me.data.TodoItem;
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel;

import timber.log.Timber;

public class TodoLevelHorizontalScrollerViewHolder extends GWFragmentViewHolder implements HorizontalLevelItemAdapter.Delegate {

    @BindView(R.id.collapsible_title)
    TextView tvTitle;
    @BindView(R.id.collapsible_collapse_icon)
    TextView tvIcon;
    @BindView(R.id.tvTitle)
    TextView tvDesc;
    @BindView(R.id.rv_horizontal_list)
    RecyclerView recyclerView;
    @BindView(R.id.container)
    View container;

    @BindString(R.string.lbl_profile_strength)
    String strProfileStrength;

    private static final String DOWN_ARROW = "\ue970";
    private static final String UP_ARROW = "\ue96f";

    private final Delegate delegate;

    /**
     * True while the list and description are hidden; it starts as false.
     */
    private boolean isCollapsed;

    public interface Delegate {
        void onHSTodoLevelItemClicked(TodoItem.HighSchoolerItemEnum item);

        void onUniTodoLevelItemClicked(TodoItem.YPUniItemEnum item);
    }

    public TodoLevelHorizontalScrollerViewHolder(View itemView, Delegate delegate){
        super(itemView);
        // Lets any code that holds the row view get this holder back from its tag.
        itemView.setTag(this);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // A new adapter is attached on every bind, even when the data is not a Pair.
        HorizontalLevelItemAdapter adapter = new HorizontalLevelItemAdapter(this);
        recyclerView.setAdapter(adapter);
        if (data instanceof Pair<?, ?>) {
            Timber.d("1");
            Pair<UserViewModel.TodoData, ?> pair = (Pair<UserViewModel.TodoData, ?> ) data;
            UserViewModel.TodoData todoData = pair.first;
            boolean isCollapsed = false;
            // A missing or non-Boolean second value counts as expanded.
            if (pair.second instanceof Boolean) {
                isCollapsed = (boolean)pair.second;
            }
            // The string resource serves as a format pattern with the completion value as its one
            // argument. The US locale keeps the number's formatting independent of the device
            // locale.
            tvTitle.setText(String.format(Locale.US, strProfileStrength, todoData.getCompletion()));
            tvDesc.setText(todoData.getTitle());
            adapter.setData(todoData.getLevel());
            // Only a true flag changes the stored state here; a false flag leaves isCollapsed as
            // it was.
            if (isCollapsed) {
                this.isCollapsed = true;
                recyclerView.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
            }
        }
        // Runs even for data that is not a Pair, so the icon always matches the current
        // isCollapsed.
        updateIcon();
    }


    @Override
    public void onUserLevelClick(ProfileItemTodoViewHolder viewHolder) {
        // The high-schooler item is checked first. A holder with neither field set produces no
        // callback.
        if (viewHolder.highSchoolerItem != null) {
            delegate.onHSTodoLevelItemClicked(viewHolder.highSchoolerItem);
        } else if (viewHolder.studentItem != null) {
            delegate.onUniTodoLevelItemClicked(viewHolder.studentItem);
        }
    }

    @OnClick(R.id.collapsible_top_row)
    void onCollapsibleHeaderClicked() {
        // Each header tap flips the state. For example, going from expanded to collapsed hides the
        // list and description and shows the DOWN_ARROW glyph.
        isCollapsed = !isCollapsed;
        recyclerView.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
        tvDesc.setVisibility(isCollapsed ? View.GONE : View.VISIBLE);
        updateIcon();
    }

    public void forceExpandTodoSection() {
        isCollapsed = false;
        recyclerView.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        updateIcon();
    }

    private void updateIcon() {
        tvIcon.setText(isCollapsed ? DOWN_ARROW : UP_ARROW);
    }
}
