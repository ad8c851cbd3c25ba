/*
 * Keeps one process-wide downloader that callers use to queue downloads, look them up, and rebuild
 * or remove the finished file. add() gives a FileURI a random token, keeps it in an in-memory
 * list, stores it in DownloadQueueDB and starts DownloadService; the service side later records
 * how many chunks exist for that token. getFile(String) and delete() both walk the same chain of
 * chunk names: each name is the SHA-256 hash of the one before, starting from the hashed token.
 * getInstance(Context) must run before add(), delete() or getContext() need a context, because the
 * application context is held in a static field that only that method sets.
 */
package in.ralnedex.filedownloader;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@SuppressWarnings({"unused", "SameParameterValue"})
public class FileDownloader {

    private static final FileDownloader ourInstance = new FileDownloader();

    // Set once by the first getInstance(Context) call; later calls keep that value even when they
    // pass a different context.
    private static Context appContext;

    private static File destinationFolder;
    // Shared key passed to CryptoUtils when a chunk is encrypted after download and when it is
    // decrypted in getFile(String).
    private static String key = "in.ralnedex.filedownloader";

    // Folder that getFile(String) reads chunks from and FileURI(String) uses as its default; stays
    // null until setLocation or setFolderLocation(String) succeeds.
    private String location;
    private long size = -1;
    private IConnectionCallback connectionCallback;
    private IFileCallback fileCallback;
    private IFileURICallback fileURICallback;

    public interface Actions {
        String DOWNLOAD_STATUS = "DownloadStatus";
        String DOWNLOAD_PROGRESS = "DownloadProgress";
    }

    // Holds only the FileURIs added through add() in this process, not entries loaded from
    // DownloadQueueDB.
    private List<FileURI> fileURIs = new Vector<>();

    private FileDownloader() {

    }

    public static FileDownloader getInstance() {
        return ourInstance;
    }

    public static FileDownloader getInstance(Context context) {
        if (appContext == null)
            synchronized (context) {
                appContext = context.getApplicationContext();
            }
        return ourInstance;
    }

    public static String getKey() {
        return key;
    }

    // Validation runs first, so location changes only when the folder passes every check; an
    // exception leaves it as it was.
    public void setFolderLocation(String folderLocation) throws FileNotFoundException, FilePermissionException {
        setFolderLocation(new File(folderLocation));
        ourInstance.location = folderLocation;
    }

    public void setFolderLocation(File folder) throws FileNotFoundException, FilePermissionException {
        // A null or missing folder gives FileNotFoundException; an existing regular file or an
        // unwritable directory gives FilePermissionException.
        if (!(folder == null || !folder.exists())) {
            if (folder.isFile()) {
                throw new FilePermissionException("");
            }
            if (!folder.canWrite()) {
                throw new FilePermissionException("");
            }
            destinationFolder = folder;
        } else {
            throw new FileNotFoundException("");
        }


    }

    // Requires getInstance(Context) to have run, since appContext is needed to start the service.
    public FileURI add(FileURI fileURI) {

        // Overwrites any token already on the FileURI, including a UUID made earlier by
        // getToken(); this 64-character token then keys the DB row and names the first chunk.
        fileURI.setToken(Utils.randomAlphaNumeric(64));
        fileURIs.add(fileURI);
        DownloadQueueDB queue = DownloadQueueDB.getInstance();
        queue.insert(fileURI);

        Intent intent = new Intent(appContext.getApplicationContext(), DownloadService.class);
        appContext.startService(intent);

        return fileURI;
    }

    /**
     * The maximum size of file to be downloaded
     *
     * @param size the maximum size
     */
    public void setMaxSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void cancel(FileURI fileURI) {

    }

    // Returns the live list itself, so changes a caller makes show up here.
    public List<FileURI> getFileURIs() {
        return fileURIs;
    }

    // Copies matching entries into a new Vector, comparing enum constants with ==, and returns an
    // empty list when nothing matches.
    public List<FileURI> getFileURIs(Status status) {
        Iterator<FileURI> iterator = fileURIs.iterator();
        List<FileURI> files = new Vector<>();
        while (iterator.hasNext()) {
            FileURI next = iterator.next();
            if (next.getStatus() == status) {
                files.add(next);
            }
        }
        return files;
    }

