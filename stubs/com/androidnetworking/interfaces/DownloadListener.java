// Stand-in for Fast Android Networking's DownloadListener (library not served): told when a download ends.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
