/*
 * Base activity for the MVP screens. It builds its presenter through the subclass's
 * createPresenter and tracks whether it sits between onStart and onStop. It implements the
 * MVP.View display calls, and each of them is wrapped in runOnUiThread, so presenters may call
 * them from the threads that runOnBgThread starts. The progress dialog, toast and snackbar are
 * held in fields, so later calls update or dismiss the same instance. The expand and collapse
 * helpers share the view's tag: collapseView stores the natural height there, and expandView later
 * grows the view back to it.
 */
package com.dalbedex.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dalbedex.mvp.util.SoftKeyboard;

/**
 * App base activity.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements MVP.View {

    static public final String TAG = "BaseActivity";

    /**
     * Runs inside the BaseActivity constructor, before any subclass field initializer or
     * constructor body. createPresenter therefore must not read the subclass's own fields, which
     * still hold their defaults at that point.
     */
    protected P presenter = createPresenter();
    private Snackbar mSnackbar = null;
    /**
     * Dialog currently held, null when none; hideProgressDialog resets it to null after dismissing
     * it.
     */
    private ProgressDialog mProgressDialog;
    private Toast mToast;
    /**
     * Last title and message passed in. The no-argument showProgressDialog reuses them, so it
     * passes nulls until a titled overload has been called once.
     */
    private String mProgressDialogTitle;
    private String mProgressDialogMessage;
    /**
     * True only between onStart and onStop, and reported by isStarted so callers can tell whether
     * the activity is started.
     */
    private boolean started;

    @Override
    final public Activity getActivity() {
        return this;
    }

    @Override
    final public Context getContext() {
        return this;
    }

    protected BaseActivity() {
    }

    /**
     * Create child presenter.
     *
     * @return Created presenter
     */
    protected abstract P createPresenter();

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop, so isStarted already reports false while the stop is in
        // progress.
        started = false;
        super.onStop();
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // runs the runnable on a new max-priority background thread
    @Override
    final public Thread runOnBgThread(Runnable runnable) {
        // Each call creates a new thread rather than using a pool; returning it lets the caller
        // join or interrupt it.
        Thread thread = new Thread(runnable);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
        return thread;
    }

    final protected void closeSoftKeyboard() {
        // runOnUiThread runs the work at once when already on the UI thread and otherwise queues
        // it, so this may be called from background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftKeyboard.closeSoftKeyboard(getActivity());
            }
        });
    }

    final protected void openSoftKeyboard(final View view) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftKeyboard.openSoftKeyboard(getActivity(), view);
            }
        });
    }

    final protected void expandView(final View view, final MVP.View.ViewExpandCallback expandCallback) {
        expandView(view, null, expandCallback);
    }

    final protected void expandView(final View view, final Integer duration, final MVP.View.ViewExpandCallback expandCallback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int targetHeight;
                // reuse the height stored by collapseView when available
                if (view.getTag() != null) {
                    // The cast requires the tag to be unset or an Integer, so a view that keeps
                    // other data in its tag must not be passed here.
                    targetHeight = (Integer) view.getTag();
                } else {
                    // Measuring with UNSPECIFIED in both directions gives the height the view
                    // wants with no limit from its parent.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    targetHeight = view.getMeasuredHeight();
                }
                // Shrinks the layout to one pixel before making the view VISIBLE, so it does not
                // appear at its old full height before the first animation frame sets the height.
                view.getLayoutParams().height = 1;
                view.setVisibility(View.VISIBLE);
                ExpandAnimation mExpandAnimation = new ExpandAnimation(view, targetHeight);
                if (duration != null) {
                    mExpandAnimation.setDuration(duration);
                } else {
                    // Duration scales with size at 5 ms per dp. For example, 300 px at density 2.0
                    // is 150 dp, giving 750 ms. The cast truncates before the multiply, so 301 px
                    // still gives 150 dp and 750 ms.
                    mExpandAnimation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density) * 5);
                }
                // The listener is only added when a callback exists, because expansion has no
                // end-of-animation work of its own.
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
                // Replaces any animation already running on the view before starting this one.
                view.clearAnimation();
                view.startAnimation(mExpandAnimation);
            }
        });
    }

    final protected void collapseView(final View view, final MVP.View.ViewCollapseCallback collapseCallback) {
        collapseView(view, null, collapseCallback);
    }

    final protected void collapseView(final View view, final Integer duration, final MVP.View.ViewCollapseCallback collapseCallback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Measures afresh on every call, unlike expandView. The result is both the start
                // height of the shrink and the value saved for the next expand.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int targetHeight = view.getMeasuredHeight();

                // Only the first measured height is stored; later collapses keep it, so each
                // expand returns the view to that same height.
                if (view.getTag() == null) {
                    view.setTag(targetHeight);
                }

                CollapseAnimation mCollapseAnimation = new CollapseAnimation(view, targetHeight);
                if (duration != null) {
                    mCollapseAnimation.setDuration(duration);
                } else {
                    mCollapseAnimation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density) * 5);
                }
                // The listener is always set, even without a callback, because the end handler
                // must mark the view GONE.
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
                        // Hiding the view once its height reaches zero takes it out of layout;
                        // toggleView then treats it as collapsed.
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

    final protected void toggleView(final View view, final MVP.View.ViewToggleCallback toggleCallback) {
        toggleView(view, null, toggleCallback);
    }

    /**
     * toggleCallback is passed where both the expand and the collapse callback types are expected,
     * so one object receives whichever begin/end pair fires.
     */
    final protected void toggleView(final View view, final Integer duration, final MVP.View.ViewToggleCallback toggleCallback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE and GONE both lead to expanding. A VISIBLE view is collapsed,
                // including one still expanding, since expandView sets VISIBLE at the start.
                if (view.getVisibility() == View.VISIBLE) {
                    collapseView(view, duration, toggleCallback);
                } else {
                    expandView(view, duration, toggleCallback);
                }
            }
        });
    }

    @Override
    final public void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog already on screen takes the new title and message in place, instead of
                // a second dialog being stacked over it.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.setTitle(mProgressDialogTitle);
                    mProgressDialog.setMessage(mProgressDialogMessage);
                } else {
                    // Drops a dialog that exists but is not showing, so only one instance is ever
                    // held in the field.
                    hideProgress();
                    mProgressDialog = ProgressDialog.show(getActivity(),
                            mProgressDialogTitle,
                            mProgressDialogMessage);
                }
            }
        });
    }

    @Override
    final public void showProgressDialog(String title, String message) {
        // The fields are set on the calling thread before posting, and the posted runnable reads
        // them when it runs.
        mProgressDialogTitle = title;
        mProgressDialogMessage = message;
        showProgressDialog();
    }

    @Override
    final public void showProgressDialog(int title, int message) {
        // The ids are resolved to strings here, then routed through showProgress back to the
        // String overload.
        showProgress(getString(title), getString(message));
    }

    @Override
    final public void showProgressDialog(int title, String message) {
        showProgress(getString(title), message);
    }

    @Override
    final public void showProgressDialog(String title, int message) {
        showProgress(title, getString(message));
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check makes repeated hides harmless, and clearing the field lets the
                // next show create a fresh dialog.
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a new dialog on every call without keeping a reference, so earlier alerts
                // are not dismissed by this class.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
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
        // Cancels the previous toast first, even when the new message is blank, so a null or blank
        // message simply hides the current toast.
        hideToast();
        if (message == null || message.trim().length() == 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mToast is assigned inside the runnable, so the cancel posted just before it by
                // hideToast reaches the older toast, not this one.
                mToast = Toast.makeText(
                        getContext(),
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
        if (mToast != null) {
            // The runnable reads mToast when it runs, not when it is posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mToast.cancel();
                }
            });
        }
    }

    @Override
    public void showSnackbar(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LENGTH_INDEFINITE keeps the snackbar up until hideSnackbar is called. Each call
                // overwrites mSnackbar, so hideSnackbar reaches only the newest one.
                mSnackbar = Snackbar.make(getActivity().getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_INDEFINITE);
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
                // The isShown check skips a snackbar that is already gone.
                if (mSnackbar != null && mSnackbar.isShown()) {
                    mSnackbar.dismiss();
                }
            }
        });
    }
}
