/*
 * Wraps the OkDownload task queue that saves files into the external storage download folder. It
 * keeps the most recently started task in a field, and looks up other tasks by tag through the
 * stored task records. A caller takes the shared instance, calls initOkDownload once, then starts
 * downloads with one of the downLoadFile overloads. pause, remove, restart and refreshSave act on
 * whichever task was started last, while the tag-based lookups rebuild the stored tasks from
 * DownloadManager on each call. The queue's all-tasks-ended event is passed on to a single
 * listener held here.
 */
package com.selnedex.util;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.log.XLog;
import com.alsabex.base.util.NetWorkEnum;
import com.alsabex.base.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/*
 * 该文件中主要是视频文件的下载
 */
public class DownLoadFileUtil implements XExecutor.OnAllTaskEndListener{
	// 下载
	private OkDownload okDownload;

	/**
	 * Holds only the task from the latest successful downLoadFile call; each new call overwrites
	 * it, and while it is null pause, remove and restart do nothing.
	 */
	private DownloadTask downloadTask;

	/**
	 * Shared instance built lazily by getInstance; the constructor is also public, so separate
	 * instances with their own okDownload and downloadTask can exist.
	 */
	private static DownLoadFileUtil util;

	/**
	 * Only one listener is kept; adding another replaces the previous one.
	 */
	private OnMyAllTaskEndListener onMyAllTaskEndListener;

	public DownLoadFileUtil addOnMyAllTaskEndListener(OnMyAllTaskEndListener onMyAllTaskEndListener){
		this.onMyAllTaskEndListener = onMyAllTaskEndListener;
		return this;

	}

	/**
	 * Double-checked creation: the lock is taken only while no instance exists, and the inner
	 * check keeps two threads that both saw null from creating two instances.
	 */
	public static DownLoadFileUtil getInstance() {
		if (util == null) {
			synchronized (DownLoadFileUtil.class) {
				if (util == null) {
					util = new DownLoadFileUtil();
				}

			}
		}
		return util;
	}

	public DownLoadFileUtil() {

	}

	/**
	 * 初始化
	 */
	public DownLoadFileUtil initOkDownload() {
		// Must run before removeOnMyAllTaskEndListener, getTaskMap, getDownloadTask and
		// getHasTask, which use okDownload without a null check; startAll, pauseAll, removeAll and
		// removeTask instead skip their work while it is null.
		okDownload = OkDownload.getInstance();
		String sdPath = Environment.getExternalStorageDirectory().getPath() + "/download/";
		okDownload.setFolder(sdPath);
		// Sets the pool's core size to three, the number of downloads meant to run side by side.
		okDownload.getThreadPool().setCorePoolSize(3);// 设置并行下载个数
		// Registers this object so onAllTaskEnd can pass the queue's event on to the stored
		// listener.
		okDownload.addOnAllTaskEndListener(this);
		return this;
	}

	@Override
	public void onAllTaskEnd() {
		// Nothing happens if no listener was added.
		if(onMyAllTaskEndListener != null){
			onMyAllTaskEndListener.onAllTaskEnd();
		}

	}

	public interface OnMyAllTaskEndListener {

		void onAllTaskEnd();
	}

	/**
	 * 解除绑定AllTaskEndListener
	 */
	public DownLoadFileUtil removeOnMyAllTaskEndListener(){
		// Detaches this object from the queue, so the stored listener is no longer called even
		// though the field still holds it.
		okDownload.removeOnAllTaskEndListener(this);
		return this;

	}

	public interface OnDownLoadProgress{
		/**
		 * 下载的进度
		 * @param progress
		 */
		void onProgress(float progress);
	}


	/**
	 * 开始下载
	 * @return
	 */
	public <T> DownLoadFileUtil downLoadFile(String url, T t){
        // A blank url shows a toast and returns without creating a task, leaving downloadTask as
        // it was.
        if(StringUtil.isEmpty(url)){
            ToastUtil.toast("The url is empty, please check");
            return this;
        }
        // The url is also used as the task's tag, which is the key the tag-based lookups below
        // match on. t must be Serializable or null, or the cast throws ClassCastException here.
        // save() writes the record before the listener is registered and the task started.
        downloadTask = OkDownload.request(url, OkGo.<File>get(url)) //
			.extra1((Serializable) t)//
			.fileName("")//
			.save()//
			.register(new DownloadListener(url){

				@Override
				public void onError(Progress progress) {
					System.out.println("onStart===" + progress);
					progress.exception.printStackTrace();
				}

				@Override
				public void onFinish(File file, Progress progress) {
					System.out.println("onStart===" + progress);

				}

				@Override
				public void onProgress(Progress progress) {
					System.out.println("onStart===" + progress);
				}

				@Override
				public void onRemove(Progress progress) {
					System.out.println("onStart===" + progress);

				}

				@Override
				public void onStart(Progress progress) {
					System.out.println("onStart===" + progress);

				}
			});
        downloadTask.start();
		return this;

	}


