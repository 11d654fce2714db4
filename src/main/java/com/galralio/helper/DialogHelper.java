/*
 * Shows V3AlertDialog popups on one Activity; each overload builds a new dialog, sets its parts
 * with chained calls and shows it, later overloads adding a message, a positive button and then a
 * negative button.
 */
package com.galralio.helper;

import android.app.Activity;
import android.view.View;

import com.galralio.view.V3AlertDialog;

public class DialogHelper {

    /**
     * Passed to every dialog built here.
     */
    private Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void showHTTPError(int code) {
        // Puts the code into the question text, e.g. 404 gives "Error code: 404" under the title
        // "HTTP Error".
        showAlertDialog("HTTP Error", "Error code: " + String.valueOf(code));
    }

    public void showAlertDialog(String message) {
        // Passes an empty title, and the text goes in as the question, not as the message.
        final String title = "";
        showAlertDialog(title, message);
    }

    public void showAlertDialog(String title, String question) {
        new V3AlertDialog(activity)
                .setTitle2(title)
                .setQuestion(question)
                .show();
    }

    public void showAlertDialog(String title, String question, String message) {
        new V3AlertDialog(activity)
                .setTitle2(title)
                .setQuestion(question)
                .setMessage(message)
                .show();
    }

    public void showAlertDialog(String title, String question, String message, String positiveButtonText, View.OnClickListener positiveListener) {
        // The button label and its listener are passed together, before the title and text are set
        // on the same chain.
        new V3AlertDialog(activity)
                .setPositiveButton(positiveButtonText, positiveListener)
                .setTitle2(title)
                .setQuestion(question)
                .setMessage(message)
                .show();
    }

    public void showAlertDialog(String title,
                                String question,
                                String message,
                                String positiveButtonText,
                                View.OnClickListener positiveListener,
                                String negativeButtonText,
                                View.OnClickListener negativeListener) {
        // The widest overload: both buttons with their listeners, then title, question and
        // message, before show().
        new V3AlertDialog(activity)
                .setPositiveButton(positiveButtonText, positiveListener)
                .setNegativeButton(negativeButtonText, negativeListener)
                .setTitle2(title)
                .setQuestion(question)
                .setMessage(message)
                .show();
    }
}
