/*
 * Declares three callbacks an implementer receives about video finishing, restarting and being
 * viewed.
 */
package org.solvoto.camera.fragments;

public interface VideoDelegate {

    void onVideoFinish(Boolean isFirstFinish);

    void onVideoRestarted(Boolean isPlaying);

    void onVideoViewed();
}
