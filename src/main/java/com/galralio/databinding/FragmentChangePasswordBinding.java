/*
 * Binds the fragment_change_password layout: three password inputs with their title labels, a
 * clSave container, and tvSave and tvCancel texts. inflate loads the layout and passes its root to
 * bind. bind looks up all nine views by id in alphabetical order of their names. The holder is
 * built only when every view is present; otherwise bind throws, naming the first absent id.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSave;

  /**
   * The lookup result is cast to EditText at assignment, so a view of another type under this id
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirmNewPasswordTitle;

  @NonNull
  public final AppCompatTextView tvCurrentPasswordTitle;

  @NonNull
  public final AppCompatTextView tvNewPasswordTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSave, @NonNull EditText etConfirmNewPassword,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirmNewPasswordTitle,
      @NonNull AppCompatTextView tvCurrentPasswordTitle,
      @NonNull AppCompatTextView tvNewPasswordTitle, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clSave = clSave;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.tvCancel = tvCancel;
    this.tvConfirmNewPasswordTitle = tvConfirmNewPasswordTitle;
    this.tvCurrentPasswordTitle = tvCurrentPasswordTitle;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out here. Example: if both etNewPassword and tvSave are missing,
    // only etNewPassword is reported, because its lookup comes first and the break stops further
    // checks.
    missingId: {
      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmNewPasswordTitle;
      AppCompatTextView tvConfirmNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordTitle;
      AppCompatTextView tvCurrentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordTitle;
      AppCompatTextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, clSave,
          etConfirmNewPassword, etCurrentPassword, etNewPassword, tvCancel,
          tvConfirmNewPasswordTitle, tvCurrentPasswordTitle, tvNewPasswordTitle, tvSave);
    }
    // Converts the id left in place by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
