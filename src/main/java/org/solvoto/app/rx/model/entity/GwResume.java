/*
 * Describes a picked resume file by name, MIME type and size as text, with both a File and a Uri
 * reference, set through the constructor or the setters. isSizeAllowed is the one derived value
 * and compares the text size against a fixed limit.
 */
package org.solvoto.app.rx.model.entity;

import android.net.Uri;

import java.io.File;

@SuppressWarnings("unused")
public class GwResume {

  private String fileName;

  private String fileMimeType;

  private String fileSize;

  private File fileObject;

  private Uri uri;

  public GwResume() {

  }

  public GwResume(String fileName, String fileMimeType, String fileSize, File fileObject, Uri uri) {
    this.fileName = fileName;
    this.fileMimeType = fileMimeType;
    this.fileSize = fileSize;
    this.fileObject = fileObject;
    this.uri = uri;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFileMimeType() {
    return fileMimeType;
  }

  public String getFileSize() {
    return fileSize;
  }

  public File getFileObject() {
    return fileObject;
  }

  public Uri getUri() {
    return uri;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileMimeType(String fileMimeType) {
    this.fileMimeType = fileMimeType;
  }

  public void setFileSize(String fileSize) {
    this.fileSize = fileSize;
  }

  public void setFileObject(File fileObject) {
    this.fileObject = fileObject;
  }

  public void setUri(Uri uri) {
    this.uri = uri;
  }

  /**
   * A size of "5000000" passes and "5000001" fails; fileSize must be set first and hold either the
   * "_unknown" marker or a decimal integer, otherwise the call throws.
   */
  public boolean isSizeAllowed() {
    // Return true when the file size is "unknown" (since we don't know), otherwise check if its under 5mb.
    return fileSize.equals("_unknown") ? true : Integer.valueOf(fileSize) <= 5000000;
  }
}
