// Stand-in for the YouTube Android Player API (not on any registry): the embeddable player fragment, here an empty
// support Fragment (the app only creates it).
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }
}
