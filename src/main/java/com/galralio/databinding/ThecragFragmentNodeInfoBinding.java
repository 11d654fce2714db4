/*
 * Gives typed, non-null access to the views of the R.layout.thecrag_fragment_node_info layout,
 * whose root must be a ConstraintLayout. Control runs from either inflate overload to the
 * three-argument inflate, which builds the view tree, may attach it to a parent, and hands the
 * root to bind. bind looks up each required ID beneath that root in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does bind call the private constructor, which stores the references. After that the
 * binding does no further work: callers read its public final fields and getRoot, and any text,
 * adapters, listeners or web content must be set up elsewhere.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The class is final and its constructor private, so bind is the only place an instance is built,
 * and it builds one only after every lookup has returned a view.
 */
public final class ThecragFragmentNodeInfoBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to ConstraintLayout by a cast in bind. If
   * the layout's root were any other class, that cast would throw ClassCastException before this
   * field could be set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextActivities;

  @NonNull
  public final AppCompatButton btnOpenTheCragWebsite;

  /**
   * The cl fields are typed as ConstraintLayout. If the layout put a view of another class under
   * one of these IDs, the typed assignment in bind would fail with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout clActivities;

  @NonNull
  public final ConstraintLayout clBoltCount;

  @NonNull
  public final ConstraintLayout clBottomBlack;

  @NonNull
  public final ConstraintLayout clChildNodes;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clPath;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final ConstraintLayout clQuality;

  @NonNull
  public final ConstraintLayout clRouteStats;

  @NonNull
  public final ConstraintLayout clRouteStatsGraph;

  @NonNull
  public final ConstraintLayout clSeasonGraph;

  @NonNull
  public final ConstraintLayout clSeasonGraphCols;

  @NonNull
  public final ConstraintLayout clTags;

  /**
   * The trailing digit is part of the name. bind looks this view up by the exact constant
   * R.id.clTopoIsLocked1, so renaming it in the layout without also changing that constant makes
   * every bind call fail.
   */
  @NonNull
  public final ConstraintLayout clTopoIsLocked1;

  @NonNull
  public final ConstraintLayout clWarnings;

  /**
   * The iv fields are AppCompatImageView references. This class sets no drawable, tint or click
   * listener on any of them, so their initial state comes entirely from the layout.
   */
  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivRouteCount;

  @NonNull
  public final AppCompatImageView ivRouteStatsInfo;

  @NonNull
  public final AppCompatImageView ivRoutes;

  @NonNull
  public final AppCompatImageView ivSeasonGraphInfo;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStylesCircle;

  @NonNull
  public final AppCompatImageView ivTopoIsLocked;

  @NonNull
  public final AppCompatImageView ivWebCover;

  /**
   * Found the same way as every other view. findChildViewById searches beneath rootView, so this
   * NestedScrollView is a descendant of the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nsvNodeInfo;

  /**
   * The rv fields are RecyclerView references with no adapter or layout manager set by this class.
   * A RecyclerView without a layout manager lays out no items, so whatever uses the binding has to
   * supply both.
   */
  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvChildNodes;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Declared as the platform android.widget.Spinner, so any Spinner subclass the inflater creates
   * for this ID passes the typed assignment in bind. No adapter or selection listener is set here.
   */
  @NonNull
  public final Spinner sPath;

  /**
   * The tv fields are AppCompatTextView references. This class never calls setText or changes
   * visibility, so each one starts with whatever the layout declares.
   */
  @NonNull
  public final AppCompatTextView tvActivitiesTitle;

  @NonNull
  public final AppCompatTextView tvAreaType;

  @NonNull
  public final AppCompatTextView tvBoltCount;

  @NonNull
  public final AppCompatTextView tvBoltCountTitle;

  @NonNull
  public final AppCompatTextView tvChildNodesTitle;

  /**
   * Together with tvJanuary and tvJune, this is one of three month-named text views. There are
   * twelve month-named vSeasonGraph views, one for each calendar month.
   */
  @NonNull
  public final AppCompatTextView tvDecember;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final AppCompatTextView tvJanuary;

  @NonNull
  public final AppCompatTextView tvJune;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabelTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvPathTitle;

  @NonNull
  public final AppCompatTextView tvPhotosTitle;

  @NonNull
  public final AppCompatTextView tvProductsTitle;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityTitle;

  /**
   * tvRouteCount is separate from the route-stats group that follows. That group has five colours
   * (green, orange, purple, red, yellow), and each colour has a label text view, a Value text view
   * and a plain View.
   */
  @NonNull
  public final AppCompatTextView tvRouteCount;

  /**
   * First field of the green triple. tvRouteStatsGreen, tvRouteStatsGreenValue and
   * vRouteStatsGreen are found and stored independently, so nothing in this class keeps their
   * contents in step.
   */
  @NonNull
  public final AppCompatTextView tvRouteStatsGreen;

  @NonNull
  public final AppCompatTextView tvRouteStatsGreenValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsOrange;

  @NonNull
  public final AppCompatTextView tvRouteStatsOrangeValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsPurple;

  @NonNull
  public final AppCompatTextView tvRouteStatsPurpleValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsRed;

  @NonNull
  public final AppCompatTextView tvRouteStatsRedValue;

  @NonNull
  public final AppCompatTextView tvRouteStatsTitle;

  @NonNull
  public final AppCompatTextView tvRouteStatsYellow;

  @NonNull
  public final AppCompatTextView tvRouteStatsYellowValue;

  @NonNull
  public final AppCompatTextView tvSeasonGraphTitle;

  @NonNull
  public final AppCompatTextView tvTagsTitle;

  @NonNull
  public final AppCompatTextView tvTopoIsLocked;

  @NonNull
  public final AppCompatTextView tvTopoIsLockedDescription;

  @NonNull
  public final AppCompatTextView tvWarnings;

  @NonNull
  public final AppCompatTextView tvWarningsTitle;

  /**
   * Typed as plain View, so any view class in the layout passes the assignment under this ID. For
   * this field bind only checks that the view exists.
   */
  @NonNull
  public final View vBottom;

  /**
   * The View member of the green route-stats triple. Like the other four colour views it is a
   * plain View, so only its presence is checked.
   */
  @NonNull
  public final View vRouteStatsGreen;

  @NonNull
  public final View vRouteStatsOrange;

  @NonNull
  public final View vRouteStatsPurple;

  @NonNull
  public final View vRouteStatsRed;

  @NonNull
  public final View vRouteStatsYellow;

  /**
   * vSVG and wvSVG are separate fields with separate IDs. The first is a plain View and the second
   * a WebView, and this class creates no link between them.
   */
  @NonNull
  public final View vSVG;

  /**
   * Twelve month views, one per calendar month, declared in alphabetical rather than calendar
   * order (April, August, December and so on). Code that walks them by month has to map each one
   * explicitly instead of relying on declaration order.
   */
  @NonNull
  public final View vSeasonGraphApril;

  @NonNull
  public final View vSeasonGraphAugust;

  @NonNull
  public final View vSeasonGraphDecember;

  @NonNull
  public final View vSeasonGraphFebruary;

  @NonNull
  public final View vSeasonGraphJanuary;

  @NonNull
  public final View vSeasonGraphJuly;

  @NonNull
  public final View vSeasonGraphJune;

  @NonNull
  public final View vSeasonGraphMarch;

  @NonNull
  public final View vSeasonGraphMay;

  @NonNull
  public final View vSeasonGraphNovember;

  @NonNull
  public final View vSeasonGraphOctober;

  @NonNull
  public final View vSeasonGraphSeptember;

  /**
   * A WebView reference. This class changes no WebSettings and loads no URL or HTML into it, so
   * its settings and content are left to other code.
   */
  @NonNull
  public final WebView wvDescription;

  /**
   * The second WebView in the layout, kept under its own ID and independent of wvDescription.
   */
  @NonNull
  public final WebView wvSVG;

  /**
   * Called only from bind, with the views in the same order as the fields. Many neighbouring
   * parameters share a type, so swapping two AppCompatTextView or View arguments at the call site
   * would still compile but would silently wire fields to the wrong views.
   */
  private ThecragFragmentNodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextActivities, @NonNull AppCompatButton btnOpenTheCragWebsite,
      @NonNull ConstraintLayout clActivities, @NonNull ConstraintLayout clBoltCount,
      @NonNull ConstraintLayout clBottomBlack, @NonNull ConstraintLayout clChildNodes,
      @NonNull ConstraintLayout clDescription, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clLabel, @NonNull ConstraintLayout clPath,
      @NonNull ConstraintLayout clPhotos, @NonNull ConstraintLayout clProducts,
      @NonNull ConstraintLayout clQuality, @NonNull ConstraintLayout clRouteStats,
      @NonNull ConstraintLayout clRouteStatsGraph, @NonNull ConstraintLayout clSeasonGraph,
      @NonNull ConstraintLayout clSeasonGraphCols, @NonNull ConstraintLayout clTags,
      @NonNull ConstraintLayout clTopoIsLocked1, @NonNull ConstraintLayout clWarnings,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivRouteCount, @NonNull AppCompatImageView ivRouteStatsInfo,
      @NonNull AppCompatImageView ivRoutes, @NonNull AppCompatImageView ivSeasonGraphInfo,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivStylesCircle,
      @NonNull AppCompatImageView ivTopoIsLocked, @NonNull AppCompatImageView ivWebCover,
      @NonNull NestedScrollView nsvNodeInfo, @NonNull RecyclerView rvActivities,
      @NonNull RecyclerView rvChildNodes, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTags, @NonNull Spinner sPath,
      @NonNull AppCompatTextView tvActivitiesTitle, @NonNull AppCompatTextView tvAreaType,
      @NonNull AppCompatTextView tvBoltCount, @NonNull AppCompatTextView tvBoltCountTitle,
      @NonNull AppCompatTextView tvChildNodesTitle, @NonNull AppCompatTextView tvDecember,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDescriptionTitle,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvHistoryTitle,
      @NonNull AppCompatTextView tvJanuary, @NonNull AppCompatTextView tvJune,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLabelTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPath,
      @NonNull AppCompatTextView tvPathTitle, @NonNull AppCompatTextView tvPhotosTitle,
      @NonNull AppCompatTextView tvProductsTitle, @NonNull AppCompatTextView tvQuality,
      @NonNull AppCompatTextView tvQualityTitle, @NonNull AppCompatTextView tvRouteCount,
      @NonNull AppCompatTextView tvRouteStatsGreen,
      @NonNull AppCompatTextView tvRouteStatsGreenValue,
      @NonNull AppCompatTextView tvRouteStatsOrange,
      @NonNull AppCompatTextView tvRouteStatsOrangeValue,
      @NonNull AppCompatTextView tvRouteStatsPurple,
      @NonNull AppCompatTextView tvRouteStatsPurpleValue, @NonNull AppCompatTextView tvRouteStatsRed,
      @NonNull AppCompatTextView tvRouteStatsRedValue, @NonNull AppCompatTextView tvRouteStatsTitle,
      @NonNull AppCompatTextView tvRouteStatsYellow,
      @NonNull AppCompatTextView tvRouteStatsYellowValue,
      @NonNull AppCompatTextView tvSeasonGraphTitle, @NonNull AppCompatTextView tvTagsTitle,
      @NonNull AppCompatTextView tvTopoIsLocked, @NonNull AppCompatTextView tvTopoIsLockedDescription,
      @NonNull AppCompatTextView tvWarnings, @NonNull AppCompatTextView tvWarningsTitle,
      @NonNull View vBottom, @NonNull View vRouteStatsGreen, @NonNull View vRouteStatsOrange,
      @NonNull View vRouteStatsPurple, @NonNull View vRouteStatsRed,
      @NonNull View vRouteStatsYellow, @NonNull View vSVG, @NonNull View vSeasonGraphApril,
      @NonNull View vSeasonGraphAugust, @NonNull View vSeasonGraphDecember,
      @NonNull View vSeasonGraphFebruary, @NonNull View vSeasonGraphJanuary,
      @NonNull View vSeasonGraphJuly, @NonNull View vSeasonGraphJune,
      @NonNull View vSeasonGraphMarch, @NonNull View vSeasonGraphMay,
      @NonNull View vSeasonGraphNovember, @NonNull View vSeasonGraphOctober,
      @NonNull View vSeasonGraphSeptember, @NonNull WebView wvDescription, @NonNull WebView wvSVG) {
    // The body only stores references. It copies nothing, attaches no listeners and reads no
    // state, so building a binding has no side effects on the views.
    this.rootView = rootView;
    this.btnNextActivities = btnNextActivities;
    this.btnOpenTheCragWebsite = btnOpenTheCragWebsite;
    this.clActivities = clActivities;
    this.clBoltCount = clBoltCount;
    this.clBottomBlack = clBottomBlack;
    this.clChildNodes = clChildNodes;
    this.clDescription = clDescription;
    this.clHistory = clHistory;
    this.clLabel = clLabel;
    this.clPath = clPath;
    this.clPhotos = clPhotos;
    this.clProducts = clProducts;
    this.clQuality = clQuality;
    this.clRouteStats = clRouteStats;
    this.clRouteStatsGraph = clRouteStatsGraph;
    this.clSeasonGraph = clSeasonGraph;
    this.clSeasonGraphCols = clSeasonGraphCols;
    this.clTags = clTags;
    this.clTopoIsLocked1 = clTopoIsLocked1;
    this.clWarnings = clWarnings;
    this.ivDistance = ivDistance;
    this.ivDownload = ivDownload;
    this.ivRouteCount = ivRouteCount;
    this.ivRouteStatsInfo = ivRouteStatsInfo;
    this.ivRoutes = ivRoutes;
    this.ivSeasonGraphInfo = ivSeasonGraphInfo;
    this.ivShare = ivShare;
    this.ivStylesCircle = ivStylesCircle;
    this.ivTopoIsLocked = ivTopoIsLocked;
    this.ivWebCover = ivWebCover;
    this.nsvNodeInfo = nsvNodeInfo;
    this.rvActivities = rvActivities;
    this.rvChildNodes = rvChildNodes;
    this.rvPhotos = rvPhotos;
    this.rvProducts = rvProducts;
    this.rvTags = rvTags;
    this.sPath = sPath;
    this.tvActivitiesTitle = tvActivitiesTitle;
    this.tvAreaType = tvAreaType;
    this.tvBoltCount = tvBoltCount;
    this.tvBoltCountTitle = tvBoltCountTitle;
    this.tvChildNodesTitle = tvChildNodesTitle;
    this.tvDecember = tvDecember;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvHistory = tvHistory;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvJanuary = tvJanuary;
    this.tvJune = tvJune;
    this.tvLabel = tvLabel;
    this.tvLabelTitle = tvLabelTitle;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvPathTitle = tvPathTitle;
    this.tvPhotosTitle = tvPhotosTitle;
    this.tvProductsTitle = tvProductsTitle;
    this.tvQuality = tvQuality;
    this.tvQualityTitle = tvQualityTitle;
    this.tvRouteCount = tvRouteCount;
    this.tvRouteStatsGreen = tvRouteStatsGreen;
    this.tvRouteStatsGreenValue = tvRouteStatsGreenValue;
    this.tvRouteStatsOrange = tvRouteStatsOrange;
    this.tvRouteStatsOrangeValue = tvRouteStatsOrangeValue;
    this.tvRouteStatsPurple = tvRouteStatsPurple;
    this.tvRouteStatsPurpleValue = tvRouteStatsPurpleValue;
    this.tvRouteStatsRed = tvRouteStatsRed;
    this.tvRouteStatsRedValue = tvRouteStatsRedValue;
    this.tvRouteStatsTitle = tvRouteStatsTitle;
    this.tvRouteStatsYellow = tvRouteStatsYellow;
    this.tvRouteStatsYellowValue = tvRouteStatsYellowValue;
    this.tvSeasonGraphTitle = tvSeasonGraphTitle;
    this.tvTagsTitle = tvTagsTitle;
    this.tvTopoIsLocked = tvTopoIsLocked;
    this.tvTopoIsLockedDescription = tvTopoIsLockedDescription;
    this.tvWarnings = tvWarnings;
    this.tvWarningsTitle = tvWarningsTitle;
    this.vBottom = vBottom;
    this.vRouteStatsGreen = vRouteStatsGreen;
    this.vRouteStatsOrange = vRouteStatsOrange;
    this.vRouteStatsPurple = vRouteStatsPurple;
    this.vRouteStatsRed = vRouteStatsRed;
    this.vRouteStatsYellow = vRouteStatsYellow;
    this.vSVG = vSVG;
    this.vSeasonGraphApril = vSeasonGraphApril;
    this.vSeasonGraphAugust = vSeasonGraphAugust;
    this.vSeasonGraphDecember = vSeasonGraphDecember;
    this.vSeasonGraphFebruary = vSeasonGraphFebruary;
    this.vSeasonGraphJanuary = vSeasonGraphJanuary;
    this.vSeasonGraphJuly = vSeasonGraphJuly;
    this.vSeasonGraphJune = vSeasonGraphJune;
    this.vSeasonGraphMarch = vSeasonGraphMarch;
    this.vSeasonGraphMay = vSeasonGraphMay;
    this.vSeasonGraphNovember = vSeasonGraphNovember;
    this.vSeasonGraphOctober = vSeasonGraphOctober;
    this.vSeasonGraphSeptember = vSeasonGraphSeptember;
    this.wvDescription = wvDescription;
    this.wvSVG = wvSVG;
  }

  /**
   * Meets the ViewBinding contract with a covariant return type: callers see a ConstraintLayout
   * without casting, and it is the same root that bind checked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for building a detached tree. With a null parent the inflater ignores the
   * root's layout_ attributes, so the container the caller later adds the root to supplies its
   * layout params.
   */
  @NonNull
  public static ThecragFragmentNodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the null parent is never dereferenced
    // on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to turn the root's layout_ attributes into
   * matching LayoutParams, even if the root is not attached here.
   */
  @NonNull
  public static ThecragFragmentNodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag and adds the view by hand below. This
    // keeps the result the inflated root itself rather than the parent, which bind needs because
    // it expects the layout's own root.
    View root = inflater.inflate(R.layout.thecrag_fragment_node_info, parent, false);
    // If attachToParent is true, parent must be non-null: a null parent reaches parent.addView and
    // throws NullPointerException.
    if (attachToParent) {
      // Attaches before bind runs. The returned binding's root is therefore already a child of
      // parent, and it stays attached even if bind throws afterwards.
      parent.addView(root);
    }
    // All view lookups and the root cast happen in bind, so both inflate overloads fail in exactly
    // the same ways bind does.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one built by inflate. rootView
   * must be the layout's root, because its descendants are searched and it is itself cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ThecragFragmentNodeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // break missingId jumps past the return at the end of the block straight to the throw. The
    // view locals are scoped inside the block and do not exist after the break, which is why id is
    // declared outside it.
    missingId: {
      // Lookups run in ASCII order of field name. If several views are missing, only the first one
      // in this order is reported. For example, if both clHistory and tvName are absent, the
      // message names clHistory, because it is checked earlier.
      id = R.id.btnNextActivities;
      // findChildViewById returns null when no view beneath rootView has this ID. Its generic
      // result is cast at this assignment, so a view of the wrong class surfaces here as
      // ClassCastException, not as the missing-view message.
      AppCompatButton btnNextActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnNextActivities == null) {
        break missingId;
      }

      id = R.id.btnOpenTheCragWebsite;
      AppCompatButton btnOpenTheCragWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTheCragWebsite == null) {
        break missingId;
      }

      id = R.id.clActivities;
      ConstraintLayout clActivities = ViewBindings.findChildViewById(rootView, id);
      if (clActivities == null) {
        break missingId;
      }

      id = R.id.clBoltCount;
      ConstraintLayout clBoltCount = ViewBindings.findChildViewById(rootView, id);
      if (clBoltCount == null) {
        break missingId;
      }

      id = R.id.clBottomBlack;
      ConstraintLayout clBottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBlack == null) {
        break missingId;
      }

      id = R.id.clChildNodes;
      ConstraintLayout clChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (clChildNodes == null) {
        break missingId;
      }

      id = R.id.clDescription;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.clPath;
      ConstraintLayout clPath = ViewBindings.findChildViewById(rootView, id);
      if (clPath == null) {
        break missingId;
      }

      id = R.id.clPhotos;
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
        break missingId;
      }

      id = R.id.clProducts;
      ConstraintLayout clProducts = ViewBindings.findChildViewById(rootView, id);
      if (clProducts == null) {
        break missingId;
      }

      id = R.id.clQuality;
      ConstraintLayout clQuality = ViewBindings.findChildViewById(rootView, id);
      if (clQuality == null) {
        break missingId;
      }

      id = R.id.clRouteStats;
      ConstraintLayout clRouteStats = ViewBindings.findChildViewById(rootView, id);
      if (clRouteStats == null) {
        break missingId;
      }

      id = R.id.clRouteStatsGraph;
      ConstraintLayout clRouteStatsGraph = ViewBindings.findChildViewById(rootView, id);
      if (clRouteStatsGraph == null) {
        break missingId;
      }

      id = R.id.clSeasonGraph;
      ConstraintLayout clSeasonGraph = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonGraph == null) {
        break missingId;
      }

      id = R.id.clSeasonGraphCols;
      ConstraintLayout clSeasonGraphCols = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonGraphCols == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.clTopoIsLocked1;
      ConstraintLayout clTopoIsLocked1 = ViewBindings.findChildViewById(rootView, id);
      if (clTopoIsLocked1 == null) {
        break missingId;
      }

      id = R.id.clWarnings;
      ConstraintLayout clWarnings = ViewBindings.findChildViewById(rootView, id);
      if (clWarnings == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivRouteCount;
      AppCompatImageView ivRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteCount == null) {
        break missingId;
      }

      id = R.id.ivRouteStatsInfo;
      AppCompatImageView ivRouteStatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStatsInfo == null) {
        break missingId;
      }

      id = R.id.ivRoutes;
      AppCompatImageView ivRoutes = ViewBindings.findChildViewById(rootView, id);
      if (ivRoutes == null) {
        break missingId;
      }

      id = R.id.ivSeasonGraphInfo;
      AppCompatImageView ivSeasonGraphInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSeasonGraphInfo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStylesCircle;
      AppCompatImageView ivStylesCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivStylesCircle == null) {
        break missingId;
      }

      id = R.id.ivTopoIsLocked;
      AppCompatImageView ivTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivTopoIsLocked == null) {
        break missingId;
      }

      id = R.id.ivWebCover;
      AppCompatImageView ivWebCover = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCover == null) {
        break missingId;
      }

      // Looked up under rootView like every other view, so the scroll view's own children are
      // searched too. Views inside it, such as the rv and tv fields, are still found.
      id = R.id.nsvNodeInfo;
      NestedScrollView nsvNodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvNodeInfo == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rvChildNodes;
      RecyclerView rvChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvChildNodes == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // Sorted after rvTags and before tvActivitiesTitle by field name. Adding a view means
      // placing both its lookup and its constructor argument consistently, or the constructor call
      // no longer matches the parameter order.
      id = R.id.sPath;
      Spinner sPath = ViewBindings.findChildViewById(rootView, id);
      if (sPath == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTitle;
      AppCompatTextView tvActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.tvAreaType;
      AppCompatTextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
        break missingId;
      }

      id = R.id.tvBoltCount;
      AppCompatTextView tvBoltCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoltCount == null) {
        break missingId;
      }

      id = R.id.tvBoltCountTitle;
      AppCompatTextView tvBoltCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoltCountTitle == null) {
        break missingId;
      }

      id = R.id.tvChildNodesTitle;
      AppCompatTextView tvChildNodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNodesTitle == null) {
        break missingId;
      }

      // tvDecember is checked before tvDescription because "Dec" sorts before "Des". The
      // month-named text views therefore appear among the other tv lookups in name order, not
      // grouped together.
      id = R.id.tvDecember;
      AppCompatTextView tvDecember = ViewBindings.findChildViewById(rootView, id);
      if (tvDecember == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      AppCompatTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvJanuary;
      AppCompatTextView tvJanuary = ViewBindings.findChildViewById(rootView, id);
      if (tvJanuary == null) {
        break missingId;
      }

      id = R.id.tvJune;
      AppCompatTextView tvJune = ViewBindings.findChildViewById(rootView, id);
      if (tvJune == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTitle;
      AppCompatTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvPathTitle;
      AppCompatTextView tvPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPathTitle == null) {
        break missingId;
      }

      id = R.id.tvPhotosTitle;
      AppCompatTextView tvPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosTitle == null) {
        break missingId;
      }

      id = R.id.tvProductsTitle;
      AppCompatTextView tvProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTitle == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      AppCompatTextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvQualityTitle;
      AppCompatTextView tvQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTitle == null) {
        break missingId;
      }

      id = R.id.tvRouteCount;
      AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCount == null) {
        break missingId;
      }

      // The five route-stats colours are checked in pairs, label then Value, for green, orange,
      // purple, red and yellow. Their matching plain View members are checked later with the other
      // v fields.
      id = R.id.tvRouteStatsGreen;
      AppCompatTextView tvRouteStatsGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsGreen == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsGreenValue;
      AppCompatTextView tvRouteStatsGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsGreenValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsOrange;
      AppCompatTextView tvRouteStatsOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsOrange == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsOrangeValue;
      AppCompatTextView tvRouteStatsOrangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsOrangeValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsPurple;
      AppCompatTextView tvRouteStatsPurple = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsPurple == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsPurpleValue;
      AppCompatTextView tvRouteStatsPurpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsPurpleValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsRed;
      AppCompatTextView tvRouteStatsRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsRed == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsRedValue;
      AppCompatTextView tvRouteStatsRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsRedValue == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsTitle;
      AppCompatTextView tvRouteStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsTitle == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsYellow;
      AppCompatTextView tvRouteStatsYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsYellow == null) {
        break missingId;
      }

      id = R.id.tvRouteStatsYellowValue;
      AppCompatTextView tvRouteStatsYellowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStatsYellowValue == null) {
        break missingId;
      }

      id = R.id.tvSeasonGraphTitle;
      AppCompatTextView tvSeasonGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonGraphTitle == null) {
        break missingId;
      }

      id = R.id.tvTagsTitle;
      AppCompatTextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLocked;
      AppCompatTextView tvTopoIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLocked == null) {
        break missingId;
      }

      id = R.id.tvTopoIsLockedDescription;
      AppCompatTextView tvTopoIsLockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopoIsLockedDescription == null) {
        break missingId;
      }

      id = R.id.tvWarnings;
      AppCompatTextView tvWarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnings == null) {
        break missingId;
      }

      id = R.id.tvWarningsTitle;
      AppCompatTextView tvWarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningsTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vRouteStatsGreen;
      View vRouteStatsGreen = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsGreen == null) {
        break missingId;
      }

      id = R.id.vRouteStatsOrange;
      View vRouteStatsOrange = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsOrange == null) {
        break missingId;
      }

      id = R.id.vRouteStatsPurple;
      View vRouteStatsPurple = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsPurple == null) {
        break missingId;
      }

      id = R.id.vRouteStatsRed;
      View vRouteStatsRed = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsRed == null) {
        break missingId;
      }

      id = R.id.vRouteStatsYellow;
      View vRouteStatsYellow = ViewBindings.findChildViewById(rootView, id);
      if (vRouteStatsYellow == null) {
        break missingId;
      }

      // vSVG comes before vSeasonGraphApril because uppercase "V" sorts before lowercase "e" in
      // ASCII. The order is a plain character comparison, not a case-insensitive one.
      id = R.id.vSVG;
      View vSVG = ViewBindings.findChildViewById(rootView, id);
      if (vSVG == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphApril;
      View vSeasonGraphApril = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphApril == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphAugust;
      View vSeasonGraphAugust = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphAugust == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphDecember;
      View vSeasonGraphDecember = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphDecember == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphFebruary;
      View vSeasonGraphFebruary = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphFebruary == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphJanuary;
      View vSeasonGraphJanuary = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphJanuary == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphJuly;
      View vSeasonGraphJuly = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphJuly == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphJune;
      View vSeasonGraphJune = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphJune == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphMarch;
      View vSeasonGraphMarch = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphMarch == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphMay;
      View vSeasonGraphMay = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphMay == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphNovember;
      View vSeasonGraphNovember = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphNovember == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphOctober;
      View vSeasonGraphOctober = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphOctober == null) {
        break missingId;
      }

      id = R.id.vSeasonGraphSeptember;
      View vSeasonGraphSeptember = ViewBindings.findChildViewById(rootView, id);
      if (vSeasonGraphSeptember == null) {
        break missingId;
      }

      id = R.id.wvDescription;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view was found, so the
      // return below always receives non-null arguments.
      id = R.id.wvSVG;
      WebView wvSVG = ViewBindings.findChildViewById(rootView, id);
      if (wvSVG == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only after all lookups succeed. A tree with the right
      // IDs but a different root class therefore fails here with ClassCastException, which nothing
      // catches, instead of with the missing-view message.
      return new ThecragFragmentNodeInfoBinding((ConstraintLayout) rootView, btnNextActivities,
          btnOpenTheCragWebsite, clActivities, clBoltCount, clBottomBlack, clChildNodes,
          clDescription, clHistory, clLabel, clPath, clPhotos, clProducts, clQuality, clRouteStats,
          clRouteStatsGraph, clSeasonGraph, clSeasonGraphCols, clTags, clTopoIsLocked1, clWarnings,
          ivDistance, ivDownload, ivRouteCount, ivRouteStatsInfo, ivRoutes, ivSeasonGraphInfo,
          ivShare, ivStylesCircle, ivTopoIsLocked, ivWebCover, nsvNodeInfo, rvActivities,
          rvChildNodes, rvPhotos, rvProducts, rvTags, sPath, tvActivitiesTitle, tvAreaType,
          tvBoltCount, tvBoltCountTitle, tvChildNodesTitle, tvDecember, tvDescription,
          tvDescriptionTitle, tvDistance, tvGrade, tvHistory, tvHistoryTitle, tvJanuary, tvJune,
          tvLabel, tvLabelTitle, tvName, tvPath, tvPathTitle, tvPhotosTitle, tvProductsTitle,
          tvQuality, tvQualityTitle, tvRouteCount, tvRouteStatsGreen, tvRouteStatsGreenValue,
          tvRouteStatsOrange, tvRouteStatsOrangeValue, tvRouteStatsPurple, tvRouteStatsPurpleValue,
          tvRouteStatsRed, tvRouteStatsRedValue, tvRouteStatsTitle, tvRouteStatsYellow,
          tvRouteStatsYellowValue, tvSeasonGraphTitle, tvTagsTitle, tvTopoIsLocked,
          tvTopoIsLockedDescription, tvWarnings, tvWarningsTitle, vBottom, vRouteStatsGreen,
          vRouteStatsOrange, vRouteStatsPurple, vRouteStatsRed, vRouteStatsYellow, vSVG,
          vSeasonGraphApril, vSeasonGraphAugust, vSeasonGraphDecember, vSeasonGraphFebruary,
          vSeasonGraphJanuary, vSeasonGraphJuly, vSeasonGraphJune, vSeasonGraphMarch, vSeasonGraphMay,
          vSeasonGraphNovember, vSeasonGraphOctober, vSeasonGraphSeptember, wvDescription, wvSVG);
    }
    // Reached only through a break, so id still holds the constant that was assigned just before
    // the failed lookup. getResourceName turns it into the "package:type/entry" form, for example
    // "<package>:id/wvSVG".
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: <package>:id/wvSVG". The
    // exception names one view only: the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
