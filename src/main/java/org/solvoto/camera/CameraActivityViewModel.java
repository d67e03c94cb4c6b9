/*
 * Keeps the camera screen's shared state as LiveData: capture and gallery flags, asset payloads,
 * prompt and parent options, and the list of captured media files. The list mutators fetch the
 * current list through getMediaFilesValue, which creates an empty list on first use. They change
 * that same list object in place and post it back so observers are notified. Option values arrive
 * from the activity through the plain getters and postValue.
 */
package org.solvoto.camera;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.utils.CompanionUtils;

public class CameraActivityViewModel extends ViewModel {

    private MutableLiveData<Integer> isCaptureVideoAllowed = new MutableLiveData<>();
    private MutableLiveData<Integer> isGalleryAllowed = new MutableLiveData<>();
    private MutableLiveData<VideoAssetsPayloads> assetsPayloads = new MutableLiveData<>();
    private MutableLiveData<ArrayList<File>> mediaFiles = new MutableLiveData<>();
    private MutableLiveData<Boolean> promptOnCancel = new MutableLiveData<>();
    private MutableLiveData<Integer> parentMode = new MutableLiveData<>();

    /**
     * Both flags start as 0, posted asynchronously, so an observer may briefly see no value before
     * the 0 arrives.
     */
    public CameraActivityViewModel() {
        isCaptureVideoAllowed.postValue(0);
        isGalleryAllowed.postValue(0);
    }

    public void deleteFile(File file) {
        // Matching compares absolute paths ignoring case and removes only the first match;
        // breaking right after the remove keeps the for-each loop from continuing over a modified
        // list.
        ArrayList<File> currentFiles = getMediaFilesValue().getValue();
        for (File f : currentFiles) {
            if (f.getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                currentFiles.remove(f);
                break;
            }
        }
        mediaFiles.postValue(currentFiles);
    }

    public void deleteFilePosition(int position) {
        ArrayList<File> currentFiles = getMediaFilesValue().getValue();
        // remove(int) throws IndexOutOfBoundsException for a position outside 0 to size-1, for
        // example position 3 in a two-item list.
        currentFiles.remove(position);
        mediaFiles.postValue(currentFiles);
    }

    public void deleteAll() {
        ArrayList<File> currentFiles = getMediaFilesValue().getValue();
        currentFiles.clear();
        mediaFiles.postValue(currentFiles);
    }

    public void deleteAllPicture(Context context) {

        List<File> currentFiles = getMediaFilesValue().getValue();
        if (currentFiles != null) {
            Iterator<File> iterator = currentFiles.iterator();
            while (iterator.hasNext()) {
                File f = iterator.next();
                String url = f.getAbsolutePath();
                // The extension is the text after the last dot, so "img.jpg" gives "jpg", which is
                // then checked in upper case; a path with no dot uses the whole path.
                String ext = url.substring(url.lastIndexOf(".") + 1);
                // If we have a Image File we Delete it.
                if (CompanionUtils.EXTENSION_PICTURE_WHITELIST.contains(ext.toUpperCase())) {
                    // Removes the entry from the list only. The file stays on disk.
                    iterator.remove();
                }
            }
            mediaFiles.postValue(getMediaFilesValue().getValue());
        }

    }

    public void addFile(File file) {
        ArrayList<File> currentFiles = getMediaFilesValue().getValue();
        currentFiles.add(file);
        mediaFiles.postValue(currentFiles);
    }

    public MutableLiveData<ArrayList<File>> getMediaFilesValue() {
        if (mediaFiles == null) {
            mediaFiles = new MutableLiveData<>();
        }
        if (mediaFiles.getValue() == null) {
            // setValue rather than postValue makes the empty list available to the caller at once,
            // so this call has to run on the main thread.
            mediaFiles.setValue(new ArrayList<>());
        }
        return mediaFiles;
    }

    public MutableLiveData<ArrayList<File>> getMediaFiles() {
        return mediaFiles;
    }

    public MutableLiveData<Integer> getIsCaptureVideoAllowed() {
        return isCaptureVideoAllowed;
    }

    public MutableLiveData<Integer> getIsGalleryAllowed() {
        return isGalleryAllowed;
    }

    public MutableLiveData<VideoAssetsPayloads> getVideoAssets() {
        return assetsPayloads;
    }

    public MutableLiveData<Boolean> getPromptOnCancel() {
        return promptOnCancel;
    }

    public MutableLiveData<Integer> getParentMode() {
        return parentMode;
    }


    public void setIsCaptureVideoAllowed(Integer isCaptureVideoAllowed) {
        this.isCaptureVideoAllowed.postValue(isCaptureVideoAllowed);
    }

    public void setMediaFiles(ArrayList<File> mediaFiles) {
        this.mediaFiles.postValue(mediaFiles);
    }

}
