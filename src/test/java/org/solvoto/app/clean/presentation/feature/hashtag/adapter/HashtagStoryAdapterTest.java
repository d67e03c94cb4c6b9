package org.solvoto.app.clean.presentation.feature.hashtag.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder.HashtagStoryViewHolder;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryItemDisplayModel;
import org.solvoto.app.databinding.HashtagPictureItemLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagStoryItemLayoutBinding;
import org.solvoto.app.databinding.HashtagStoryItemLayoutBindingImpl;
import org.solvoto.app.databinding.HashtagTakePartLayoutBindingImpl;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * A hashtag page's row of story cards: HashtagStoryAdapter inflates hashtag_story_item_layout with
 * DataBindingUtil (through the merged DataBinderMapperImpl, which gives
 * HashtagStoryItemLayoutBindingImpl and, for each slot's two includes, the story-card and
 * take-part bindings), and its view holder shows each slot through those bindings. The layout
 * declares no variables, so the holder's writes are what the views show.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagStoryAdapterTest {

    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void aRowShowsAStory_theTakePartAction_andKeepsAnEmptySlot() {
        GwExperienceEntry experience = new GwExperienceEntry();
        List<Object> clicks = new ArrayList<>();
        HashtagStoryAdapter adapter = new HashtagStoryAdapter(
                () -> { clicks.add("take part"); return Unit.INSTANCE; },
                story -> { clicks.add(story); return Unit.INSTANCE; },
                false);
        adapter.updateStories(Collections.singletonList(new HashtagStoryDisplayModel(
                new HashtagStoryItemDisplayModel(null, true, false, false, false, experience),
                new HashtagStoryItemDisplayModel(null, false, false, true, false, null),
                null)));
        RecyclerView parent = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));

        HashtagStoryViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        HashtagStoryItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();

        assertTrue(binding instanceof HashtagStoryItemLayoutBindingImpl);
        assertTrue(binding.middleStoryCard instanceof HashtagPictureItemLayoutBindingImpl);
        assertTrue(binding.middleTakePart instanceof HashtagTakePartLayoutBindingImpl);
        // left: a pinned story without a picture shows its text and pin, not the take-part action
        assertEquals(View.VISIBLE, binding.leftContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.leftStoryCard.storyText.getVisibility());
        assertEquals(View.VISIBLE, binding.leftStoryCard.pin.getVisibility());
        assertEquals(View.GONE, binding.leftStoryCard.winnerIcon.getVisibility());
        assertEquals(View.GONE, binding.leftTakePart.container.getVisibility());
        // middle: the take-part action, with the story views hidden
        assertEquals(View.VISIBLE, binding.middleTakePart.container.getVisibility());
        assertEquals(View.GONE, binding.middleStoryCard.image.getVisibility());
        assertEquals(View.GONE, binding.middleStoryCard.storyText.getVisibility());
        // right: no item, the card keeps its place
        assertEquals(View.INVISIBLE, binding.rightContainer.getVisibility());

        binding.leftContainer.performClick();
        binding.middleContainer.performClick();
        assertEquals(2, clicks.size());
        assertSame(experience, clicks.get(0));
        assertEquals("take part", clicks.get(1));
    }
}
