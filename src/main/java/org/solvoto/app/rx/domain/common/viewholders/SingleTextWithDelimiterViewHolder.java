package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.school.ScholarSubject;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

/**
 * Row showing either a String or a ScholarSubject name, and reporting the bound item on click.
 */
public class SingleTextWithDelimiterViewHolder extends GWViewHolder {

  @BindView(R.id.stringText)
  TextView stringItem;

  private SingleTextWithDelimiterViewHolder.Delegate delegate;
  private String item;
  private ScholarSubject subject;

  public SingleTextWithDelimiterViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Binding one type clears the field of the other type, so item and subject are never both set.
    if (data instanceof String) {
      item = (String) data;
      subject = null;
      stringItem.setText(item);
    } else if (data instanceof ScholarSubject) {
      item = null;
      subject = (ScholarSubject) data;
      stringItem.setText(subject.getName());
    }
  }

  @OnClick(R.id.container)
  void onItemSelected() {
    // item is checked first; it is set only while a String row is bound. With
    // nothing bound, a click does nothing.
    if (this.item != null) {
      delegate.onItemStringSelected(this.item);
    } else if (subject != null) {
      delegate.onItemObjectSelected(this.subject);
    }
  }

  public interface Delegate {
    void onItemStringSelected(String item);

    void onItemObjectSelected(Object item);
  }
}