	/**
	 * 开始下载
	 * @param context用户判断是否可以下载
	 * @return
	 */
	public <T> DownLoadFileUtil downLoadFile(String url,
											 Context context,
											 T t,
											 final OnDownLoadProgress onDownLoadProgress){
	    if(StringUtil.isEmpty(url)){
            ToastUtil.toast("The url is empty, please check");
            return this;
        }
		//当设置为非wifi状态不可以下载时
		if(Constant.getWifiDownloadPlay(context)
				&& StringUtil.getNetworkType(context) != NetWorkEnum.WIFI){
			// Blocked only when the saved setting is on and the current network type is not WIFI;
			// no task is created and downloadTask keeps its previous value.
			ToastUtil.toast("您设置非wifi状态下不可播放视频");
			return this;
		}

        // Same chain as the url-only overload, with the url as tag, except that progress is also
        // passed to the caller.
        downloadTask = OkDownload.request(url, OkGo.<File>get(url)) //
				.extra1((Serializable) t)//
				.fileName("")//
				.save()//
				.register(new DownloadListener(url){

					@Override
					public void onError(Progress progress) {
						System.out.println("onStart===" + progress);
						progress.exception.printStackTrace();
					}

					@Override
					public void onFinish(File file, Progress progress) {
						System.out.println("onFinish===" + progress);
					}

					@Override
					public void onProgress(Progress progress) {
						System.out.println("onStart===" + progress);
						if(onDownLoadProgress != null){
							// The fraction is scaled by 10000 before it is passed on, so a
							// fraction of 0.5 reports 5000; specifyLinkDownloadListen scales the
							// same value by 100 instead.
							onDownLoadProgress.onProgress(progress.fraction * 10000);
						}
					}

					@Override
					public void onRemove(Progress progress) {
						System.out.println("onRemove===" + progress);
					}

					@Override
					public void onStart(Progress progress) {
						System.out.println("onStart===" + progress);
					}
				});
        downloadTask.start();
		return this;

	}
		/**
         * 开始下载
		 * @param context
		 * @param tag 唯一标识
		 * @param t
		 * @param onDownLoadProgress
		 * @param <T>
         * @return
		 */
	public <T> DownLoadFileUtil downLoadFile(String url,
											 Context context,
											 String tag,
											 T t,
											 final OnDownLoadProgress onDownLoadProgress){
		if(StringUtil.isEmpty(url)){
			ToastUtil.toast("The url is empty, please check");
			return this;
		}
		//当设置为非wifi状态不可以下载时
		if(Constant.getWifiDownloadPlay(context)
				&& StringUtil.getNetworkType(context) != NetWorkEnum.WIFI){
			ToastUtil.toast("您设置非wifi状态下不可播放视频");
			return this;
		}

		// Keys the task by the given tag instead of the url, so two downloads of one url can have
		// different keys, and the tag-based lookups below must be given this tag.
		downloadTask = OkDownload.request(tag, OkGo.<File>get(url)) //
				.extra1((Serializable) t)//
				.fileName("")//
				.save()//
				.register(new DownloadListener(tag){

					@Override
					public void onError(Progress progress) {
						System.out.println("onStart===" + progress);
						progress.exception.printStackTrace();
					}

					@Override
					public void onFinish(File file, Progress progress) {
						System.out.println("onFinish===" + progress);
					}

					@Override
					public void onProgress(Progress progress) {
						System.out.println("onStart===" + progress);
						if(onDownLoadProgress != null){
							onDownLoadProgress.onProgress(progress.fraction * 10000);
						}
					}

					@Override
					public void onRemove(Progress progress) {
						System.out.println("onRemove===" + progress);
					}

					@Override
					public void onStart(Progress progress) {
						System.out.println("onStart===" + progress);
					}
				});
		downloadTask.start();
		return this;

	}

