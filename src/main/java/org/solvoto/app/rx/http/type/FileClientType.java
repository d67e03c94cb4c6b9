package org.solvoto.app.rx.http.type;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.File;

import org.solvoto.app.rx.model.entity.GwResume;

/**
 * Client provides send and receive data from Network
 *
 */

public interface FileClientType {
    /**
     * Upload file named given parameter
     *
     * @param fileName file path
     * @param fileType image or document
     * @return link of uploaded file
     */
    Observable<String> uploadFile(File file, String fileName, String fileType);

    /**
     * Upload file for Messenger
     *
     * @param file to be uploaded
     */
    Observable<String> uploadFile(File file, String fileType);

    /**
     * Upload file as resume file named given parameter
     *
     * @param resumeFile file path
     * @param fileName   file name Resume, photo, ExperienceImage.
     * @return link of uploaded file
     */
    Observable<Pair<Double, String>> uploadFileProgress(GwResume resumeFile,
                                                        String fileName);

    /**
     * Upload file for Messenger
     *
     * @param file file path
     * @return link of uploaded file
     */
    Observable<Pair<Double, String>> uploadFileProgressForMessenger(File file);

    /**
     * Upload file as experience
     *
     * @param file file path
     * @return link of uploaded file
     */
    Observable<String> uploadVideoForExperiences(File file);
}
