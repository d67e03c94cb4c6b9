package org.solvoto.app.rx.domain.authenticator.outputs;

import io.reactivex.Observable;

/**
 * Emits whether the welcome scene should play its animation.
 */
public interface WelcomeSceneOutputs {

    //data for the welcome scene
    Observable<Boolean> showWelcomeAnimation();
}
