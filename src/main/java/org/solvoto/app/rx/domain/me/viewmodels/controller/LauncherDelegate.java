/*
 * Callback contract for opening screens, media and links. Each method names one destination, and a
 * few carry the data it needs: a URL, a map of String keys to Integer values, a UserStats value, a
 * person id and theme type, or a follow status.
 */
package org.solvoto.app.rx.domain.me.viewmodels.controller;

import java.util.Map;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.module.search.UserStats;

public interface LauncherDelegate {
    void launchBestExperienceActivity();
    void launchVideo(String url);
    void launchExternalLink(String url);
    void launchGraduateScreen();
    void launchExaminationsScreen();
    void launchInvitedListScreen();
    void launchFollowerListActivity();
    void launchFollowingListActivity();
    void launchSchoolProfile();
    void launchAddSchool();
    void launchAddWorkExperience();
    void launchAddUniversity();
    void launchCreateExperience();
    void launchSkillList(Map<String, Integer> academics);
    void launchStatsListActivity(UserStats activityContext);
    void launchEditProfile(int personId, int themeType);
    void displayAutomatedMessage(GwFollowStatus followRepo);
}
