/*
 * Shows a vertical list of crags (all, one country's, or search results) and a horizontal list of
 * featured crags, read from the local database through DatabaseHelper2. onCreateView picks the
 * country from the arguments or the saved state, and onStart then either reruns the last search or
 * calls refreshView. refreshView wires swipe-to-refresh to the presenter's sync and rebuilds both
 * adapters after short delays. Row callbacks mark favourites, queue or remove offline downloads,
 * and open crag or map screens. A change listener on purchased crags, added in onCreate and
 * removed in onDestroy, redraws both lists while the fragment is started.
 */
package com.galralio.united.ui.galralio_fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.data.GalraLioDataManager;
import com.galralio.databinding.UnitedFragmentGalralioBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.FavouriteCrag;
import com.galralio.model2.OfflineCrag;
import com.galralio.model2.PurchasedCrag;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.crags_map_activity.CragsMapActivity;
import com.galralio.united.ui.galralio_fragment.adapter.CragListAdapter;
import com.galralio.united.ui.galralio_fragment.adapter.FeaturedCragListAdapter;
import com.galralio.webservice2.WebService;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class GalraLioFragment extends BaseFragment<GalraLioPresenter> implements GalraLioMVP.View
{
    /**
     * Values for the function argument given to newInstance; loadData reads it back into function,
     * defaulting to FUNCTION_NONE.
     */
    public static final int FUNCTION_NONE = 0;
    public static final int FUNCTION_ADD_TO_WHISH_LIST = 1;
    public static final int FUNCTION_ADD_TO_CLIMB_LOG = 2;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Bundle keys shared by newInstance, onSaveInstanceState and loadData; the country key holds
     * the country's code string.
     */
    private static final String KEY_COUNTRY_ID = "countryCode";
    private static final String KEY_FUNCTION = "function";

    private int function = FUNCTION_NONE;
    private String countryCode;
    /**
     * Last keywords passed to search; once it is non-null, even if empty, onStart reruns the
     * search instead of a plain refresh.
     */
    private String searchKeywords;

    private Country country;
    /**
     * Collections handed directly to the adapters; loadData and search reassign them, and only an
     * adapter built afterwards by refreshView uses the new collection.
     */
    OrderedRealmCollection<Crag> crags;
    OrderedRealmCollection<Crag> featuredCrags;
    CragListAdapter cragListAdapter;
    FeaturedCragListAdapter featuredCragListAdapter;
    private RealmResults<PurchasedCrag> purchasedCrags;

    int expandedGroupPosition = -1;

    /**
     * Set in onCreateView and nulled in onDestroyView; delayed runnables and showRefreshing check
     * it because they can run after the view is gone.
     */
    private UnitedFragmentGalralioBinding binding;

    CountDownTimer countDownTimer;

    @OnClick(R.id.ivMap)
    void ivMapOnClick() {
        loadMapActivity();
    }

    /**
     * Contructors
     */
    public GalraLioFragment() {
    }

    /**
     * With a null country the bundle stays empty, so loadData lists every crag with FUNCTION_NONE;
     * the function is stored only together with a country.
     */
    public static GalraLioFragment newInstance(Country country, int function) {
        // Instantiate a new fragment
        GalraLioFragment fragment = new GalraLioFragment();

        // Save the parameters
        Bundle args = new Bundle();
        if(country != null) {
            args.putString(KEY_COUNTRY_ID, country.getCode());
            args.putInt(KEY_FUNCTION, function);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected GalraLioPresenter createPresenter() {
        return new GalraLioPresenter(this);
    }

    /**
     * A country code loads that country and its crags, no code loads every crag, and featured
     * crags load in both cases; a null bundle leaves all collections as they were.
     */
    private void loadData(Bundle args) {
        if(args != null) {
            countryCode = args.getString(KEY_COUNTRY_ID, null);
            function = args.getInt(KEY_FUNCTION, FUNCTION_NONE);

            if(countryCode != null) {
                country = DatabaseHelper2.getCountry(countryCode);
                crags = DatabaseHelper2.getCragsByCountry(countryCode);
            }
            else {
                crags = DatabaseHelper2.getCrags();
            }
            featuredCrags = DatabaseHelper2.getFeaturedCrags();
        }
    }

    /**
     * Guarded so that presenter and web-service callbacks arriving after the view is destroyed do
     * nothing.
     */
    public void showRefreshing(boolean show) {
        if(binding != null && binding.swrlCrags != null) {
            binding.swrlCrags.setRefreshing(show);
        }
    }

    /**
     * Rebinds the swipe listener, then rebuilds the crag list after 1000 ms and the featured list
     * after 1500 ms. Each call creates new adapters over the current crags and featuredCrags, and
     * this includes the calls made from sync callbacks.
     */
    public void refreshView() {
        if (!isStarted()) {
            return;
        }

        binding.swrlCrags.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.startSync();
            }
        });

        // new Handler() uses the calling thread's Looper, so the delayed setup runs on that
        // thread.
        Handler mWatingHandler1 = new Handler();
        mWatingHandler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed during the one-second wait.
                if(binding == null) {
                    return;
                }

                initCragList();
            }
        }, 1000);

        Handler mWatingHandler2 = new Handler();
        mWatingHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(binding == null) {
                    return;
                }

                initFeaturedCragList();
            }
        }, 1500);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        // Reports this screen to Analytics, using the simple class name as both screen name and
        // class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        // findAllAsync loads the results in the background. The listener fires when they first
        // arrive and again on every later change to purchased crags. Each time, it re-binds
        // whichever adapters exist, but only while the fragment is started.
        purchasedCrags = GalraLioDataManager.getRealm().where(PurchasedCrag.class).findAllAsync();
        purchasedCrags.addChangeListener(new RealmChangeListener<RealmResults<PurchasedCrag>>() {
            @Override
            public void onChange(RealmResults<PurchasedCrag> element) {
                if (isStarted()) {
                    if(cragListAdapter != null) {
                        cragListAdapter.notifyDataSetChanged();
                    }
                }
                if (isStarted()) {
                    if(featuredCragListAdapter != null) {
                        featuredCragListAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the country code is saved, so after recreation loadData reads function as
        // FUNCTION_NONE.
        if(countryCode != null) {
            outState.putString(KEY_COUNTRY_ID, countryCode);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UnitedFragmentGalralioBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        // Attaches the ivMap click handler through the generated GalraLioFragment_ViewBinding.
        ButterKnife.bind(this, view);

        // A fresh creation reads the fragment arguments; a recreation reads the saved bundle,
        // which holds only what onSaveInstanceState put into it.
        if(savedInstanceState == null) {
            loadData(getArguments());
        }
        else {
            loadData(savedInstanceState);
        }

        return view;
    }

    /**
     * Builds a new CragListAdapter over the current crags and attaches it with a vertical layout.
     * Its listener turns row actions into local database writes, dialogs or screen changes. It
     * runs from the delayed runnable in refreshView.
     */
    private void initCragList() {
        cragListAdapter = new CragListAdapter(crags, true, true, new CragListAdapter.Listener() {
            @Override
            public void buy(Crag crag) {
                // Every row action except onClick checks connectivity first; a true result means
                // the no-connection alert is showing, and the action stops.
                if (showNoInternetConnectionAlert()) {
                    return;
                }

                loadCreditStoreActivity();
            }

            @Override
            public void favourite(Crag crag, boolean isFavourite) {
                if (showNoInternetConnectionAlert()) {
                    return;
                }

                // A favourite is added only when none exists and isFavourite is true, and removed
                // only when one exists and isFavourite is false; the other combinations do
                // nothing, so repeated taps create no duplicates.
                FavouriteCrag favouriteCrag = DatabaseHelper2.getFavouriteCrag(crag);

                if(favouriteCrag == null && isFavourite) {

                    favouriteCrag = new FavouriteCrag();
                    // The local record takes the negated crag id with user id 0; for example, crag
                    // 42 gives record -42.
                    favouriteCrag.setId(-crag.getId());
                    favouriteCrag.setCrag(crag);
                    favouriteCrag.setUserId(0);
                    favouriteCrag.save();
                }
                else if(favouriteCrag != null && !isFavourite) {
                    favouriteCrag.delete();
                }
            }

            @Override
            public void sync(Crag crag) {
                if (showNoInternetConnectionAlert()) {
                    return;
                }

                // Without an offline record the dialog offers a download; with one, it offers to
                // remove the offline copy.
                OfflineCrag offlineCrag = DatabaseHelper2.getOfflineCrag(crag);
                if(offlineCrag == null) {
                    // Dividing the size by 1024 twice gives the megabyte figure shown in the
                    // message.
                    new AlertDialog.Builder(getContext())
                            .setTitle("Offline access")
                            .setMessage("Are you on WiFi? Downloading this topo for offline usage is " + crag.getDownloadSize()/1024/1024 + " MB data.\nContinue?")
                            .setPositiveButton(R.string.alertdialog_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OfflineCrag offlineCrag = new OfflineCrag();
                                    // Same negated-id scheme as favourites; the record is saved as
                                    // selected and queued before WebService is asked to sync the
                                    // crag.
                                    offlineCrag.setId(-crag.getId());
                                    offlineCrag.setCrag(crag);
                                    offlineCrag.setUserId(0);
                                    offlineCrag.setSelected(true);
                                    offlineCrag.setStatus(OfflineCrag.STATUS_QUEUED);
                                    offlineCrag.save();
                                    WebService.syncPurchasedCrag(crag);

                                    cragListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(R.string.alertdialog_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                }
                else {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.alertdialog_remove_offline_access_title)
                            .setMessage(R.string.alertdialog_remove_offline_access_message)
                            .setPositiveButton(R.string.alertdialog_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The downloaded files are removed while the record still
                                    // exists, and the record is deleted after them.
                                    offlineCrag.deleteDownloaded(getContext());
                                    offlineCrag.delete();
                                    cragListAdapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton(R.string.alertdialog_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                }

                // This runs as soon as the dialog is shown, before the user answers; each dialog
                // handler notifies again after its own change.
                cragListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClick(Crag crag) {
                loadCragActivity(crag);
            }
        });

        binding.rvCrags.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.rvCrags.setLayoutManager(mLayoutManager);
        binding.rvCrags.setAdapter(cragListAdapter);
    }

    /**
     * Same setup as initCragList, but for featured crags laid out horizontally, with only a click
     * action.
     */
    private void initFeaturedCragList() {
        featuredCragListAdapter = new FeaturedCragListAdapter(featuredCrags, true, true, new FeaturedCragListAdapter.Listener() {

            @Override
            public void onClick(Crag crag) {
                loadCragActivity(crag);
            }


        });

        binding.rvFeaturedCrags.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvFeaturedCrags.setLayoutManager(mLayoutManager);
        binding.rvFeaturedCrags.setAdapter(featuredCragListAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // search also ends in refreshView, so either branch rebuilds the lists each time the
        // fragment starts.
        if(searchKeywords != null) {
            search(searchKeywords);
        }
        else {
            refreshView();
        }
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
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate so the async results no longer call into a
        // destroyed fragment.
        purchasedCrags.removeAllChangeListeners();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Methods
     */

    public void selectPage() {

    }

    /**
     * Ignored unless the fragment is resumed, so a click that arrives while paused starts no
     * screen.
     */
    public void loadMapActivity() {
        if(!isResumed()) {
            return;
        }
        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, CragsMapActivity.class);
        startActivity(intent);
    }

    public void loadCragActivity(Crag crag) {
        if(!isResumed()) {
            return;
        }
        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, CragActivity.class);
        // CragActivity receives the crag through the cragId extra.
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    public void loadCreditStoreActivity() {
        if(!isResumed()) {
            return;
        }
    }

    /**
     * The keywords are stored before the started check, so onStart can replay a search requested
     * while the fragment is stopped. The search drops any country filter: null or empty keywords
     * list every crag, while other keywords go through searchCrags. refreshView then builds a new
     * list adapter over the result.
     */
    public void search(String keywords) {
        searchKeywords = keywords;

        if(!isStarted()) {
            return;
        }

        countryCode = null;
        country = null;
        if(searchKeywords == null || searchKeywords.length() == 0) {
            crags = DatabaseHelper2.getCrags();
        }
        else {
            crags = DatabaseHelper2.searchCrags(searchKeywords);
        }

        refreshView();
    }

    /**
     * Returns true, after showing an alert, when there is no network; false means connected and
     * the caller continues.
     */
    boolean showNoInternetConnectionAlert() {
        if(!ConnectionManager.isNetworkConnected()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.alertdialog_no_internet_connection_title)
                    .setMessage(R.string.alertdialog_no_internet_connection_message)
                    .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();

            return true;
        }
        return false;
    }

    /**
     * Each choice leads to loadMainActivity with a fragment name: login, register, or main for the
     * cancel button and for back or outside-tap dismissal.
     */
    public void showLoginNeededAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.credit_store_purchase_login_required_alert_title)
                .setMessage(getString(R.string.credit_store_purchase_login_required_alert_message))
                .setPositiveButton(R.string.credit_store_purchase_login_required_alert_login_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        loadMainActivity("load_fragment_login");
                    }
                })
                .setNeutralButton(R.string.credit_store_purchase_login_required_alert_register_btn
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                loadMainActivity("load_fragment_register");
                            }
                        })
                .setNegativeButton(R.string.credit_store_purchase_login_required_alert_cancel_btn
                        , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        loadMainActivity("load_fragment_main");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        loadMainActivity("load_fragment_main");
                    }
                })
                .create().show();
    }

    /**
     * Starts MainActivity in a new task that replaces the current one, passes the fragment name in
     * the load_fragment extra, then finishes the host activity. It is skipped unless the fragment
     * is started.
     */
    public void loadMainActivity(String loadFragment) {
        if(!isStarted()) {
            return;
        }
        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("load_fragment", loadFragment);
        startActivity(intent);
        activity.finish();
    }

}
