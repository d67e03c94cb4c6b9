/*
 * Shows one to-do item in a row and accepts either a high-schooler or a university item enum.
 * bindData stores the item in the matching public field and copies its icon, title and completion
 * state into the views. A tap passes the holder itself to the Delegate, which reads those public
 * fields to learn which item was tapped.
 */
package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.data.TodoItem;

public class ProfileItemTodoViewHolder extends GWViewHolder{

    @BindView(R.id.todo_item_tv_icon) TextView iconTextView;
    @BindView(R.id.todo_item_tv_title) TextView textTextView;
    @BindView(R.id.validate)
    View validateView;
    public Delegate delegate;

    /**
     * bindData sets only the field that matches the data's type and does not reset the other one.
     */
    public TodoItem.HighSchoolerItemEnum highSchoolerItem;
    public TodoItem.YPUniItemEnum studentItem;

    public interface Delegate {
        void onUserLevelClick(ProfileItemTodoViewHolder viewHolder);
    }

    public ProfileItemTodoViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Any other data type leaves both the views and the fields unchanged.
        if (data instanceof TodoItem.HighSchoolerItemEnum) {
            highSchoolerItem = (TodoItem.HighSchoolerItemEnum) data;
            handleHightSchoolerItem();
        } else if (data instanceof TodoItem.YPUniItemEnum) {
            studentItem = (TodoItem.YPUniItemEnum) data;
            handleStudentItem();
        }
    }

    @OnClick(R.id.container)
    void onItemClick(View view) {
        // There is no null check here, so the holder needs a non-null delegate whenever it can be
        // tapped.
        delegate.onUserLevelClick(this);
    }

    private void handleHightSchoolerItem() {
        iconTextView.setText(highSchoolerItem.getIcon());
        textTextView.setText(highSchoolerItem.getTitleResId());
        // A completed item shows the validate mark and fades its icon and title to half opacity.
        // An open item hides the mark and stays fully opaque.
        validateView.setVisibility(highSchoolerItem.isCompleted() ? View.VISIBLE : View.GONE);
        iconTextView.setAlpha(highSchoolerItem.isCompleted() ? 0.5F : 1.0F);
        textTextView.setAlpha(highSchoolerItem.isCompleted() ? 0.5F : 1.0F);

    }

    private void handleStudentItem() {
        iconTextView.setText(studentItem.getmIcon());
        textTextView.setText(studentItem.getTitleResId());
        validateView.setVisibility(studentItem.ismCompleted() ? View.VISIBLE : View.GONE);
        iconTextView.setAlpha(studentItem.ismCompleted() ? 0.5F : 1.0F);
        textTextView.setAlpha(studentItem.ismCompleted() ? 0.5F : 1.0F);
    }

}
