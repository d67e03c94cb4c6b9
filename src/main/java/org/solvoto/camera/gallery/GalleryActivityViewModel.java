/*
 * Holds the gallery's media file list, a camera-parent flag and a video length as lazily created
 * LiveData that survive configuration changes. Mutators fetch the current list through
 * getMediaFilesValue, change that same ArrayList in place and post it again, so observers are
 * notified on the main thread. getMediaFilesValue and getVideoLength seed empty defaults with
 * setValue, so their first call must happen on the main thread. getMediaFiles only creates the
 * holder, and its value may still be null.
 */
package org.solvoto.camera.gallery;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvoto.camera.utils.CompanionUtils;

public class GalleryActivityViewModel extends ViewModel {

    private MutableLiveData<ArrayList<File>> mediaFiles;
    private MutableLiveData<Boolean> isParentCamera;
    private MutableLiveData<Long> videoLength;


    /**
     * remove(pos) throws IndexOutOfBoundsException when pos is outside 0..size-1; the same list
     * instance is reposted, not a copy.
     */
    public void deleteFilePosition(int pos) {
        ArrayList<File> files = getMediaFilesValue().getValue();
        files.remove(pos);
        mediaFiles.postValue(files);

    }

    public void deleteAll() {

        getMediaFilesValue().getValue().clear();
        mediaFiles.postValue(mediaFiles.getValue());

    }

    public void deleteAllPicture(Context context) {

        List<File> files = getMediaFilesValue().getValue();
        if (files != null) {
            Iterator<File> iter = files.iterator();
            while (iter.hasNext()) {
                String path = iter.next().getAbsolutePath();
                // If the path has no dot, lastIndexOf returns -1 and the whole path is compared.
                // Example: /a/b.jpg gives jpg, which is looked up as JPG, so the whitelist is
                // matched against upper-case extensions.
                String extension = path.substring(path.lastIndexOf(".") + 1);// Extension without the dot
                if (CompanionUtils.EXTENSION_PICTURE_WHITELIST.contains(extension.toUpperCase())) {
                    iter.remove();
                }

            }
            mediaFiles.postValue(getMediaFilesValue().getValue());
        }
    }

    public void addFile(File file) {

        ArrayList<File> files = getMediaFilesValue().getValue();
        files.add(file);
        mediaFiles.postValue(files);

    }

    public void addFilePosition(File file, int pos) {

        ArrayList<File> files = getMediaFilesValue().getValue();
        files.add(pos, file);
        mediaFiles.postValue(files);

    }

    public MutableLiveData<Boolean> getIsCameraParent() {
        if (isParentCamera == null) {
            isParentCamera = new MutableLiveData<>();
        }

        return isParentCamera;
    }

    /**
     * Guarantees a non-null list, so callers can mutate getValue() directly.
     */
    public MutableLiveData<ArrayList<File>> getMediaFilesValue() {
        if (mediaFiles == null) {
            mediaFiles = new MutableLiveData<>();
        }
        if (mediaFiles.getValue() == null) {
            mediaFiles.setValue(new ArrayList<>());
        }
        return mediaFiles;
    }

    public MutableLiveData<ArrayList<File>> getMediaFiles() {
        if (mediaFiles == null) {
            mediaFiles = new MutableLiveData<>();
        }


        return mediaFiles;
    }

    public MutableLiveData<Long> getVideoLength() {
        if (videoLength == null) {
            videoLength = new MutableLiveData<>();
        }
        if (videoLength.getValue() == null) {
            videoLength.setValue(0L);
        }
        return videoLength;
    }

    public void setMediaFiles(ArrayList<File> files) {
        mediaFiles.postValue(files);
    }

    public void setVideoLength(Long length) {
        getVideoLength().postValue(length);
    }

    public void setIsParentCamera(Boolean isParent) {
        getIsCameraParent().postValue(isParent);
    }

}
