/*
 * Constant field-name lists for GwContentPref; Arrays.asList returns fixed-size lists, so adding
 * or removing elements throws.
 */
package org.solvoto.app.rx.model.entity.content;

import java.util.Arrays;
import java.util.List;

public class GwContentRes{
    public static final List<String> EXISTS_FIELD_PICTURE = Arrays.asList("picture");
    public static final List<String> STRICT_FIELD_SCHOLARSHIP = Arrays.asList("type", "occupations", "promoted", "access");

}
