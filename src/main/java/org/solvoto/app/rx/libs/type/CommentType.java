/*
 * Declares four string constants for comment rows (parent and child levels, plus their loaders)
 * and a source-retained @StringDef, so Android lint only lets the subclasses' setter and getter
 * take those constants.
 */
package org.solvoto.app.rx.libs.type;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class CommentType {
    public static final String COMMENT_LOADER_CHILD = "loader_child";
    public static final String COMMENT_LOADER_PARENT = "loader_parent";
    public static final String COMMENT_LEVEL_PARENT = "parent";
    public static final String COMMENT_LEVEL_CHILD = "child";


    @StringDef({
            COMMENT_LEVEL_CHILD,
            COMMENT_LEVEL_PARENT,
            COMMENT_LOADER_CHILD,
            COMMENT_LOADER_PARENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public abstract void setCommenttype(@Type String type);

    public abstract @Type
    String getCommenType();

}
