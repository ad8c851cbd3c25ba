/*
 * Each request becomes a Download kept in downloads by id plus a task on a fixed thread pool; run
 * streams the body to the file and updates the Download's volatile fields. Every callback goes
 * through post, which drops it on the main thread once the entry is deleted or replaced, and
 * listeners is iterated only on the main thread.
 */
package com.android.kotlinbase.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.kotlinbase.fetch2core.DownloadBlock;
import com.android.kotlinbase.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Pair;

/**
 * Downloads enqueued requests over HTTP into their files, at most the configured number at once,
 * and tells its listeners about each step on the main thread. Downloads are kept in memory.
 */
public class Fetch {
    /**
     * Created once under the class lock; later configurations are ignored.
     */
    private static Fetch instance;

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered, keyed by request id, and read or written only while holding the Fetch
     * lock.
     */
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final Map<Integer, Future<?>> tasks = new LinkedHashMap<>();
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();

    private Fetch(FetchConfiguration configuration) {
        // A limit of 3 runs three downloads at once with the rest waiting in the pool's queue; 0
        // or less still gives one thread.
        executor = Executors.newFixedThreadPool(Math.max(1, configuration.downloadConcurrentLimit));
    }

    /**
     * The one instance of the process, made with the first configuration given.
     */
    public static synchronized Fetch getInstance(FetchConfiguration configuration) {
        if (instance == null) {
            instance = new Fetch(configuration);
        }
        return instance;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Queues each request not already present; func gets each request with its error (NONE when
     * it was queued).
     */
    public Fetch enqueue(List<Request> requests, Func<List<Pair<Request, Error>>> func) {
        List<Pair<Request, Error>> result = new ArrayList<>();
        for (Request request : new ArrayList<>(requests)) {
            final Download download = new Download(request);
            synchronized (this) {
                Download old = downloads.get(download.getId());
                // An id already present is skipped unless it failed, and skipped requests get no
                // entry in the result; a failed id is replaced by a fresh Download and task.
                if (old != null && old.status != Status.FAILED) {
                    continue;
                }
                downloads.put(download.getId(), download);
                // Entry and task are stored in one locked step, so the entry is in the map before
                // run can post anything.
                tasks.put(download.getId(), executor.submit(() -> run(download)));
            }
            post(download, l -> {
                l.onAdded(download);
                l.onQueued(download, false);
            });
            result.add(new Pair<>(request, Error.NONE));
        }
        if (func != null) {
            // Posted after this call's onAdded and onQueued messages, so func runs after them.
            mainHandler.post(() -> func.call(result));
        }
        return this;
    }

    public Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> result = new ArrayList<>();
        synchronized (this) {
            for (Download download : downloads.values()) {
                if (download.getGroup() == groupId) {
                    result.add(download);
                }
            }
        }
        // The list is fixed, but its Download objects stay live and keep changing.
        mainHandler.post(() -> func.call(Collections.unmodifiableList(result)));
        return this;
    }

    /**
     * Stops and forgets the downloads with these ids and deletes their files.
     */
    public Fetch delete(List<Integer> ids) {
        for (Integer id : ids) {
            final Download download;
            synchronized (this) {
                download = downloads.remove(id);
                Future<?> task = tasks.remove(id);
                if (task != null) {
                    // cancel(true) interrupts a running task, which run notices between chunks; a
                    // queued task never starts.
                    task.cancel(true);
                }
            }
            if (download != null) {
                new File(download.getFile()).delete();
                // Calls listeners directly rather than through post, whose check drops events for
                // removed downloads that have left QUEUED.
                mainHandler.post(() -> {
                    for (FetchListener listener : listeners) {
                        listener.onDeleted(download);
                    }
                });
            }
        }
        return this;
    }

    public Fetch deleteGroup(int groupId) {
        List<Integer> ids = new ArrayList<>();
        synchronized (this) {
            for (Download download : downloads.values()) {
                if (download.getGroup() == groupId) {
                    ids.add(download.getId());
                }
            }
        }
        return delete(ids);
    }

    private void run(Download download) {
        download.status = Status.DOWNLOADING;
        post(download, l -> l.onStarted(download, Collections.<DownloadBlock>emptyList(), 1));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            int code = connection.getResponseCode();
            // Any status outside 200-299 fails with REQUEST_NOT_SUCCESSFUL; a 404 carries an
            // IOException reading "HTTP 404".
            if (code < 200 || code >= 300) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
                return;
            }
            // -1 when the server sends no length, which keeps getProgress at -1 until completion.
            download.total = connection.getContentLengthLong();
            File file = new File(download.getFile());
            File parent = file.getParentFile();
            if (parent != null) {
                // If the folder cannot be made, opening the file throws and the download fails as
                // CONNECTION_FAILED.
                parent.mkdirs();
            }
            long started = SystemClock.elapsedRealtime();
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Set by delete's cancel(true): the partial file is removed and run returns
                    // with no further callback.
                    if (Thread.currentThread().isInterrupted()) {
                        file.delete();
                        return;
                    }
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 500) {
                        lastReport = now;
                        // Average bytes per second since start: 2,000,000 bytes after 4,000 ms
                        // gives 500,000; max(1, ...) avoids dividing by zero.
                        long perSecond = download.downloaded * 1000 / Math.max(1, now - started);
                        // Remaining ms: with total 3,000,000 that gives 1,000,000 * 1000 / 500,000
                        // = 2,000; -1 when size or rate is unknown.
                        long eta = download.total > 0 && perSecond > 0 ? (download.total - download.downloaded) * 1000 / perSecond : -1;
                        post(download, l -> l.onProgress(download, eta, perSecond));
                    }
                }
            }
            if (download.total < 0) {
                // With no announced size, the final byte count becomes the total, so a non-empty
                // body ends at progress 100.
                download.total = download.downloaded;
            }
            download.status = Status.COMPLETED;
            post(download, l -> l.onCompleted(download));
        } catch (IOException e) {
            fail(download, Error.CONNECTION_FAILED, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(Download download, Error error, Throwable throwable) {
        download.status = Status.FAILED;
        download.error = error;
        post(download, l -> l.onError(download, error, throwable));
    }

    private interface Call {
        void on(FetchListener listener);
    }

    /**
     * Tells every listener on the main thread, unless the download has been deleted meanwhile.
     */
    private void post(Download download, Call call) {
        mainHandler.post(() -> {
            boolean deleted;
            synchronized (this) {
                // Compares identity, so an entry removed by delete or replaced by a re-enqueue
                // counts as deleted.
                deleted = downloads.get(download.getId()) != download;
            }
            // A deleted download that already left QUEUED sends nothing, so a pending onProgress
            // after delete is dropped.
            if (deleted && download.status != Status.QUEUED) {
                return;
            }
            for (FetchListener listener : listeners) {
                call.on(listener);
            }
        });
    }
}
