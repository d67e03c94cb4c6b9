/*
 * Serializable set of video limits keyed by option name, passed between screens as an Intent
 * extra. Each limit getter reads one key from options and converts it. When options is null or the
 * key is absent, it falls back to a fixed default. Sizes become bytes with a safety margin taken
 * off, and durations become milliseconds.
 */
package org.solvoto.camera.models;

import java.io.Serializable;
import java.util.HashMap;

public class VideoAssetsPayloads implements Serializable {

    /**
     * 41,943,040 bytes, returned as-is without the safety margin.
     */
    private static final long DEFAULT_VIDEO_SIZE = 40 * 1024 * 1024;
    private static final long DEFAULT_VIDEO_DURATION_MS = 30 * 1000;


    private static final String KEY_VIDEO_UPLOAD_LIMIT = "max_xp_video_size";

    private static final String KEY_VIDEO_MESSENGER_UPLOAD_LIMIT = "max_messenger_video_size";

    private static final String KEY_VIDEO_DURATION_LIMIT = "max_xp_video_length";

    private static final String KEY_VIDEO_MESSENGER_DURATION_LIMIT = "max_messenger_video_length";

    /**
     * Subtracted from the size options. Example: 50,000,000 gives 45,000,000 bytes.
     */
    private static final Long SAFETY_SIZE = 5 * 1000 * 1000L;

    /**
     * Package-private and not set by the constructor, so it stays null until setId.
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
        return options != null && options.get(KEY_VIDEO_UPLOAD_LIMIT) != null ? options.get(KEY_VIDEO_UPLOAD_LIMIT) - SAFETY_SIZE : DEFAULT_VIDEO_SIZE;
    }

    public Long getVideoDuration() {
        // The option holds seconds: 60 becomes 60,000 ms, and a missing key gives 30,000 ms.
        return options != null && options.get(KEY_VIDEO_DURATION_LIMIT) != null ? options.get(KEY_VIDEO_DURATION_LIMIT) * 1000L : DEFAULT_VIDEO_DURATION_MS;
    }

    public Long getVideoMessengerSize() {
        return options != null && options.get(KEY_VIDEO_MESSENGER_UPLOAD_LIMIT) != null ? options.get(KEY_VIDEO_MESSENGER_UPLOAD_LIMIT) - SAFETY_SIZE : DEFAULT_VIDEO_SIZE;
    }

    public Long getVideoMessengerDuration() {
        return options != null && options.get(KEY_VIDEO_MESSENGER_DURATION_LIMIT) != null ? options.get(KEY_VIDEO_MESSENGER_DURATION_LIMIT) * 1000L : DEFAULT_VIDEO_DURATION_MS;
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
