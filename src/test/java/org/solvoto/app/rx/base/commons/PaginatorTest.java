/*
 * Wires a Paginator to hand-driven subjects: one triggers the next page, one starts a new query,
 * and each load returns a fresh subject stored by its params so the test answers it when it
 * chooses. Each envelope is a pair of the page's items and the params for the following page. The
 * test starts one query, answers it, switches query and scrolls before the new query answers.
 */
package org.solvoto.app.rx.base.commons;

import static org.junit.Assert.assertEquals;

import androidx.core.util.Pair;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A list that pages through a query: each page's envelope names the params of the next one.
 */
public class PaginatorTest {

    @Test
    public void scrollingRightAfterANewQuery_neverLoadsThePreviousQuerysNextPage() {
        PublishSubject<Boolean> fetchNext = PublishSubject.create();
        PublishSubject<String> startOver = PublishSubject.create();
        List<String> requested = new ArrayList<>();
        // Each request's subject is stored under its params so the test can answer that exact
        // request later.
        Map<String, PublishSubject<Pair<List<String>, String>>> pages = new HashMap<>();
        Paginator<String, Pair<List<String>, String>, String> paginator =
                Paginator.<String, Pair<List<String>, String>, String>builder()
                        .fetchNext(fetchNext)
                        .startOverWith(startOver)
                        .envelopeToListOfData(envelope -> envelope.first)
                        .envelopeToParams(envelope -> envelope.second)
                        .loadWithParams(params -> {
                            // Records every params the paginator asks to load, in order.
                            requested.add(params);
                            PublishSubject<Pair<List<String>, String>> page = PublishSubject.create();
                            pages.put(params, page);
                            return page;
                        })
                        .build();
        // Subscribing before any event means no emission is missed.
        TestObserver<List<String>> shown = paginator.paginatedData().test();

        startOver.onNext("cats");
        // The cats page names "cats page 2" as its next params, which a scroll could request.
        answer(pages.get("cats"), "cat 1", "cats page 2");
        startOver.onNext("dogs");
        // The scroll arrives while the dogs page is still unanswered.
        fetchNext.onNext(true);
        answer(pages.get("dogs"), "dog 1", "dogs page 2");

        // "cats page 2" must never appear: only the two first pages are requested.
        assertEquals(Arrays.asList("cats", "dogs"), requested);
        // The latest list holds only the dogs item, with nothing left from the cats query.
        assertEquals(Collections.singletonList("dog 1"), shown.values().get(shown.valueCount() - 1));
    }

    /**
     * Emits one page with a single item and the next params, then completes, as a finished request
     * does.
     */
    private static void answer(PublishSubject<Pair<List<String>, String>> page, String item, String next) {
        page.onNext(new Pair<>(Collections.singletonList(item), next));
        page.onComplete();
    }
}
