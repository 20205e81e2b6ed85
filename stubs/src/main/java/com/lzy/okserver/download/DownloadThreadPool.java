// Stand-in for OkGo 3 / OkServer 2 (com.lzy.net:okgo, okserver; not served): only the members this app
// calls, handing the requests on to the served OkHttp 3.
package com.lzy.okserver.download;

import com.lzy.okserver.task.XExecutor;

/** Runs the downloads, at most corePoolSize at once (3 at first). */
public class DownloadThreadPool {
    private final XExecutor executor = new XExecutor(3);

    public void setCorePoolSize(int size) {
        if (size > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(size);
            executor.setCorePoolSize(size);
        } else {
            executor.setCorePoolSize(size);
            executor.setMaximumPoolSize(size);
        }
    }

    public XExecutor getExecutor() {
        return executor;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
