/*
 * Shows a crash report and lets the user either email it through a share chooser or copy it to the
 * clipboard. The report is a short header (app name, SDK level, device, version name and code)
 * followed by the output of logcat. onCreate wires the two buttons and fills the text view. The
 * text view, the email and the clipboard each call getLogText separately, so logcat is run again
 * on every use and nothing is cached. getLogText returns null if running or reading logcat fails.
 */
package com.galralio;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;

import java.io.IOException;
import java.io.InputStreamReader;

public class CrashCatchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_crash_catch);

		AppCompatButton btnSendEmail = (AppCompatButton)findViewById(R.id.btnSendEmail);
		btnSendEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendLog();
			}
		});

		AppCompatButton btnCopyToClipboard = (AppCompatButton)findViewById(R.id.btnCopyToClipboard);
		btnCopyToClipboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Copies the report first, then confirms with a dialog whose OK button only
				// dismisses it.
				setClipboard(CrashCatchActivity.this, getLogText());
				new AlertDialog.Builder(CrashCatchActivity.this)
						.setMessage(getString(R.string.crash_catch_copied_to_clipboard))
						.setNeutralButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						}).create().show();
			}
		});

		((AppCompatTextView)findViewById(R.id.tvLogs)).setText(getLogText());
	}

	private void setClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// "Copied Text" is only the clip's label; the report itself is the clip's content.
		ClipData clip = ClipData.newPlainText("Copied Text", text);
		clipboard.setPrimaryClip(clip);
	}

	/**
	 * Sends an email with a log
	 */
	private void sendLog() {
		String TO = getString(R.string.crash_catch_email_address);
		String SUBJECT = getString(R.string.crash_catch_email_subject);
		String CHOOSER_TITLE = getString(R.string.crash_catch_chooser_title);
		String TEXT = getLogText();

		// If no installed app handles the message/rfc822 type, starting the chooser throws
		// ActivityNotFoundException and a short toast is shown instead.
		try {
			ShareCompat.IntentBuilder.from(this)
					.setType("message/rfc822")
					.addEmailTo(TO)
					.setSubject(SUBJECT)
					.setText(TEXT)
					.setChooserTitle(CHOOSER_TITLE)
					.startChooser();
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, getString(R.string.crash_catch_no_email_clients), Toast.LENGTH_SHORT).show();
		}
    }

    private String getLogText() {
		// Find package info
		PackageManager packageManager = getPackageManager();
		try {
			packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// The manufacturer is prefixed only when the model does not already start with it. For
		// example, manufacturer "X" with model "Y1" gives "X Y1", while model "X Y1" stays
		// unchanged.
		String model = Build.MODEL;
		if (!model.startsWith(Build.MANUFACTURER))
			model = Build.MANUFACTURER + " " + model;

        // -d dumps the current buffer and exits instead of streaming, which lets the read loop
        // below reach end of stream. -v time puts a timestamp on each line.
        String cmd = "logcat -d -v time";
        // On API 15 and older, filter specs are added that keep the app's package tag, dalvikvm
        // and System.err at verbose and silence every other tag with *:s.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            cmd += " " + getApplicationContext().getPackageName() + ":v dalvikvm:v System.err:v *:s";
        }

		StringBuilder sb = new StringBuilder();

		try {
			// Get log
			Process process = Runtime.getRuntime().exec(cmd);
			InputStreamReader inr = new InputStreamReader(process.getInputStream());

			// Add header
			sb.append("App name: " + getString(R.string.app_name) + "\n");
			// The header goes in before any log text, so it heads the report even when logcat
			// outputs nothing.
			sb.append("Android version: " + Build.VERSION.SDK_INT + "\n");
			sb.append("Device: " + model + "\n");
			sb.append("App version name: " + BuildConfig.VERSION_NAME + "\n");
			sb.append("App version code: " + BuildConfig.VERSION_CODE + "\n");
			sb.append("\n");

			// Add log
			char[] buffer = new char[10000];
			// Reads chunks of up to 10000 chars and appends only the n chars actually read. read
			// returns -1 at end of stream, which ends the loop.
			for (;;) {
				int n = inr.read(buffer, 0, buffer.length);
				if (n == -1)
					break;
				sb.append(buffer, 0, n);
			}
			inr.close();
			process.destroy();
		}
		catch (IOException e) {
			// The partly built header and log are dropped, and the caller receives null.
			return null;
		}

		return sb.toString();
	}
}
