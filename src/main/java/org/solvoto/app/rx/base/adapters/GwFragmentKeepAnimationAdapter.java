/*
 * Backs a RecyclerView with a list of sections, each a list of items, and maps flat adapter
 * positions onto section and row pairs by walking the sections in order. Subclasses supply the
 * view holder and the layout for each SectionRow, and that layout value doubles as both the view
 * type and the resource that gets inflated. Each holder is sent fragment lifecycle events as it is
 * created, attached and detached. Each newly reached position plays a slide-in animation once.
 * None of the section mutators call any notify method.
 */
package org.solvoto.app.rx.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public abstract class GwFragmentKeepAnimationAdapter extends RecyclerView.Adapter<GWFragmentViewHolder> {

  /**
   * Outer list order is section order; the inner lists belong to the adapter, since lists passed
   * in are copied and the caller's later edits are not seen.
   */
  private List<List<Object>> sections = new ArrayList<>();
  /**
   * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind,
   * and the value is never lowered, not even by clearSections.
   */
  private int lastPosition = -1;

  public List<List<Object>> sections() {
    return sections;
  }

  protected abstract GWFragmentViewHolder viewHolder(final int viewType, final View view);

  /**
   * The returned value is used both as the view type and as the layout resource id inflated in
   * onCreateViewHolder, so it must be a valid layout.
   */
  protected abstract int layout(final SectionRow sectionRow);

  public void clearSections() {
    sections.clear();
  }

  /**
   * Empties one section but keeps its slot, so later section indices stay the same; the argument
   * is a section index, not a flat position.
   */
  public void clearSections(int adapterPos) {
    sections.get(adapterPos).clear();
  }

  public void addSingleItemSection(final Object section) {
    List<Object> list = new ArrayList<>();
    list.add(section);
    sections.add(list);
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

  /**
   * Throws IndexOutOfBoundsException when either index is out of range.
   */
  public Object objectFromSectionRow(final SectionRow sectionRow) {
    return sections.get(sectionRow.section()).get(sectionRow.row());
  }

  public Object objectFromPosition(final int position) {
    return objectFromSectionRow(sectionRowFromPosition(position));
  }

  /**
   * Linear walk that counts items until the count reaches position. With sections [[a, b], [c]]
   * and position 2, a and b raise pos to 2 and row to 2, nextSection moves to section 1 row 0, and
   * c matches, giving (1, 0). Empty sections only advance the section index.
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
    // Reached for negative positions or for ones at or beyond getItemCount.
    throw new RuntimeException("Position " + position + " not found in sections");
  }

  private View inflateView(final ViewGroup viewGroup, final int viewType) {
    return LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
  }

  /**
   * STOP goes out on every detach. hasObservers turns false once no RecyclerView observes this
   * adapter, and then the holder also gets DESTROY.
   */
  @Override public void onViewDetachedFromWindow(GWFragmentViewHolder viewHolder) {
    super.onViewDetachedFromWindow(viewHolder);
    viewHolder.lifecycleEvent(FragmentEvent.STOP);
    if (!hasObservers()) {
      viewHolder.lifecycleEvent(FragmentEvent.DESTROY);
    }
  }

  @Override public void onViewAttachedToWindow(final GWFragmentViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.lifecycleEvent(FragmentEvent.START);
  }

  @Override public GWFragmentViewHolder onCreateViewHolder(ViewGroup viewGroup,
      int viewType) {
    // viewType is the layout id from layout(), passed straight to the inflater.
    GWFragmentViewHolder viewHolder = viewHolder(viewType, inflateView(viewGroup, viewType));
    viewHolder.lifecycleEvent(FragmentEvent.CREATE);
    return viewHolder;
  }

  @Override public void onBindViewHolder(GWFragmentViewHolder viewHolder, int position) {
    Object obj = objectFromPosition(position);
    // Runs before binding, so the animation starts even if bindData throws.
    setAnimation(viewHolder.itemView, position, viewHolder.itemView.getContext());
    // A failing bind is only logged at debug level with its position; the row is left as bindData
    // left it.
    try {
      viewHolder.bindData(obj);
    } catch (Exception e) {
      Timber.d(e);
      Timber.d("at position %d", position);
    }
  }

  @Override public long getItemId(int position) {
    Object obj = objectFromPosition(position);
    // The int hash is widened to long, so equal items share an id; RecyclerView uses this only
    // when stable ids are enabled.
    return obj.hashCode();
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

  public static CurrentUser getCurrentUser() {
    return Injector.getAppComponent().provideCurrentUser();
  }

  /**
   * Returns the sizes of the sections before sectionIndex plus adapterPos. With sections sized 2
   * and 3, (1, 1) gives 2 + 1 = 3. A sectionIndex past the last section yields the total item
   * count.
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
   * Mutable cursor that sectionRowFromPosition advances with nextRow and nextSection and that
   * subclasses read in layout().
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
      // Rows restart at 0 in each section.
      row = 0;
    }
  }

  /**
   * Because lastPosition only rises, scrolling back up or rebinding an already seen row does not
   * replay the animation.
   */
  private void setAnimation(View viewToAnimate, int position, Context context)
  {
    // If the bound view wasn't previously displayed on screen, it's animated
    if (position > lastPosition)
    {
      Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom);
      viewToAnimate.startAnimation(animation);
      lastPosition = position;
    }
  }
}
