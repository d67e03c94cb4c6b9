/*
 * Output streams typed to one experience post: display it, or share it to a named app, by SMS, or
 * via other apps.
 */
package org.solvoto.app.rx.domain.share.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface SharePostOutputs {

  Observable<GwExperienceEntry> showOnUi();

  Observable<Pair<GwExperienceEntry, String>> shareToApp();

  Observable<GwExperienceEntry> shareViaSms();

  Observable<GwExperienceEntry> shareViaOtherApps();
}
