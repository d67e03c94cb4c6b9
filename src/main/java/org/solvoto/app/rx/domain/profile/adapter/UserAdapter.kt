/*
 * Backs a sectioned profile list: init creates 26 empty sections, and the public take* methods
 * write rows into them from profile, stats, filter and experience data, each ending with a change
 * notification. layout maps a row's section number to a layout id, and viewHolder maps that id to
 * a holder, passing the single Delegate, cast to each holder's interface, to those that need
 * callbacks. takeUser picks one of three fillers: the owner's editable view, another user's
 * read-only view, or a private-profile notice. xpSectionStart is state shared by the two
 * best-experience methods.
 */
package org.solvoto.app.rx.domain.profile.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.Collections
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.SpacerCommonFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonFragmentViewHolder
import org.solvoto.app.rx.domain.discover.viewholders.CommonBoldBodyTextFragmentViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ActivityCategoriesViewHolder
import org.solvoto.app.rx.domain.me.viewholders.BiggestExperienceEmptyViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ExaminationsViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ExperienceEmptyViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ObjectiveViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ProfileStatsViewHolder
import org.solvoto.app.rx.domain.me.viewholders.ResumeViewHolder
import org.solvoto.app.rx.domain.me.viewholders.SkillItemViewHolder
import org.solvoto.app.rx.domain.me.viewholders.SkillListViewMoreViewHolder
import org.solvoto.app.rx.domain.me.viewholders.VideoViewHolder
import org.solvoto.app.rx.domain.me.viewholders.todoTab.TodoLevelHorizontalScrollerViewHolder
import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel
import org.solvoto.app.rx.domain.setting.viewholders.AddItemViewHolder
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder
import org.solvoto.app.rx.libs.tools.GwEducationRouter
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkItemViewHolder
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.tools.dagger.Injector

/**
 * activity supplies the strings for titles and is handed to ExperienceViewHolder; delegate
 * receives callbacks from every holder that takes one.
 */
