/*
 * Builds an opportunity detail screen out of thirteen fixed sections, one for each kind of row,
 * such as summary, video, skills, the lime-styled facts, the spacer, help and loading. The
 * constructor creates every section empty; each public setter then fills or empties one section by
 * its constant and redraws the whole list. layout maps a row's section to a layout id, and
 * viewHolder maps that id to a holder class. Because holders are chosen by layout, the five
 * sections that share the lime layout all get the same holder type. One Delegate object, which
 * combines the callbacks of the summary, video, help and text holders, is passed to every holder
 * that needs one.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextWithTitleViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonStaticChipsViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonWideImageViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SpacerCommonViewHolder;
import org.solvoto.app.rx.domain.jobs.viewholders.JobFieldVideoViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityDetailSummaryViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityResumeHelpViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;

public class OpportunityDetailAdapter extends GWAdapter {
    /**
     * Must equal the number of SECTION constants below, which run from 0 to 12, giving 13; a new
     * section needs both a constant and a higher count here.
     */
    private static final int TOTAL_ITEMS = 13;
    private static final int SECTION_SUMMARY = 0;
    private static final int SECTION_VIDEO = 1;
    private static final int SECTION_IMAGE = 2;
    private static final int SECTION_TEXT_DETAILS = 3;
    private static final int SECTION_SKILLS = 4;
    private static final int SECTION_FIELD = 5;
    private static final int SECTION_LEVEL = 6;
    private static final int SECTION_SALARY = 7;
    private static final int SECTION_INDUSTRY = 8;
    private static final int SECTION_POSTED = 9;
    private static final int SECTION_SPACE = 10;
    private static final int SECTION_NEED_HELP = 11;
    private static final int SECTION_LOADING = 12;

    private Delegate delegate;
    private Context context;

    /**
     * Adds all thirteen sections up front, so each section constant already has a section to fill
     * even if its setter is never called.
     */
    public OpportunityDetailAdapter(Context context, Delegate delegate) {
        super();
        this.delegate = delegate;
        this.context = context;
        for (int i = 0; i < TOTAL_ITEMS; i++) {
            addSection(Collections.emptyList());
        }
    }

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        // Field, level, salary, industry and posted rows share one light-lime layout and differ
        // only in the title and text each setter supplies.
        switch (sectionRow.section()) {
            case SECTION_SUMMARY:
                return R.layout.viewholder_opportunity_details_summary;
            case SECTION_VIDEO:
                return R.layout.viewholder_job_field_video;
            case SECTION_IMAGE:
                return R.layout.viewholder_common_wide_image;
            case SECTION_TEXT_DETAILS:
                return R.layout.viewholder_common_body_text_with_title;
            case SECTION_SKILLS:
                return R.layout.viewholder_common_static_chips;
            case SECTION_FIELD:
                return R.layout.viewholder_common_body_text_with_title_light_lime;
            case SECTION_LEVEL:
                return R.layout.viewholder_common_body_text_with_title_light_lime;
            case SECTION_SALARY:
                return R.layout.viewholder_common_body_text_with_title_light_lime;
            case SECTION_INDUSTRY:
                return R.layout.viewholder_common_body_text_with_title_light_lime;
            case SECTION_POSTED:
                return R.layout.viewholder_common_body_text_with_title_light_lime;
            case SECTION_SPACE:
                return R.layout.viewholder_common_spacer;
            case SECTION_NEED_HELP:
                return R.layout.viewholder_opportunity_resume_help;
            case SECTION_LOADING:
                return R.layout.viewholder_loading;

            // An unknown section gets layout id 0, which matches no case in viewHolder.
            default:
                return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // Both the plain and the lime text layouts create CommonBodyTextWithTitleViewHolder, so
        // both kinds of text row share its Delegate callbacks.
        switch (layout) {
            case R.layout.viewholder_opportunity_details_summary:
                return new OpportunityDetailSummaryViewHolder(view, delegate);
            case R.layout.viewholder_common_wide_image:
                return new CommonWideImageViewHolder(view);
            case R.layout.viewholder_job_field_video:
                return new JobFieldVideoViewHolder(view, delegate);
            case R.layout.viewholder_common_body_text_with_title:
                return new CommonBodyTextWithTitleViewHolder(view, delegate);
            case R.layout.viewholder_common_static_chips:
                return new CommonStaticChipsViewHolder(view);
            case R.layout.viewholder_common_body_text_with_title_light_lime:
                return new CommonBodyTextWithTitleViewHolder(view, delegate);
            case R.layout.viewholder_opportunity_resume_help:
                return new OpportunityResumeHelpViewHolder(view, delegate);
            case R.layout.viewholder_loading:
                return new LoadMoreCommonViewHolder(view);
            case R.layout.viewholder_common_spacer:
                return new SpacerCommonViewHolder(view);
            // Any layout id not listed here, including 0, yields no holder.
            default:
                return null;
        }
    }

    /**
     * Showing the spinner stores a single item, 0, as a placeholder row; hiding it empties the
     * section again.
     */
    public void setLoadingVisible(Boolean isLoaderVisible){
        if(isLoaderVisible){
            setSingleItemSection(SECTION_LOADING,0);
        }else{
            setSection(SECTION_LOADING, Collections.emptyList());
        }
        notifyDataSetChanged();
    }

    /**
     * The summary row gets the whole pair, the Boolean flag as well as the opportunity, while the
     * video row gets only the opportunity.
     */
    public void setOpportunity(Pair<Boolean, GwCareerOpportunity> gwCareerOpportunityPair) {
        GwCareerOpportunity gwCareerOpportunity = gwCareerOpportunityPair.second;
        setSingleItemSection(SECTION_SUMMARY, gwCareerOpportunityPair);
        notifyDataSetChanged();

        // The video section is filled only when the extras are a GwJobCareerOpportunity with a
        // non-empty video link, and it is never cleared here; for example, a job with a null link
        // leaves the video section exactly as it was, and hideVideo is what empties it.
        if (gwCareerOpportunity != null) {
            if (gwCareerOpportunity.getExtras() instanceof GwJobCareerOpportunity) {
                if (!TextUtils.isEmpty(((GwJobCareerOpportunity) gwCareerOpportunity.getExtras()).getVideoLink())) {
                    setSingleItemSection(SECTION_VIDEO, gwCareerOpportunity);
                    notifyDataSetChanged();
                }
            } else if (gwCareerOpportunity.getExtras() instanceof GwEventArticleCareerOpportunity) {
                GwEventArticleCareerOpportunity extras = (GwEventArticleCareerOpportunity) gwCareerOpportunity.getExtras();
            }
        }
    }

    /**
     * Each pair in the list becomes its own row, unlike the single-row sections set below.
     */
    public void setDetails(List<Pair<String, String>> detailsList) {
        setSection(SECTION_TEXT_DETAILS, detailsList);
        notifyDataSetChanged();
    }

    /**
     * A single chip row carries the localized preferred-skills label paired with the full list.
     */
    public void setSkills(List<String> skillsList) {
        setSingleItemSection(SECTION_SKILLS, new Pair<>(context.getString(R.string.lbl_preferred_skills), skillsList));
        notifyDataSetChanged();
    }

    /**
     * The list is collapsed into one comma-separated line; for example, ["Math", "Physics"]
     * becomes "Math, Physics", and a null list is joined by StringUtils to null.
     */
    public void setFieldsOfEducation(List<String> skillsList) {
        setSingleItemSection(SECTION_FIELD, new Pair<>(context.getString(R.string.job_details_field_title),
                StringUtils.join(skillsList, ", ")));
        notifyDataSetChanged();
    }

    public void setLevelsOfEducation(List<String> skillsList) {
        setSingleItemSection(SECTION_LEVEL, new Pair<>(context.getString(R.string.job_details_level_title),
                StringUtils.join(skillsList, ", ")));
        notifyDataSetChanged();
    }

    public void setSalary(String salary) {
        setSingleItemSection(SECTION_SALARY, new Pair<>(context.getString(R.string.job_details_salary_title), salary));
        // The row may be newly inserted, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void setIndustry(String industryName) {
        setSingleItemSection(SECTION_INDUSTRY, new Pair<>(context.getString(R.string.add_company_industry_hint), industryName));
        notifyDataSetChanged();
    }

    public void setDatePosted(String datePosted) {
        setSingleItemSection(SECTION_POSTED, new Pair<>(context.getString(R.string.job_details_date_posted_title), datePosted));
        notifyDataSetChanged();
    }

    /**
     * Showing the spacer stores an empty string as a one-row placeholder; hiding it sets an empty
     * list so no row remains.
     */
    public void setSpaceBeforeHelpSectionVisible(boolean visible) {
        if (visible) {
            setSingleItemSection(SECTION_SPACE, "");
            notifyDataSetChanged();
        } else {
            setSection(SECTION_SPACE, new ArrayList<>());
            notifyDataSetChanged();
        }
    }

    /**
     * The whole triple is passed on unchanged; the help holder decides from it what to show.
     */
    public void switchBottomHelpView(ImmutableTriple<GwCareerOpportunity, String, Boolean> unlockHelpOrBookConsultingAndTheirVisibility) {
        setSingleItemSection(SECTION_NEED_HELP, unlockHelpOrBookConsultingAndTheirVisibility);
        notifyDataSetChanged();
    }

    /**
     * The argument is ignored; every call empties the video section.
     */
    public void hideVideo(Boolean aBoolean) {
        setSection(SECTION_VIDEO, Collections.emptyList());
        notifyDataSetChanged();
    }

    /**
     * Combines the four holder callback interfaces so one implementer can serve every holder this
     * adapter creates.
     */
    public interface Delegate extends OpportunityDetailSummaryViewHolder.Delegate,
            JobFieldVideoViewHolder.Delegate,
            OpportunityResumeHelpViewHolder.Delegate,
            CommonBodyTextWithTitleViewHolder.Delegate {
    }
}
