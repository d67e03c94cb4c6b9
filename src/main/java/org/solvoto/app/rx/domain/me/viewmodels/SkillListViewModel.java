/*
 * Reads a skill-to-level map from the activity's intent, turns it into a list sorted by level, and
 * publishes it through skillList. A back click emits on exit. The constructor starts the read, and
 * the subscription is bound to the lifecycle. Both outputs are BehaviorSubjects, so a subscriber
 * that arrives late still gets the last list.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.SkillListActivity;
import org.solvoto.app.rx.domain.me.inputs.SkillListInputs;
import org.solvoto.app.rx.domain.me.outputs.SkillListOutputs;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class SkillListViewModel extends RxActivityViewModel<SkillListActivity> implements SkillListInputs, SkillListOutputs {

    public SkillListInputs inputs = this;
    public SkillListOutputs outputs = this;

    /**
     * Each entry pairs a skill key with its level, in display order.
     */
    private BehaviorSubject<List<Pair<String, Integer>>> skillList = BehaviorSubject.create();
    private BehaviorSubject<Boolean> exit = BehaviorSubject.create();

    public SkillListViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Loading starts in the constructor, so the list is ready as soon as intent() delivers.
        fetchSkillListFromArguments();
    }

    // ~~~~~~~~~~~~~~~~~~~~~ INPUTS ~~~~~~~~~~~~~~~~~~~~~

    @Override
    public void onBackButtonClicked() {
        exit.onNext(true);
    }

    // ~~~~~~~~~~~~~~~~~~~~~ OUTPUTS ~~~~~~~~~~~~~~~~~~~~~

    @Override
    public Observable<List<Pair<String, Integer>>> skillList() {
        return skillList;
    }

    @Override
    public Observable<Boolean> exit() {
        return exit;
    }


    // ~~~~~~~~~~~~~~~~~~~~~ INTERNAL ~~~~~~~~~~~~~~~~~~~~~


    private void fetchSkillListFromArguments() {
        // Expects a HashMap under "org.solvoto.intent_skills"; a missing or other-typed extra
        // ends in handleErrors and no list is emitted.
        intent().compose(bindToLifecycle())
                .map((intent) -> intent.getSerializableExtra("org.solvoto.intent_skills"))
                .cast(HashMap.class)
                .subscribe(map -> skillList.onNext(convertSkillMapToList(map)), this::handleErrors);
    }

    /**
     * Entries with a level of zero or less are dropped. The rest are sorted by level, highest
     * first, with ties ordered by key. For example, {"sql":3, "go":0, "kotlin":5, "java":3}
     * becomes kotlin 5, java 3, sql 3.
     */
    private List<Pair<String, Integer>> convertSkillMapToList(Map<String, Integer> map) {
        List<Pair<String, Integer>> list = new ArrayList<>();
        if (map != null) {
            for (String k: map.keySet()) {
                if (map.get(k) > 0) {
                    list.add(new Pair(k, map.get(k)));
                }
            }

            // A pair with a null key or level compares equal to the other pair, so the sort does
            // not reorder it relative to its neighbours.
            Collections.sort(list, (o1, o2) -> {
                if (o1.second != null && o2.second != null) {
                    int result = o2.second.compareTo(o1.second);
                    if (result != 0) {
                        return result;
                    }

                    if (o1.first != null && o2.first != null) {
                        return o1.first.compareTo(o2.first);
                    }
                }
                return 0;
            });
        }

        // A null map gives an empty list rather than null.
        return list;
    }
}
