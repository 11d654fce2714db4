/*
 * Gives typed access to the views in R.layout.thecrag_activity_main, whose root is a ScrollView
 * holding three buttons, two AppCompatImageView images and two WebView instances. Callers get an
 * instance from either inflate method or from bind on an existing tree; inflate always delegates
 * to bind. bind resolves all seven children by id in a fixed order before constructing, so a
 * returned object never holds a null field. A missing child ends bind with NullPointerException
 * carrying that child's resource name.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ThecragActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, a narrower type than the View declared
   * by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDownloadCountryGradeMetadata;

  @NonNull
  public final AppCompatButton btnLoadNodeViewer;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivRoute;

  @NonNull
  public final WebView wvArea;

  @NonNull
  public final WebView wvRoute;

  /**
   * Only bind calls this, and it does so only once all seven lookups have succeeded.
   */
  private ThecragActivityMainBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDownloadCountryGradeMetadata,
      @NonNull AppCompatButton btnLoadNodeViewer, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatImageView ivArea, @NonNull AppCompatImageView ivRoute,
      @NonNull WebView wvArea, @NonNull WebView wvRoute) {
    this.rootView = rootView;
    this.btnDownloadCountryGradeMetadata = btnDownloadCountryGradeMetadata;
    this.btnLoadNodeViewer = btnLoadNodeViewer;
    this.btnLogin = btnLogin;
    this.ivArea = ivArea;
    this.ivRoute = ivRoute;
    this.wvArea = wvArea;
    this.wvRoute = wvRoute;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThecragActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its XML layout_ attributes and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching to parent
    // happens below instead.
    View root = inflater.inflate(R.layout.thecrag_activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThecragActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when more than one view is missing.
      id = R.id.btnDownloadCountryGradeMetadata;
      AppCompatButton btnDownloadCountryGradeMetadata = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCountryGradeMetadata == null) {
        break missingId;
      }

      id = R.id.btnLoadNodeViewer;
      AppCompatButton btnLoadNodeViewer = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadNodeViewer == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivArea;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      AppCompatImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.wvArea;
      WebView wvArea = ViewBindings.findChildViewById(rootView, id);
      if (wvArea == null) {
        break missingId;
      }

      id = R.id.wvRoute;
      WebView wvRoute = ViewBindings.findChildViewById(rootView, id);
      if (wvRoute == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a tree whose root is another type throws ClassCastException
      // rather than the missing-view error.
      return new ThecragActivityMainBinding((ScrollView) rootView, btnDownloadCountryGradeMetadata,
          btnLoadNodeViewer, btnLogin, ivArea, ivRoute, wvArea, wvRoute);
    }
    // id holds the last value assigned before break. For example, if only wvRoute is missing, the
    // message ends with a name of the form package:id/wvRoute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