	/**
	 * 暂停下载任务
	 * @return
	 */
	public DownLoadFileUtil pause(){
		// Acts on the last started task only; pasueToUrl reaches any stored task by its tag.
		if(downloadTask != null){
			downloadTask.pause();
		}
		return this;

	}
	/**
	 * 删除任务并且删除源文件
	 * @param isDeleteFile
	 * @return
	 */
	public DownLoadFileUtil remove(boolean isDeleteFile){
		if(downloadTask != null){
			downloadTask.remove(isDeleteFile);
		}
		return this;

	}

	/**
	 * 重新开始下载
	 * @return
	 */
	public DownLoadFileUtil restart(){
		if(downloadTask != null){
			downloadTask.restart();
		}
		return this;

	}


	/**
	 * 开始下载所有任务
	 */
	public DownLoadFileUtil startAll(){
		// Does nothing until initOkDownload has set okDownload.
		if(okDownload != null){
			okDownload.startAll();
		}
		return this;

	}

	/**
	 * 暂停所有任务
	 */
	public DownLoadFileUtil pauseAll(){
		if(okDownload != null){
			okDownload.pauseAll();
		}
		return this;

	}
	/**
	 * 移除所有任务并且删除源文件
	 * @param isDeleteFile
	 * @return
	 */
	public DownLoadFileUtil removeAll(boolean isDeleteFile){
		if(okDownload != null){
			okDownload.removeAll(isDeleteFile);
		}
		return this;

	}

	/**
	 * 移除任务
	 * @return
	 */
	public DownLoadFileUtil removeTask(String key){
		if(okDownload != null){
			// The key is the task tag: the url, or the explicit tag given to downLoadFile.
			okDownload.removeTask(key);
		}
		return this;

	}

	/**
	 * 获取所有下载任务
	 * @return
	 */
	public Map<String, DownloadTask> getTaskMap(String key){
		return okDownload.getTaskMap();

	}

	/**
	 * 根据key获取下载任务
	 * @return
	 */
	public DownloadTask getDownloadTask(String key){
		return okDownload.getTask(key);

	}

	/**
	 * 根据key判断任务
	 * @return
	 */
	public boolean getHasTask(String key){
		return okDownload.hasTask(key);

	}

	/**
	 * 获取正在下载的任务列表
	 * @return
	 */
	public List<DownloadTask> getDownLoadingFile(){

		// Reads the stored records still in progress and turns them back into DownloadTask
		// objects; this runs on every call, so each lookup built on it reads the store again.
		List<Progress> allDownloadTask = DownloadManager.getInstance().getDownloading();
		return OkDownload.restore(allDownloadTask);
	}
	/**
	 * 当前有没有正在下载的文件
	 *@return
	 */
	public boolean isNowHasDowmload(){
		List<DownloadTask> downloadTasks = getDownLoadingFile();
		for (DownloadTask downloadTask : downloadTasks) {
			Progress process = downloadTask.progress;
			// A paused task still counts as a current download, as do loading and waiting ones.
			if (process.status == Progress.LOADING//
				|| process.status == Progress.WAITING//
				|| process.status == Progress.PAUSE) {
				return true;
			}
		}
		return false;

	}


	/**
	 * 当前有没有正在下载的文件   根据后缀名筛选是否带有固定的内容
	 *@return
	 */
	public boolean isNowHasDowmloadType(String ...type){
		// Unlike isNowHasDowmload, this scans every stored task, but the same three statuses
		// filter it, so finished or failed tasks still do not count.
		List<DownloadTask> downloadTasks = getDownAllFile();
		for (DownloadTask downloadTask : downloadTasks) {
			Progress process = downloadTask.progress;
			String url = process.url;
			if (process.status == Progress.LOADING//
					|| process.status == Progress.WAITING//
					|| process.status == Progress.PAUSE) {

				for (String type1 : type) {
					// The argument must contain the url's file type, not the reverse, so one
					// string such as "mp4,avi" can cover several types. A url without a type matches
					// none.
					if(!FileFormatUtils.getFileType(url).isEmpty() && type1.contains(FileFormatUtils.getFileType(url))){
						return true;
					}
				}
			}
		}
		return false;

	}

	/**
	 * 获取已完成的任务列表
	 * @return
	 */
    public List<DownloadTask> getDownfisihFile(){

        // Only records the store keeps as finished.
        List<Progress> allDownloadTask = DownloadManager.getInstance().getFinished();
        return OkDownload.restore(allDownloadTask);
    }
	/**
	 * 获取所有任务列表
	 * @return
	 */
	public List<DownloadTask> getDownAllFile(){

		List<Progress> allDownloadTask = DownloadManager.getInstance().getAll();
		return OkDownload.restore(allDownloadTask);
	}

