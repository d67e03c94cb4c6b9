/*
 * Backs a RecyclerView with sections of items and maps each flat adapter position to a section and
 * row by walking the sections in order. Each view holder is sent activity lifecycle events as it
 * is created, attached and detached. Subclasses supply the holder and, for each SectionRow, a
 * layout value that serves as both the view type and the inflated resource. Item ids come from the
 * item's hashCode. The section mutators copy the lists given to them and call no notify method.
 */
package org.solvoto.app.rx.base.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public abstract class GwStableAdapter extends RecyclerView.Adapter<GWViewHolder> {

  private static final String TAG = GWAdapter.class.getCanonicalName();
  /**
   * Each inner list is owned by the adapter: lists passed in are copied, so the caller's later
   * edits are not seen.
   */
  private List<List<Object>> sections = new ArrayList<>();

  public List<List<Object>> sections() {
    return sections;
  }

  protected abstract GWViewHolder viewHolder(final int viewType, final View view);

  protected abstract int layout(final SectionRow sectionRow);

  public void clearSections() {
    sections.clear();
  }

  public void addSingleItemSection(final Object section) {
    List<Object> list = new ArrayList<>();
    list.add(section);
    sections.add(list);
  }

  /**
   * Inserts at a section index, which pushes every later section, and so every later item's flat
   * position, back.
   */
  public void addSingleItemSection(final int location, final Object section) {
    List<Object> list = new ArrayList<>();
    list.add(section);
    sections.add(location, list);
  }

  public <T> void addSection(final List<T> section) {
    sections.add(new ArrayList<>(section));
  }

  public <T> void removeSection(final int location) {
    sections.remove(location);
  }

  public <T> void setSection(final int location, final List<T> section) {
    sections.set(location, new ArrayList<>(section));
  }

  public void setSingleItemSection(final int location, final Object section) {
    List<Object> list = new ArrayList<>();
    list.add(section);
    sections.set(location, list);
  }

  public <T> void insertSection(final int location, final List<T> section) {
    sections.add(location, new ArrayList<>(section));
  }

  public static CurrentUser getCurrentUser() {
    return Injector.getAppComponent().provideCurrentUser();
  }

  /**
   * Throws IndexOutOfBoundsException when either index is out of range.
   */
  protected Object objectFromSectionRow(final SectionRow sectionRow) {
    return sections.get(sectionRow.section()).get(sectionRow.row());
  }

  protected Object objectFromPosition(final int position) {
    return objectFromSectionRow(sectionRowFromPosition(position));
  }

  /**
   * Counts items across sections until reaching position. With sections [[a], [], [b, c]] and
   * position 2, the walk passes a, skips the empty section, passes b and matches c at (2, 1). It
   * throws for positions outside 0 to getItemCount() - 1.
   */
  private SectionRow sectionRowFromPosition(final int position) {
    SectionRow sectionRow = new SectionRow();
    int pos = 0;
    for (List<Object> section : sections) {
      for (Object obj : section) {
        if (pos == position) {
          return sectionRow;
        } else {
          pos++;
          sectionRow.nextRow();
        }
      }
      sectionRow.nextSection();
    }
    throw new RuntimeException("Position " + position + " not found in sections");
  }

  private View inflateView(final ViewGroup viewGroup, final int viewType) {
    return LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
  }

  /**
   * STOP is sent on every detach, and DESTROY too when hasObservers is false, that is once no
   * RecyclerView observes this adapter.
   */
  @Override public void onViewDetachedFromWindow(GWViewHolder viewHolder) {
    super.onViewDetachedFromWindow(viewHolder);
    viewHolder.lifecycleEvent(ActivityEvent.STOP);
    if (!hasObservers()) {
      viewHolder.lifecycleEvent(ActivityEvent.DESTROY);
    }
  }

  @Override public void onViewAttachedToWindow(final GWViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.lifecycleEvent(ActivityEvent.START);
  }

  @Override public GWViewHolder onCreateViewHolder(ViewGroup viewGroup,
      int viewType) {
    // viewType is the layout id from layout(), handed straight to the inflater.
    GWViewHolder viewHolder = viewHolder(viewType, inflateView(viewGroup, viewType));
    viewHolder.lifecycleEvent(ActivityEvent.CREATE);
    return viewHolder;
  }

  @Override public void onBindViewHolder(GWViewHolder viewHolder, int position) {
    Object obj = objectFromPosition(position);
    // A failing bind is logged at debug level with its position and otherwise ignored.
    try {
      viewHolder.bindData(obj);
    } catch (Exception e) {
      Timber.d(e);
      Timber.d("at position %d", position);
    }
  }

  @Override public int getItemCount() {
    int total = 0;
    for (List<Object> section : sections) {
      total += section.size();
    }
    return total;
  }

  @Override public int getItemViewType(int position) {
    return layout(sectionRowFromPosition(position));
  }

  @Override public long getItemId(int position) {
    Object obj = objectFromPosition(position);
    // Equal items share an id, and the int hash is widened to long.
    return obj.hashCode();
  }

  /**
   * Flat position is the sizes of the sections before sectionIndex plus adapterPos; with sizes 3
   * and 4, (1, 2) gives 5. An index past the last section returns the total count.
   */
  public int determineActualItemPosition(int sectionIndex, int adapterPos) {
    int section = 0, actualPos = 0;
    for (List<Object> sect : sections()) {
      if (section == sectionIndex) {
        actualPos += adapterPos;
        break;
      }
      actualPos += sect.size();
      section++;
    }
    return actualPos;
  }

  /**
   * Returns null only when there are no sections. An empty last section is not skipped and makes
   * get(-1) throw.
   */
  protected Object getLastItem() {
    if (sections().size() == 0) {
      return null;
    } else {
      List<Object> objectList = sections().get(sections.size() - 1);
      return objectList.get(objectList.size() - 1);
    }
  }

  /**
   * Same rules as getLastItem, but reads row 0 of section 0.
   */
  protected Object getFirstItem() {
    if (sections().size() == 0) {
      return null;
    } else {
      List<Object> objectList = sections().get(0);
      return objectList.get(0);
    }
  }

  /**
   * Cursor advanced by sectionRowFromPosition and read by subclasses in layout().
   */
  public class SectionRow {

    private int section = 0;
    private int row = 0;

    public SectionRow() {
    }

    public SectionRow(final int section, final int row) {
      this.section = section;
      this.row = row;
    }

    public int section() {
      return section;
    }

    public int row() {
      return row;
    }

    protected void nextRow() {
      row++;
    }

    protected void nextSection() {
      section++;
      row = 0;
    }
  }
}
