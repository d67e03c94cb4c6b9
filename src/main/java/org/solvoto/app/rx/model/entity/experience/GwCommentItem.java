/*
 * Flattens a tree of comments into list rows of four kinds, told apart by the type string: parent,
 * child, loader_parent and loader_child. Parent and child rows wrap a GwComment and copy its
 * creation time. Loader rows keep only the comment's id and its comment count. Sorting through
 * compareTo puts the newest rows first.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;
import java.util.Date;

import org.solvoto.app.rx.model.entity.GwComment;

/**
 * The comment item for display in Comments list
 */
public class GwCommentItem implements Comparable<GwCommentItem>, Serializable {
    private Long parentId;
    private Long id;
    private Date created;
    private Long experienceId;
    private Integer loaderCount;
    private String type;
    private GwComment comment;

    public GwCommentItem() {
    }

    /**
     * A parent row uses the comment's own id for both id and parentId, so it shares its parentId
     * with its child rows.
     */
    public GwCommentItem(GwComment parentComment, Long experienceId) {
        this.comment = parentComment;
        this.type = "parent";
        this.parentId = parentComment.getId();
        this.id = parentComment.getId();
        this.experienceId = experienceId;
        this.created = comment.getCreatedAt();
    }

    /**
     * A child row takes its id from the reply but its parentId from the parent comment.
     */
    public GwCommentItem(GwComment parentComment, GwComment comment, Long experienceId) {
        this.comment = comment;
        this.type = "child";
        this.parentId = parentComment.getId();
        this.id = comment.getId();
        this.experienceId = experienceId;
        this.created = comment.getCreatedAt();
    }

    /**
     * A loader row stores no comment and no creation time, so it compares equal to every other
     * row. A null isHeader throws NullPointerException when unboxed. For example, isHeader true
     * with a comment whose count is 5 gives type loader_parent and loaderCount 5.
     */
    public GwCommentItem(Boolean isHeader, GwComment comment, Long experienceId) {
        this.type = isHeader ? "loader_parent" : "loader_child";
        this.id = comment.getId();
        this.experienceId = experienceId;
        this.loaderCount = comment.getCommentCount();
    }

    public GwComment getComment() {
        return comment;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Returns -1 in place of a null id; all three filling constructors set id, so a null arises
     * only from setId(null) or the empty constructor.
     */
    public Long getId() {
        return id != null ? id : -1;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getExperienceId() {
        return experienceId;
    }

    public String getType() {
        return type;
    }

    public Integer getLoaderCount() {
        return loaderCount;
    }

    public void setComment(GwComment comment) {
        this.comment = comment;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLoaderCount(Integer loaderCount) {
        this.loaderCount = loaderCount;
    }

    @Override
    public int compareTo(GwCommentItem item) {
        if (getCreated() != null && item.getCreated() != null) {
            return item.getCreated().compareTo(getCreated());
        }
        return 0;
    }
}
