/*
 * Shows countries in an expandable list whose children are their crags, collapsing the previously
 * expanded country whenever another one expands. A function value is passed in the arguments and
 * kept across recreation; it decides where a crag tap leads and is forwarded to the adapter and to
 * the crag list. Swipe-to-refresh and every resume ask CountriesPresenter to reload, and the
 * presenter calls back into showRefreshing and refreshView. Navigation goes through MainActivity
 * and only happens while the fragment is resumed: a runnable is handed to
 * setRunAfterDrawableClosed, and then closeLeftDrawer is called.
 */
package com.galralio.ui.countries;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.ui.be_our_partner.BeOurPartnerFragment;
import com.galralio.ui.countries.adapter.CragsByCountryExpandableListAdapter;
import com.galralio.ui.crags_fragment.CragsFragment;

import io.realm.OrderedRealmCollection;

public class CountriesFragment extends BaseFragment<CountriesPresenter> implements CountriesMVP.View {

    /**
     * Modes for the function field. FUNCTION_NONE makes a crag tap open loadCragSheetFragment, and
     * any other value routes it to loadSectorsFragment.
     */
    public static final int FUNCTION_NONE = 0;
    public static final int FUNCTION_ADD_TO_WHISH_LIST = 1;
    public static final int FUNCTION_ADD_TO_CLIMB_LOG = 2;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The same key is used for the fragment arguments and for the saved state, so loadData can
     * read function from either bundle.
     */
    private static final String KEY_FUNCTION = "function";

    private Unbinder unbinder;
    /**
     * Created in onCreateView, so refreshView, which notifies it, must not run before the view
     * exists.
     */
    CragsByCountryExpandableListAdapter listAdapter;
    CountDownTimer countDownTimer;

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;
    @BindView(R.id.swrlCountries)
    SwipeRefreshLayout swrlCountries;
    @BindView(R.id.lvCountries)
    ExpandableListView lvCountries;

    /**
     * Presenter callbacks can arrive after onDestroyView has unbound the views and set
     * swrlCountries to null, hence the null check.
     */
    public void showRefreshing(boolean show) {
        if (swrlCountries != null) {
            swrlCountries.setRefreshing(show);
        }
    }


    /**
     * The collection is fetched once, when the fragment is constructed, and the same instance is
     * handed to the adapter, so refreshView only has to notify the adapter instead of querying
     * again.
     */
    OrderedRealmCollection<Country> countries = DatabaseHelper2.getCountries(true);
    private int function = FUNCTION_NONE;

    /**
     * Same as newInstance(FUNCTION_NONE): crag taps open the crag sheet.
     */
    public static CountriesFragment newInstance() {return newInstance(FUNCTION_NONE);}

