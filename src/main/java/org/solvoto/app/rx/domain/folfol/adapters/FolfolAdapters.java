/*
 * Backs a sectioned list of people with three fixed sections: a subtitle row, the person rows and
 * a trailing load-more row. The constructor creates the sections and starts with the loader
 * showing. takeItems swaps the loader out for the fetched people, while showLoader and
 * takeSubTitle toggle the single-row sections. layout maps each row's section to a layout id and
 * viewHolder maps that id back to a holder, so the two must stay in step.
 */
package org.solvoto.app.rx.domain.folfol.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.module.person.fragments.PeopleCardActivity;

public class FolfolAdapters extends GwAnimateAdapter {

    /**
     * Section indices double as positions in the adapter's section list, and SECTION_TOTAL is the
     * count used to create them.
     */
    private static final int SECTION_SUB_TITEL = 0;
    public static final int SECTION_ITEM = 1;
    private static final int SECTION_LOADER = 2;
    private static final int SECTION_TOTAL = 3;

    private AppCompatActivity activity;

    public FolfolAdapters(Context context, AppCompatActivity activity) {
        super(context);
        this.activity = activity;
        // One empty section per index is created here so that setSection and setSingleItemSection
        // can later address sections 0 to 2 by number.
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<Person>());
        }
        this.notifyDataSetChanged();
        setSingleItemSection(SECTION_LOADER, LoadMoreCommonViewHolder.IN_PROGRESS);
        this.notifyDataSetChanged();
    }


    public void takeItems(List<Person> items){
        // Clearing the loader in the same update hides the spinner once a page arrives; items
        // replaces the whole item section rather than appending to it.
        setSection(SECTION_LOADER, new ArrayList());
        setSection(SECTION_ITEM, items);
        this.notifyDataSetChanged();
    }

    public void takeSubTitle(){
        setSingleItemSection(SECTION_SUB_TITEL, 4);
        this.notifyDataSetChanged();
    }

    public void showLoader(boolean show){
        if(show){
            setSingleItemSection(SECTION_LOADER, LoadMoreCommonViewHolder.IN_PROGRESS);
        }else {
            setSection(SECTION_LOADER, new ArrayList<>());
        }
        this.notifyDataSetChanged();
    }



    @Override
    protected int layout(SectionRow rowData) {
        switch (rowData.section()){
            case SECTION_ITEM:
                return PeopleCardActivity.getLayoutResourceId();
            case SECTION_LOADER:
                return LoadMoreCommonViewHolder.getLayoutResourceId();
            case SECTION_SUB_TITEL:
                return CommonBodyTextFragmentViewHolder.getLayoutResourceId();
            default:
                return 0;
        }

    }

    @Override
    protected GWViewHolder viewHolder(int layout, View root) {
        // Holders are chosen by comparing layout ids, so if two holders reported the same id the
        // first branch would win; an id matching no branch yields null.
        if(layout == PeopleCardActivity.getLayoutResourceId()){
            return new PeopleCardActivity(root,activity);
        }else if (layout == LoadMoreCommonViewHolder.getLayoutResourceId()){
            return  new LoadMoreCommonViewHolder(root);
        }else if (layout == CommonBodyTextFragmentViewHolder.getLayoutResourceId()){
            return  new CommonBodyTextViewHolder(root);
        }

        return null;
    }

    }
