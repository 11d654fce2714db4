/*
 * Binds SideMenuFragment's button and text fields to views in a given layout and routes their
 * clicks to the fragment's handlers. The constructor handles each button the same way: it finds
 * the required view by id, casts it to CustomFontButton, keeps it for unbind and attaches a
 * debouncing listener that calls the matching OnClick method. unbind reverses all of this once,
 * nulling the fragment's fields and detaching every listener.
 */
package com.galralio.ui.side_menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;
import com.galralio.view.CustomFontButton;

public class SideMenuFragment_ViewBinding implements Unbinder
{
	/**
	 * Cleared on the first unbind; a null value marks the binding as already released.
	 */
	private SideMenuFragment target;
	
	/**
	 * Held separately from the fragment's fields so the listeners can still be removed after those
	 * fields are nulled.
	 */
	private View btnMainMenuView;
	private View btnCreditStoreView;
	private View btnBeOurPartnerView;
	private View btnDisclaimerView;
	private View btnPrivacyPolicyView;
	private View btnTermsOfUseView;
	private View btnContactUsView;
	private View btnUserSettingsView;
	
	/**
	 * Only a source-view constructor exists, so the caller must supply the inflated root, as
	 * SideMenuFragment does through ButterKnife.bind(this, view).
	 */
	public SideMenuFragment_ViewBinding(final SideMenuFragment target, View source)
	{
		this.target = target;
		
		View view;
		// findRequiredView throws IllegalStateException when the id is absent from source, and
		// castView throws when the view is not a CustomFontButton, so a mismatched layout fails
		// here rather than later.
		view = Utils.findRequiredView(source, R.id.btnMainMenu, "field 'btnMainMenu' and method 'btnMainMenuOnClick'");
		target.btnMainMenu = Utils.castView(view, R.id.btnMainMenu, "field 'btnMainMenu'", CustomFontButton.class);
		btnMainMenuView = view;
		// DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
		// handled, so a quick double tap does not run a handler twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnMainMenuOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnCreditStore, "field 'btnCreditStore' and method 'btnCreditStoreOnClick'");
		target.btnCreditStore = Utils.castView(view, R.id.btnCreditStore, "field 'btnCreditStore'", CustomFontButton.class);
		btnCreditStoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnCreditStoreOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnBeOurPartner, "field 'btnBeOurPartner' and method 'btnBeOurPartnerOnClick'");
		target.btnBeOurPartner = Utils.castView(view, R.id.btnBeOurPartner, "field 'btnBeOurPartner'", CustomFontButton.class);
		btnBeOurPartnerView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnBeOurPartnerOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnDisclaimer, "field 'btnDisclaimer' and method 'btnDisclaimerOnClick'");
		target.btnDisclaimer = Utils.castView(view, R.id.btnDisclaimer, "field 'btnDisclaimer'", CustomFontButton.class);
		btnDisclaimerView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnDisclaimerOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy' and method 'btnPrivacyPolicyOnClick'");
		target.btnPrivacyPolicy = Utils.castView(view, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy'", CustomFontButton.class);
		btnPrivacyPolicyView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnPrivacyPolicyOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnTermsOfUse, "field 'btnTermsOfUse' and method 'btnTermsOfUseOnClick'");
		target.btnTermsOfUse = Utils.castView(view, R.id.btnTermsOfUse, "field 'btnTermsOfUse'", CustomFontButton.class);
		btnTermsOfUseView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnTermsOfUseOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnContactUs, "field 'btnContactUs' and method 'btnContactUsOnClick'");
		target.btnContactUs = Utils.castView(view, R.id.btnContactUs, "field 'btnContactUs'", CustomFontButton.class);
		btnContactUsView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				// The contact button calls btnContactUsOnClick, which starts the email chooser,
				// not loadContactUsFragment.
				target.btnContactUsOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnUserSettings, "field 'btnUserSettings' and method 'btnUserSettingsOnClick'");
		target.btnUserSettings = Utils.castView(view, R.id.btnUserSettings, "field 'btnUserSettings'", CustomFontButton.class);
		btnUserSettingsView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.btnUserSettingsOnClick();
			}
		});
		
		// tvAppVersion has no click handler, so only the field is set and no view is kept for
		// unbind.
		target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
	}
	
	@Override
	public void unbind()
	{
		SideMenuFragment target = this.target;
		// A second unbind finds target null and throws instead of running the clearing again.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.btnMainMenu = null;
		target.btnCreditStore = null;
		target.btnBeOurPartner = null;
		target.btnDisclaimer = null;
		target.btnPrivacyPolicy = null;
		target.btnTermsOfUse = null;
		target.btnContactUs = null;
		target.btnUserSettings = null;
		target.tvAppVersion = null;
		
		// Removing each listener drops the view's reference to the anonymous listener, which holds
		// the fragment, so the views no longer keep the fragment reachable.
		btnMainMenuView.setOnClickListener(null);
		btnMainMenuView = null;
		btnCreditStoreView.setOnClickListener(null);
		btnCreditStoreView = null;
		btnBeOurPartnerView.setOnClickListener(null);
		btnBeOurPartnerView = null;
		btnDisclaimerView.setOnClickListener(null);
		btnDisclaimerView = null;
		btnPrivacyPolicyView.setOnClickListener(null);
		btnPrivacyPolicyView = null;
		btnTermsOfUseView.setOnClickListener(null);
		btnTermsOfUseView = null;
		btnContactUsView.setOnClickListener(null);
		btnContactUsView = null;
		btnUserSettingsView.setOnClickListener(null);
		btnUserSettingsView = null;
	}
}
