/*
 * Gives typed access to the views of R.layout.fragment_main, either by inflating that layout or by
 * binding a tree that is already inflated. Both inflate overloads pass the new root to bind. bind
 * looks up each required child by id in a fixed order and builds the object only after every
 * lookup succeeds, so every public field is non-null from construction on. If a view is absent,
 * bind throws a NullPointerException naming its resource id. If the root is not a
 * ConstraintLayout, the cast in bind fails. All fields are final, so the object reflects the view
 * tree as it was when bound.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galralio.R;
import com.galralio.widget.MyViewPager;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTheCrag;

  @NonNull
  public final AppCompatImageView ivGalralioByTheCragLogo;

  @NonNull
  public final TabLayout tlMain;

  @NonNull
  public final AppCompatTextView tvPoweredBy;

  @NonNull
  public final AppCompatTextView tvTheCrag;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vStatusbarPlaceholder;

  @NonNull
  public final MyViewPager vpMain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been found.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivProfile, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivTheCrag, @NonNull AppCompatImageView ivGalralioByTheCragLogo,
      @NonNull TabLayout tlMain, @NonNull AppCompatTextView tvPoweredBy,
      @NonNull AppCompatTextView tvTheCrag, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vStatusbarPlaceholder, @NonNull MyViewPager vpMain) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivLogo = ivLogo;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivTheCrag = ivTheCrag;
    this.ivGalralioByTheCragLogo = ivGalralioByTheCragLogo;
    this.tlMain = tlMain;
    this.tvPoweredBy = tvPoweredBy;
    this.tvTheCrag = tvTheCrag;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. Attachment, if requested, happens next through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the throw below can name
    // the exact view that was absent.
    int id;
    // Each failing null check breaks out of this block and skips the constructor call; the return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById returns null when no child with this id is found. The result is assigned
      // to a typed local, so a view of a different class fails here with a ClassCastException
      // rather than being reported as missing.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTheCrag;
      AppCompatImageView ivTheCrag = ViewBindings.findChildViewById(rootView, id);
      if (ivTheCrag == null) {
        break missingId;
      }

      id = R.id.ivGalralioByTheCragLogo;
      AppCompatImageView ivGalralioByTheCragLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGalralioByTheCragLogo == null) {
        break missingId;
      }

      id = R.id.tlMain;
      TabLayout tlMain = ViewBindings.findChildViewById(rootView, id);
      if (tlMain == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      AppCompatTextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvTheCrag;
      AppCompatTextView tvTheCrag = ViewBindings.findChildViewById(rootView, id);
      if (tvTheCrag == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.vpMain;
      MyViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind must be given the layout's
      // ConstraintLayout root.
      return new FragmentMainBinding((ConstraintLayout) rootView, clToolbar, ivLogo, ivProfile,
          ivSearch, ivTheCrag, ivGalralioByTheCragLogo, tlMain, tvPoweredBy, tvTheCrag,
          tvToolbarTitle, vStatusbarPlaceholder, vpMain);
    }
    // Lookups run in field order, so when several views are absent only the first one tried is
    // reported. getResourceName turns the id into a name such as com.galralio:id/clToolbar for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
