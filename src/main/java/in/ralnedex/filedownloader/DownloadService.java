/*
 * Runs queued downloads in the background. Each handled intent picks one queue row, taking a
 * STARTED one before a WAITING one, and fetches it as a series of 1 MB HTTP range requests. Each
 * range goes to its own file, is encrypted in place with FileDownloader's key, and is recorded in
 * DownloadQueueDB, so a later run resumes from currentFileNumber. Progress goes to a notification,
 * to the FileDownloader callback and to a broadcast limited to this package. Stopping the service
 * sets a static flag, which the chunk loop turns into CANCELED; that deletes the written chunks
 * and the queue row.
 */
package in.ralnedex.filedownloader;

import android.app.IntentService;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * An {@link IntentService} that downloads queued files in encrypted chunks on
 * a separate handler thread.
 */

public class DownloadService extends IntentService {

	/**
	 * onDestroy writes this flag on the main thread while the chunk loop reads it on the worker
	 * thread. volatile makes that write visible to the loop.
	 */
	private static volatile boolean destroyed = false;

	/**
	 * Each range request covers this many bytes, so block counts and resume offsets are multiples
	 * of it.
	 */
	private static long chunkSize = 1 * 1024 * 1024; // 1 MB

	private NotificationHelper mNotificationHelper;

	String Tag = DownloadService.class.getSimpleName();

	public DownloadService() {
		super("DownloadService");
	}

	public DownloadService(String name) {
		super(name);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// Asks the system to recreate the service if it is killed. A null intent on recreation
		// does no harm, because onHandleIntent ignores its intent.
		return START_STICKY;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Reset for each intent so that a stop from an earlier run does not cancel this one.
		destroyed = false;
		downloadFiles();
	}

