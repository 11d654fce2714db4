// Stand-in for Fast Android Networking's DownloadProgressListener (library not served): told of the bytes received.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