	/**
	 * 获取下载的文件的folder或filePath
	 * @param flieType 文件类型Constant里面。当传入空字符串时，根据链接后缀自动识别视频类型
	 * @param url
	 * @param type 0：filePath  其他：folder
	 * @return
     */
	public String downLoadSuccessFile(String flieType, String url, int type){
		// An empty type falls back to the format name derived from the url.
		if(StringUtil.isEmpty(flieType)){
			flieType = FileFormatUtils.getFormatName(url);
		}
		List<DownloadTask> finishedList = getDownfisihFile();
        for (int i = 0; i < finishedList.size(); i++) {
            DownloadTask downloadTask = finishedList.get(i);
			Progress progress = downloadTask.progress;
            // Both conditions must hold: the stored request url must contain the type text and the
            // given url must equal the tag. A task started with a tag different from its url is
            // therefore never found here. For example, type "mp4" with a task whose url and tag
            // are both "v/a.mp4" matches.
            if(progress.url.contains(flieType) && url.equals(progress.tag)){
                // A type of 0 gives the file path; any other value gives the folder.
                return type == 0 ? progress.filePath : progress.folder;
            }
        }

        // Empty string when no finished task matches.
        return "";
    }


    /**
     * 根据网络地址获取文件大小并转换为MB
     */
    public static String getFileSizeByUrl(String recordUrl) {
        // Downloads the whole body into memory and measures its byte count rather than reading a
        // length header; this is blocking network I/O, which Android does not allow on the main
        // thread.
        InputStream inputStream = null;
        ByteArrayOutputStream output = null;
        String recordSize = "";
        try {
            // 构造URL
            URL url = new URL(recordUrl);
            // 打开连接
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            // 设置连接超时为5秒
            con.setConnectTimeout(5000);
            // 输入流
            inputStream = con.getInputStream();
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            byte[] data = output.toByteArray();
            if (data != null && data.length > 0) {
                DecimalFormat df = new DecimalFormat("#.00");
                double fileSize = 0;
                StringBuilder bf = new StringBuilder();
                // Byte count divided by 1048576 and formatted with two decimals. 1572864 bytes
                // gives 1.50MB; below 1 MB the pattern has no leading digit, so 524288 bytes gives
                // .50MB.
                fileSize = (double) (data.length) / (1024 * 1024);
                bf.append(df.format(fileSize));
                bf.append("MB");
                recordSize = bf.toString();
                System.out.println("文件大小=：" + recordSize);
            } else {
                System.out.println("没有从该连接获得内容");
            }
            inputStream.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Empty string when the request throws or the body is empty.
        return recordSize;
    }

	/**
	 * 删除该url的下载缓存
	 */
	public <T> void remove(String url) {
		// Matches on the stored request url, not the tag. Each match is paused, loses the listener
		// registered under the url, and is removed along with its file.
		List<DownloadTask> allList = getDownAllFile();
		for (DownloadTask file : allList){
			T downjson =  (T) file.progress.extra1;
			if(url.equals(file.progress.url)){
				file.pause();

				file.unRegister(url);
				file.remove(true);

			}
		}

	}

	/**
	 * 删除该url的下载缓存
	 */
	public <T> void removeDownLoading(String url) {
		// Same steps as remove(String), including the match on the request url.
		List<DownloadTask> allList = getDownAllFile();
		for (DownloadTask file : allList){
			T downjson =  (T) file.progress.extra1;
			if(url.equals(file.progress.url)){
				file.pause();

				file.unRegister(url);
				file.remove(true);

			}
		}

	}

	/**
	 * 删除该tag的下载缓存
	 * @param tag
	 */
	public void removeTag(String tag) {
		// Matches the tag exactly and unregisters the listener keyed by that tag, which is the key
		// the tag-taking downLoadFile registered under.
		List<DownloadTask> allList = getDownAllFile();
		for (DownloadTask file : allList){
			String downTtag = file.progress.tag;
			if (downTtag.equals(tag)) {
				file.pause();

				file.unRegister(tag);
				file.remove(true);

			}
		}

	}


	/**
	 * 获取下载路径
	 * @return
	 */
	public String getFileDownLoadPath(String tag){
		String path = "";
		List<DownloadTask> allDownloadTask = getDownAllFile();
		for(DownloadTask downloadTask : allDownloadTask){
			// Substring test on the argument: the first stored task whose tag appears inside the
			// given text wins, so "v/a.mp4?x=1" finds a task tagged "v/a.mp4". getDownLoadFilePath
			// instead needs an exact match.
			if(tag.contains(downloadTask.progress.tag)){
				path = downloadTask.progress.filePath;
				break;
			}
		}
		return path;

	}


	/**
	 * 根据链接暂停对应的下载
	 * @param urlStr
	 */
	public void pasueToUrl(String urlStr){
		// Matches the tag, not the request url, and stops at the first match.
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask data : list){
			String url = data.progress.tag;
			if (urlStr.equals(url)) {
				data.pause();
				break;
			}
		}

	}

