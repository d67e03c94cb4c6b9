/*
 * A deprecated list row view holder that binds a RecyclerView from its layout and keeps the
 * Delegate passed to its constructor. Through the Delegate the owner is told when a single picture
 * is tapped, with the tapped item holder and its data, and when adding a picture is requested.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.adapters.HorizontalPictureAdapter;

@Deprecated
public class HorizontalPictureListViewHolder extends GWViewHolder {

  @BindView(R.id.rv_horizontal_list)
  RecyclerView recyclerView;

  private HorizontalPictureAdapter adapter;
  private HorizontalPictureListViewHolder.Delegate delegated;

  public HorizontalPictureListViewHolder(View itemView, HorizontalPictureListViewHolder.Delegate delegated) {
    super(itemView);
    this.delegated = delegated;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if(data instanceof List) {
      List list = (List) data;
    }
  }

  public interface Delegate {

    void onPictureClick(HorizontalPictureItemViewHolder viewHolder, Object data);

    void onAddPictureCLick();
  }
}
