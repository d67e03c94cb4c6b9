package org.solvoto.app.rx.module.assets;

import java.util.Date;

public class AssetsUtils {

    private static Long timeDiff = 604800L;

    /**
     * Unboxing throws NullPointerException on a null timeStamp. Returns true only when the current
     * millisecond time exceeds timeStamp by more than timeDiff seconds.
     */
    public static boolean elligibleForFetching(Long timeStamp){
        Long dateLong = new Date().getTime();
        if(dateLong - timeStamp > timeDiff * 1000L) {
            return true;
        }else{
            return false;
        }
    }


    public static final String KEY_UPLOAD_LIMIT = "max_upload_size";
    public static final String KEY_VIDEO_UPLOAD_LIMIT = "max_xp_video_size";
    public static final String KEY_VIDEO_DURATION_LIMIT = "max_xp_video_length";


}
