/*
 * Connects GwToolbar's annotated fields and click handlers to views in a source view, and undoes
 * that in unbind. ButterKnife.bind(this) in GwToolbar finds this class by its name, with the
 * toolbar as both target and source. Views that get a listener are kept in fields only so unbind
 * can detach their listeners later.
 */
package org.solvoto.app.ui.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class GwToolbar_ViewBinding implements Unbinder {
  private GwToolbar target;

  private View viewSearchText;

  private View viewNotifs;

  private View viewPeople;

  private View viewOpportunity;

  private View viewBackAction;

  @UiThread
  public GwToolbar_ViewBinding(GwToolbar target) {
    // The toolbar is itself the view that contains its children, so it serves as the search root.
    this(target, target);
  }

  @UiThread
  public GwToolbar_ViewBinding(final GwToolbar target, View source) {
    this.target = target;

    // Optional fields tolerate a missing view. Click listeners below are set only when their view
    // was found, matching @Optional on the handlers.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.actionBarTitle, "field 'titleTextView'", TextView.class);
    View view;
    view = source.findViewById(R.id.actionBarSearchText);
    target.searchEditText = Utils.castView(view, R.id.actionBarSearchText, "field 'searchEditText'", TextView.class);
    if (view != null) {
      viewSearchText = view;
      // DebouncingOnClickListener drops rapid repeated clicks before calling the toolbar's
      // handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.searchClick();
        }
      });
    }
    target.peopleBadge = source.findViewById(R.id.actionBarPeopleBadge);
    view = source.findViewById(R.id.actionBarNotifs);
    target.notifsIconTextView = Utils.castView(view, R.id.actionBarNotifs, "field 'notifsIconTextView'", ImageView.class);
    if (view != null) {
      viewNotifs = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.notifsClick();
        }
      });
    }
    view = source.findViewById(R.id.actionBarPeople);
    target.peopleIconTextView = Utils.castView(view, R.id.actionBarPeople, "field 'peopleIconTextView'", TextView.class);
    if (view != null) {
      viewPeople = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.peopleClick();
        }
      });
    }
    // Required lookup: a layout without actionBarNotifsCount fails here rather than later in the
    // count subscription.
    target.notifsCountTextView = Utils.findRequiredViewAsType(source, R.id.actionBarNotifsCount, "field 'notifsCountTextView'", TextView.class);
    view = source.findViewById(R.id.actionBarOpportunity);
    target.oppotunityTextView = Utils.castView(view, R.id.actionBarOpportunity, "field 'oppotunityTextView'", TextView.class);
    if (view != null) {
      viewOpportunity = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.opportunityClick();
        }
      });
    }
    target.container = source.findViewById(R.id.container);
    // The back action has only a click handler and no field in GwToolbar, so it is looked up
    // purely to attach the listener.
    view = source.findViewById(R.id.actionBarBackAction);
    if (view != null) {
      viewBackAction = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.backButtonClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GwToolbar target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.searchEditText = null;
    target.peopleBadge = null;
    target.notifsIconTextView = null;
    target.peopleIconTextView = null;
    target.notifsCountTextView = null;
    target.oppotunityTextView = null;
    target.container = null;

    // Each listener is removed so the views no longer call into the toolbar, and the saved
    // references are dropped.
    if (viewSearchText != null) {
      viewSearchText.setOnClickListener(null);
      viewSearchText = null;
    }
    if (viewNotifs != null) {
      viewNotifs.setOnClickListener(null);
      viewNotifs = null;
    }
    if (viewPeople != null) {
      viewPeople.setOnClickListener(null);
      viewPeople = null;
    }
    if (viewOpportunity != null) {
      viewOpportunity.setOnClickListener(null);
      viewOpportunity = null;
    }
    if (viewBackAction != null) {
      viewBackAction.setOnClickListener(null);
      viewBackAction = null;
    }
  }
}
