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
     * @param defaultContentType content type used when none is detected
     * @param gwService gateway service
     * @return link of uploaded file
     */
    Observable<String> uploadFile(File file, String defaultContentType, String gwService);

    /**
     * Upload file for Messenger
     *
     * @param file to be uploaded
     */
    Observable<String> uploadFile(File file, String defaultContentType);

    /**
     * Upload file as resume file named given parameter
     *
     * @param resume     resume holding the file
     * @param defaultContentType content type used when none is detected
     * @return link of uploaded file
     */
    Observable<Pair<Double, String>> uploadFileProgress(GwResume resume,
                                                        String defaultContentType);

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
