package org.solvoto.app.rx.domain.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.functions.Action
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView
import org.solvoto.app.rx.domain.common.viewmodels.TestVideoViewModel
import org.solvoto.app.rx.libs.utils.bindView

@RequiresArchActivityViewModel(TestVideoViewModel::class)
class TestVideoActivity : BaseActivity<TestVideoViewModel>() {

    private var mControlsView: View? = null
    private var mContentView: View? = null

    private var rvPaginator: RecyclerViewPaginator? = null

    private val recyclerView: VideoPlayerRecyclerView by this.bindView(R.id.recyclerView)
    /**
     * TestVideoViewModel must implement TestVideoAdapter.Delegate. Otherwise this cast throws on
     * first use.
     */
    private val testVideoAdapter by lazy { TestVideoAdapter(this.viewModel as TestVideoAdapter.Delegate) }
    private val layoutManager by lazy {
        LinearLayoutManager(this@TestVideoActivity)
    }

    /**
     * Created on the main thread, so all hide and show runnables also run there.
     */
    private val mHideHandler = Handler()
    private val mHidePart2Runnable = Runnable {
        // The hide and show runnables need the views found in onCreate. They throw if run before
        // onCreate sets them.
        mContentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    private val mShowPart2Runnable = Runnable {
        supportActionBar?.show()
        mControlsView!!.visibility = View.VISIBLE
    }
    private var mVisible: Boolean = false
    private val mHideRunnable = Runnable { hide() }

    @SuppressLint("ClickableViewAccessibility")
    private val mDelayHideTouchListener = View.OnTouchListener { view, motionEvent ->
        if (AUTO_HIDE) {
            when (motionEvent.action) {
                // Each touch on the button restarts the 3000 ms countdown to hide.
                MotionEvent.ACTION_DOWN -> delayedHide(AUTO_HIDE_DELAY_MILLIS)
                MotionEvent.ACTION_UP -> view.performClick()
                else -> {
                }
            }
        }
        // Returning false lets the view still handle the touch itself.
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test_video)

        mVisible = true
        mControlsView = findViewById(R.id.fullscreen_content_controls)
        // This is the same view as recyclerView, so tapping the list toggles the system UI.
        mContentView = findViewById(R.id.recyclerView)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = testVideoAdapter

        // Set up the user interaction to manually show or hide the system UI.
        mContentView?.setOnClickListener { toggle() }

        // Upon interacting with UI controls, delay any scheduled hide()
        // operations to prevent the jarring behavior of controls going away
        // while interacting with the UI.
        findViewById<View>(R.id.dummy_button).setOnTouchListener(mDelayHideTouchListener)

        // The observer is registered before refresh, so the first page of entries reaches the
        // adapter.
        viewModel.outputs.feedEntries().observe(this, Observer { entries ->
            testVideoAdapter.setExperiences(entries)
            // Playback waits until the new items have been laid out.
            recyclerView.post {
                recyclerView.playVideoIfApplicable()
            }
        })

        rvPaginator = RecyclerViewPaginator(recyclerView, Action { viewModel.inputs.nextPage() }, true)
        rvPaginator?.start()

        viewModel.inputs.refresh()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100)
    }

    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        mControlsView!!.visibility = View.GONE
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    @SuppressLint("InlinedApi")
    private fun show() {
        // Show the system bar
        mContentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    companion object {
        private const val UI_ANIMATION_DELAY = 300
        private const val AUTO_HIDE = true
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        @JvmStatic
        fun newInstance(activity: Activity) = Intent(activity, TestVideoActivity::class.java)
    }
}
