/*
 * Binds BestExperienceActivity's recycler view, title, back action and toolbar by ID and clears
 * them on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor takes an explicit root.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BestExperienceActivity_ViewBinding implements Unbinder {
    private BestExperienceActivity target;

    public BestExperienceActivity_ViewBinding(BestExperienceActivity target) {
        // Delegates to the two-argument constructor, using the window decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public BestExperienceActivity_ViewBinding(BestExperienceActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the ID is missing or the view is not of
        // the given class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.experiences_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'titleBar'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'backButton'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BestExperienceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After the guard above, every bound field is nulled so the activity no longer holds these
        // views.
        target.recyclerView = null;
        target.titleBar = null;
        target.backButton = null;
        target.toolbar = null;
    }
}
