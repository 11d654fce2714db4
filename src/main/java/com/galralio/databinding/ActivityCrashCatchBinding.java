/*
 * Binds the crash catch layout, whose root is a RelativeLayout holding two buttons and two text
 * views. inflate creates the tree and bind looks up the four children by ID, returning a binding
 * only when all are present and otherwise throwing with the first missing ID.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ActivityCrashCatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyToClipboard;

  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final AppCompatTextView tvLogs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after each of the four lookups has returned non-null.
   */
  private ActivityCrashCatchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCopyToClipboard, @NonNull AppCompatButton btnSendEmail,
      @NonNull AppCompatTextView tvLogs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCopyToClipboard = btnCopyToClipboard;
    this.btnSendEmail = btnSendEmail;
    this.tvLogs = tvLogs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the branch below adds it when asked; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_crash_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashCatchBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at that view's ID. If tvLogs were
    // missing, the lookups for btnCopyToClipboard and btnSendEmail would already have passed and
    // the message would name tvLogs.
    missingId: {
      id = R.id.btnCopyToClipboard;
      AppCompatButton btnCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      AppCompatButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.tvLogs;
      AppCompatTextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCrashCatchBinding((RelativeLayout) rootView, btnCopyToClipboard,
          btnSendEmail, tvLogs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