class UserAdapter(val activity: FragmentActivity, private val delegate: Delegate) :
    GwFragmentAdapter() {

    /**
     * Holds -1 until a best-experience call records a position. takeBestExperience with an entry,
     * and takeEmptyBestExperience for the owner, always overwrite it with the title row's
     * position. For another user it is set to the activity categories row only while it is still
     * -1, so an earlier value survives.
     */
    var xpSectionStart = -1

    /**
     * Combines the twelve holder delegate interfaces so one object can serve them all; each cast
     * in viewHolder is to one of these parents, so it cannot fail for this delegate.
     */
    interface Delegate : ProfileStatsViewHolder.Delegate,
        TodoLevelHorizontalScrollerViewHolder.Delegate,
        ResumeViewHolder.Delegate,
        VideoViewHolder.Delegate,
        ObjectiveViewHolder.Delegate,
        AddItemViewHolder.Delegate,
        ActivityCategoriesViewHolder.Delegate,
        EnglishProficiencyViewHolder.Delegate,
        ExaminationsViewHolder.Delegate,
        SkillListViewMoreViewHolder.Delegate,
        BiggestExperienceEmptyViewHolder.Delegate,
        ExperienceEmptyViewHolder.Delegate

    init {
        // 0..25 is inclusive, so 26 sections are added, indices 0 through 25, one per SECTION_*
        // constant. The bound is written out rather than read from SECTION_TOTAL, so adding a
        // section means raising both by hand.
        for (i in 0..25) {
            addSection(ArrayList<Any>())
        }
        notifyDataSetChanged()
    }

    /**
     * Chooses the layout from the section number alone, so all rows of a section share one layout.
     * Several sections share a layout: the work, university and school lists all use
     * viewholder_education_work_item, and both the biggest experience and the experience list use
     * ExperienceViewHolder's layout. Unlisted sections fall back to viewholder_none.
     */
    override fun layout(sectionRow: GwFragmentAdapter.SectionRow): Int {
        return when (sectionRow.section()) {
            SECTION_PROFILE_VIDEO -> R.layout.viewholder_me_video
            SECTION_OBJECTIVE -> R.layout.viewholder_objective
            (SECTION_WORK_EXP), (SECTION_UNI_LIST), (SECTION_SCHOOL_LIST) -> R.layout.viewholder_education_work_item
            SECTION_EXAMINATION -> R.layout.viewholder_me_examination
            SECTION_LANGUAGE_PROF -> R.layout.viewholder_english_proficiency
            SECTION_STATS -> R.layout.viewholder_profile_stats
            SECTION_SKILL_LIST -> R.layout.viewholder_profile_skill_item
            SECTION_TODO_LEVEL -> R.layout.viewholder_todo_level_hrv
            SECTION_SKILL_LIST_FOOTER -> R.layout.viewholder_skill_list_view_more
            (SECTION_WORK_EXP_TITLE), (SECTION_SKILL_TITLE), (SECTION_SCHOOL_TITLE), (SECTION_UNI_TITLE) -> R.layout.viewholder_add_item_string
            SECTION_BIGGEST_EXPERIENCE -> ExperienceViewHolder.getLayoutResourceId()
            SECTION_EMPTY_BIGGEST_EXPERIENCE -> R.layout.list_item_biggest_achievement
            SECTION_RESUME -> R.layout.viewholder_resume
            SECTION_EMPTY_EXPERIENCES -> R.layout.viewholder_xp_empty_view
            SECTION_ACTIVITY_CATEGORIES -> R.layout.viewholder_activity_categories
            (SECTION_BIGGEST_EXPERIENCE_TITLE), (SECTION_ACTIVITY_TITLE) -> R.layout.viewholder_common_title_header2
            SECTION_FOOTER -> R.layout.viewholder_spacer_profile_footer
            SECTION_PRIVATE -> CommonBoldBodyTextFragmentViewHolder.getLayoutResourceId()
            SECTION_EXPERIENCES -> ExperienceViewHolder.getLayoutResourceId()
            SECTION_LOADING -> R.layout.viewholder_loading
            else -> R.layout.viewholder_none

        }
    }

    /**
     * Builds a holder from the layout id alone, so sections that share a layout get the same
     * holder type; e.g. SECTION_SCHOOL_LIST goes to viewholder_education_work_item and then to
     * EducationWorkItemViewHolder. Branches are tested top to bottom, and viewholder_none or any
     * other unmatched id yields EmptyFragmentViewHolder.
     */
    override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder {
        return when (layout) {
            R.layout.viewholder_me_video ->
                VideoViewHolder(view, delegate as VideoViewHolder.Delegate)
            R.layout.viewholder_objective ->
                ObjectiveViewHolder(view, delegate as ObjectiveViewHolder.Delegate)
            R.layout.viewholder_add_item_string ->
                AddItemViewHolder(view, delegate as AddItemViewHolder.Delegate)
            R.layout.viewholder_education_work_item ->
                EducationWorkItemViewHolder(view, false)
            R.layout.viewholder_english_proficiency ->
                EnglishProficiencyViewHolder(
                    view,
                    (delegate as EnglishProficiencyViewHolder.Delegate),
                    false,
                    false
                )
            R.layout.list_item_biggest_achievement ->
                BiggestExperienceEmptyViewHolder(
                    view,
                    (delegate as BiggestExperienceEmptyViewHolder.Delegate)
                )
            R.layout.viewholder_loading ->
                LoadMoreCommonFragmentViewHolder(view)
            R.layout.viewholder_me_examination ->
                ExaminationsViewHolder(view, (delegate as ExaminationsViewHolder.Delegate))
            R.layout.viewholder_profile_skill_item ->
                SkillItemViewHolder(view)
            R.layout.viewholder_profile_stats ->
                ProfileStatsViewHolder(view, (delegate as ProfileStatsViewHolder.Delegate))
            R.layout.viewholder_activity_categories ->
                ActivityCategoriesViewHolder(view, (delegate as ActivityCategoriesViewHolder.Delegate))
            R.layout.viewholder_skill_list_view_more ->
                SkillListViewMoreViewHolder(view, (delegate as SkillListViewMoreViewHolder.Delegate))
            R.layout.viewholder_todo_level_hrv ->
                TodoLevelHorizontalScrollerViewHolder(
                    view,
                    (delegate as TodoLevelHorizontalScrollerViewHolder.Delegate)
                )
            // Rows from SECTION_BIGGEST_EXPERIENCE and SECTION_EXPERIENCES both land here, and
            // each gets the user id from Injector regardless of which profile is shown.
            ExperienceViewHolder.getLayoutResourceId() ->
                ExperienceViewHolder(
                    view, activity, 1,
                    Injector.getUserId(), false
                )
            R.layout.viewholder_common_title_header2 ->
                TitleCommonFragmentViewHolder(view)
            R.layout.viewholder_resume ->
                ResumeViewHolder(view, delegate as ResumeViewHolder.Delegate)
            R.layout.viewholder_xp_empty_view ->
                ExperienceEmptyViewHolder(view, delegate as ExperienceEmptyViewHolder.Delegate)
            R.layout.viewholder_spacer_profile_footer ->
                SpacerCommonFragmentViewHolder(view)
            CommonBoldBodyTextFragmentViewHolder.getLayoutResourceId() ->
                CommonBoldBodyTextFragmentViewHolder(view)

            else -> EmptyFragmentViewHolder(view)
        }
    }


    /**
     * The current user always gets the editable view, even when the profile is private. Only
     * someone else's private profile gets the notice, and every other case goes to takeOther.
     */
    fun takeUser(profileData: ProfileData, collapseTodo: Boolean) {
        if (profileData.isCurrentUser) {
            takeSelf(profileData, collapseTodo)
        } else if (profileData.isPrivate && !profileData.isCurrentUser) {
            takePrivateUser()
        } else {
            takeOther(profileData)
        }
    }

    /**
     * The loading section keeps one row in both states; only its value changes between IN_PROGRESS
     * and COMPLETED, so finishing does not remove the row.
     */
    fun takeLoading(isLoading: Boolean) {
        if (isLoading) {
            setSingleItemSection(SECTION_LOADING, LoadMoreCommonFragmentViewHolder.IN_PROGRESS)
        } else {
            setSingleItemSection(SECTION_LOADING, LoadMoreCommonFragmentViewHolder.COMPLETED)
        }
        notifyDataSetChanged()
    }

    /**
     * Fills the owner's view. Stats, level, resume data and skills are written only when non-null,
     * so a null value leaves whatever an earlier call stored. The work, education, school and
     * skill title rows are written on every call, so the owner sees their add rows even with no
     * entries at all.
     */
    private fun takeSelf(profileData: ProfileData, collapseTodo: Boolean) {
        if (profileData.stats != null) {
            setSingleItemSection(SECTION_STATS, profileData.stats)
        }

        val level = profileData.level
        if (level != null) {
            if (level.isHighSchooler) {
                level.setTitle(activity.getString(R.string.lbl_todo_profile_strenght))
            } else {
                level.setTitle(activity.getString(R.string.lbl_todo_profile_strenght))
            }
            setSingleItemSection(SECTION_TODO_LEVEL, androidx.core.util.Pair(level, collapseTodo))
        }

        // One resumeData object backs five single-row sections, and each holder takes its own part
        // of it. The objective row is set even without an objective, unlike takeOther, which skips
        // it when objective is null.
        if (profileData.resumeData != null) {
            setSingleItemSection(SECTION_RESUME, profileData.resumeData)
            setSingleItemSection(SECTION_PROFILE_VIDEO, profileData.resumeData)

            setSingleItemSection(SECTION_OBJECTIVE, profileData.resumeData)
            setSingleItemSection(SECTION_EXAMINATION, profileData.resumeData)
            setSingleItemSection(SECTION_LANGUAGE_PROF, profileData.resumeData)
        }

        setSingleItemSection(
            SECTION_WORK_EXP_TITLE,
            AddItemViewHolder.Params(
                activity.getString(R.string.work_experience),
                "", true, activity.getString(R.string.edit_add_work), true, true, GwEducationRouter.WORK
            )
        )
        // A null work list leaves SECTION_WORK_EXP as it was, while an empty one replaces it with
        // no rows; the same holds for the university and school lists below.
        if (profileData.resumeData != null && profileData.resumeData.work != null) {
            setSection(SECTION_WORK_EXP, profileData.resumeData.work)
        }

        setSingleItemSection(
            SECTION_UNI_TITLE,
            AddItemViewHolder.Params(
                activity.getString(R.string.education),
                "", true, activity.getString(R.string.edit_add_uni), true, true, GwEducationRouter.UNI
            )
        )
        if (profileData.resumeData != null && profileData.resumeData.universities != null) {
            setSection(SECTION_UNI_LIST, profileData.resumeData.universities)
        }

        setSingleItemSection(
            SECTION_SCHOOL_TITLE,
            AddItemViewHolder.Params(
                "",
                "", false, activity.getString(R.string.edit_add_school), true, false, GwEducationRouter.SCHOOL
            )
        )
        if (profileData.resumeData != null && profileData.resumeData.schools != null) {
            setSection(SECTION_SCHOOL_LIST, profileData.resumeData.schools)
        }

        // Unlike the three titles above, the skill title adds the sub-skill text as its second
        // argument, passes an empty fourth argument and false for the next two booleans, and uses
        // 0 instead of a GwEducationRouter constant.
        setSingleItemSection(
            SECTION_SKILL_TITLE,
            AddItemViewHolder.Params(
                activity.getString(R.string.skills),
                activity.getString(R.string.lbl_profile_sub_skill), true, "", false, false, 0
            )
        )
        // A null skills list leaves the skill rows and footer from any earlier call untouched.
        if (profileData.skills != null) {
            // Only the first three skills are listed. For example, 5 skills give 3 rows plus the
            // footer. The footer is cleared when a later call has 3 or fewer skills.
            setSection(SECTION_SKILL_LIST, profileData.skills.take(3))
            // it will be visible only if it's more than 3 skills
            if (profileData.skills.size > 3) {
                setSingleItemSection(SECTION_SKILL_LIST_FOOTER, true)
            } else {
                setSection(SECTION_SKILL_LIST_FOOTER, Collections.emptyList<Any>())
            }
        }

        // The activity header is written on every call, whether or not any experiences have
        // loaded.
        setSingleItemSection(SECTION_ACTIVITY_TITLE, activity.getString(R.string.profile_activity))

        notifyDataSetChanged()
    }

    /**
     * Empty data clears the experience rows and shows the placeholder row. Non-empty data only
     * drops the placeholder and leaves SECTION_EXPERIENCES for takeExperiences to fill.
     */
    fun takeEmptyExperiences(data: UserViewModel.ExperienceEmptyViewData) {
        if (data.isEmpty) {
            setSection(SECTION_EXPERIENCES, Collections.emptyList<Any>())
            setSingleItemSection(SECTION_EMPTY_EXPERIENCES, data)
        } else {
            setSection(SECTION_EMPTY_EXPERIENCES, Collections.emptyList<Any>())
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces row 0 of SECTION_STATS and notifies only that position instead of the whole list,
     * since only that one row changes.
     */
    fun takeStatsUpdate(stats: UserStats) {
        setSingleItemSection(SECTION_STATS, stats)
        notifyItemChanged(determineActualItemPosition(SECTION_STATS, 0))
    }

    /**
     * The activity categories row holds the filter as an Int; as with stats, only that row's
     * position is notified.
     */
    fun takeFilter(filter: Int) {
        setSingleItemSection(SECTION_ACTIVITY_CATEGORIES, filter)
        notifyItemChanged(determineActualItemPosition(SECTION_ACTIVITY_CATEGORIES, 0))
    }

    /**
     * Fills another user's read-only view. For the work, education and school titles, the boolean
     * after each add label is false here where takeSelf passes true. takeSelf always writes its
     * titles, but this method drops a title whenever its list is empty, so no bare headers show. A
     * null list, unlike an empty one, leaves both title and list as an earlier call left them.
     */
    private fun takeOther(profileData: ProfileData) {
        //stats
        if (profileData.stats != null) {
            setSingleItemSection(SECTION_STATS, profileData.stats)
        }

        if (profileData.resumeData != null) {
            setSingleItemSection(SECTION_RESUME, profileData.resumeData)
            setSingleItemSection(SECTION_PROFILE_VIDEO, profileData.resumeData)
            // A null objective leaves any earlier objective row in place.
            if (profileData.resumeData.objective != null) {
                setSingleItemSection(SECTION_OBJECTIVE, profileData.resumeData)
            }
            setSingleItemSection(SECTION_EXAMINATION, profileData.resumeData)
            setSingleItemSection(SECTION_LANGUAGE_PROF, profileData.resumeData)
        }

        if (profileData.resumeData != null && profileData.resumeData.work != null) {
            if (!profileData.resumeData.work.isEmpty()) {
                setSingleItemSection(
                    SECTION_WORK_EXP_TITLE,
                    AddItemViewHolder.Params(
                        activity.getString(R.string.work_experience),
                        "", true, activity.getString(R.string.edit_add_work), false, false,
                        GwEducationRouter.WORK
                    )
                )
                setSection(SECTION_WORK_EXP, profileData.resumeData.work)
            } else {
                setSection(SECTION_WORK_EXP_TITLE, Collections.emptyList<Any>())
                setSection(SECTION_WORK_EXP, Collections.emptyList<Any>())
            }
        }

        val numOfEdus: Int
        // The count adds schools and universities when schools is non-null. Universities alone
        // count when schools is null. For example, schools = [] with 2 universities gives 2.
        numOfEdus = if (profileData.resumeData != null && profileData.resumeData.schools != null) {
            profileData.resumeData.schools.size + (profileData.resumeData.universities?.size ?: 0)
        } else if (profileData.resumeData != null && profileData.resumeData.universities != null) {
            profileData.resumeData.universities.size
        } else {
            0
        }
        // The title shows if there is at least one education of either kind; e.g. null
        // universities and 1 school give 1, so the title is set. A count of 0, which includes a
        // null resumeData, clears the title.
        if (numOfEdus > 0) {
            setSingleItemSection(
                SECTION_UNI_TITLE,
                AddItemViewHolder.Params(
                    activity.getString(R.string.education),
                    "", true, activity.getString(R.string.edit_add_work), false, false,
                    GwEducationRouter.UNI
                )
            )

        } else {
            setSection(SECTION_UNI_TITLE, Collections.emptyList<Any>())
        }

        // Both branches write the list's own contents, so an empty list clears the rows, while a
        // null list leaves the section untouched.
        if (profileData.resumeData != null && profileData.resumeData.universities != null) {
            if (!profileData.resumeData.universities.isEmpty()) {
                setSection(SECTION_UNI_LIST, profileData.resumeData.universities)
            } else {
                setSection(SECTION_UNI_LIST, Collections.emptyList<Any>())
            }
        }

        // Empty schools clear both the school title and the list, so no lone add row remains; a
        // null list skips both.
        if (profileData.resumeData != null && profileData.resumeData.schools != null) {
            if (!profileData.resumeData.schools.isEmpty()) {
                setSingleItemSection(
                    SECTION_SCHOOL_TITLE,
                    AddItemViewHolder.Params(
                        "", "", false, activity.getString(R.string.edit_add_work), false,
                        false, GwEducationRouter.SCHOOL
                    )
                )
                setSection(SECTION_SCHOOL_LIST, profileData.resumeData.schools)
            } else {
                setSection(SECTION_SCHOOL_TITLE, Collections.emptyList<Any>())
                setSection(SECTION_SCHOOL_LIST, Collections.emptyList<Any>())
            }
        }

        if (profileData.skills != null) {
            // With skills present the title has an empty subtitle, unlike takeSelf's
            // lbl_profile_sub_skill; an empty list clears the title, rows and footer together.
            if (!profileData.skills.isEmpty()) {
                setSingleItemSection(
                    SECTION_SKILL_TITLE,
                    AddItemViewHolder.Params(
                        activity.getString(R.string.skills),
                        "", true, "", false, false, 0
                    )
                )
                setSection(SECTION_SKILL_LIST, profileData.skills.take(3))

                // The footer is added for more than 3 skills and cleared for 3 or fewer.
                if (profileData.skills.size > 3) {
                    setSingleItemSection(SECTION_SKILL_LIST_FOOTER, true)
                } else {
                    setSection(SECTION_SKILL_LIST_FOOTER, Collections.emptyList<Any>())
                }
            } else {
                setSection(SECTION_SKILL_TITLE, Collections.emptyList<Any>())
                setSection(SECTION_SKILL_LIST, Collections.emptyList<Any>())
                setSection(SECTION_SKILL_LIST_FOOTER, Collections.emptyList<Any>())
            }
        }

        setSingleItemSection(SECTION_ACTIVITY_TITLE, activity.getString(R.string.profile_activity))
        notifyDataSetChanged()
    }

    /**
     * Writes only SECTION_PRIVATE; every other section keeps what earlier calls stored in it.
     */
    private fun takePrivateUser() {
        setSingleItemSection(SECTION_PRIVATE, activity.getString(R.string.lbl_private_profile))
        notifyDataSetChanged()
    }

    /**
     * A non-null entry sets the title and the single entry row, then records xpSectionStart. Null
     * only clears the entry row and leaves the title in place. Neither branch writes
     * SECTION_EMPTY_BIGGEST_EXPERIENCE.
     */
    fun takeBestExperience(bestXp: GwExperienceEntry?) {
        if (bestXp != null) {
            setSingleItemSection(
                SECTION_BIGGEST_EXPERIENCE_TITLE,
                activity.getString(R.string.biggest_achievement)
            )
            setSingleItemSection(SECTION_BIGGEST_EXPERIENCE, bestXp)
            // The position is taken after the rows are written, so it reflects the sections as
            // they now stand.
            xpSectionStart = determineActualItemPosition(SECTION_BIGGEST_EXPERIENCE_TITLE, 0)
        } else {
            setSection(SECTION_BIGGEST_EXPERIENCE, Collections.emptyList<Any>())
        }
        notifyDataSetChanged()
    }

    /**
     * Null is ignored entirely, with no notification. Any non-null list, even an empty one,
     * replaces the rows and removes the empty placeholder, so takeEmptyExperiences must run
     * afterwards for the placeholder to show.
     */
    fun takeExperiences(xps: List<GwExperienceEntry>?) {
        if (xps != null) {
            setSection(SECTION_EXPERIENCES, xps)
            setSection(SECTION_EMPTY_EXPERIENCES, Collections.emptyList<Any>())
            notifyDataSetChanged()
        }
    }

    /**
     * For the owner, shows the title with a placeholder row and clears any entry row. For another
     * user, clears the title and placeholder but not SECTION_BIGGEST_EXPERIENCE, and sets
     * xpSectionStart only if no position was recorded yet.
     */
    fun takeEmptyBestExperience(isCurrentUser: Boolean) {
        if (isCurrentUser) {
            setSingleItemSection(
                SECTION_BIGGEST_EXPERIENCE_TITLE,
                activity.getString(R.string.biggest_achievement)
            )
            // Any() carries no data; it only gives the placeholder section one row to bind.
            setSingleItemSection(SECTION_EMPTY_BIGGEST_EXPERIENCE, Any())
            setSection(SECTION_BIGGEST_EXPERIENCE, Collections.emptyList<Any>())
            xpSectionStart = determineActualItemPosition(SECTION_BIGGEST_EXPERIENCE_TITLE, 0)
        } else {
            setSection(SECTION_BIGGEST_EXPERIENCE_TITLE, Collections.emptyList<Any>())
            setSection(SECTION_EMPTY_BIGGEST_EXPERIENCE, Collections.emptyList<Any>())
            if (xpSectionStart == -1) {
                xpSectionStart = determineActualItemPosition(SECTION_ACTIVITY_CATEGORIES, 0)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The SECTION_* constants other than SECTION_TOTAL use each index 0 through 25 exactly once.
     * Their order here does not follow the numbers: SECTION_LANGUAGE_PROF = 15 comes before
     * SECTION_WORK_EXP_TITLE = 5, and the three biggest-experience sections, 16 to 18, are listed
     * last.
     */
    companion object {

        const val SECTION_STATS = 0
        const val SECTION_TODO_LEVEL = 1
        const val SECTION_RESUME = 2
        const val SECTION_PROFILE_VIDEO = 3
        const val SECTION_OBJECTIVE = 4

        const val SECTION_EXAMINATION = 11
        const val SECTION_LANGUAGE_PROF = 15

        const val SECTION_WORK_EXP_TITLE = 5
        const val SECTION_WORK_EXP = 6

        const val SECTION_UNI_TITLE = 7
        const val SECTION_UNI_LIST = 8

        const val SECTION_SCHOOL_TITLE = 9
        const val SECTION_SCHOOL_LIST = 10

        const val SECTION_SKILL_TITLE = 12
        const val SECTION_SKILL_LIST = 13
        const val SECTION_SKILL_LIST_FOOTER = 14

        // profile activity section
        const val SECTION_ACTIVITY_TITLE = 19
        const val SECTION_ACTIVITY_CATEGORIES = 20
        const val SECTION_EXPERIENCES = 21
        const val SECTION_EMPTY_EXPERIENCES = 22

        const val SECTION_FOOTER = 23
        const val SECTION_PRIVATE = 24
        const val SECTION_LOADING = 25

        const val SECTION_BIGGEST_EXPERIENCE_TITLE = 16
        const val SECTION_EMPTY_BIGGEST_EXPERIENCE = 17
        const val SECTION_BIGGEST_EXPERIENCE = 18

        const val SECTION_TOTAL = 26 // hardcoded value
    }

}