    public void getFile(String token, IFileCallback iFileCallback) {

    }

    // The row is read before it is deleted, because its currentFileNumber is the only record of
    // how many chunk files to remove.
    public void delete(String token, String url) {

        DownloadQueueDB queueDB = DownloadQueueDB.getInstance();
        File file=null;
        String fileName="";
        String path = Utils.getFilePath(appContext);

        ArrayList<FileURI> uri = queueDB.getFileURI(token);
        queueDB.delete(token);
        int number=0;
        if (uri != null && uri.size() > 0) {
            number = uri.get(0).getCurrentFileNumber();
        }
        for(int i=0;i<number;i++)
        {
            // Rebuilds the names the downloader used: chunk 1 is the hash of the token and chunk n
            // is the hash of chunk n-1, so for number 3 it removes hash(token), hash(hash(token))
            // and hash(hash(hash(token))).
            if (i==0)
            {
                fileName=Utils.getChunkName(token,1);
            }else {
                fileName=Utils.getChunkName(fileName,1);
            }

            file=new File(path+"/" + fileName + ".mp4");
            file.delete();
        }
        if (fileURICallback != null) {
            fileURICallback.removeDB(url);
        }
    }

    public void cancel(String token, String url) {
        delete(token, url);
    }

    public void setLocation(String location) {
        if (location != null) {
            this.location = location;
        }
    }

    public String getLocation() {
        return location;
    }

    public void setConnectionCallback(IConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public IConnectionCallback getConnectionCallback() {
        return connectionCallback;
    }

    public IFileCallback getFileCallback() {
        return fileCallback;
    }

    public void setFileCallback(IFileCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    public IFileURICallback getFileURICallback() {
        return fileURICallback;
    }

    public void setFileURICallback(IFileURICallback fileURICallback) {
        this.fileURICallback = fileURICallback;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return ourInstance;
    }

    public Context getContext() {
        return appContext;
    }

    // Decrypts each chunk in order and appends it to temp.mp4 in the current location, truncating
    // that file on every call. Returns null if temp.mp4 cannot be opened, if no row exists for the
    // token, or if any chunk fails.
    public File getFile(String token) {
        OutputStream file = null;
        try {
            file = new FileOutputStream(getLocation() + "/" + "temp.mp4");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        int noOfFile = 0;
        File temp;
        ArrayList<FileURI> fileURIs = DownloadQueueDB.getInstance().getFileURI(token);
        if (fileURIs == null || fileURIs.isEmpty()) {
            closeStream(file);
            return null;
        }
        noOfFile = fileURIs.get(0).getCurrentFileNumber();
        String firstfileName = Utils.getChunkName(fileURIs.get(0).getToken(),1);
        while (0 < noOfFile) {
            temp = new File(getInstance().getLocation() + ("/" + firstfileName + ".mp4"));
            boolean appended = false;
            try {
                // decrypt returns the file that holds the plain bytes; that file is appended and
                // then deleted.
                temp = CryptoUtils.decrypt(getKey(), temp);
                appendFile(file, temp);
                temp.delete();
                firstfileName=Utils.getChunkName(firstfileName,1);
                appended = true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            }
            if (!appended) {
                closeStream(file);
                return null;
            }
            noOfFile--;
        }

        closeStream(file);
        return new File(getInstance().getLocation() + "/" + "temp.mp4");
    }

    private static void closeStream(OutputStream output) {
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Leaves output open because getFile(String) appends every chunk to the same stream; only the
    // input is closed, even when the copy throws.
    private static void appendFile(OutputStream output, File source) throws IOException {
        InputStream input = null;
        try {
            input = new BufferedInputStream(new FileInputStream(source));
            IOUtils.copy(input, output);
        } finally {
            IOUtils.closeQuietly(input);
        }
    }

    // A download counts as pending when the queue holds a STARTED entry or, failing that, a
    // WAITING one; no other status counts.
    public boolean hasDownloads() {
        DownloadQueueDB queue = DownloadQueueDB.getInstance();
        FileURI uri = queue.getFileURIs(Status.STARTED);
        if (uri != null) {
            return true;
        } else {
            uri = queue.getFileURIs(Status.WAITING);
            if (uri != null)
                return true;
        }
        return false;
    }
}
