/*
 * Lists the discover types supplied by DiscoverHelper as one section. Each type is drawn with
 * DiscoverTypeItemHolder, and the delegate is passed to every holder so that taps reach the
 * caller.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverTypeItemHolder;
import org.solvoto.app.rx.libs.helpers.DiscoverHelper;

public class DiscoverHorizontalTypeAdapter extends GwFragmentAdapter {
    private Delegate delegate;

    public DiscoverHorizontalTypeAdapter(Delegate delegate) {
        this.delegate = delegate;
        // The section is filled once, at construction, and this class adds no method to replace
        // it.
        this.addSection(DiscoverHelper.getDiscoverTypes());
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return DiscoverTypeItemHolder.getLayoutResourceId();
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        return new DiscoverTypeItemHolder(view, delegate);
    }

    public interface Delegate extends DiscoverTypeItemHolder.Delegate {}
}
