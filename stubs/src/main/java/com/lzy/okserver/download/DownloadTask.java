// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download into OkDownload's folder. It runs on OkDownload's thread pool and tells its listeners on the
 * main thread. A paused task resumes from the bytes it has, with a Range request.
 */
public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 200;

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** Counts starts, so a run left over from before a pause or restart stops by itself. */
    private int runs;
    private volatile Call call;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.request = request;
    }

    /** A task for a saved record. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.request == null) {
            progress.request = OkGo.<File>get(progress.url);
        }
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** The name of the file in the folder; empty: taken from the response or the url. */
    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Saves the record to DownloadManager. */
    public DownloadTask save() {
        // In this stub the record goes only into DownloadManager's in-memory map, so it is lost
        // when the process ends, unlike OkServer, which writes it to its database.
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    public void start() {
        final int run;
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
                final File file = new File(progress.filePath);
                post(l -> l.onFinish(file, progress));
                return;
            }
            if (progress.status == Progress.FINISH) {
                reset();
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
            run = ++runs;
        }
        save();
        post(l -> l.onStart(progress));
        OkDownload.getInstance().getThreadPool().execute(() -> download(run));
    }

    public void pause() {
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.PAUSE;
        }
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        save();
        post(l -> l.onProgress(progress));
    }

    /** Stops the task and forgets it; the file is deleted too when asked. */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    /** Deletes what was downloaded and starts again from the first byte. */
    public void restart() {
        pause();
        synchronized (this) {
            if (progress.filePath != null) {
                new File(progress.filePath).delete();
            }
            reset();
        }
        save();
        start();
    }

    private void reset() {
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.exception = null;
    }

    private synchronized boolean isCurrent(int run) {
        return run == runs && progress.status == Progress.LOADING;
    }

    private void download(int run) {
        synchronized (this) {
            if (run != runs || progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        try {
            File folder = new File(progress.folder);
            folder.mkdirs();
            long start = 0;
            if (progress.filePath != null && new File(progress.filePath).exists()) {
                start = new File(progress.filePath).length();
            }
            okhttp3.Request request = progress.request.generateRequest();
            if (start > 0) {
                request = request.newBuilder().header("Range", "bytes=" + start + "-").build();
            }
            call = OkGo.getInstance().getOkHttpClient().newCall(request);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + progress.url);
                }
                boolean append = start > 0 && response.code() == 206;
                if (!append) {
                    start = 0;
                }
                if (TextUtils.isEmpty(progress.fileName)) {
                    progress.fileName = fileName(response);
                }
                if (progress.filePath == null) {
                    progress.filePath = new File(folder, progress.fileName).getAbsolutePath();
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                updateFraction();
                long lastPost = 0;
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(progress.filePath, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (!isCurrent(run)) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        updateFraction();
                        long now = System.currentTimeMillis();
                        if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                            lastPost = now;
                            save();
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            synchronized (this) {
                if (!isCurrent(run)) {
                    return;
                }
                progress.status = Progress.FINISH;
                progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
            }
            save();
            final File file = new File(progress.filePath);
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                // A pause or remove cancels the call; that is not an error.
                if (!isCurrent(run)) {
                    return;
                }
                progress.status = Progress.ERROR;
                progress.exception = e;
            }
            save();
            post(l -> l.onError(progress));
        } finally {
            call = null;
        }
    }

    private void updateFraction() {
        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
    }

    /** From Content-Disposition, else the url's last path segment, else a name made from the url. */
    private String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + "filename=".length()).replace("\"", "").trim();
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end).trim();
                }
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        String segment = Uri.parse(progress.url).getLastPathSegment();
        if (!TextUtils.isEmpty(segment)) {
            return segment;
        }
        return "download-" + Integer.toHexString(progress.url.hashCode());
    }

    private interface Event {
        void call(DownloadListener listener);
    }

    private void post(final Event event) {
        final List<DownloadListener> now;
        synchronized (listeners) {
            now = new ArrayList<>(listeners.values());
        }
        MAIN.post(() -> {
            for (DownloadListener listener : now) {
                event.call(listener);
            }
        });
    }
}
