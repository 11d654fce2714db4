/*
 * Shows a vertical list of crags and a horizontal strip of featured crags from the local Realm
 * database, filtered by country or search words, and sends taps on to other screens. The filter
 * state lives in country, countryCode and crags. Search, the country sheet and restored state
 * replace crags, then refreshView builds new adapters over the current collections, so a new
 * collection only appears after refreshView runs. refreshView needs the views bound in
 * onCreateView and runs from onStart, after a swipe-to-refresh sync through CragsPresenter, and
 * after each filter change. A Realm query on purchases, started in onCreate, repaints both lists
 * until onDestroy, and the favourite and offline-download actions on each crag check connectivity
 * before writing local records.
 */
package com.galralio.ui.crags_fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.PurchasedCrag;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.be_our_partner.BeOurPartnerFragment;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.crags_fragment.adapter.CountryListAdapter;
import com.galralio.ui.crags_fragment.adapter.CragListAdapter;
import com.galralio.ui.crags_fragment.adapter.FeaturedCragListAdapter;
import com.galralio.ui.crags_fragment.adapter.SectorsByCragExpandableListAdapter;
import com.galralio.ui.crags_map_activity.CragsMapActivity;
import com.galralio.webservice2.WebService;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class CragsFragment extends BaseFragment<CragsPresenter> implements CragsMVP.View {

    /**
     * Modes given to newInstance and kept in function; FUNCTION_NONE is the default whenever no
     * mode was stored.
     */
    public static final int FUNCTION_NONE = 0;
    public static final int FUNCTION_ADD_TO_WHISH_LIST = 1;
    public static final int FUNCTION_ADD_TO_CLIMB_LOG = 2;
    /**
     * Backing data for rvCrags, replaced by loadData, search and the country sheet; a replacement
     * only shows once refreshView wraps it in a new adapter.
     */
    OrderedRealmCollection<Crag> crags;
    OrderedRealmCollection<Crag> featuredCrags;
    /**
     * country is the object handed to the country sheet as its current selection, while
     * countryCode is the part written by onSaveInstanceState and used for queries.
     */
    private Country country;
    private String countryCode;
    private String searchKeywords;
    private int function = FUNCTION_NONE;

    private static final String KEY_COUNTRY_ID = "countryCode";
    private static final String KEY_FUNCTION = "function";

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.swrlCrags)
    SwipeRefreshLayout swrlCrags;
    @BindView(R.id.rvCrags)
    RecyclerView rvCrags;
    @BindView(R.id.rvFeaturedCrags)
    RecyclerView rvFeaturedCrags;
    @BindView(R.id.ivMap)
    ImageView ivMap;

    private FirebaseAnalytics mFirebaseAnalytics;

    @OnClick(R.id.ivMap)
    void ivMapOnClick() {
        loadMapActivity();
    }


    private Unbinder unbinder;

    CountDownTimer countDownTimer;


    FeaturedCragListAdapter featuredCragListAdapter;
    CragListAdapter cragListAdapter;
    SectorsByCragExpandableListAdapter listAdapter;
    /**
     * Kept as a field so onDestroy can remove the listener added in onCreate.
     */
    private RealmResults<PurchasedCrag> purchasedCrags;

    int expandedGroupPosition = -1;


    /**
     * The null check matters because presenter callbacks can arrive after unbind has set swrlCrags
     * to null.
     */
    public void showRefreshing(boolean refreshing) {
        if (swrlCrags != null) swrlCrags.setRefreshing(refreshing);
    }

    /**
     * @param function one of FUNCTION_NONE, FUNCTION_ADD_TO_WHISH_LIST, FUNCTION_ADD_TO_CLIMB_LOG
     * @return CragsFragment
     */
    public static CragsFragment newInstance(Country country, int function) {
        CragsFragment fragment = new CragsFragment();
        Bundle bundle = new Bundle();
        // With a null country the bundle stays empty, so loadData finds neither key and lists
        // every crag with FUNCTION_NONE.
        if (country != null) {
            bundle.putString(KEY_COUNTRY_ID, country.getCode());
            bundle.putInt(KEY_FUNCTION, function);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CragsPresenter createPresenter() {
        return new CragsPresenter(this);
    }

    /**
     * Fills crags and featuredCrags from either the arguments or the saved state; a missing
     * country code means all crags, and a null bundle loads nothing.
     */
    private void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            countryCode = savedInstanceState.getString(KEY_COUNTRY_ID, null);
            function = savedInstanceState.getInt(KEY_FUNCTION, FUNCTION_NONE);

            if (countryCode != null) {
                country = DatabaseHelper2.getCountry(countryCode);
                crags = DatabaseHelper2.getCragsByCountry(countryCode);
            } else {
                crags = DatabaseHelper2.getCrags();
            }
            featuredCrags = DatabaseHelper2.getFeaturedCrags();
        }
    }

    public void refreshView() {

        // The views used below exist only between onCreateView and onDestroyView, and the caller
        // may run before or after that.
        if (!isStarted()) return;

        nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fade the map button out over the first 32dp of scrolling
                float diff = 32 * getResources().getDisplayMetrics().density;

                // At density 2 the fade span is 64 px, so scrollY 0 gives alpha 1, 32 gives 0.5
                // and 64 gives 0.
                float alpha = 1 - (float) scrollY / diff;

                // A negative scrollY would push alpha above 1, so it is capped at fully opaque.
                if (alpha >= 1) alpha = 1;
                ivMap.setAlpha(alpha);
            }
        });

        // The spinner keeps running until CragsPresenter's sync callback calls
        // showRefreshing(false).
        swrlCrags.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.startSync();
            }
        });


        initCragList();
        initFeaturedCragList();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs this screen to Firebase Analytics, using the class's simple name as both the screen
        // name and the class override.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        // The async query delivers its results and every later change to purchases through the
        // listener, which repaints both lists so each crag shows its current purchase state.
        purchasedCrags = GalraLioDataManager.getRealm().where(PurchasedCrag.class).findAllAsync();
        purchasedCrags.addChangeListener(new RealmChangeListener<RealmResults<PurchasedCrag>>() {
            @Override
            public void onChange(RealmResults<PurchasedCrag> galraLioProducts) {
                // The adapters are built in refreshView, so before onStart they can still be null.
                if (isStarted() && cragListAdapter != null)
                    cragListAdapter.notifyDataSetChanged();
                if (isStarted() && featuredCragListAdapter != null)
                    featuredCragListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the country code is saved, and only when set; without it, loadData falls back to
        // all crags.
        if (countryCode != null)
            outState.putString(KEY_COUNTRY_ID, countryCode);
        super.onSaveInstanceState(outState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crags, container, false);

        unbinder = ButterKnife.bind(this, view);

        // On first creation the arguments from newInstance supply the state; after recreation the
        // saved bundle does.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();


        return view;
    }


    private void initCragList() {
        // The listener handles the row actions; buy, favourite and sync each stop early and show
        // an alert when there is no network.
        cragListAdapter = new CragListAdapter(crags, true, true, new CragListAdapter.Listener() {
            @Override
            public void buy(Crag crag) {

                if (showNoInternetConnectionAlert()) return;

                loadCreditStoreActivity();
            }

            @Override
            public void favourite(Crag crag, boolean checked) {

                if (showNoInternetConnectionAlert()) return;

                // A record is added only when none exists and the box is checked, and removed only
                // when one exists and it is unchecked; the other two cases change nothing.
                FavouriteCrag favouriteCrag = DatabaseHelper2.getFavouriteCrag(crag);

                if (favouriteCrag == null && checked) {

                    FavouriteCrag newFavouriteCrag = new FavouriteCrag();
                    // The local record is keyed by the negated crag id, for example crag 42 gives
                    // id -42, with user id 0.
                    newFavouriteCrag.setId(-crag.getId());
                    newFavouriteCrag.setCrag(crag);
                    newFavouriteCrag.setUserId(0);

                    newFavouriteCrag.save();

                } else if (favouriteCrag != null && !checked) {
                    favouriteCrag.delete();
                }
            }

            @Override
            public void sync(Crag crag) {

                if (showNoInternetConnectionAlert()) return;

                OfflineCrag offlineCrag = DatabaseHelper2.getOfflineCrag(crag);

                // No offline record yet means the user is offered a download; an existing record
                // means the user is offered removal.
                if (offlineCrag == null) {

                    // The size is divided twice by 1024 for the message, so 5,242,880 shows as 5
                    // MB.
                    new AlertDialog.Builder(getContext())
                            .setTitle("Offline access")
                            .setMessage("Are you on WiFi? Downloading this topo for offline usage is " + crag.getDownloadSize() / 1024L / 1024L + " MB data.\nContinue?")
                            .setPositiveButton(R.string.alertdialog_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // The record is saved as queued and selected before
                                    // WebService.syncPurchasedCrag is called.
                                    OfflineCrag newOfflineCrag = new OfflineCrag();
                                    newOfflineCrag.setId(-crag.getId());
                                    newOfflineCrag.setCrag(crag);
                                    newOfflineCrag.setUserId(0);
                                    newOfflineCrag.setSelected(true);
                                    newOfflineCrag.setStatus(OfflineCrag.STATUS_QUEUED);
                                    newOfflineCrag.save();

                                    WebService.syncPurchasedCrag(crag);

                                    cragListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(R.string.alertdialog_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();

                } else {

                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.alertdialog_remove_offline_access_title)
                            .setMessage(R.string.alertdialog_remove_offline_access_message)
                            .setPositiveButton(R.string.alertdialog_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The downloaded files are removed through the record before
                                    // the record itself is deleted.
                                    offlineCrag.deleteDownloaded(getContext());
                                    offlineCrag.delete();
                                    cragListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(R.string.alertdialog_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                }

                // This runs as soon as a dialog is shown, before any choice; each yes handler
                // notifies again after its change.
                cragListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClick(Crag crag) {
                loadCragActivity(crag);
            }
        });

        // setHasFixedSize tells the RecyclerView that adapter changes will not alter its own size.
        rvCrags.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCrags.setLayoutManager(layoutManager);


        rvCrags.setAdapter(cragListAdapter);
    }


    private void initFeaturedCragList() {
        // The featured adapter has only a tap action, which opens the crag screen.
        featuredCragListAdapter = new FeaturedCragListAdapter(featuredCrags, true, true,
                new FeaturedCragListAdapter.Listener() {
                    @Override
                    public void onClick(Crag crag) {
                        loadCragActivity(crag);
                    }
                });

        rvFeaturedCrags.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Featured crags scroll sideways, unlike the vertical main list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFeaturedCrags.setLayoutManager(layoutManager);

        rvFeaturedCrags.setAdapter(featuredCragListAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Each start rebuilds the scroll listener, the swipe listener and both adapters over the
        // current crags and featuredCrags.
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the map click listener, so later view access must check
        // for null or isStarted.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the purchase listener from calling into this fragment after it is destroyed.
        purchasedCrags.removeAllChangeListeners();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadMapActivity() {

        // Navigation only happens while resumed, so a tap during a transition does nothing.
        if (!isResumed())
            return;

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        Intent i = new Intent(mainActivity, CragsMapActivity.class);
        startActivity(i);
    }

    public void loadBeOurPartnerFragment() {

        if (!isResumed())
            return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The runnable that adds BeOurPartnerFragment is registered before the drawer is told to
        // close.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.addFragment(BeOurPartnerFragment.newInstance());
            }
        });
        mainActivity.closeLeftDrawer();
    }

    @Deprecated
    public void loadCragSheetFragment(Crag crag) {

        if (!isResumed())
            return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadCragActivity(Crag crag) {

        if (!isResumed())
            return;

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();

        Intent i = new Intent(mainActivity, CragActivity.class);
        // CragActivity receives the crag id under the key "cragId".
        i.putExtra("cragId", crag.getId());
        startActivity(i);
    }

    public void loadCreditStoreActivity() {

        if (!isResumed())
            return;
    }


    public void search(String keywords) {

        // The words are stored even when the fragment is not started, but the list is only
        // requeried while it is started.
        searchKeywords = keywords;

        if (isStarted() == false) return;

        // A search replaces the country filter, so both country fields are cleared.
        country = null;
        countryCode = null;

        // Null or empty words list every crag; otherwise the matches from
        // DatabaseHelper2.searchCrags are shown.
        if (searchKeywords == null || searchKeywords.length() == 0) {
            crags = DatabaseHelper2.getCrags();
        } else {
            crags = DatabaseHelper2.searchCrags(searchKeywords);
        }

        refreshView();
    }


    public void showFilter() {

        Context context = getContext();
        if (context == null) return;
        // Without a context, for example when detached, the sheet is not shown.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(true);

        View contentView = View.inflate(context, R.layout.chooser_country, null);

        RecyclerView rvCountries = contentView.findViewById(R.id.rvCountries);
        rvCountries.setHasFixedSize(true);
        rvCountries.setLayoutManager(new LinearLayoutManager(context));
        final CountryListAdapter countryListAdapter = new CountryListAdapter(DatabaseHelper2.getCountries(true), true, true);
        // The sheet opens with the current country preselected.
        countryListAdapter.setSelectedCountry(country);
        rvCountries.setAdapter(countryListAdapter);

        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        TextView tvOK = contentView.findViewById(R.id.tvOK);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the sheet and also clears the filter, returning to all crags.
                bottomSheetDialog.cancel();
                countryCode = null;
                country = null;
                crags = DatabaseHelper2.getCrags();
                refreshView();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();

                // OK applies the country selected in the sheet.
                country = countryListAdapter.getSelectedCountry();
                if (country != null) {
                    countryCode = country.getCode();
                    crags = DatabaseHelper2.getCragsByCountry(countryCode);
                } else {
                    // All countries
                    country = new Country();
                    countryCode = null;
                    crags = DatabaseHelper2.getCrags();
                }

                refreshView();
            }
        });

        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }

    /**
     * Returns true after showing the alert when offline, so callers can write "if
     * (showNoInternetConnectionAlert()) return;".
     */
    boolean showNoInternetConnectionAlert() {
        // Show message if no connection

        if (!ConnectionManager.isNetworkConnected()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.alertdialog_no_internet_connection_title)
                    .setMessage(R.string.alertdialog_no_internet_connection_message)
                    .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
            return true;
        } else {
            return false;
        }
    }

    public void showLoginNeededAlert() {
        // Each choice restarts MainActivity with a "load_fragment" extra: login, register, or main
        // for Cancel.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.credit_store_purchase_login_required_alert_title)
                .setMessage(getString(R.string.credit_store_purchase_login_required_alert_message))
                .setPositiveButton(R.string.credit_store_purchase_login_required_alert_login_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        loadMainActivity("load_fragment_login");
                    }
                })
                .setNeutralButton(R.string.credit_store_purchase_login_required_alert_register_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        loadMainActivity("load_fragment_register");
                    }
                })
                .setNegativeButton(R.string.credit_store_purchase_login_required_alert_cancel_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadMainActivity("load_fragment_main");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // A back press or a tap outside the dialog counts as cancel and also leads to
                    // the main fragment.
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        loadMainActivity("load_fragment_main");
                    }
                })

                .create().show();
    }

    public void loadMainActivity(String fragmentToLoad) {

        // getLifecycleActivity is needed for the intent and for finish, so nothing happens unless
        // the fragment is started.
        if (!isStarted())
            return;

        Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task and drops the
        // current back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("load_fragment", fragmentToLoad);

        startActivity(intent);
        // The hosting activity is finished as well, so it cannot be returned to.
        getLifecycleActivity().finish();
    }
}
