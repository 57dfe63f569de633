/*
 * Downloads one URL to a file on a background thread and reports progress to a listener on the
 * main thread. download() builds an OkHttp call and starts a DownloadThread. That thread creates
 * the target directory, executes the call, picks a free file name and streams the body to disk in
 * 1024-byte chunks. Every stage posts a Message whose what code (0 start, 1 running, 2 error, 3
 * success) the main-looper handler turns into a DownloadListener callback, and STATUS mirrors the
 * latest code. The call is kept in a field so cancel() can abort it.
 */
package com.elvazo.litead.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvazo.litead.mana.http.root.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * desc : 下载管理
 */
public class DownloadManager {

    /**
     * The values 0 to 3 double as Message.what codes and name the cases of the handler switch;
     * DEFAULT of -1 only marks that no download has started yet.
     */
    private final int DEFAULT = -1;
    private final int DOWNLOAD_START = 0;
    private final int DOWNLOAD_RUNNING = 1;
    private final int DOWNLOAD_ERROR = 2;
    private final int DOWNLOAD_SUCCESS = 3;
    /**
     * Written from the download thread and readable by any caller; it holds the code of the last
     * message sent, for example 3 once a file has finished.
     */
    public int STATUS = DEFAULT;

    private DownloadListener downloadListener;
    private final OkHttpClient okHttpClient;
    /**
     * Replaced on every download() call, so cancel() only reaches the most recent request.
     */
    private Call call;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread no matter which thread
     * sent the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while no listener is set are dropped, not kept for a later
            // listener.
            if (downloadListener == null) {
                return;
            }
            switch (msg.what) {
                case DOWNLOAD_START:
                    downloadListener.onDownloadStart();
                    break;
                case DOWNLOAD_RUNNING:
                    Bundle data = msg.getData();
                    if (data != null) {
                        // The defaults of 0 apply only if a key is missing; the download thread
                        // always puts all three keys.
                        float progress = data.getFloat("progressNumber", 0);
                        long targetFileSize = data.getLong("targetFileSize", 0);
                        long downloadingSize = data.getLong("downloadingSize", 0);
                        downloadListener.onDownloading(progress, targetFileSize, downloadingSize);
                    }
                    break;
                case DOWNLOAD_ERROR:
                    // An error message without obj falls back to the "未知错误" text.
                    String error = msg.obj != null ? msg.obj.toString() : "未知错误";
                    downloadListener.onDownloadError(error);
                    break;
                case DOWNLOAD_SUCCESS:
                    // A success message with no path produces no callback.
                    if (msg.obj != null) {
                        downloadListener.onDownloadSuccess(msg.obj.toString());
                    }
                    break;
            }
        }
    };

    public DownloadManager() {
        // The client comes from HttpClient.getOkhttp() instead of being built here, so its
        // settings apply to every download.
        okHttpClient = HttpClient.getOkhttp();
    }

    /**
     * listener
     */
    public interface DownloadListener {

        /**
         * 开始下载
         */
        void onDownloadStart();

        /**
         * 正在下载
         * percentNumber 0 - 100
         */
        void onDownloading(float percentNumber, long targetFileSize, long downloadingSize);

        /**
         * 下载出错
         */
        void onDownloadError(String error);

        /**
         * 下载成功
         */
        void onDownloadSuccess(String path);
    }

    /**
     * Can be set or replaced at any time; the handler reads the field as each message is handled,
     * so messages already queued go to the new listener.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }


    /**
     * 直接开始下载
     *
     * @param url      apkUrl
     * @param savePath saveDir
     * @param fileName fileName
     */
    public void download(String url, String savePath, String fileName) {
        // Requests are plain GETs with no extra headers; an invalid URL makes Request.Builder
        // throw here, before the try block.
        Request request = getRequest(url);
        call = okHttpClient.newCall(request);
        try {
            // The thread does all the I/O; this catch only covers a failure to create or start it
            // and reports that as error code 2.
            new DownloadThread(handler, savePath, fileName, call).start();
        } catch (Exception e) {
            Message message = new Message();
            STATUS = DOWNLOAD_ERROR;
            message.what = DOWNLOAD_ERROR;
            message.obj = e.toString();
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    /**
     * 后台线程
     */
    private class DownloadThread extends Thread {
        private final Call call;
        private final Handler handler;
        private final String dirPath;
        private final String fileName;

        public DownloadThread(Handler handler, String dirPath, String fileName, Call call) {
            this.call = call;
            this.handler = handler;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            try {
                // dirPath names a directory, and mkdirs creates any missing parents; if that fails
                // the run ends with an error message before any network request is made.
                File downloadDir = new File(dirPath);
                if (!downloadDir.exists()) {
                    if (!downloadDir.mkdirs()) {
                        Message message = new Message();
                        STATUS = DOWNLOAD_ERROR;
                        message.what = DOWNLOAD_ERROR;
                        message.obj = "file dir create fail! pleas check permission or android 10 storage setting?";
                        handler.sendMessage(message);
                        return;
                    }
                }
                // Exceptions thrown by call.execute() inside startDownload land in the catch below
                // and reach the listener as error code 2 carrying the exception text.
                startDownload();
            } catch (Exception e) {
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = e.toString();
                handler.sendMessage(message);
                e.printStackTrace();
            }
        }

        private void startDownload() throws Exception {
            // Blocks this thread until the headers arrive; cancel() from another thread makes it
            // throw an IOException.
            Response response = call.execute();
            ResponseBody body = response.body();

            STATUS = DOWNLOAD_START;
            // Start is posted once headers are in and before the status check, so an unsuccessful
            // response still yields onDownloadStart followed by onDownloadError.
            handler.sendEmptyMessage(DOWNLOAD_START);

            if (body == null || !response.isSuccessful()) {
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = "body = null or request != 200";
                handler.sendMessage(message);
                response.close();
                return;
            }

            File targetFile = new File(dirPath, fileName);
            // Numbering starts at 1, so an existing "app.apk" makes the new file "app(1).apk".
            targetFile = isExistAndRename(targetFile, 1);

            // try-with-resources closes both streams whether the copy finishes or throws; a cancel
            // during the copy surfaces as an exception in the catch below.
            try (InputStream inputStream = body.byteStream(); FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                long total = body.contentLength();//get target file size
                long sum = 0;

                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {

                    sum += len;
                    fileOutputStream.write(buffer, 0, len);

                    Message message = new Message();
                    STATUS = DOWNLOAD_RUNNING;
                    message.what = DOWNLOAD_RUNNING;

                    Bundle bundle = new Bundle();
                    // Percentage of bytes received: 512 of 2048 bytes gives (512 / 2048f) * 100 =
                    // 25.0. One message is posted per read, so large files produce many progress
                    // callbacks.
                    bundle.putFloat("progressNumber", (sum / (float) total) * 100);
                    bundle.putLong("targetFileSize", total);
                    bundle.putLong("downloadingSize", sum);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }

                // Reached only after the stream reports end of data; the path sent is the absolute
                // path of the possibly renamed file.
                Message message = new Message();
                STATUS = DOWNLOAD_SUCCESS;
                message.what = DOWNLOAD_SUCCESS;
                message.obj = targetFile.getAbsolutePath();
                handler.sendMessage(message);


            } catch (Exception e) {
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = e.toString();
                handler.sendMessage(message);
                e.printStackTrace();
            }
        }
    }

    /**
     * Recurses until it finds a name that is not an existing regular file, adding one more "(n)"
     * each round, where renameCountIndex is the next number. For example, if "app.apk" and
     * "app(1).apk" both exist, the first round gives "app(1).apk", which exists, so the next gives
     * "app(1)(2).apk".
     */
    private File isExistAndRename(File file, int renameCountIndex) {
        if (file.isFile()) {

            String renamedFileName = "";

            if (file.getName().contains(".")) {
                String extension = file.getName().substring(file.getName().lastIndexOf('.'));
                //文件名添加新的后缀
                String numberedExtension = String.format("(%s)%s", renameCountIndex, extension);
                // String.replace swaps every occurrence of the extension text in the name, not
                // just the last one.
                renamedFileName = file.getName().replace(extension, numberedExtension);
            } else {
                renamedFileName = String.format("%s(%s)", file.getName(), renameCountIndex);
            }

            // 新的重复后缀
            File newFile = new File(file.getParent(), renamedFileName);
            return isExistAndRename(newFile, renameCountIndex + 1);

        } else {
            return file;
        }
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // Does nothing before download() has been called; a cancelled call, even one the thread
        // has not started executing yet, makes the download thread report an error.
        if (call != null) {
            call.cancel();
        }
    }

    private Request getRequest(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder.build();
    }
}
