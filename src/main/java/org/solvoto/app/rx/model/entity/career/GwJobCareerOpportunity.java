/*
 * Holds the job-specific values of an opportunity: whether it is remote, its contract and salary
 * kinds, up to four description texts, apply and video links, an industry, and lists that classify
 * it by skill, field of work, and field and level of education. It is filled through setters. The
 * start date comes from the base class, and createDate is a separate value kept here.
 */
package org.solvoto.app.rx.model.entity.career;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extras of a job opportunity. Read by GwJobCareerOpportunityDeserializer.
 */
public class GwJobCareerOpportunity extends GwCareerOpportunityExtras {

  /**
   * A primitive, so a job that never had remote set reads as not remote.
   */
  private boolean remote;
  private String contractType;
  private String salaryType;
  /**
   * Four separate text slots rather than one list; any of them is null when unset.
   */
  private String description1;
  private String description2;
  private String description3;
  private String description4;
  private String applyLink;
  private String videoLink;
  private String industry;
  /**
   * These lists are null until set, not empty. Each setter keeps the caller's list object itself,
   * so later changes to that list show here.
   */
  private List<String> skills;
  private List<String> fieldsOfWork;
  private List<String> fieldsOfEducation;
  private List<String> levelsOfEducation;
  /**
   * Distinct from the inherited startDate, so a job can carry both a creation date and a start
   * date.
   */
  private Date createDate;

  public GwJobCareerOpportunity() {
  }

  public boolean isRemote() {
    return remote;
  }

  public void setRemote(boolean remote) {
    this.remote = remote;
  }

  public String getContractType() {
    return contractType;
  }

  public void setContractType(String contractType) {
    this.contractType = contractType;
  }

  public String getSalaryType() {
    return salaryType;
  }

  public void setSalaryType(String salaryType) {
    this.salaryType = salaryType;
  }

  public String getDescription1() {
    return description1;
  }

  public void setDescription1(String description1) {
    this.description1 = description1;
  }

  public String getDescription2() {
    return description2;
  }

  public void setDescription2(String description2) {
    this.description2 = description2;
  }

  public String getDescription3() {
    return description3;
  }

  public void setDescription3(String description3) {
    this.description3 = description3;
  }

  public String getDescription4() {
    return description4;
  }

  public void setDescription4(String description4) {
    this.description4 = description4;
  }

  public String getApplyLink() {
    return applyLink;
  }

  public void setApplyLink(String applyLink) {
    this.applyLink = applyLink;
  }

  public String getVideoLink() {
    return videoLink;
  }

  public void setVideoLink(String videoLink) {
    this.videoLink = videoLink;
  }

  public String getIndustry() {
    return industry;
  }

  public void setIndustry(String industry) {
    this.industry = industry;
  }

  public List<String> getSkills() {
    return skills;
  }

  public void setSkills(List<String> skills) {
    this.skills = skills;
  }

  public List<String> getFieldsOfWork() {
    return fieldsOfWork;
  }

  public void setFieldsOfWork(List<String> fieldsOfWork) {
    this.fieldsOfWork = fieldsOfWork;
  }

  public List<String> getFieldsOfEducation() {
    return fieldsOfEducation;
  }

  public void setFieldsOfEducation(List<String> fieldsOfEducation) {
    this.fieldsOfEducation = fieldsOfEducation;
  }

  public List<String> getLevelsOfEducation() {
    return levelsOfEducation;
  }

  public void setLevelsOfEducation(List<String> levelsOfEducation) {
    this.levelsOfEducation = levelsOfEducation;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }
}
