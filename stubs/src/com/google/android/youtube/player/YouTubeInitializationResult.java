// Stand-in for the YouTube Android Player API (not on any registry): why initialisation failed. This stand-in never
// fails to initialise, so the app only names the type in its callbacks.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
