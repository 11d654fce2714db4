/*
 * Hosts the app's main tabbed screen: a ViewPager filled by MainPagerAdapter, with a TabLayout
 * bound to it, and on every page change it updates the activity title, hides the toolbar controls
 * and logs an analytics event for that tab. onCreate sets up analytics and a keyboard listener
 * that hides the tab bar while the soft keyboard is open. onCreateView builds the binding, wires
 * the TheCrag icon and the pager, and onResume asks the presenter to sync. The binding lives only
 * from onCreateView to onDestroyView, and the navigation helpers do nothing unless isStarted() is
 * true.
 */
package com.galralio.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentMainBinding;
import com.galralio.thecrag.TheCragMainActivity;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.ui.crags_fragment.CragsFragment;
import com.galralio.ui.grade_converter.GradeConverterFragment;
import com.galralio.ui.home_fragment.HomeFragment;
import com.galralio.ui.main.adapter.MainPagerAdapter;
import com.galralio.ui.profile_fragment.ProfileFragment;
import com.galralio.ui.search_fragment.SearchFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class MainFragment extends BaseFragment<MainPresenter> implements MainMVP.View
{
	/**
	 * Set in onCreateView and cleared in onDestroyView, so callbacks that can outlive the view
	 * must null-check it.
	 */
	private FragmentMainBinding binding;
	/**
	 * Created in onCreateView, so search and showFilter need the view to have been built first.
	 */
	private MainPagerAdapter mainPagerAdapter;
	/**
	 * Obtained in onCreate and used by the page listener to log one event per tab opened.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Attaches an empty argument bundle; no arguments are read back.
	 */
	public static MainFragment newInstance()
	{
		MainFragment fragment = new MainFragment();

		Bundle args = new Bundle();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected MainPresenter createPresenter()
	{
		// The presenter keeps this fragment as its view; onResume calls its update.
		return new MainPresenter(this);
	}

	public void refreshView()
	{
		if (!this.isAdded())
			return;
	}
	
	/**
	 * Android recreates fragments through a public no-argument constructor, so this one must stay.
	 */
	public MainFragment()
	{
	}

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());

		// The class's simple name serves as both the screen name and the screen class.
		mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());

		// Casts the host to MainActivity, so hosting this fragment in any other activity throws
		// ClassCastException.
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		mainActivity.setToolBarVisibility(false);

		// Hide the tab bar while the soft keyboard is open
		KeyboardVisibilityEvent.setEventListener(getLifecycleActivity(), this, new KeyboardVisibilityEventListener()
		{
			@Override
			public void onVisibilityChanged(boolean isOpen)
			{
				// The listener is registered in onCreate, but the view can be destroyed while the
				// fragment lives on, so binding may be null here.
				if (binding != null)
				{
					if (isOpen)
					{
						binding.tlMain.setVisibility(View.GONE);
					}
					else
					{
						binding.tlMain.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Passing false leaves attaching the root to the fragment manager, which adds the returned
		// view itself.
		binding = FragmentMainBinding.inflate(inflater, container, false);

		if (savedInstanceState == null)
		{
			getArguments();
		}

		refreshView();

		// Final so the page listener below can reuse the same activity reference.
		final MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		mainActivity.setStatusbarPlaceholderVisibility(false);

		binding.ivTheCrag.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				loadTheCragNodeActivity();
			}
		});

		binding.ivTheCrag.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v)
			{
				// Returning true consumes the long press, so the click handler above does not also
				// fire.
				loadTheCragMainActivity();

				return true;
			}
		});

		mainPagerAdapter = new MainPagerAdapter(getLifecycleActivity(), getChildFragmentManager());
		binding.vpMain.setAdapter(mainPagerAdapter);
		// Keeps pages up to five positions from the current one alive, so their fragments are not
		// destroyed while switching tabs.
		binding.vpMain.setOffscreenPageLimit(5);
		binding.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1)
			{
			}

			@Override
			public void onPageSelected(int i)
			{
				// Must come before getSelectedFragment below, which otherwise would still return
				// the previous page's fragment.
				mainPagerAdapter.setSelectedPage(i);
				mainActivity.setTitle(mainPagerAdapter.getPageTitle(i));

				final Fragment f = mainPagerAdapter.getSelectedFragment();

				// Each known tab type hides the back, search, filter and settings controls and the
				// toolbar, and differs only in the event it logs; a fragment of any other type
				// changes nothing and logs nothing.
				if (f instanceof HomeFragment)
				{
					mainActivity.setBackVisibility(false);
					mainActivity.setSearchVisibility(false);
					mainActivity.setFilterVisibility(false);
					mainActivity.setSettingsVisibility(false);
					mainActivity.setToolBarVisibility(false, true);

					Bundle bundle1 = new Bundle();
					// The event carries an empty bundle, so only its name is recorded.
					mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TAB_OPEN_HOME, bundle1);
				}
				else if (f instanceof CragsFragment)
				{
					mainActivity.setBackVisibility(false);
					mainActivity.setSearchVisibility(false);
					mainActivity.setFilterVisibility(false);
					mainActivity.setSettingsVisibility(false);
					mainActivity.setToolBarVisibility(false, true);

					Bundle bundle1 = new Bundle();
					mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TAB_OPEN_CRAGS, bundle1);
				}
				else if (f instanceof SearchFragment)
				{
					mainActivity.setBackVisibility(false);
					mainActivity.setSearchVisibility(false);
					mainActivity.setFilterVisibility(false);
					mainActivity.setSettingsVisibility(false);
					mainActivity.setToolBarVisibility(false, true);

					Bundle bundle1 = new Bundle();
					mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TAB_OPEN_SEARCH, bundle1);
				}
				else if (f instanceof GradeConverterFragment)
				{
					mainActivity.setBackVisibility(false);
					mainActivity.setSearchVisibility(false);
					mainActivity.setFilterVisibility(false);
					mainActivity.setSettingsVisibility(false);
					mainActivity.setToolBarVisibility(false, true);

					Bundle bundle1 = new Bundle();
					mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TAB_OPEN_GRADE_CONVERTER, bundle1);
				}
				else if (f instanceof ProfileFragment)
				{
					mainActivity.setBackVisibility(false);
					mainActivity.setSearchVisibility(false);
					mainActivity.setFilterVisibility(false);
					mainActivity.setSettingsVisibility(false);
					mainActivity.setToolBarVisibility(false, true);

					Bundle bundle1 = new Bundle();
					mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.TAB_OPEN_PROFILE, bundle1);
				}
			}

			@Override
			public void onPageScrollStateChanged(int i)
			{
			}
		});

		// Creates one tab per adapter page; setupTabIcons must run after this, since getTabAt
		// returns the tabs made here by index.
		binding.tlMain.setupWithViewPager(binding.vpMain, true);
		setupTabIcons();

		return binding.getRoot();
	}

	private void setupTabIcons()
	{
		// Assumes the tab count equals the adapter count; a missing tab would make getTabAt return
		// null.
		for (int i=0;i<mainPagerAdapter.getCount();i++)
			binding.tlMain.getTabAt(i).setIcon(mainPagerAdapter.getTabIcon(i));
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Runs on every resume, so returning to this screen both dismisses the keyboard and starts
		// another sync.
		closeSoftKeyboard();
		presenter.update();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the view references so nothing holds the destroyed views; the keyboard listener
		// checks for this null.
		binding = null;

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
        super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Forwards the query only when the crags or grade converter tab is selected; any other tab, or
	 * no selected fragment, ignores it.
	 */
	@Deprecated
	public void search(String query)
	{
		final Fragment selectedFragment = mainPagerAdapter.getSelectedFragment();

		if (selectedFragment != null)
		{
			mainPagerAdapter.getHomeFragment();
			final CragsFragment cragsFragment = mainPagerAdapter.getCragsFragment();
			mainPagerAdapter.getSearchFragment();
			final GradeConverterFragment gradeConverterFragment = mainPagerAdapter.getGradeConverterFragment();
			mainPagerAdapter.getProfileFragment();

			// Compares by identity against the adapter's own instances, not by type.
			if (selectedFragment == cragsFragment)
			{
				cragsFragment.search(query);
			}
			else if (selectedFragment == gradeConverterFragment)
			{
				gradeConverterFragment.search(query);
			}
		}
	}

	/**
	 * Opens the filter only when the crags tab is the selected page.
	 */
	@Deprecated
	public void showFilter()
	{
		final Fragment selectedFragment = mainPagerAdapter.getSelectedFragment();

		if (selectedFragment != null)
		{
			final HomeFragment homeFragment = mainPagerAdapter.getHomeFragment();
			final CragsFragment cragsFragment = mainPagerAdapter.getCragsFragment();
			mainPagerAdapter.getSearchFragment();
			mainPagerAdapter.getGradeConverterFragment();
			mainPagerAdapter.getProfileFragment();

			if (selectedFragment == homeFragment)
			{
			}
			else if (selectedFragment == cragsFragment)
			{
				cragsFragment.showFilter();
			}
		}
	}

	/**
	 * Login and register restart MainActivity with load_fragment_login or load_fragment_register;
	 * both the cancel button and backing out of the dialog restart it with load_fragment_main.
	 */
	public void showLoginNeededAlert()
	{
		new AlertDialog.Builder(getContext())
			.setTitle(R.string.credit_store_purchase_login_required_alert_title)
			.setMessage(getString(R.string.credit_store_purchase_login_required_alert_message))
			.setPositiveButton(R.string.credit_store_purchase_login_required_alert_login_btn, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton)
				{
					loadMainActivity("load_fragment_login");
				}
			})
			.setNeutralButton(R.string.credit_store_purchase_login_required_alert_register_btn, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton)
				{
					loadMainActivity("load_fragment_register");
				}
			})
			.setNegativeButton(R.string.credit_store_purchase_login_required_alert_cancel_btn, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton)
				{
					dialog.dismiss();
					loadMainActivity("load_fragment_main");
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(final DialogInterface dialog) {
					dialog.dismiss();
					loadMainActivity("load_fragment_main");
				}
			})
			.create()
			.show();
	}

	public void loadMainActivity(final String loadFragment)
	{
		// Skips navigation when the fragment is not started, so late dialog clicks do not launch
		// activities.
		if (!isStarted())
			return;

		final Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
		// NEW_TASK with CLEAR_TASK empties the current task, so the new MainActivity is its only
		// activity; for example the login button gives a fresh MainActivity whose load_fragment
		// extra is load_fragment_login.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("load_fragment", loadFragment);
		startActivity(intent);
		// Finishes the current host as well, so going back does not return to the old screen.
		getLifecycleActivity().finish();
	}

	public void loadTheCragMainActivity()
	{
		if (!isStarted())
			return;

		final Intent intent = new Intent(getLifecycleActivity(), TheCragMainActivity.class);
		// Opened on top of the current activity with no extras, so back returns here.
		startActivity(intent);
	}

	public void loadTheCragNodeActivity()
	{
		if (!isStarted())
			return;

		// Fixed node opened from the TheCrag icon
		final Long nodeId = NodeDetail.NODE_ID_OF_AUSTRIA;

		final Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
		// The node is passed as a Long extra under the key nodeId, always the value of
		// NodeDetail.NODE_ID_OF_AUSTRIA.
		intent.putExtra("nodeId", nodeId);
		startActivity(intent);
	}

	public void accessLocation()
	{
	}
}
