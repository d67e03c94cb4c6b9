/*
 * Supports the follow feature. It builds the form parameters sent for follow requests, merges
 * request records with user records into GwFollower rows and back, and maps a status string to an
 * icon, a title resource and a text color. It also adjusts cached follower counts after a status
 * change. Statuses are the string constants declared here and are compared by value; each mapping
 * method switches on the string, so a null status throws a NullPointerException. The stats update
 * changes UserStats entries taken from the passed array and publishes each changed entry to the
 * Store.
 */
package org.solvoto.app.tools.follow;

import android.content.Context;
import android.util.LongSparseArray;

import androidx.core.util.Pair;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowRequests;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.follow.GwFollower;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.tools.dagger.Injector;

public class FollowUtils {


  /**
   * The annotation is source-retained and has no members, so it is discarded at compile time and
   * has no effect at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FollowStatus {
  }

  /**
   * NULL is the literal text "null", set as a row status when none is known; it is not a Java
   * null.
   */
  public static final String NULL = "null";
  public static final String PENDING = "pending";
  public static final String ACCEPT = "accept";
  public static final String FOLLOWING = "following";
  public static final String DENIED = "denied";
  public static final String NOT_FOLLOWING = "not following";


  /**
   * Builds bracketed form keys under follow_request, such as follow_request[status] mapped to
   * "accept", for a request that already has an id.
   */
  public static Map<String, Object> formatFollowRequestWithStatus(long followed_id, long follower_id, long id, String status) {
    Map<String, Object> params = new HashMap<>();
    params.put("follow_request[followed_id]", followed_id);
    params.put("follow_request[follower_id]", follower_id);
    params.put("follow_request[id]", id);
    params.put("follow_request[status]", status);
    return params;
  }


  /**
   * Uses the same id keys but no id or status; the invitation_token entry is added only when a
   * token is given, so a null token yields a map holding just the two ids.
   */
  public static Map<String, Object> formatFollowRequestWithInvitationToken(long followed_id, long follower_id, String token) {
    Map<String, Object> params = new HashMap<>();
    params.put("follow_request[followed_id]", followed_id);
    params.put("follow_request[follower_id]", follower_id);
    if (token != null) {
      params.put("follow_request[invitation_token]", token);
    }
    return params;
  }


  /**
   * Pairs each request with every user whose id equals its follower_id, so a user listed twice
   * gives two rows. Each match is inserted at index 0, so requests [A, B] come out as [B, A]. A
   * null list on either side gives an empty list.
   */
  public static List<GwFollower> bindFollower(List<UserAbstract> userAbstracts, List<GwFollowRequests> gwFollowRequestses) {
    List<GwFollower> gwFollowers = new ArrayList<>();
    if (userAbstracts != null && gwFollowRequestses != null) {
      for (GwFollowRequests request : gwFollowRequestses) {
        for (UserAbstract userAbstract : userAbstracts) {
          if (request.getFollower_id() == userAbstract.getId()) {
            GwFollower gwFollower = bindFollowerFromUserAbstract(userAbstract, request, false);
            gwFollowers.add(0, gwFollower);
          }
        }
      }
    }
    return gwFollowers;
  }

  /**
   * Matches on followed_id and stops at the first matching user for each request, so each request
   * gives at most one row, again in reverse order. Rows are built with ff set to true.
   */
  public static List<GwFollower> bindFollowed(List<UserAbstract> userAbstracts, List<GwFollowRequests> gwFollowRequestses) {
    List<GwFollower> gwFollowers = new ArrayList<>();
    if (userAbstracts != null && gwFollowRequestses != null) {
      for (GwFollowRequests request : gwFollowRequestses) {
        for (UserAbstract userAbstract : userAbstracts) {
          if (request.getFollowed_id() == userAbstract.getId()) {
            GwFollower gwFollower = bindFollowerFromUserAbstract(userAbstract, request, true);
            gwFollowers.add(0, gwFollower);
            break;
          }
        }
      }
    }
    return gwFollowers;
  }


