/*
 * Checked exception whose message is the given text followed by the fixed suffix from getDiskInfo,
 * so "x" becomes "x Internal: , External: ".
 */
package org.solvoto.app.exception.log;

public class PictureUploadFileDoesntExistException extends Exception {
    public PictureUploadFileDoesntExistException(String message) {
        super(message + getDiskInfo());
    }

    private static String getDiskInfo() {
        String internalMemInfo = " Internal: " ;
        String externalMemInfo = ", External: "  ;

        return internalMemInfo + externalMemInfo;
    }
}
