/*
 * Side drawer menu whose buttons either open another screen in the host activity or start an email
 * chooser. ButterKnife binds the buttons in onCreateView and releases them in onDestroyView. Each
 * navigation click runs a load method that acts only while the fragment is resumed: it registers a
 * runnable on MainActivity and then asks it to close the left drawer, and the runnable does the
 * navigation. refreshView fills in the version text and picks the account button label from the
 * stored login email.
 */
package com.galralio.ui.side_menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalbedex.mvp.BaseFragment;
import com.galralio.BuildConfig;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.ui.be_our_partner.BeOurPartnerFragment;
import com.galralio.ui.contact_us.ContactUsFragment;
import com.galralio.ui.disclaimer.DisclaimerFragment;
import com.galralio.ui.privacy_policy.PrivacyPolicyFragment;
import com.galralio.ui.terms_and_conditions.TermsAndConditionsFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.view.CustomFontButton;

public class SideMenuFragment extends BaseFragment<SideMenuPresenter> implements SideMenuMVP.View
{
	/**
	 * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound views
	 * and listeners.
	 */
	private Unbinder unbinder;
	/**
	 * These fields are written by the ViewBinding class and become null after unbind, so they can
	 * be used only between onCreateView and onDestroyView.
	 */
	@BindView(R.id.btnMainMenu) CustomFontButton btnMainMenu;
	@BindView(R.id.btnCreditStore) CustomFontButton btnCreditStore;
	@BindView(R.id.btnBeOurPartner) CustomFontButton btnBeOurPartner;
	@BindView(R.id.btnDisclaimer) CustomFontButton btnDisclaimer;
	@BindView(R.id.btnPrivacyPolicy) CustomFontButton btnPrivacyPolicy;
	@BindView(R.id.btnTermsOfUse) CustomFontButton btnTermsOfUse;
	@BindView(R.id.btnContactUs) CustomFontButton btnContactUs;
	@BindView(R.id.btnUserSettings) CustomFontButton btnUserSettings;
	@BindView(R.id.tvAppVersion) TextView tvAppVersion;
	
	@OnClick(R.id.btnMainMenu) public void btnMainMenuOnClick()
	{
		loadMainMenuFragment();
	}
	@OnClick(R.id.btnCreditStore) public void btnCreditStoreOnClick()
	{
		loadCreditStoreFragment();
	}
	@OnClick(R.id.btnBeOurPartner) public void btnBeOurPartnerOnClick()
	{
		loadBeOurPartnerFragment();
	}
	@OnClick(R.id.btnDisclaimer) public void btnDisclaimerOnClick()
	{
		loadDisclaimerFragment();
	}
	@OnClick(R.id.btnPrivacyPolicy) public void btnPrivacyPolicyOnClick()
	{
		loadPrivacyPolicyFragment();
	}
	@OnClick(R.id.btnTermsOfUse) public void btnTermsOfUseOnClick()
	{
		loadTermsOfUseFragment();
	}
	@OnClick(R.id.btnContactUs) public void btnContactUsOnClick()
	{
		// Does not go through the drawer. It builds a chooser for an email with a fixed recipient,
		// subject and opening text, and the message/rfc822 MIME type limits the choices to apps
		// that handle email.
		String[] emailTo = {"info@contact.example"};
		String emailSubject = "GalraLio";
		String emailText = "Dear GalraLio Team!\n\n I want to ";
		startActivity(ShareCompat.IntentBuilder.from(getLifecycleActivity())
				.setEmailTo(emailTo)
				.setSubject(emailSubject)
				.setText(emailText)
				.setType("message/rfc822")
				.setChooserTitle("Send contact email with")
				.createChooserIntent());
	}
	@OnClick(R.id.btnUserSettings) public void btnUserSettingsOnClick()
	{
		loadUserSettingsFragment();
	}
	