  /**
   * Copies identity fields from the user and relationship fields from the request, keeping the
   * request id as ref_id.
   */
  public static GwFollower bindFollowerFromUserAbstract(UserAbstract userAbstract, GwFollowRequests status, boolean ff) {
    GwFollower gwFollower = new GwFollower();
    gwFollower.setId(userAbstract.getId());
    gwFollower.setDisplayName(userAbstract.getDisplayName());
    gwFollower.setPictureName(userAbstract.getPictureName());
    gwFollower.setSlug(userAbstract.getSlug());
    gwFollower.setType(userAbstract.getType());
    gwFollower.setFollowStatus(userAbstract.getFollowStatus());
    gwFollower.setCreated(status.getCreated());
    gwFollower.setFollowed_id(status.getFollowed_id());
    gwFollower.setFollower_id(status.getFollower_id());
    gwFollower.setRef_id(status.getId());

    // The request's own status wins. When it is null, followed rows (ff true) default to FOLLOWING
    // and follower rows default to the NULL text.
    if (status.getStatus() != null) {
      gwFollower.setStatus(status.getStatus());
    } else if (ff) {
      gwFollower.setStatus(FOLLOWING);
    } else {
      gwFollower.setStatus(NULL);
    }

    return gwFollower;
  }

  /**
   * Reverses the binding: ref_id goes back to the request id, and the status comes from the
   * argument, not from the row.
   */
  public static GwFollowRequests bindGwFollowerToFollowRequest(GwFollower gwFollower, String status) {
    GwFollowRequests followRequest = new GwFollowRequests();
    followRequest.setStatus(status);
    followRequest.setFollowed_id(gwFollower.getFollowed_id());
    followRequest.setFollower_id(gwFollower.getFollower_id());
    followRequest.setCreated(gwFollower.getCreated());
    followRequest.setId(gwFollower.getRef_id());
    return followRequest;
  }

  /**
   * Accept and pending share one glyph and denied gets an empty string. Every other value,
   * including NOT_FOLLOWING and NULL, falls to the default glyph.
   */
  public static String getIconForState(String status) {
    switch (status) {
      case FOLLOWING:
        return "\ue9d8";
      case ACCEPT:
      case PENDING:
        return "\uea20";
      case DENIED:
        return "";
      default:
        return "\uea08";
    }
  }

  /**
   * Returns, for each case, the same string as getIconForState.
   */
  public static String getIcon24ForState(String status) {
    switch (status) {
      case FOLLOWING:
        return "\ue9d8";
      case ACCEPT:
      case PENDING:
        return "\uea20";
      case DENIED:
        return "";
      default:
        return "\uea08";
    }
  }

  /**
   * Any status outside the five constants, NULL included, maps to the unfollow title.
   */
  public static int getTitleForState(String status) {
    switch (status) {
      case NOT_FOLLOWING:
        return R.string.follow;
      case FOLLOWING:
        return R.string.following;
      case PENDING:
        return R.string.follow_pending;
      case ACCEPT:
        return R.string.accept;
      case DENIED:
        return R.string.follow_denied;
      default:
        return R.string.unfollow;
    }
  }

  /**
   * For private profiles, following and pending show the empty string resource, and accept shows
   * the follow title rather than accept.
   */
  public static int getTitleForPrivateState(String status) {
    switch (status) {
      case NOT_FOLLOWING:
        return R.string.follow;
      case FOLLOWING:
        return R.string.empty;
      case PENDING:
        return R.string.empty;
      case ACCEPT:
        return R.string.follow;
      case DENIED:
        return R.string.follow_denied;
      default:
        return R.string.unfollow;
    }
  }

