/*
 * Shows a stack of IOTD cards under a title and a progress bar that count how many cards of the
 * total are gone. bindData takes an ImmutableTriple of remaining entries, total count and a
 * tutorial flag. On the first such bind it attaches the layout manager and adapter. On every such
 * bind it pushes the values into the adapter and recomputes the progress and title. Card events
 * reach the Delegate through the adapter, which is built with it.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.DiscoverIOTDCardStackAdapter;

public class DiscoverIOTDStackViewHolder extends GWFragmentViewHolder {
    @BindView(R.id.discover_iotd_tv_title)
    TextView tvTitle;
    @BindView(R.id.discover_iotd_progress_swiped)
    ProgressBar pbSwiped;

    @BindView(R.id.discover_iotd_card_stack)
    CardStackView cardStackView;
    @BindString(R.string.lbl_daily_inspiration)
    String dailyInspiration;

    /**
     * Created once in the constructor and reused. It is attached to the CardStackView only on the
     * first bind.
     */
    CardStackLayoutManager cardStackLayoutManager;
    DiscoverIOTDCardStackAdapter cardStackAdapter;
    private Delegate delegate;

    public DiscoverIOTDStackViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        cardStackLayoutManager = new CardStackLayoutManager(context());
        // The delegate goes to the adapter, so callbacks from individual cards reach the host
        // through it.
        cardStackAdapter = new DiscoverIOTDCardStackAdapter(delegate);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_iotd_stack;
    }

    @Override
    public void bindData(Object data) throws Exception {

        // Any other data type is ignored and the view keeps whatever it last showed.
        if (data instanceof ImmutableTriple) {
            // The checks make attachment and the layout manager setup run once, even though
            // bindData can run many times on the same holder.
            if (cardStackView.getLayoutManager() == null) {
                cardStackView.setLayoutManager(cardStackLayoutManager);
                setupCardStackLayoutManager();
            }
            if (cardStackView.getAdapter() == null) {
                cardStackView.setAdapter(cardStackAdapter);
            }

            // left: remaining entries, middle: total count, right: whether to show the tutorial
            ImmutableTriple iotdTriple = (ImmutableTriple) data;
            List entryList = (List) iotdTriple.getLeft();
            Integer totalIotdCount = (Integer) iotdTriple.getMiddle();
            // Swiped count is total minus remaining. For example, total 10 with 7 entries left
            // gives 3.
            Integer swipedCount = totalIotdCount - entryList.size();
            Boolean showTutorial = (Boolean) iotdTriple.getRight();
            cardStackAdapter.setShowTutorial(showTutorial);
            cardStackAdapter.setTotalIotdCount(totalIotdCount);
            // The whole section 0 is replaced by the new list, and notifyDataSetChanged redraws
            // every card.
            cardStackAdapter.setSection(0, entryList);
            cardStackAdapter.notifyDataSetChanged();

            pbSwiped.setProgress(swipedCount);
            pbSwiped.setMax(totalIotdCount);

            // The format string takes the swiped count first and the total second, so 3 and 10 go
            // in that order.
            tvTitle.setText(String.format(dailyInspiration, swipedCount, totalIotdCount));
        }
    }

    private void setupCardStackLayoutManager() {
        // Each card behind the top one is offset by 6.0 and scaled by 0.96. Scrolling is off in
        // both directions, the stack grows from the bottom and three cards are visible.
        cardStackLayoutManager.setTranslationInterval(6.0f);
        cardStackLayoutManager.setScaleInterval(0.96f);
        cardStackLayoutManager.setCanScrollHorizontal(false);
        cardStackLayoutManager.setCanScrollVertical(false);
        cardStackLayoutManager.setStackFrom(StackFrom.Bottom);
        cardStackLayoutManager.setVisibleCount(3);
    }

    /**
     * Adds nothing of its own. It extends the adapter's delegate so a host implements one
     * interface for both.
     */
    public interface Delegate extends DiscoverIOTDCardStackAdapter.Delegate {

    }
}