	private void downloadFiles() {
		// Gives FileDownloader the application context before DownloadQueueDB is first touched,
		// because the database constructor reads that context.
		FileDownloader.getInstance(getApplicationContext());
		DownloadQueueDB db = DownloadQueueDB.getInstance();
		FileURI fileURI = db.getFileURIs(Status.STARTED);
		if (fileURI == null) {
			fileURI = db.getFileURIs(Status.WAITING);
			if (fileURI == null)
				return;

		}
		// STARTED is set only in memory here. It reaches the table when updateFileUri runs after
		// the first chunk.
		fileURI.setStatus(Status.STARTED);

		if (fileURI != null) {
			broadcastStatus(fileURI);
		}

		if (FileDownloader.getInstance() != null) {
			if (FileDownloader.getInstance().getFileURICallback() != null) {
				// Reports 0 done and 100 remaining, the same pair used after each chunk.
				FileDownloader.getInstance().getFileURICallback()
						.onProgressChanged(0, 100);
			}
		}

		mNotificationHelper = new NotificationHelper(getApplicationContext(),
				fileURI, 0);
		mNotificationHelper.createNotification();
		if (fileURI != null) {

			// downloadFileURI also returns true when the chunk loop stopped on an error or a
			// cancel, so this write runs then too. After a cancel the row is gone and nothing
			// matches.
			boolean ok = downloadFileURI(fileURI);

			if (ok) {
				DownloadQueueDB.getInstance().updateFileUri(fileURI);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
		if (mNotificationHelper != null) {
			mNotificationHelper.cancel();
		}
		mNotificationHelper = null;
	}

	/**
	 * A first GET only learns the length; the body is then fetched chunk by chunk. Any exception
	 * or a non-200 response returns false.
	 */
	public boolean downloadFileURI(FileURI nameUri) {

		try {
			URL url = new URL(nameUri.getUrl());
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setInstanceFollowRedirects(true);
			connection.setRequestMethod("GET");
			connection.connect();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				connection.disconnect();
				return false;
			}
			// might be -1 if the server did not report the length
			long lenghtOfFile = connection.getContentLength();
			connection.disconnect();

			long blockNos;
			// For example, 2,621,440 bytes (2.5 MB) gives 2 full chunks plus a remainder, so
			// blockNos is 3. Exactly 2,097,152 bytes gives 2.
			if (lenghtOfFile % chunkSize > 0) {
				blockNos = (lenghtOfFile / chunkSize) + 1;
			} else {
				blockNos = lenghtOfFile / chunkSize;
			}

			int count = 0;
			count = nameUri.getCurrentFileNumber();

			// This is the resume offset. With 2 chunks done, completedByte is 2,097,152, and on
			// the 2.5 MB file per is 80.
			long completedByte = nameUri.getCurrentFileNumber() * chunkSize;
			double temp = completedByte / (double) lenghtOfFile;
			int per = (int) (temp * 100);

			updateProgress(per);

			downloadChunkBlocks(nameUri, lenghtOfFile, blockNos);

			return true;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Walks chunk indexes from the saved currentFileNumber up to blockNos - 1, asking for one
	 * inclusive byte range at each index.
	 */
	private void downloadChunkBlocks(FileURI nameUri, long lenghtOfFile,
			long blockNos) {
		int count;
		count = nameUri.getCurrentFileNumber();
		long startByte = nameUri.getCurrentFileNumber() * chunkSize;
		// Range ends are inclusive, so chunk 0 is bytes 0-1048575. The last chunk ends at the file
		// length, one past its final byte; HTTP treats an end beyond the file as the file's end.
		long endByte = (startByte + chunkSize - 1);
		if (count == blockNos - 1)
			endByte = lenghtOfFile;
		String currentFilename;
		// Chunk names form a chain: the first comes from the token and each later one from the
		// previous name. A resume therefore continues from lastFileName.
		if (count == 0)
			currentFilename = Utils.getChunkName(nameUri.getToken(), 1);
		else
			currentFilename = Utils.getChunkName(nameUri.getLastFileName(), 1);
		nameUri.setTotalSize(lenghtOfFile);
		ErrorCode error = null;
		try {
			for (; count < blockNos; count++) {

				// Checked once per chunk, so a stop takes effect only after the current range
				// finishes.
				if (destroyed) {
					nameUri.setStatus(Status.CANCELED);
				}
				broadcastStatus(nameUri);
				if (nameUri.getStatus().equals(Status.STARTED)) {
					error = downloadChunk(nameUri.getUrl(), startByte, endByte,
							new File(nameUri.getLocation() + "/"
									+ currentFilename + ".mp4"));
					// On any failure the partial chunk file is removed and the loop ends.
					// currentFileNumber still points at this chunk, so a later run retries it.
					if (!error.equals(ErrorCode.OK)) {

						File file = new File(nameUri.getLocation() + "/"
								+ currentFilename + ".mp4");
						if (file != null)
							file.delete();
						break;
					}
					nameUri.setLastFileName(currentFilename);
					nameUri.setCurrentFileNumber(count + 1);
					// Saving after every chunk is what lets a download resume after the process
					// dies.
					DownloadQueueDB.getInstance().updateFileUri(nameUri);

					// Progress uses the chunk's end byte. On the 2.5 MB file the first chunk gives
					// 39 and the second 79; only the last chunk, whose end equals the length,
					// reaches 100.
					double temp = endByte / (double) lenghtOfFile;
					int per = (int) (temp * 100);
					updateProgress(per);
					if (per == 100) {
						nameUri.setStatus(Status.DOWNLOAD_COMPLETED);
						broadcastStatus(nameUri);
						NotificationHelper helper = mNotificationHelper;
						if (helper != null)
							helper.completed();
						if (FileDownloader.getInstance() != null) {
							if (FileDownloader.getInstance()
									.getFileURICallback() != null) {
								FileDownloader
										.getInstance()
										.getFileURICallback()
										.onStatusChanged(
												Status.DOWNLOAD_COMPLETED);
							}
						}
					}

					if (FileDownloader.getInstance() != null) {
						if (FileDownloader.getInstance().getFileURICallback() != null) {
							FileDownloader
									.getInstance()
									.getFileURICallback()
									.onProgressChanged(per, (100 - per));
						}
					}
					// Moves to the next chunk's name and start byte before the loop increments
					// count.
					currentFilename = Utils.getChunkName(currentFilename, 1);
					startByte += chunkSize;
					// the last chunk runs to the end of the file
					if (count == blockNos - 2) {
						endByte = lenghtOfFile;
					} else {
						endByte += chunkSize;
					}
				} else if (nameUri.getStatus().equals(Status.CANCELED)) {

					// Deletes the chunks written so far by replaying the name chain from the
					// token, with currentFileNumber as the number of files to remove.
					String filename = Utils.getChunkName(nameUri.getToken(), 1);
					int delCount = nameUri.getCurrentFileNumber();
					while (delCount > 0) {
						File file = new File(nameUri.getLocation() + "/"
								+ filename + ".mp4");
						file.delete();
						filename = Utils.getChunkName(filename, 1);
						delCount--;
					}

					// With the row removed, the next intent will not pick this download up again.
					DownloadQueueDB.getInstance().delete(nameUri.getToken());

					if (FileDownloader.getInstance() != null) {
						if (FileDownloader.getInstance().getFileURICallback() != null) {
							FileDownloader
									.getInstance()
									.getFileURICallback()
									.onStatusChanged(Status.CANCELED);
						}
					}

					broadcastStatus(nameUri);
					break;

				}

			}

			// error stays null when no chunk was attempted, for example when currentFileNumber
			// already equals blockNos or the cancel came on the first pass.
			if (error != null) {
				if (error.equals(ErrorCode.OK)) {
					DownloadQueueDB.getInstance().updateFileUri(nameUri);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches one inclusive byte range into mOutputFile, then encrypts that file with
	 * FileDownloader's key. Failures map to ErrorCode values.
	 */
	public ErrorCode downloadChunk(String url, long mStartByte, long mEndByte,
			File mOutputFile) {

		HttpURLConnection conn = null;
		BufferedInputStream input = null;
		RandomAccessFile raf = null;
		FileOutputStream oStream = null;
		try {
			URL mURL = new URL(url);
			conn = (HttpURLConnection) mURL.openConnection();
			String byteRange = mStartByte + "-" + mEndByte;
			conn.setRequestProperty("Range", "bytes=" + byteRange);
			System.out.println("bytes=" + byteRange);
			conn.connect();

			if (conn.getResponseCode() / 100 != 2) { // If Code is not in the
														// 200s then error
				error();
			}

			input = new BufferedInputStream(conn.getInputStream());
			raf = new RandomAccessFile(mOutputFile, "rw");
			raf.seek(mStartByte);
			byte[] buff = new byte[8 * 1024];
			int len = 0;
			// FileOutputStream truncates the file and writes from offset 0, so each chunk file
			// holds only its own bytes.
			oStream = new FileOutputStream(mOutputFile);
			while ((len = input.read(buff)) != -1) {
				oStream.write(buff, 0, len);
			}

			try {
				oStream.close();
			} catch (Exception e) {

			}

			// Encryption starts only after the plain stream is closed, so it works on the finished
			// file.
			CryptoUtils.encrypt(FileDownloader.getKey(), mOutputFile);

			return ErrorCode.OK;
		} catch (IOException e) {
			try {
				oStream.close();
			} catch (Exception e1) {
				return ErrorCode.IO_ERROR;
			}
			return ErrorCode.IO_ERROR;
		} catch (NoSuchPaddingException e) {
			return ErrorCode.ENCRYPTION_ERROR;
		} catch (NoSuchAlgorithmException e) {
			return ErrorCode.ENCRYPTION_ERROR;
		} catch (InvalidKeyException e) {
			return ErrorCode.ENCRYPTION_ERROR;
		} catch (BadPaddingException e) {
			return ErrorCode.ENCRYPTION_ERROR;
		} catch (IllegalBlockSizeException e) {
			return ErrorCode.ENCRYPTION_ERROR;
		} finally {
			// These closes run on every path, and errors from closing are ignored.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

	}

	private void error() {

	}

	/**
	 * Sends the FileURI as an extra, and setPackage limits delivery to receivers in this app.
	 * Passing it to putExtra needs FileURI to be Parcelable or Serializable.
	 */
	public synchronized void broadcastStatus(FileURI uri) {
		Intent intent = new Intent();
		intent.putExtra("fileURI", uri);
		intent.setAction("in.MireVan.headlines.PROGRESS");
		intent.setPackage(getPackageName());
		sendBroadcast(intent);

	}

	private void updateProgress(int progress) {

		// The field is read once into a local, so onDestroy setting it to null on another thread
		// cannot break the call between the check and the use.
		NotificationHelper helper = mNotificationHelper;
		if (helper != null) {
			helper.progressUpdate(progress, 100, progress);
		}
	}

}