  /**
   * Only FOLLOWING gets the neutral black color; every other non-null status gets white.
   */
  public static int getTextColorFromState(String status, Context context) {
    switch (status) {
      case NOT_FOLLOWING:
        return context.getResources().getColor(R.color.white);
      case FOLLOWING:
        return context.getResources().getColor(R.color.solvoto_neutral_black);
      case PENDING:
        return context.getResources().getColor(R.color.white);
      default:
        return context.getResources().getColor(R.color.white);
    }
  }


  /**
   * Nothing happens when usersStats is null. A new status outside FOLLOWING, NOT_FOLLOWING and
   * PENDING leaves the counts unchanged, but each entry found is still dispatched.
   */
  public static void updateStoreStatsOnFollowStatusUpdated(long mainUserId, LongSparseArray<UserStats> usersStats, GwFollowStatus oldStatus, GwFollowStatus newStatus, Store store) {
    // proceed only if both statuses concern the mainUser
    if (oldStatus.getUser_id() == mainUserId && newStatus.getUser_id() == mainUserId) {
      if (usersStats != null) {
        // Update the stats of the mainUser
        UserStats mainUserStats = usersStats.get(mainUserId);
        if (mainUserStats != null) {
          // Becoming FOLLOWING adds one follower, and moves it out of pending when it was pending:
          // 10 followers and 2 pending become 11 and 1.
          if (FOLLOWING.equals(newStatus.getStatus())) {
            mainUserStats.setFollowerCount(mainUserStats.getFollowerCount() + 1);
            if (PENDING.equals(oldStatus.getStatus()))
              mainUserStats.setPendingFollowerCount(mainUserStats.getPendingFollowerCount() - 1);
          } else if (NOT_FOLLOWING.equals(newStatus.getStatus())) {
            // Leaving removes a counted follower, or a pending follower if the request was still
            // pending; from any other old status nothing changes.
            if (FOLLOWING.equals(oldStatus.getStatus()))
              mainUserStats.setFollowerCount(mainUserStats.getFollowerCount() - 1);
            else if (PENDING.equals(oldStatus.getStatus()))
              mainUserStats.setPendingFollowerCount(mainUserStats.getPendingFollowerCount() - 1);
          } else if (PENDING.equals(newStatus.getStatus())) {
            // A new pending request adds one pending follower, whatever the old status was.
            mainUserStats.setPendingFollowerCount(mainUserStats.getPendingFollowerCount() + 1);
          }
          // Then we dispatch the updated status inside Store
          store.dispatch(new StatsUpdateAction(new Pair<>(mainUserId, mainUserStats)));
        }

        // Update the stats of the current user
        UserStats otherUserToStats = usersStats.get(Injector.getUserId());
        // The logged-in user's id comes from Injector, and its followed and pending request counts
        // follow the same transitions. For example, going from PENDING to NOT_FOLLOWING with 3
        // pending requests leaves 2.
        if (otherUserToStats != null) {
          if (FOLLOWING.equals(newStatus.getStatus())) {
            // Becoming FOLLOWING adds one followed user, so 5 becomes 6.
            otherUserToStats.setFollowedCount(otherUserToStats.getFollowedCount() + 1);
          } else if (NOT_FOLLOWING.equals(newStatus.getStatus())) {
            if (FOLLOWING.equals(oldStatus.getStatus()))
              otherUserToStats.setFollowedCount(otherUserToStats.getFollowedCount() - 1);
            else if (PENDING.equals(oldStatus.getStatus()))
              otherUserToStats.setPendingRequestCount(otherUserToStats.getPendingRequestCount() - 1);
          } else if (PENDING.equals(newStatus.getStatus())) {
            // A new pending request adds one outgoing pending request.
            otherUserToStats.setPendingRequestCount(otherUserToStats.getPendingRequestCount() + 1);
          }
          // Then we dispatch the updated status inside Store
          store.dispatch(new StatsUpdateAction(new Pair<>(Injector.getUserId(), otherUserToStats)));
        }

      }
    }
  }

  public static void incrementFollowrequest() {

  }
}