	public void loadMainMenuFragment()
	{
		// Returns early unless the fragment is resumed, so a click that arrives while it is paused
		// or being torn down does nothing.
		if(!isResumed())
		{
			return;
		}
		// The cast throws ClassCastException if the hosting activity is not a MainActivity.
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				mainActivity.backToMainMenu();
			}
		};
		// The runnable is registered before closeLeftDrawer is called. The navigation itself
		// happens only inside the runnable, which here goes back to the main menu.
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadCreditStoreFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		// The runnable is empty, so this path only closes the drawer.
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadBeOurPartnerFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				// A new fragment instance is created each time the runnable runs.
				mainActivity.replaceFragment(BeOurPartnerFragment.newInstance());
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadDisclaimerFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				mainActivity.replaceFragment(DisclaimerFragment.newInstance());
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadPrivacyPolicyFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				mainActivity.replaceFragment(PrivacyPolicyFragment.newInstance());
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	/**
	 * Marked deprecated, yet still reached from the btnTermsOfUse click handler.
	 */
	@Deprecated
	public void loadTermsOfUseFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				mainActivity.replaceFragment(TermsOfUseFragment.newInstance());
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadTermsAndConditionsFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				// Uses the three-argument replaceFragment overload and passes true for both extra
				// arguments, unlike the other load methods.
				mainActivity.replaceFragment(TermsAndConditionsFragment.newInstance(), true, true);
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadContactUsFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
				mainActivity.replaceFragment(ContactUsFragment.newInstance());
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	public void loadUserSettingsFragment()
	{
		if(!isResumed())
		{
			return;
		}
		MainActivity mainActivity = (MainActivity)getLifecycleActivity();
		// The runnable is empty, as in loadCreditStoreFragment, so only the drawer closes.
		Runnable runAfterClose = new Runnable()
		{
			@Override
			public void run()
			{
			}
		};
		mainActivity.setRunAfterDrawableClosed(runAfterClose);
		mainActivity.closeLeftDrawer();
	}
	
	public static SideMenuFragment newInstance()
	{
		// Arguments are set to an empty Bundle, so getArguments returns a non-null bundle with no
		// keys.
		SideMenuFragment sideMenuFragment = new SideMenuFragment();
		
		Bundle args = new Bundle();
		sideMenuFragment.setArguments(args);
		
		return sideMenuFragment;
	}
	
	@Override
	protected SideMenuPresenter createPresenter()
	{
		return new SideMenuPresenter(this);
	}
	
	public void refreshView()
	{
		// Skips the update when the fragment is not attached to an activity.
		if(!isAdded())
		{
			return;
		}
		// App version
		String appVersionName = "v4.0.26";
		int appVersionCode = BuildConfig.VERSION_CODE;
		StringBuilder appVersionText = new StringBuilder();
		// Joins the fixed version name, " b" and the build's version code; for a version code of
		// 57 the text ends in " b57".
		appVersionText.append(appVersionName).append(" b").append(appVersionCode);
		tvAppVersion.setText(appVersionText.toString());
		// end App version
		
		String email = GalraLioSharedPreferencesHelper.getLoggedInEmail();
		// TextUtils.isEmpty is true for both null and an empty string, so either case shows the
		// register or login label; any other value shows the profile label.
		if(TextUtils.isEmpty(email))
		{
			btnUserSettings.setText(R.string.user_settings_register_login_title);
		}
		else
		{
			btnUserSettings.setText(R.string.user_settings_my_profile_title);
		}
	}
	
	/**
	 * This and the other lifecycle overrides below only delegate to the superclass.
	 */
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_side_menu, container, false);
		
		// Binding must come before refreshView, which writes to tvAppVersion and btnUserSettings.
		unbinder = ButterKnife.bind(this, view);
		
		if(savedInstanceState == null)
		{
			getArguments();
		}
		// Runs on every view creation, so the button label follows the login state each time the
		// view is rebuilt.
		refreshView();
		return view;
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
		// Nulls the bound fields and removes the click listeners; unbind throws
		// IllegalStateException if called a second time on the same binding.
		unbinder.unbind();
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
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
