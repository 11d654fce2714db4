package com.dalbedex.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * Base contracts of the Model-View-Presenter screens: each screen's *MVP interface extends these.
 */
public interface MVP {

    /**
     * The screen (an activity or fragment): its host, its threads and the dialogs, toasts and
     * snackbars it shows.
     */
    interface View {

        Activity getActivity();

        Context getContext();

        boolean isStarted();

        void runOnUiThread(Runnable runnable);

        Thread runOnBgThread(Runnable runnable);

        void onBackPressed();

        void showProgressDialog();

        void showProgressDialog(String title, String message);

        void showProgressDialog(int title, int message);

        void showProgressDialog(int title, String message);

        void showProgressDialog(String title, int message);

        void showProgress();

        void showProgress(String title, String message);

        void showProgress(int title, int message);

        void showProgress(int title, String message);

        void showProgress(String title, int message);

        void hideProgressDialog();

        void hideProgress();

        void showAlertDialog(String title, String message);

        void showAlertDialog(int title, int message);

        void showAlertDialog(int title, String message);

        void showAlertDialog(String title, int message);

        void showAlert(String title, String message);

        void showAlert(int title, int message);

        void showAlert(int title, String message);

        void showAlert(String title, int message);

        void showToast(String message);

        void showToast(int message);

        void hideToast();

        void showSnackbar(String message);

        void showSnackbar(int message);

        void hideSnackbar();

        /**
         * Told when an expand animation begins and ends.
         */
        interface ViewExpandCallback {
            void onExpandBegin();

            void onExpandEnd();
        }

        /**
         * Told when a collapse animation begins and ends.
         */
        interface ViewCollapseCallback {
            void onCollapseBegin();

            void onCollapseEnd();
        }

        /**
         * Told of whichever animation a toggle starts.
         */
        interface ViewToggleCallback extends ViewExpandCallback, ViewCollapseCallback {
        }
    }

    /**
     * The screen's logic; it reaches the context and activity through its view.
     */
    interface Presenter {

        Context getContext();

        Activity getActivity();
    }

    /**
     * The screen's data.
     */
    interface Model {
    }
}
