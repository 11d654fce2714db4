/*
 * Fragment counterpart of the MVP base activity: it builds its presenter through createPresenter,
 * tracks the onStart/onStop window and implements the MVP.View display calls on its host activity.
 * Its runOnUiThread forwards to the host and drops the work silently when there is none. Most
 * calls also return early unless isAdded reports the fragment attached. The fragment can detach
 * between posting and running, so the posted runnables fetch the activity again and skip the work
 * when it is null. Dialog, toast and snackbar live in fields, and expand/collapse share the height
 * kept in the view's tag.
 */
package com.dalbedex.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dalbedex.mvp.util.SoftKeyboard;

/**
 * App base fragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements MVP.View {

    static public final String TAG = "BaseFragment";

    /**
     * Final, and created in the base constructor before subclass fields are initialized, so
     * createPresenter cannot rely on the subclass's own fields.
     */
    final protected P presenter = createPresenter();
    private Snackbar mSnackbar = null;


    /**
     * Returns the host activity, or null when the fragment is not attached; the UI helpers below
     * go through it and check for null.
     */
    public FragmentActivity getLifecycleActivity() {
        return super.getActivity();
    }

    protected BaseFragment() {
    }

    /**
     * Create child presenter.
     *
     * @return Created presenter
     */
    protected abstract P createPresenter();

    /**
     * Progress dialog currently held, null when none.
     */
    private ProgressDialog mProgressDialog;
    private Toast mToast;
    /**
     * Last title and message stored by the two-string overload; the no-argument show reuses them.
     */
    private String mProgressDialogTitle;
    private String mProgressDialogMessage;
    /**
     * True only between onStart and onStop.
     */
    private boolean started;


    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so isStarted reads false throughout the stop.
        started = false;
        super.onStop();
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    final public void runOnUiThread(Runnable runnable) {
        // For a detached fragment the activity is null, and the runnable is dropped without
        // running and without an error.
        final FragmentActivity activity = getLifecycleActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // runs the runnable on a new max-priority background thread
    @Override
    final public Thread runOnBgThread(Runnable runnable) {
        // No fragment state is checked here, so the started work keeps running after the fragment
        // detaches.
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
        return thread;
    }

    final protected void closeSoftKeyboard() {
        // Skips the call when the fragment has no host activity to act on.
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fetched again because the fragment may detach between posting and running.
                final FragmentActivity activity = getLifecycleActivity();
                if (activity != null) {
                    SoftKeyboard.closeSoftKeyboard(activity);
                }
            }
        });
    }

    final protected void openSoftKeyboard(final View view) {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentActivity activity = getLifecycleActivity();
                if (activity != null) {
                    SoftKeyboard.openSoftKeyboard(activity, view);
                }
            }
        });
    }

    final protected void expandView(final View view, final ViewExpandCallback expandCallback) {
        expandView(view, null, expandCallback);
    }

    final protected void expandView(final View view, final Integer duration, final ViewExpandCallback expandCallback) {
        // Returns without animating when the fragment is not attached.
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int targetHeight;
                // reuse the height stored by collapseView when available
                if (view.getTag() != null) {
                    // The cast requires the tag to be unset or the Integer stored by collapseView.
                    targetHeight = (Integer) view.getTag();
                } else {
                    // UNSPECIFIED in both directions yields the height the view wants with no
                    // limit from its parent.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    targetHeight = view.getMeasuredHeight();
                }
                // One pixel before VISIBLE, so the view does not flash at its old height before
                // the first frame.
                view.getLayoutParams().height = 1;
                view.setVisibility(View.VISIBLE);
                ExpandAnimation mExpandAnimation = new ExpandAnimation(view, targetHeight);
                if (duration != null) {
                    mExpandAnimation.setDuration(duration);
                } else {
                    // 5 ms per dp, truncated to whole dp first. For example, 200 px at density 1.5
                    // is 133.3 dp, cast to 133, giving 665 ms.
                    mExpandAnimation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density) * 5);
                }
                if (expandCallback != null) {
                    mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            expandCallback.onExpandBegin();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            expandCallback.onExpandEnd();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                // Replaces any animation already running on the view.
                view.clearAnimation();
                view.startAnimation(mExpandAnimation);
            }
        });
    }

    final protected void collapseView(final View view, final ViewCollapseCallback collapseCallback) {
        collapseView(view, null, collapseCallback);
    }

    final protected void collapseView(final View view, final Integer duration, final ViewCollapseCallback collapseCallback) {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Measured afresh each time. The value is the start height of the shrink, and on a
                // first collapse it is also saved for later expands.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int targetHeight = view.getMeasuredHeight();

                // Only the first measured height is stored, so each later expand returns to it.
                if (view.getTag() == null) {
                    view.setTag(targetHeight);
                }

                CollapseAnimation mCollapseAnimation = new CollapseAnimation(view, targetHeight);
                if (duration != null) {
                    mCollapseAnimation.setDuration(duration);
                } else {
                    mCollapseAnimation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density) * 5);
                }
                // Always set, even without a callback, because the end handler must mark the view
                // GONE.
                mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (collapseCallback != null) {
                            collapseCallback.onCollapseBegin();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (collapseCallback != null) {
                            collapseCallback.onCollapseEnd();
                        }
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.clearAnimation();
                view.startAnimation(mCollapseAnimation);
            }
        });
    }

    final protected void toggleView(final View view, final ViewToggleCallback toggleCallback) {
        toggleView(view, null, toggleCallback);
    }

    final protected void toggleView(final View view, final Integer duration, final ViewToggleCallback toggleCallback) {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE and GONE both expand, while VISIBLE collapses. toggleCallback serves
                // as both the expand and the collapse callback.
                if (view.getVisibility() == View.VISIBLE) {
                    // Each branch re-enters a public method, which checks isAdded again before
                    // animating.
                    collapseView(view, duration, toggleCallback);
                } else {
                    expandView(view, duration, toggleCallback);

                }
            }
        });
    }

    @Override
    final public void showProgressDialog() {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A showing dialog is updated in place rather than replaced.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.setTitle(mProgressDialogTitle);
                    mProgressDialog.setMessage(mProgressDialogMessage);
                } else {
                    // Drops a held but not-showing dialog, so only one instance is kept.
                    hideProgress();
                    final FragmentActivity activity = getLifecycleActivity();
                    // If the host is gone by the time this runs, nothing is shown and
                    // mProgressDialog stays null.
                    if (activity != null) {
                        mProgressDialog = ProgressDialog.show(activity,
                                mProgressDialogTitle,
                                mProgressDialogMessage);
                    }
                }
            }
        });
    }

    @Override
    final public void showProgressDialog(final String title, final String message) {
        // Returns before storing the strings, so a call made while detached leaves unchanged what
        // a later no-argument show displays.
        if (!isAdded()) {
            return;
        }
        mProgressDialogTitle = title;
        mProgressDialogMessage = message;
        showProgressDialog();
    }

    @Override
    final public void showProgressDialog(final int title, final int message) {
        // The ids are resolved through the fragment's resources before the String overload's
        // isAdded check runs.
        showProgressDialog(getString(title), getString(message));
    }

    @Override
    final public void showProgressDialog(final int title, final String message) {
        showProgressDialog(getString(title), message);
    }

    @Override
    final public void showProgressDialog(final String title, int message) {
        showProgressDialog(title, getString(message));
    }

    @Override
    final public void showProgress() {
        showProgressDialog();
    }

    @Override
    final public void showProgress(String title, String message) {
        showProgressDialog(title, message);
    }

    @Override
    final public void showProgress(int title, int message) {
        showProgressDialog(title, message);
    }

    @Override
    final public void showProgress(int title, String message) {
        showProgressDialog(title, message);
    }

    @Override
    final public void showProgress(String title, int message) {
        showProgressDialog(title, message);
    }

    @Override
    final public void hideProgressDialog() {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check makes repeated hides harmless, and the reset lets the next show
                // build a new dialog.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        });
    }

    @Override
    final public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    final public void showAlertDialog(final String title, final String message) {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentActivity activity = getLifecycleActivity();
                // The host may have gone between posting and running; in that case no alert is
                // built.
                if (activity == null) {
                    return;
                }
                // A new dialog per call, with no reference kept.
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .create();
                alertDialog.show();
            }
        });
    }

    @Override
    final public void showAlertDialog(int title, int message) {
        showAlertDialog(getString(title), getString(message));
    }

    @Override
    final public void showAlertDialog(int title, String message) {
        showAlertDialog(getString(title), message);
    }

    @Override
    final public void showAlertDialog(String title, int message) {
        showAlertDialog(title, getString(message));
    }

    @Override
    final public void showAlert(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    final public void showAlert(int title, int message) {
        showAlertDialog(title, message);
    }

    @Override
    final public void showAlert(int title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    final public void showAlert(String title, int message) {
        showAlertDialog(title, message);
    }

    @Override
    final public void showToast(final String message) {
        if (!isAdded()) {
            return;
        }
        // Cancels the previous toast first. Unlike the activity version, a null or blank message
        // is still passed to makeText.
        hideToast();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentActivity activity = getLifecycleActivity();
                if (activity == null) {
                    return;
                }
                mToast = Toast.makeText(
                        activity,
                        message,
                        Toast.LENGTH_LONG);
                mToast.show();
            }
        });
    }

    @Override
    final public void showToast(int message) {
        showToast(getString(message));
    }

    @Override
    final public void hideToast() {
        // Returns while detached, leaving a toast that is already showing in place.
        if (!isAdded()) {
            return;
        }
        if (mToast != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mToast is read when the runnable runs, so the cancel reaches whichever toast
                    // was last assigned.
                    mToast.cancel();
                }
            });
        }
    }

    @Override
    public void showSnackbar(final String message) {
        // No isAdded check here; the null-host checks in runOnUiThread and in the runnable cover
        // detachment.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentActivity activity = getLifecycleActivity();
                if (activity == null) {
                    return;
                }
                // LENGTH_INDEFINITE keeps it up until hideSnackbar. Each call overwrites
                // mSnackbar, so only the newest one is tracked.
                mSnackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_INDEFINITE);
                mSnackbar.show();
            }
        });
    }

    @Override
    public void showSnackbar(int message) {
        showSnackbar(getString(message));
    }

    @Override
    public void hideSnackbar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips a snackbar that is already gone.
                if (mSnackbar != null && mSnackbar.isShown()) {
                    mSnackbar.dismiss();
                }
            }
        });
    }

    /**
     * Forwards back handling to the host activity on the UI thread; a detached fragment ignores
     * the call.
     */
    @Override
    public void onBackPressed() {
        if (!isAdded()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final FragmentActivity activity = getLifecycleActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

}
