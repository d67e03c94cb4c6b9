/*
 * Pairs a skill name with an untyped experience value; from turns a list of names into entries.
 */
package org.solvoto.app.rx.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwSkill implements Serializable {

  String skill;

  Object experience;

  public GwSkill() {
    // Default constructor
  }

  public GwSkill(String skill, Object experience) {
    this.skill = skill;
    this.experience = experience;
  }

  public String getSkill() {
    return skill;
  }

  public void setSkill(String skill) {
    this.skill = skill;
  }

  public Object getExperience() {
    return experience;
  }

  public void setExperience(Object experience) {
    this.experience = experience;
  }

  /**
   * Each name gets a new empty Object as its experience, in list order; an empty list gives an
   * empty result, and a null list throws on iteration.
   */
  public static List<GwSkill> from(List<String> skills) {
    List<GwSkill> gwSkills = new ArrayList<>();
    for (String s : skills) {
      GwSkill gwSkill = new GwSkill();
      gwSkill.setSkill(s);
      gwSkill.setExperience(new Object());
      gwSkills.add(gwSkill);
    }
    return gwSkills;
  }
}