	/**
	 * 根据链接启动对应的　下载
	 * @param urlStr
	 */
	public void startToUrl(String urlStr){
		// Same first-match tag lookup as pasueToUrl.
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask data : list){
			String url = data.progress.tag;
			if (urlStr.equals(url)) {
				data.start();
				break;
			}
		}

	}

	/**
	 * 根据链接重新下载　对应的　下载
	 * @param urlStr
	 */
	public void restartToUrl(String urlStr){
		// Same first-match tag lookup as pasueToUrl.
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask data: list){
			String url = data.progress.tag;
			if (urlStr.equals(url)) {
				data.restart();
				break;
			}
		}

	}

	/**
	 * 文件单位格式转换
	 * @param size
	 * @return
	 */
	public String fileFormat(long size){
		// Steps of 1000 with integer division, so values are cut down, not rounded: 999 gives
		// 999B, 1500 gives 1KB, 2500000 gives 2M, and anything from 10^12 up is shown in T.
		if (size < 1000L) {
			return (size) + "B";
		} else if (1000L <= size &&  size < 1000000L) {
			return (size / 1000L) + "KB";
		} else if (size >= 1000000L && size < 1000000000L){
			return (size / 1000000L) + "M";
		} else if (size >= 1000000000L && size < 1000000000000L) {
			return (size / 1000000000L) + "G";
		}else{
			return (size / 1000000000000L) + "T";
		}

	}

	/**
	 * 指定某一个链接实现动态监听加载
	 * 监听是否链接在加载列表（正在加载和等待加载）
	 * @param url
     */
	public void specifyLinkDownloadListen(String url,final OnDownLoadProgress onDownLoadProgress) {
		// Searches only tasks still in progress and adds a listener to the first one whose tag
		// equals url; a finished or unknown url gets no listener, so no callback ever arrives.
		List<DownloadTask> list = getDownLoadingFile();
		for(DownloadTask downloadTask : list){
			if(downloadTask.progress.tag.equals(url)){
				downloadTask.register(new DownloadListener(url){

					@Override
					public void onError(Progress progress) {
						XLog.d("==onError==");
						progress.exception.printStackTrace();
					}

					@Override
					public void onFinish(File file, Progress progress) {
						XLog.d("==onFinish==");
					}

					@Override
					public void onProgress(Progress progress) {
						XLog.d("==onProgress==");
						if(onDownLoadProgress != null){
							// Scaled by 100, so a fraction of 0.5 reports 50.
							onDownLoadProgress.onProgress(progress.fraction * 100);
						}
					}

					@Override
					public void onRemove(Progress progress) {
						XLog.d("==onRemove==");
					}

					@Override
					public void onStart(Progress progress) {
						XLog.d("==onStart==");
					}
				});
				break;
			}
		}

	}

	/**
	 * 获取某一链接的下载状态
	 */
	public int accessToDownloadStatus(String url){
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask downloadTask: list){
			if(downloadTask.progress.tag.equals(url)){
				return downloadTask.progress.status;
			}
		}
		// Returns 0 when no stored task has this tag.
		return 0;
	}
	/**
	 * 获取某一链接的下载进度
	 */
	public float accessToDownloadStatusData(String url){
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask downloadTask: list){
			if(downloadTask.progress.tag.equals(url)){
				return downloadTask.progress.fraction;
			}
		}
		// Returns 0 when no stored task has this tag.
		return 0;
	}

	/**
	 * 刷新数据到本地
	 */
	public void refreshSave(){
		// Saves the state of the last started task only, so a downLoadFile call must have
		// succeeded first.
		downloadTask.save();

	}

	/**
	 * 获取下载文件的本地地址
	 * @param tag
	 * @return
	 */
	public String getDownLoadFilePath(String tag){
		List<DownloadTask> list = getDownAllFile();
		for(DownloadTask downloadTask: list){
			// Exact tag match, unlike getFileDownLoadPath; returns an empty string when none
			// matches.
			if(tag.equals(downloadTask.progress.tag)){
				return downloadTask.progress.filePath;
			}
		}
		return "";
	}






}
