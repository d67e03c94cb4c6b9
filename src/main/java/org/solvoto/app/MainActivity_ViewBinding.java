/*
 * Connects the fields of a MainActivity to the views in its layout, and later releases them. The
 * constructor looks up each view by resource id under a root view and assigns it to the matching
 * field. unbind clears the same fields so the activity no longer holds those views. All the lookup
 * work is in the two-argument constructor, and unbind may be called only once per binding.
 */
package org.solvoto.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.skyfishjy.library.RippleBackground;

import org.solvoto.app.ui.widget.toolbar.GwToolbar;

public class MainActivity_ViewBinding implements Unbinder {
   /**
    * The activity whose fields are filled. unbind sets this to null, which also marks the binding
    * as spent.
    */
   private MainActivity target;

   /**
    * Uses the window's decor view as the search root, so the activity's content view must already
    * be set or the lookups below fail.
    */
   public MainActivity_ViewBinding(MainActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each lookup throws IllegalStateException naming the quoted field if the id is not found under
    * source or the view has a different type. A layout missing any of these ids therefore fails
    * here rather than later.
    */
   public MainActivity_ViewBinding(MainActivity target, View source) {
      this.target = target;

      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'tabLayout'", BottomNavigationView.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", ViewPager2.class);
      // appBar is fetched without a type check, as a plain View.
      target.appBar = Utils.findRequiredView(source, R.id.app_bar, "field 'appBar'");
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", GwToolbar.class);
      target.mainCoordinator = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainCoordinator'", CoordinatorLayout.class);
      target.rippleBg1 = Utils.findRequiredViewAsType(source, R.id.ripplEfect1, "field 'rippleBg1'", RippleBackground.class);
      target.handEmoji1 = Utils.findRequiredViewAsType(source, R.id.handEmoji1, "field 'handEmoji1'", TextView.class);
      target.fakeClicker = Utils.findRequiredViewAsType(source, R.id.fakeClicker, "field 'fakeClicker'", TextView.class);
      target.rippleBg3 = Utils.findRequiredViewAsType(source, R.id.ripplEfect3, "field 'rippleBg3'", RippleBackground.class);
      target.handEmoji3 = Utils.findRequiredViewAsType(source, R.id.handEmoji3, "field 'handEmoji3'", TextView.class);
      target.fakeClicker3 = Utils.findRequiredViewAsType(source, R.id.fakeClicker3, "field 'fakeClicker3'", TextView.class);
      target.constraintLayoutGuidedTour = Utils.findRequiredViewAsType(source, R.id.cl_guided_tour_overlay_home, "field 'constraintLayoutGuidedTour'", ConstraintLayout.class);
      target.linearLayoutPopupMessage = Utils.findRequiredViewAsType(source, R.id.llPopupMsg, "field 'linearLayoutPopupMessage'", LinearLayout.class);
      target.guidedTourTooltip = Utils.findRequiredViewAsType(source, R.id.tv_home_guided_tour_tooltip, "field 'guidedTourTooltip'", TextView.class);
   }

   @Override
   public void unbind() {
      // Clearing target first makes a second unbind throw instead of clearing the fields again.
      MainActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tabLayout = null;
      target.viewPager = null;
      target.appBar = null;
      target.toolbar = null;
      target.mainCoordinator = null;
      target.rippleBg1 = null;
      target.handEmoji1 = null;
      target.fakeClicker = null;
      target.rippleBg3 = null;
      target.handEmoji3 = null;
      target.fakeClicker3 = null;
      target.constraintLayoutGuidedTour = null;
      target.linearLayoutPopupMessage = null;
      target.guidedTourTooltip = null;
   }
}
