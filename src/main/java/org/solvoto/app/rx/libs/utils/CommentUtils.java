package org.solvoto.app.rx.libs.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

public class CommentUtils {

    /**
     * Builds a local comment for the current user to show before the server answers: it is marked
     * pending and updating, with a client-side random UUID and the current time.
     */
    public static GwComment buildCommentforBe(@Nullable List<UserAbstract> mentionedUers, String comment) {
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        String uuid = UUID.randomUUID().toString();
        GwComment gwComment = new GwComment();
        gwComment.setAuthor(new GwAuthor("person", person.getSlug(), person.getId(), person.getDisplayName(), person.getPictureName(), null));

        // With null or no mentions the body is kept as typed and no mention ids are set.
        if (mentionedUers != null && !mentionedUers.isEmpty()) {
            gwComment.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentionedUers));
            gwComment.setMentionUsers(mentionedUers);
            comment = MentionTagHelper.buildBodyForBe(comment, mentionedUers);
        }
        gwComment.setBody(comment);
        gwComment.setPending(true);
        gwComment.setUpdating(true);
        gwComment.setUUID(uuid);
        gwComment.setCreatedAt(new Date());

        return gwComment;
    }


    /**
     * Builds a list of @{@link GwCommentItem} from @{@link GwComment} which will be use by the experience and comment adapter
     * The Parent comment with their childs comment should be added to the list of comment items,
     * because list of comments in experience comes as a nested comments, so it needs to be flatten one bye one.
     * A loader item is added after each parent comment that has more child comments than were loaded.
     *
     * @param gwComments the nested comments
     * @param id         the experience id
     * @return the flattened comment items
     */
    public static List<GwCommentItem> buildDataSource(List<GwComment> gwComments, Long id) {
        // Output order per comment: the comment itself if top-level, then a loader row if more
        // children exist than were loaded, then the loaded children. Example: commentCount 5 with
        // 2 loaded gives parent, loader, child, child.
        List<GwCommentItem> sorted = new ArrayList<>();
        for (GwComment parentComment : gwComments) {
            // A comment that has a parentId is not emitted itself, but its loader row and children
            // still are.
            if (parentComment.getParentId() == null) { //PARENT
                sorted.add(new GwCommentItem(parentComment, id));
            }
            if (parentComment.getCommentCount() != null && parentComment.getCommentCount() > 0) {
                // loader for the child comments not loaded yet
                if (parentComment.getCommentCount() > (parentComment.getComments() == null ? 0 : parentComment.getComments().size())) {
                    sorted.add(new GwCommentItem(false, parentComment, id));
                }
                //childs
                if (parentComment.getComments() != null) {
                    // Replaces the children list on the input comment itself, so the caller's
                    // objects are changed.
                    parentComment.setComments(removeDuplicates(new ArrayList<>(parentComment.getComments())));

                    for (GwComment childComment : parentComment.getComments()) {
                        sorted.add(new GwCommentItem(parentComment, childComment, id));
                    }
                }
            }
        }
        return sorted;
    }

    /*Remove duplicated comments from the list*/
    private static ArrayList<GwComment> removeDuplicates(ArrayList<GwComment> comments) {
        ArrayList<GwComment> cleanList = new ArrayList<>();
        for (GwComment comment : comments) {
            // Keeps the first comment for each id and drops later ones; ids must be non-null.
            if (!ListUtil.contain(cleanList, item -> item.getId().equals(comment.getId()))) {
                cleanList.add(comment);
            }
        }
        return cleanList;
    }
}
