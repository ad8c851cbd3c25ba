/*
 * Result codes for one chunk download; DownloadService treats anything but OK as failure.
 */
package in.ralnedex.filedownloader;

public enum ErrorCode {
	IN_SUFF_MEMORY, FILE_NOT_FOUND, IO_ERROR,ENCRYPTION_ERROR, OK;
}
