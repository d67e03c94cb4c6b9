/*
 * Supplies the six pages of a ViewPager2 onboarding tour, each backed by a fragment built once in
 * init from the "onboarding_videos" remote config JSON. The XP_LIST page shows either the
 * experiences list or the finish fragment, depending on shouldFinishTour; getItemId and
 * containsItem give that page a new id so the pager swaps it. A lifecycle callback keeps the
 * fields pointing at the fragments actually on screen. replayVideo, onSkipClicked and
 * releaseExoPlayer forward calls to those fields by page number.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.BaseGuidedTourFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.BrowseAllHashtagsFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.DiscoverHashtagsTourFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.ExperiencesListTourFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.FinishTourFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.HashtagPageTourFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.SwipeLeftFragment
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.WelcomeToSolvotoFragment
import org.json.JSONObject
import timber.log.Timber

class GuidedTourSlidingFragmentAdapter(fa: FragmentActivity):FragmentStateAdapter(fa) {

    /**
     * Page positions 0 to 5, matching the item count of 6 returned by getItemCount.
     */
    companion object{
        val WELCOME = 0
        val SWIPE_LEFT = 1
        val BROWSE = 2
        val DISCOVER_HT = 3
        val XP_LIST = 4
        val HASHTAG = 5
    }

    /**
     * When true, position XP_LIST maps to the finish fragment under id 6. FragmentStateAdapter
     * keys its fragments by getItemId, so this flag changes which fragment that page holds.
     */
    var shouldFinishTour = false

    var welcomeFragment :WelcomeToSolvotoFragment
    var swipeLeftFragment : SwipeLeftFragment
    var browseAllHashtagsFragment : BrowseAllHashtagsFragment
    var discoverHashtagsTourFragment : DiscoverHashtagsTourFragment
    var expListTourFragment : ExperiencesListTourFragment
    var hashtagsTourFragment : HashtagPageTourFragment
    var finishTourFragment: FinishTourFragment

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val firebaseRemoteConfigValueMap = remoteConfig.all
        // Logs the whole remote config map as JSON at debug level before the onboarding value is
        // read.
        val strPrint = Gson().toJson(firebaseRemoteConfigValueMap)
        Timber.d("Firebase config=>%s", strPrint)
        val remoteVal = remoteConfig.getValue("onboarding_videos")
        // JSONObject throws JSONException if the remote value is not a JSON object, and that
        // exception ends adapter construction.
        val videoConfigObj = JSONObject(remoteVal.asString())


        welcomeFragment = WelcomeToSolvotoFragment().apply {
            // Each fragment gets the same config object paired with its own key string through
            // createBundle.
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "1")
        }
        swipeLeftFragment = SwipeLeftFragment().apply {
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "2")
        }
        browseAllHashtagsFragment = BrowseAllHashtagsFragment().apply {
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "3")
        }
        discoverHashtagsTourFragment = DiscoverHashtagsTourFragment().apply {
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "4")
        }
        // Unlike the others, this fragment receives the config object through its constructor and
        // no arguments bundle is set here.
        expListTourFragment = ExperiencesListTourFragment(videoConfigObj)
        hashtagsTourFragment = HashtagPageTourFragment().apply {
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "8")
        }
        finishTourFragment = FinishTourFragment().apply {
            arguments = BaseGuidedTourFragment.createBundle(videoConfigObj, "9")
        }
        // After a configuration change the pager shows the fragments the fragment manager
        // restored, not the ones built above, so each field follows the page's fragment on screen.
        fa.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered with recursive set to false, so only fragments added directly to the
            // activity's fragment manager are reported. That is the manager this adapter was built
            // with.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                when (f) {
                    is WelcomeToSolvotoFragment -> welcomeFragment = f
                    is SwipeLeftFragment -> swipeLeftFragment = f
                    is BrowseAllHashtagsFragment -> browseAllHashtagsFragment = f
                    is DiscoverHashtagsTourFragment -> discoverHashtagsTourFragment = f
                    is ExperiencesListTourFragment -> expListTourFragment = f
                    is HashtagPageTourFragment -> hashtagsTourFragment = f
                    is FinishTourFragment -> finishTourFragment = f
                }
            }
        }, false)
    }

    /**
     * Stays 6 while finishing, because the finish fragment replaces the XP_LIST page instead of
     * adding one.
     */
    override fun getItemCount(): Int =6

    override fun createFragment(position: Int): Fragment {
        Timber.d("Guided tour Inside createFragment : %s, shouldFinish=$shouldFinishTour",position)
        return when(position){
            WELCOME -> welcomeFragment
            SWIPE_LEFT -> swipeLeftFragment
            BROWSE -> browseAllHashtagsFragment
            DISCOVER_HT -> discoverHashtagsTourFragment
            // createFragment returns the instances built in init, never new ones; fragments
            // restored after a configuration change take their place through the callbacks above.
            XP_LIST -> if(shouldFinishTour)
                            finishTourFragment
                       else
                            expListTourFragment
            HASHTAG -> hashtagsTourFragment
            else-> welcomeFragment
        }
    }

    /**
     * The default id is the position itself. With shouldFinishTour true, position 4 gets id 6 and
     * positions 0, 1, 2, 3 and 5 keep their own numbers as ids.
     */
    override fun getItemId(position:Int):Long{
        /*
        A distinct id for the XP_LIST page once the tour should finish, so the pager
        replaces that page with the finish fragment.
         */
        if(shouldFinishTour && position == XP_LIST){

            return 6
        }

        return super.getItemId(position)
    }

    /**
     * Example: when finishing, the valid ids are 0, 1, 2, 3, 5 and 6. Id 4 is rejected, so the
     * pager drops the experiences fragment it kept for that page; otherwise ids 0 to 5 are valid.
     */
    override fun containsItem(itemId: Long): Boolean =
        if(shouldFinishTour) itemId in 0L..6L && itemId != XP_LIST.toLong() else itemId in 0L..5L

    /**
     * currentItem is a pager position. The XP_LIST branch makes the same choice as createFragment,
     * so the call reaches the fragment on that page, and unknown positions do nothing.
     */
    fun replayVideo(currentItem: Int) {
        when(currentItem){
            WELCOME -> welcomeFragment.replayVideo()
            SWIPE_LEFT -> swipeLeftFragment.replayVideo()
            BROWSE -> browseAllHashtagsFragment.replayVideo()
            DISCOVER_HT -> discoverHashtagsTourFragment.replayVideo()
            XP_LIST -> if(!shouldFinishTour)
                         expListTourFragment.replayVideo()
                       else
                         finishTourFragment.replayVideo()
            HASHTAG -> hashtagsTourFragment.replayVideo()
            else->{}
        }
    }

    /**
     * Values follow a 1 to 8 numbering, not the 0 to 5 position constants: 1 goes to welcome, 5, 6
     * and 7 go to the experiences list, and 8 goes to the hashtag page. Any other value, including
     * 0, does nothing, and shouldFinishTour is not consulted.
     */
    fun onSkipClicked(currentPos: Int) {
        when(currentPos){
            1 -> welcomeFragment.fireEventOnSkip()
            2 -> swipeLeftFragment.fireEventOnSkip()
            3 -> browseAllHashtagsFragment.fireEventOnSkip()
            4 -> discoverHashtagsTourFragment.fireEventOnSkip()
            5,6,7 -> expListTourFragment.fireEventOnSkip()
            8 -> hashtagsTourFragment.fireEventOnSkip()
        }
    }

    /**
     * Calls freeResources on the fragment at pager position item. It picks between the experiences
     * and finish fragments the same way replayVideo does.
     */
    fun releaseExoPlayer(item: Int) {
        when(item){
            WELCOME -> welcomeFragment.freeResources()
            SWIPE_LEFT -> swipeLeftFragment.freeResources()
            BROWSE -> browseAllHashtagsFragment.freeResources()
            DISCOVER_HT -> discoverHashtagsTourFragment.freeResources()
            XP_LIST -> if(!shouldFinishTour)
                expListTourFragment.freeResources()
            else
                finishTourFragment.freeResources()
            HASHTAG -> hashtagsTourFragment.freeResources()
            else->{}
        }
    }
}
