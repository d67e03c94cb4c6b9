/*
 * Serializable holder of video limits, read from an options map with defaults when a key or the
 * map is absent. Size getters subtract a safety margin from the configured value. For example, a
 * max_xp_video_size of 45000000 gives 40000000. Duration getters multiply the configured value by
 * 1000 to match the millisecond default, so a max_xp_video_length of 60 gives 60000. Messenger
 * getters use their own keys but share the same defaults.
 */
package org.solvoto.app.legacy.camera;

import java.io.Serializable;
import java.util.HashMap;

public class VideoAssetsPayloads implements Serializable {
    /**
     * Margin taken off every configured size; the fallback size is returned without it.
     */
    private static final Long SAFETY_SIZE = 5000000L;
    private static final long DEFAULT_VIDEO_DURATION_MS = 30000;
    private static final long DEFAULT_VIDEO_SIZE = 41943040L;
    private static final String KEY_VIDEO_DURATION_LIMIT = "max_xp_video_length";
    private static final String KEY_VIDEO_UPLOAD_LIMIT = "max_xp_video_size";

    private static final String KEY_VIDEO_MESSENGER_DURATION_LIMIT = "max_messenger_video_length";
    private static final String KEY_VIDEO_MESSENGER_UPLOAD_LIMIT = "max_messenger_video_size";

    /**
     * Package-private, reached only through getId and setId.
     */
    String id;
    private int version;
    private String name;
    private HashMap<String, Long> options;

    public VideoAssetsPayloads(int version, String name, HashMap<String, Long> options) {
        this.version = version;
        this.name = name;
        this.options = options;
    }

    public Long getVideoSize() {
        if (options != null && (options.get(KEY_VIDEO_UPLOAD_LIMIT) != null)) {
            return options.get(KEY_VIDEO_UPLOAD_LIMIT) - SAFETY_SIZE;
        }
        return DEFAULT_VIDEO_SIZE;
    }

    public Long getVideoDuration() {
        if (options != null && (options.get(KEY_VIDEO_DURATION_LIMIT) != null)) {
            // An int times a Long unboxes to long arithmetic, and the result is boxed again on
            // return.
            return 1000 * options.get(KEY_VIDEO_DURATION_LIMIT);
        }
        return DEFAULT_VIDEO_DURATION_MS;
    }

    public Long getVideoMessengerSize() {
        if (options != null && (options.get(KEY_VIDEO_MESSENGER_UPLOAD_LIMIT) != null)) {
            // The same margin applies to the messenger size as to the general video size.
            return options.get(KEY_VIDEO_MESSENGER_UPLOAD_LIMIT) - SAFETY_SIZE;
        }
        return DEFAULT_VIDEO_SIZE;
    }

    public Long getVideoMessengerDuration() {
        if (options != null && (options.get(KEY_VIDEO_MESSENGER_DURATION_LIMIT) != null)) {
            return 1000 * options.get(KEY_VIDEO_MESSENGER_DURATION_LIMIT);
        }
        return DEFAULT_VIDEO_DURATION_MS;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, Long> getOptions() {
        return options;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(HashMap<String, Long> options) {
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