    /**
     * The mode is stored in the arguments so that onCreateView can read it back through loadData
     * after the fragment is recreated.
     */
    public static CountriesFragment newInstance(int function) {
        CountriesFragment countriesFragment = new CountriesFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FUNCTION, function);
        countriesFragment.setArguments(args);
        return countriesFragment;
    }

    public CountriesFragment() {
    }

    @Override
    protected CountriesPresenter createPresenter() {
        return new CountriesPresenter(this);
    }

    /**
     * A null bundle leaves function unchanged, and a bundle without the key sets it to
     * FUNCTION_NONE.
     */
    public void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.function = savedInstanceState.getInt(KEY_FUNCTION, FUNCTION_NONE);
        }
    }

    // Configura el refresco manual y refresca el listado
    public void refreshView() {
        // Presenter callbacks may fire once the fragment is no longer added; in that case it
        // returns without touching any views.
        if(!isAdded()) return;
        // The listener is set again on every refresh. A swipe calls presenter.update, which shows
        // the spinner and later calls back into refreshView.
        swrlCountries.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.update();
            }
        });
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());

        // The class simple name is passed both as the screen name and as the screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving function here lets it take priority over the arguments when onCreateView runs
        // with a saved state.
        outState.putInt(KEY_FUNCTION, function);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_countries, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Saved state wins over the arguments; both hold function under KEY_FUNCTION.
        if(savedInstanceState != null) {
            loadData(savedInstanceState);
        } else {
            loadData(getArguments());
        }
        lvCountries.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Only one country stays open. For example, if group 2 is expanded and the user
                // expands group 5, group 2 is collapsed and expandedGroupPosition becomes 5.
                if(groupPosition != expandedGroupPosition) lvCountries.collapseGroup(expandedGroupPosition);
                expandedGroupPosition = groupPosition;
            }
        });
        // The adapter shares the countries collection and receives the current function, so the
        // rows reflect the same mode.
        listAdapter = new CragsByCountryExpandableListAdapter(getContext(), countries, function, new CragsByCountryExpandableListAdapter.OnItemClickListener() {
            @Override
            public void onCountryClick(int groupPosition, Country country) {
                // Si no tiene crags abrimos una alerDialog
                if (listAdapter.getChildrenCount(groupPosition) == 0) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.countries_alerdialog_sorry_title_sorry)
                            .setMessage(R.string.countries_alerdialog_sorry_message)
                            .setPositiveButton(R.string.countries_alerdialog_sorry_more_info_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loadBeOurPartnerFragment();
                                }
                            })
                            .setNeutralButton(R.string.countries_alerdialog_sorry_ok_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else { // Si tiene crags: si ya está desplegado abrimos su listado, si no lo desplegamos
                    // The first tap on a country expands it, and the expand listener records its
                    // position; a second tap on the same country opens its crag list.
                    if (expandedGroupPosition == groupPosition) {
                        loadCragsFragment(country);
                    } else {
                        lvCountries.expandGroup(groupPosition, true);
                    }
                }
            }

            @Override
            public void onCountryInfoClick(Country country) {
            }

            @Override
            public void onCragInfoClick(Crag crag) {
                loadCragSheetFragment(crag);
            }

            @Override
            public void onCragClick(Crag crag) {
                // The mode chosen at creation decides where a crag tap leads.
                if (function == FUNCTION_NONE) {
                    loadCragSheetFragment(crag);
                } else {
                    loadSectorsFragment(crag);
                }
            }
        });

        lvCountries.setAdapter(listAdapter);

        // The views are already bound at this point, so refreshView can install the swipe listener
        // and notify the adapter.
        refreshView();

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a network reload and shows the spinner.
        presenter.update();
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
        // After this the bound view fields are null, which is why showRefreshing checks for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadBeOurPartnerFragment() {
        // Navigation requests made while the fragment is not resumed are silently dropped.
        if(!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        // The replacement is wrapped in a runnable and handed to MainActivity before
        // closeLeftDrawer is called.
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                mainActivity.replaceFragment(BeOurPartnerFragment.newInstance());
            }
        });
        mainActivity.closeLeftDrawer();

    }

    public void loadCragSheetFragment(Crag crag) {
        if(!isResumed()) return;

        MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
            }
        });
        mainActivity.closeLeftDrawer();
    }

    public void loadSectorsFragment(Crag crag) {
        if(!isResumed()) return;
        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
            }
        });
        mainActivity.closeLeftDrawer();

    }

    public void loadCragsFragment(Country country) {
        if(!isResumed()) return;

        final MainActivity mainActivity = (MainActivity) getLifecycleActivity();
        mainActivity.setRunAfterDrawableClosed(new Runnable() {
            @Override
            public void run() {
                // Passing function on lets the crag list keep the same mode as this screen.
                mainActivity.replaceFragment(CragsFragment.newInstance(country, function));
            }
        });
        mainActivity.closeLeftDrawer();
    }

    /**
     * -1 means no group has been expanded yet. The expand listener updates the field and
     * onCountryClick reads it.
     */
    int expandedGroupPosition = -1;
}
