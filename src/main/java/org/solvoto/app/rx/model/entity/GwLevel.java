package org.solvoto.app.rx.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's profile progress (GET level): the to-do keys the user has completed, and the keys
 * that make a complete profile for a student and for a high-schooler. Field names follow the JSON.
 */
public class GwLevel implements Serializable {

  private List<String> user_items;
  private List<String> student_items;
  private List<String> highschooler_items;
  /**
   * Set only in a 202 "accepted" reply: the id under which the levels are fetched later.
   */
  private String id;

  public String getId() {
    return id;
  }

  public List<String> getUser_items() {
    return user_items;
  }

  public List<String> getStudent_items() {
    return student_items;
  }

  public List<String> getHighschooler_items() {
    return highschooler_items;
  }
}
