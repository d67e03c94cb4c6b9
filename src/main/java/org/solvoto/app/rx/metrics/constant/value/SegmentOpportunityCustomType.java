/*
 * Translates an opportunity type string into its custom type through a single static method.
 */
package org.solvoto.app.rx.metrics.constant.value;

public class SegmentOpportunityCustomType {
    /**
     * For example, "job" gives "appcast_job" and "internship" gives "appcast_internship".
     * "scholarship", "hs_opportunity" and any unmatched string such as "event" come back
     * unchanged. A null argument throws NullPointerException, because a switch on a String calls
     * hashCode.
     */
    public static String getCustomTypeForSeeAllScreen(String type) {
        switch (type) {
            case "scholarship":
                return "scholarship";
            case "job" :
                return "appcast_job";
            case "internship" :
                return "appcast_internship";
            case "hs_opportunity" :
                return "hs_opportunity";
            default:
                return type;
        }
    }
}
