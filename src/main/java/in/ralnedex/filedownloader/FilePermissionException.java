/*
 * Thrown by setFolderLocation for a folder that is a file or unwritable.
 */
package in.ralnedex.filedownloader;

public class FilePermissionException extends Exception {
    public FilePermissionException() {
    }

    public FilePermissionException(String message) {
        super(message);
    }
}
