/*
 * Describes the eight tabs of the search screen as a closed set of singleton objects that can be
 * passed in a Parcel. Each tab supplies three things: a title read from string resources, the
 * fragment that shows its results, and the analytics search types it reports. Five tabs (people,
 * channels, companies, universities and schools) share EntriesResultsFragment and differ only in
 * the SearchEntryType they give it. Posts, hashtags and skills each have a fragment class of their
 * own.
 */
package org.solvoto.app.clean.presentation.feature.search

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.SearchType
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment
import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment

/**
 * Being sealed, a `when` over SearchTab is exhaustive, so adding a tab here forces every such
 * `when` to handle it.
 */
sealed class SearchTab : Parcelable {
    /**
     * The string is looked up from the given context on each call, so the title follows that
     * context's locale and configuration.
     */
    abstract fun getName(context: Context): String
    /**
     * Every override shown builds a new fragment on each call, so callers get a separate instance
     * every time and must not expect one to be reused.
     */
    abstract fun getFragment(): Fragment
    /**
     * Every tab shown returns a list with exactly one element, though the type allows a tab to
     * report several.
     */
    abstract fun getSearchType(): List<SearchType>

    @Parcelize
    object Posts : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.posts)
        }

        // The return type is narrowed to PostsResultsFragment, which is allowed because it is a
        // subtype of Fragment.
        override fun getFragment(): PostsResultsFragment {
            return PostsResultsFragment()
        }

        override fun getSearchType(): List<SearchType> {
            // Posts reports SearchType.INTEREST, not a type named after posts.
            return listOf(SearchType.INTEREST)
        }
    }

    @Parcelize
    object People : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.people)
        }

        override fun getFragment(): EntriesResultsFragment {
            // The entry type passed here is the only thing that sets this tab apart from the other
            // tabs that use EntriesResultsFragment.
            return EntriesResultsFragment.newInstance(SearchEntryType.PERSON)
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.PERSON)
        }
    }

    @Parcelize
    object Channels : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.channels)
        }

        override fun getFragment(): EntriesResultsFragment {
            return EntriesResultsFragment.newInstance(SearchEntryType.CHANNEL)
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.CHANNEL)
        }
    }

    @Parcelize
    object Companies : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.companies)
        }

        override fun getFragment(): EntriesResultsFragment {
            return EntriesResultsFragment.newInstance(SearchEntryType.COMPANY)
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.COMPANY)
        }
    }

    @Parcelize
    object Universities : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.universities)
        }

        override fun getFragment(): EntriesResultsFragment {
            return EntriesResultsFragment.newInstance(SearchEntryType.UNIVERSITY)
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.UNIVERSITY)
        }
    }

    @Parcelize
    object Schools : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.schools)
        }

        override fun getFragment(): EntriesResultsFragment {
            return EntriesResultsFragment.newInstance(SearchEntryType.SCHOOL)
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.SCHOOL)
        }
    }

    @Parcelize
    object Hashtags : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.hashtags)
        }

        override fun getFragment(): HashtagsResultsFragment {
            return HashtagsResultsFragment()
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.HASHTAGS)
        }
    }

    @Parcelize
    object Skills : SearchTab() {

        override fun getName(context: Context): String {
            return context.getString(R.string.skills)
        }

        override fun getFragment(): SkillsResultsFragment {
            return SkillsResultsFragment()
        }

        override fun getSearchType(): List<SearchType> {
            return listOf(SearchType.SKILLS)
        }
    }
}
