package org.solvoto.app.rx.model.deserializer;

/**
 * Utility class for Gson deserializers.
 */
public class IntegerDeserializer {

    /**
     * Maps a loosely typed value to an Integer. null gives 0, Boolean gives 1 or 0, and an Integer
     * is returned as is. A String gives 1 only for "true". Any other type gives null.
     */
    public static Integer parseIntegerLike(Object object) {
        Integer iLikeCount = 0;
        if (object  == null) {
            // Use the default value of 0.
        } else if (object instanceof Boolean) {
            Boolean bLikeCount = ((Boolean) object).booleanValue();
            iLikeCount = bLikeCount ? 1 : 0;
        } else if (object instanceof Integer) {
            iLikeCount = ((Integer) object).intValue();
        } else if (object instanceof Double) {
            // GSON automatically reads all numbers as doubles
            Double dLikeCount = ((Double) object).doubleValue();
            iLikeCount = dLikeCount > 0 ? 1 : 0;
        } else if (object instanceof String) {
            // String "true" maybe?
            String sLikeCount  = (String) object;
            // The match is case-sensitive, so "TRUE" or "1" give 0.
            iLikeCount = sLikeCount.equals("true") ? 1 : 0;
        } else {
            // Types not listed, e.g. Long or Float, return null rather than 0, so callers must
            // handle null.
            iLikeCount = null;
        }

        return iLikeCount;
    }
}
