/*
 * Deprecated holder for three lists: users, pictures and follow statuses, with the last read by
 * Gson from "follow_statuses". The constructor stores the given list references directly, so later
 * changes to those lists show through the getters. Nothing here keeps the lists the same length or
 * aligned by index.
 */
package org.solvoto.app.rx.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.picture.Picture;

@Deprecated
public class GwAuthorList implements Serializable{

	private List<GwAuthor> users;
	private List<Picture> pictures;
	@SerializedName("follow_statuses")
	private List<GwFollowStatus> followStatuses;

	public GwAuthorList(List<GwAuthor> users, List<Picture> pictures, List<GwFollowStatus> followStatuses) {
		this.users = users;
		this.pictures = pictures;
		this.followStatuses = followStatuses;
	}

	public List<GwAuthor> getUsers() {
		return users;
	}

	public void setUsers(List<GwAuthor> users) {
		this.users = users;
	}

	public List<Picture> getPictures() {
		return pictures;
	}

	public void setPictures(List<Picture> pictures) {
		this.pictures = pictures;
	}

	public List<GwFollowStatus> getFollowStatuses() {
		return followStatuses;
	}

	public void setFollowStatuses(List<GwFollowStatus> followStatuses) {
		this.followStatuses = followStatuses;
	}
}
