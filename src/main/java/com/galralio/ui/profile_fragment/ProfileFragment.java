/*
 * Drives the account screen. With no stored user it shows login and register entries. With a user
 * it shows an editable profile, referral tools, wish and tick list counts and settings. It also
 * opens the screens and dialogs the presenter asks for through the ProfileMVP.View methods.
 * onCreateView reads the starting state through loadData, wires the handlers that do not depend on
 * the user, asks the presenter to update and fills the views with refreshView, which re-reads the
 * logged-in user on each call. Fragments opened from here are tagged with their class's simple
 * name, so a second request reuses the stacked instance instead of adding another.
 */
package com.galralio.ui.profile_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentProfileBinding;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.DialogHelper;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Country;
import com.galralio.model2.Crag;
import com.galralio.model2.Referral;
import com.galralio.model2.User;
import com.galralio.model2.WishedRoute;
import com.galralio.thecrag.model.NodeDetail;
import com.galralio.thecrag.ui.node_activity.NodeActivity;
import com.galralio.tools.OpenHelper;
import com.galralio.ui.be_our_partner.BeOurPartnerFragment;
import com.galralio.ui.change_password.ChangePasswordFragment;
import com.galralio.ui.climbed_routes_activity.ClimbedRoutesActivity;
import com.galralio.ui.crag_activity.CragActivity;
import com.galralio.ui.disclaimer.DisclaimerFragment;
import com.galralio.ui.my_route_comments_activity.MyRouteCommentsActivity;
import com.galralio.ui.my_videos_activity.MyVideosActivity;
import com.galralio.ui.privacy_policy.PrivacyPolicyFragment;
import com.galralio.ui.subscribe_activity.SubscribeActivity;
import com.galralio.ui.terms_and_conditions.TermsAndConditionsFragment;
import com.galralio.ui.terms_of_use.TermsOfUseFragment;
import com.galralio.ui.wished_routes_activity.WishedRoutesActivity;
import com.galralio.united.ui.grade_converter_activity.GradeConverterActivity;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.united.ui.profile_activity.ProfileActivity;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;

public class ProfileFragment extends BaseFragment<ProfilePresenter> implements ProfileMVP.View, LocationListener {
    /**
     * Used both as the intent extra and as the saved-state key for a node id; loadData reads it
     * and onSaveInstanceState writes it back under the same name.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    /**
     * Key for a referral code handed in from outside. When it is present, the code is prefilled
     * into the redeem field and the screen scrolls to the redeem button.
     */
    public static final String EXTRA_REFERRAL_CODE_TO_REDEEM = "referralCodeToRedeem";
    private FragmentProfileBinding binding;
    /**
     * Read once when the instance is built and replaced on each refreshView. The save handler
     * writes the edited fields into whatever object this holds at that moment.
     */
    private User loggedInUser = DatabaseHelper2.getLoggedInUser();
    private String referralCodeToRedeem;
    /**
     * Null means no node; loadData maps a missing or zero extra to null.
     */
    private Long nodeId;
    private NodeDetail nodeDetail;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;
    /**
     * Callback handed to requestLocationUpdates in startLocationUpdates; it receives batches of
     * fixes from the fused provider once that subscription is made.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
            }
        }
    };
    /**
     * Shared by the five profile edit fields, so an edit in any of them reveals the save row.
     * refreshView detaches it while filling the fields from the stored user and reattaches it
     * afterwards.
     */
    private TextWatcher workingTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only this callback acts; the other two exist to satisfy the interface. Any change,
            // even one that restores the original text, shows the save row until the next
            // logged-in refreshView hides it again.
            binding.clSave.setVisibility(View.VISIBLE);
        }
    };

    public ProfileFragment() {
        super();
    }

    @Override
    public void selectPage() {
        // Reloads the profile through the presenter when the page is selected; the
        // swipe-to-refresh gesture set up in refreshView makes the same call.
        presenter.userProfile();
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // Forwards the presenter's busy state to the swipe layout's spinner; a null refresh layout
        // makes this a no-op.
        if (binding.swrlContent != null) {
            binding.swrlContent.setRefreshing(refreshing);
        }
    }

    @Override
    public void loadNodeViewerActivity(Long nodeId) {
        // Both guards return silently: a detached fragment has no activity to start from, and a
        // null id has nothing to show. The target receives the id under the same "nodeId" key that
        // EXTRA_NODE_ID names.
        if (!isAdded()) {
            return;
        }

        if (nodeId == null) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), ProfileActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }

    @Override
    public void loadNodeActivity(Long nodeId) {
        // Same guards and extra as loadNodeViewerActivity; only the target activity differs.
        if (!isAdded()) {
            return;
        }

        if (nodeId == null) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), NodeActivity.class);
        intent.putExtra("nodeId", nodeId);
        startActivity(intent);
    }

    @Override
    public void loadCragActivity(Crag crag) {
        // Only attachment is checked, so the crag must be non-null before its id is read.
        if (!isAdded()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    @Override
    public void loadMapActivity(NodeDetail nodeDetail) {
        // Checks isStarted rather than isAdded, so requests are also dropped while the fragment is
        // attached but stopped. The node detail must be non-null.
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), MapActivity.class);
        intent.putExtra("nodeId", nodeDetail.getId());
        startActivity(intent);
    }

    @Override
    public void loadGradeConverterActivity() {
        // Same isStarted guard as loadMapActivity; the converter needs no extras.
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), GradeConverterActivity.class);
        startActivity(intent);
    }

    @Override
    public void resetInputFields() {
        // Empties all five editable profile fields. While the shared watcher is attached after a
        // logged-in refresh, clearing a field that held text also reveals the save row.
        binding.etEmail.setText("");
        binding.etNickname.setText("");
        binding.etName.setText("");
        binding.etCountry.setText("");
        binding.etCity.setText("");
    }

    /**
     * The view work is posted with runOnUiThread, so presenter callbacks may call this from any
     * thread. The isAdded check runs before posting, so the posted block assumes the binding is
     * still usable when it runs.
     */
    protected void refreshView(boolean firstStart) {
        if (!isAdded()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first fill, from onCreateView, closes the soft keyboard; later
                // refreshes leave the keyboard as the user has it.
                if (firstStart) {
                    closeSoftKeyboard();
                }

                binding.tvVersion.setText("release version 4.0.26 (194)");

                // Re-reading the stored user here is what switches the screen between its
                // logged-out and logged-in layouts after login, logout or deletion.
                loggedInUser = DatabaseHelper2.getLoggedInUser();
                // Logged out: only the login and register entries are shown and every account-only
                // row is hidden.
                if (loggedInUser == null) {
                    binding.clLogin.setVisibility(View.VISIBLE);
                    binding.clRegister.setVisibility(View.VISIBLE);
                    binding.clUserProfile.setVisibility(View.GONE);
                    binding.clLogout.setVisibility(View.GONE);
                    binding.clDeleteProfile.setVisibility(View.GONE);
                    binding.clWhishList.setVisibility(View.GONE);
                    binding.clTickList.setVisibility(View.GONE);
                    binding.btnMyVideos.setVisibility(View.GONE);
                    binding.btnMyComments.setVisibility(View.GONE);
                    binding.clChangePassword.setVisibility(View.GONE);
                    binding.swNewsletter.setVisibility(View.GONE);
                } else {
                    binding.clLogin.setVisibility(View.GONE);
                    binding.clRegister.setVisibility(View.GONE);
                    binding.clUserProfile.setVisibility(View.VISIBLE);
                    binding.clLogout.setVisibility(View.VISIBLE);
                    binding.clDeleteProfile.setVisibility(View.VISIBLE);
                    binding.clWhishList.setVisibility(View.VISIBLE);
                    binding.clTickList.setVisibility(View.VISIBLE);
                    binding.btnMyVideos.setVisibility(View.VISIBLE);
                    binding.btnMyComments.setVisibility(View.VISIBLE);
                    binding.clChangePassword.setVisibility(View.VISIBLE);
                    binding.swNewsletter.setVisibility(View.VISIBLE);
                    // The save row starts INVISIBLE, so it keeps its layout space. Only the
                    // watcher or the newsletter switch reveals it.
                    binding.clSave.setVisibility(View.INVISIBLE);
                    // The watcher is removed before the fields are filled, so these programmatic
                    // setText calls do not reveal the save row. Removing it first also means each
                    // refresh ends with exactly one copy attached to each field, not one more per
                    // refresh.
                    binding.etEmail.removeTextChangedListener(workingTextWatcher);
                    binding.etName.removeTextChangedListener(workingTextWatcher);
                    binding.etNickname.removeTextChangedListener(workingTextWatcher);
                    binding.etCountry.removeTextChangedListener(workingTextWatcher);
                    binding.etCity.removeTextChangedListener(workingTextWatcher);
                    binding.etEmail.setText(loggedInUser.getEmail());
                    binding.etName.setText(loggedInUser.getName());
                    binding.etNickname.setText(loggedInUser.getNickname());
                    binding.etCountry.setText(loggedInUser.getCountryName());
                    binding.etCity.setText(loggedInUser.getCity());
                    binding.tvReferralCode.setText(loggedInUser.getReferralCode());
                    // Click handlers are set again on every logged-in refresh. setOnClickListener
                    // replaces the previous handler, so they do not pile up.
                    binding.ivReferralInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String message = "This is your personal referral code. Share this with your friends to get a free monthly subscription! You can find more info on our website.";
                            // Info dialog with an open-website action and a close action; the
                            // close handler itself does nothing.
                            new DialogHelper(getLifecycleActivity()).showAlertDialog(
                                    "Topo Guru Referral Code",
                                    null,
                                    message,
                                    "Open Website",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            final String url = "https://www.climbapp.example/en/referral-program/";
                                            OpenHelper.openWebsite(getLifecycleActivity(), url);
                                        }
                                    },
                                    "Close",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }
                            );
                        }
                    });
                    binding.tvReferralCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the user's own referral code as plain text. This tap target
                            // and the copy button below make the same copy and differ only in the
                            // toast text.
                            ClipboardManager clipboardManager = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Topo Guru Referral Code", loggedInUser.getReferralCode());
                            clipboardManager.setPrimaryClip(clipData);
                            Toast.makeText(getLifecycleActivity(), "Topo Guru Referral Code copied to clipboard!", Toast.LENGTH_LONG).show();
                        }
                    });
                    binding.btnReferralCodeCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboardManager = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Topo Guru Referral Code", loggedInUser.getReferralCode());
                            clipboardManager.setPrimaryClip(clipData);
                            Toast.makeText(getLifecycleActivity(), "Your personal Topo Guru referral code copied to the clipboard!", Toast.LENGTH_LONG).show();
                        }
                    });
                    binding.btnReferralUrlOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the referral URL stored on the user record through OpenHelper.
                            OpenHelper.openWebsite(getLifecycleActivity(), loggedInUser.getReferralUrl());
                        }
                    });
                    binding.btnReferralShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plain-text ACTION_SEND wrapped in a system chooser with no title. It
                            // carries both the referral URL and the code, so the receiver can use
                            // either one.
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            final String text = "Open " + loggedInUser.getReferralUrl() + " with the Topo Guru application or copy this referral code " + loggedInUser.getReferralCode();
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                            sendIntent.setType("text/plain");
                            Intent shareIntent = Intent.createChooser(sendIntent, null);
                            startActivity(shareIntent);
                        }
                    });
                    // Only the first entry of getReferredReferrals is inspected, and any entry at
                    // all hides the redeem controls. For example, a list of size one whose
                    // referral has no referred user hides the controls and shows the generic
                    // message.
                    boolean iAlreadyDefinedReferral = loggedInUser.getReferredReferrals().size() > 0;
                    if (iAlreadyDefinedReferral) {
                        Referral referral = loggedInUser.getReferredReferrals().get(0);
                        User referredUser = null;
                        if (referral != null) {
                            referredUser = referral.getReferredUser();
                        }
                        binding.etReferralCodeToRedeem.setVisibility(View.INVISIBLE);
                        binding.btnReferralCodeToRedeem.setVisibility(View.INVISIBLE);
                        // The title names the linked user when one is known; otherwise, when the
                        // referral or its user is null, it falls back to a generic text.
                        if (referredUser != null) {
                            binding.tvReferralCodeToRedeemTitle.setText("You have already referred \"" + referredUser.getName() + "\" user.");
                        } else {
                            binding.tvReferralCodeToRedeemTitle.setText("You already referred a user!");
                        }
                    } else {
                        binding.etReferralCodeToRedeem.setVisibility(View.VISIBLE);
                        binding.btnReferralCodeToRedeem.setVisibility(View.VISIBLE);
                        binding.tvReferralCodeToRedeemTitle.setText("Redeem referral code");
                    }
                    // Prefills the field with the code passed in through extras or saved state; a
                    // null code leaves the field empty.
                    binding.etReferralCodeToRedeem.setText(referralCodeToRedeem);
                    binding.btnReferralCodeToRedeem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Compares the trimmed input with the user's own code, and an exact
                            // match shows a refusal dialog instead of calling the presenter. For
                            // example, input " ABC " against own code "ABC" trims to "ABC" and is
                            // refused, while "abc" differs in case and is sent on.
                            if (binding.etReferralCodeToRedeem.getText().toString().trim().contentEquals(loggedInUser.getReferralCode())) {
                                final String message = "You can't rely on yourself!";
                                new DialogHelper(getLifecycleActivity()).showAlertDialog(
                                        "Topo Guru Referral Code",
                                        null,
                                        message,
                                        "OK",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }
                                );
                            } else {
                                // The presenter receives the trimmed text, so surrounding spaces
                                // typed or pasted by the user are dropped.
                                presenter.redeemReferralCode(binding.etReferralCodeToRedeem.getText().toString().trim());
                            }
                        }
                    });

                    // Reattached only once every field holds its stored value, so from here on
                    // only user edits reveal the save row.
                    binding.etEmail.addTextChangedListener(workingTextWatcher);
                    binding.etName.addTextChangedListener(workingTextWatcher);
                    binding.etNickname.addTextChangedListener(workingTextWatcher);
                    binding.etCountry.addTextChangedListener(workingTextWatcher);
                    binding.etCity.addTextChangedListener(workingTextWatcher);

                    // A code handed in from outside moves focus to the redeem button, but only
                    // when the redeem controls are visible. Otherwise focus goes to the name
                    // title, away from the edit fields.
                    if (referralCodeToRedeem != null && iAlreadyDefinedReferral == false) {
                        binding.btnReferralCodeToRedeem.requestFocus();
                        // Post the scroll so it runs after layout, when getY holds a measured
                        // value. For example, y 1200 scrolls to 1200, which puts the button's top
                        // edge at the top of the view.
                        binding.btnReferralCodeToRedeem.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.svProfile.scrollTo(0, (int) binding.btnReferralCodeToRedeem.getY());
                            }
                        });
                    } else {
                        binding.tvNameTitle.requestFocus();
                    }
                    // Builds the autocomplete list from all stored countries, sorted by name. A
                    // null entry becomes an empty string, so the adapter never sees a null slot.
                    RealmResults<Country> countries = Country.getAll().sort("name", Sort.ASCENDING);
                    String[] countryNameList = new String[countries.size()];
                    // Both bounds are equal here, because the array was sized from the same result
                    // set.
                    for (int i = 0; i < countryNameList.length && i < countries.size(); i++) {
                        Country country = countries.get(i);
                        if (country != null) {
                            countryNameList[i] = country.getName();
                        } else {
                            countryNameList[i] = "";
                        }
                    }
                    // A threshold of 1 starts suggesting after one typed character, and a tap
                    // opens the full list without any typing.
                    binding.etCountry.setThreshold(1);
                    ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item, countryNameList);
                    binding.etCountry.setAdapter(countryAdapter);
                    binding.etCountry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.etCountry.showDropDown();
                        }
                    });
                    // The username row is shown only when the user record carries a value;
                    // setTheCragUsername applies the same rule when the value arrives later.
                    if (loggedInUser.getTheCragUsername() == null) {
                        binding.tvTheCragUsernameTitle.setVisibility(View.GONE);
                        binding.etTheCragUsername.setVisibility(View.GONE);
                    } else {
                        binding.tvTheCragUsernameTitle.setVisibility(View.VISIBLE);
                        binding.etTheCragUsername.setVisibility(View.VISIBLE);
                        binding.etTheCragUsername.setText(loggedInUser.getTheCragUsername());
                    }
                    // The push setting comes from local preferences, not from the user record. The
                    // newsletter switch keeps its previous state when the record holds null.
                    binding.swNotification.setChecked(GalraLioSharedPreferencesHelper.isPushNotificationEnabled());
                    if (loggedInUser.getNewsletter() != null) {
                        binding.swNewsletter.setChecked(loggedInUser.getNewsletter());
                    }
                    // Counts come from the full local wish and tick tables and are formatted
                    // through string resources that take one integer argument.
                    binding.tvWishListCount.setText(getString(R.string.wish_list_count, WishedRoute.getAll().size()));
                    binding.tvTickListCount.setText(getString(R.string.tick_list_count, ClimbedRoute.getAll().size()));
                }
                // Set on every refresh in both branches; pulling down reloads the profile through
                // the presenter.
                binding.swrlContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        presenter.userProfile();
                    }
                });
            }
        });
    }

    /**
     * Unlike the count setters, this touches the views directly without posting, so callers must
     * already be on the UI thread.
     */
    protected void setTheCragUsername(final String theCragUsername) {
        if (theCragUsername == null) {
            binding.tvTheCragUsernameTitle.setVisibility(View.GONE);
            binding.etTheCragUsername.setVisibility(View.GONE);
        } else {
            binding.tvTheCragUsernameTitle.setVisibility(View.VISIBLE);
            binding.etTheCragUsername.setVisibility(View.VISIBLE);
            binding.etTheCragUsername.setText(theCragUsername);
        }
    }

    /**
     * Posts to the UI thread so background work can call it; the count fills the wish_list_count
     * format.
     */
    protected void setWishListCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvWishListCount.setText(getString(R.string.wish_list_count, count));
            }
        });
    }

    /**
     * Works like setWishListCount, but for the tick list and its tick_list_count format.
     */
    protected void setTickListCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvTickListCount.setText(getString(R.string.tick_list_count, count));
            }
        });
    }

    @Override
    public boolean checkForm() {
        final String name = binding.etName.getText().toString().trim();
        final String email = binding.etEmail.getText().toString().trim();

        if (name.length() == 0) {
            showNameEmpty();
            return false;
        }

        if (email.length() == 0) {
            showEmailEmpty();
            return false;
        }
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (!valid) {
            showEmailNotValid();
            return false;
        }

        return true;
    }

    /**
     * Shared by fresh starts and restores; a null bundle leaves all three fields as they were.
     * getLong with default 0 turns a missing key into 0, which is then mapped to null, so zero
     * never counts as a real node id. For example, extras holding only a referral code set
     * referralCodeToRedeem, set nodeId to null and leave nodeDetail untouched.
     */
    protected void loadData(Bundle _data) {
        if (_data != null) {
            referralCodeToRedeem = _data.getString(EXTRA_REFERRAL_CODE_TO_REDEEM);
            nodeId = _data.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) {
                nodeId = null;
            }

            if (nodeId != null) {
                // The node detail is looked up synchronously by id as soon as a non-null id is
                // known.
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    /**
     * The arguments bundle is left empty. The starting data is read from the host activity's
     * intent in onCreateView instead.
     */
    public static ProfileFragment newInstance() {
        final ProfileFragment profileFragment = new ProfileFragment();
        final Bundle bundle = new Bundle();
        profileFragment.setArguments(bundle);

        return profileFragment;
    }

    @Override
    protected ProfilePresenter createPresenter() {
        // The presenter receives this fragment as its view, so its callbacks land on the
        // ProfileMVP.View methods below.
        return new ProfilePresenter(this);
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
        // Records the screen view, with the class's simple name used as both the screen name and
        // the class override.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the values that loadData reads are saved. nodeId is written only when it is set, so
        // a restore finds no key, reads 0 and maps it back to null.
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_REFERRAL_CODE_TO_REDEEM, referralCodeToRedeem);
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent; the container argument is not
        // used.
        binding = FragmentProfileBinding.inflate(getLayoutInflater());
        final View rootView = binding.getRoot();
        // The client is created once per view here and used later by the location methods.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getLifecycleActivity());

        // A first creation reads the host activity's intent extras; a recreation reads the saved
        // bundle, so a pending referral code survives a configuration change.
        if (savedInstanceState == null) {
            loadData(getLifecycleActivity().getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        binding.tvGradeConverter.setSelected(true);
        binding.tvWishListCount.setSelected(true);
        binding.tvTickListCount.setSelected(true);

        // The handlers wired here do not depend on the user, so they are set once per view.
        // User-dependent handlers are set in refreshView.
        binding.clGradeConverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGradeConverterActivity();
            }
        });
        binding.clWhishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWishedRoutesActivity();
            }
        });
        binding.clTickList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadClimbedRoutesActivity();
            }
        });
        binding.btnMyVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyVideosActivity();
            }
        });
        binding.btnMyComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyRouteCommentsActivity();
            }
        });
        binding.clLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLoginFragment();
            }
        });
        binding.clRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRegisterFragment();
            }
        });
        binding.swNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the switch state to preferences at once, with no save step, unlike the
                // newsletter switch below.
                GalraLioSharedPreferencesHelper.setPushNotificationEnabled(binding.swNotification.isChecked());
            }
        });
        binding.swNewsletter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A newsletter change lives only in the switch until saved; this click only
                // reveals the save row.
                binding.clSave.setVisibility(View.VISIBLE);
            }
        });
        binding.clChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChangePasswordFragment();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email is validated but not copied into the user. Only name, nickname, country
                // name, city and newsletter are written before the presenter call.
                if (checkForm()) {
                    final String name = binding.etName.getText().toString().trim();
                    final String nickname = binding.etNickname.getText().toString().trim();
                    final String countryName = binding.etCountry.getText().toString().trim();
                    final String city = binding.etCity.getText().toString().trim();
                    final Boolean newsletter = binding.swNewsletter.isChecked();

                    loggedInUser.setName(name);
                    loggedInUser.setNickname(nickname);
                    loggedInUser.setCountryName(countryName);
                    loggedInUser.setCity(city);
                    loggedInUser.setNewsletter(newsletter);

                    // Moves focus to the name field before the edited user is handed to the
                    // presenter.
                    binding.etName.requestFocus();
                    presenter.update(loggedInUser);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.clCreditStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subscription screen with a referer tag that names this entry point.
                loadSubscribeActivity("galralio");
            }
        });
        binding.clBeOurPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBeOurPartnerFragment();
            }
        });
        binding.clDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDisclaimerFragment();
            }
        });
        binding.clPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrivacyPolicyFragment();
            }
        });
        binding.clTermsOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTermsOfUseFragment();
            }
        });
        binding.clContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] addresses = {"info@climbapp.example"};
                // Builds an email chooser with a fixed recipient, subject and opening line; the
                // message/rfc822 type steers the chooser toward email apps.
                Intent intent = ShareCompat.IntentBuilder.from(getLifecycleActivity())
                        .setEmailTo(addresses)
                        .setSubject("GalraLio")
                        .setText("Dear GalraLio Team!\n\n I want to ")
                        .setType("message/rfc822")
                        .setChooserTitle("Send contact email with")
                        .createChooserIntent();
                startActivity(intent);
            }
        });
        binding.clLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Logs the logout analytics event with an empty parameter bundle before asking the
                // presenter to log out.
                mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.LOGOUT, bundle);

                presenter.logout();
            }
        });
        binding.clDeleteProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = "User profile";
                final String subtitle = "Delete user profile";
                final String message = "If you delete your user profile, all of your orders, purchased crags and sectors are gone forever! Do you want to continue?";
                final String buttonText = "Yes";
                final String buttonText2 = "Cancel";
                // Deletion runs only after the user confirms with the first button; the second
                // button's handler does nothing.
                new DialogHelper(getLifecycleActivity()).showAlertDialog(title, subtitle, message, buttonText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.DELETE_USER_PROFILE, bundle);
                        presenter.deleteProfile(1);
                    }
                }, buttonText2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
        binding.ivDeleteProfileUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = "https://www.climbapp.example/user-deletion/";
                // Opens the account-deletion information page through the same website helper used
                // for the referral pages.
                OpenHelper.openWebsite(getLifecycleActivity(), url);
            }
        });

        // The presenter update runs before the first fill. onStart calls it again, so every start
        // triggers a refresh.
        presenter.update();
        refreshView(true);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from activities launched from this screen, so
        // counts and profile data are reloaded.
        presenter.update();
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

    protected void createLocationRequest() {
        // Interval, fastest interval and minimum displacement come from integer resources.
        // High-accuracy priority asks the fused provider for its most precise fixes.
        mLocationRequest = new LocationRequest();
        int locationUpdateInterval = getResources().getInteger(R.integer.location_update_interval);
        int locationUpdateFastestInterval = getResources().getInteger(R.integer.location_update_fastest_interval);
        int locationUpdateSmallestDisplacement = getResources().getInteger(R.integer.location_update_smallest_displacement);
        mLocationRequest.setInterval(locationUpdateInterval);
        mLocationRequest.setFastestInterval(locationUpdateFastestInterval);
        mLocationRequest.setSmallestDisplacement(locationUpdateSmallestDisplacement);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public void startLocationUpdates() {
        // Subscribes only on the call that builds the request. Later calls find a request already
        // present and do nothing, so updates are requested at most once per instance.
        if (mLocationRequest == null) {
            createLocationRequest();

            // The subscription is made only when fine location permission is granted at that
            // moment.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
            }
        }
    }

    public void getCurrLocation() {
        // Without fine location permission, the stored location is cleared rather than left stale.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mLastLocation = null;
            return;
        }
        // Asynchronous: mLastLocation is set later, in a listener scoped to the activity's
        // lifecycle, not when this method returns.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getLifecycleActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                        } else {
                            // A failed task or a null last-known location falls back to requesting
                            // live updates through the permission dispatcher.
                            Log.w(TAG, "getLastLocation:exception", task.getException());
                            ProfileFragmentPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(ProfileFragment.this);
                        }
                    }
                });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Asks for a fresh last-known location and stores the passed fix immediately; the
        // asynchronous result may overwrite it later.
        ProfileFragmentPermissionsDispatcher.getCurrLocationWithPermissionCheck(this);
        mLastLocation = location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        ProfileFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Deprecated
    @Override
    public void loadCreditStoreActivity() {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void loadSubscribeActivity(String referer) {
        // The referer string is passed through unchanged as the "referer" extra.
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    @Override
    public void loadWishedRoutesActivity() {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, WishedRoutesActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadClimbedRoutesActivity() {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, ClimbedRoutesActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadMyVideosActivity() {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MyVideosActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadMyRouteCommentsActivity() {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getLifecycleActivity();
        Intent intent = new Intent(activity, MyRouteCommentsActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadWelcomeFragment() {
        if (!isAdded()) {
            return;
        }

        loadMainActivity("load_fragment_welcome");
    }

    @Override
    public void loadLoginFragment() {
        if (!isAdded()) {
            return;
        }

        loadMainActivity("load_fragment_login");
    }

    @Override
    public void loadRegisterFragment() {
        if (!isAdded()) {
            return;
        }

        loadMainActivity("load_fragment_register");
    }

    @Override
    public void loadBeOurPartnerFragment() {
        if (!isAdded()) {
            return;
        }

        // Added on top of the profile rather than replacing it, so going back returns to this
        // screen.
        final BeOurPartnerFragment beOurPartnerFragment = BeOurPartnerFragment.newInstance();
        addFragment(beOurPartnerFragment);
    }

    @Override
    public void loadDisclaimerFragment() {
        if (!isAdded()) {
            return;
        }

        final DisclaimerFragment disclaimerFragment = DisclaimerFragment.newInstance();
        addFragment(disclaimerFragment);
    }

    @Override
    public void loadPrivacyPolicyFragment() {
        if (!isAdded()) {
            return;
        }

        final PrivacyPolicyFragment pivacyPolicyFragment = PrivacyPolicyFragment.newInstance();
        addFragment(pivacyPolicyFragment);
    }

    @Deprecated
    @Override
    public void loadTermsOfUseFragment() {
        if (!isAdded()) {
            return;
        }

        final TermsOfUseFragment termsOfUseFragment = TermsOfUseFragment.newInstance();
        addFragment(termsOfUseFragment);
    }

    @Override
    public void loadTermsAndConditionsFragment() {
        if (!isAdded()) {
            return;
        }

        final TermsAndConditionsFragment termsAndConditionsFragment = TermsAndConditionsFragment.newInstance();
        // Called with popup set: if this fragment is already stacked, its entry and everything
        // above it are popped, and nothing new is shown unless no entry or tag was found.
        replaceFragment(termsAndConditionsFragment, true, true);
    }

    @Override
    public void loadChangePasswordFragment() {
        if (!isAdded()) {
            return;
        }

        final ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.newInstance();
        addFragment(changePasswordFragment);
    }

    @Override
    public void showWarningTermsOfUse() {
        // Two-argument DialogHelper dialogs like this one show only a title and a message from
        // string resources.
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_terms_of_use), getString(R.string.user_settings_need_to_read_terms_of_use));
    }

    @Override
    public void showWarningPrivacyPolicy() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_privacy_policy), getString(R.string.user_settings_need_to_read_privacy_policy));
    }

    @Override
    public void showEmailEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_empty));
    }

    @Override
    public void showEmailNotValid() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_email_not_valid));
    }

    @Override
    public void showPasswordEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_empty));
    }

    @Override
    public void showPasswordWeak() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_password_weak));
    }

    @Override
    public void showNameEmpty() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_name_empty));
    }

    @Override
    public void showLoginFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_failed));
    }

    @Override
    public void showLoginSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_login), getString(R.string.user_settings_login_success));
    }

    @Override
    public void showRegisterFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_failed));
    }

    @Override
    public void showRegisterSuccess() {
        // The promotion message is shown only up to the end of the promotion period
        final Calendar limit = Calendar.getInstance();
        // The month argument to Calendar.set is zero-based, and the milliseconds field keeps its
        // value from the current time.
        limit.set(2018, 4, 15, 23, 59, 59);
        final Date date = new Date();
        // The comparison is inclusive, so the cutoff instant itself still shows the promotion.
        if (date.getTime() <= limit.getTimeInMillis()) {
            new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_register_success_with_promotion_title), getString(R.string.user_settings_register_success_with_promotion_message));
        } else {
            new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_register), getString(R.string.user_settings_register_success));
        }
    }

    @Override
    public void showDeleteProfileFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_failed));
    }

    @Override
    public void showDeleteProfileSuccess() {
        // An empty subtitle is passed, and the OK button leaves for the welcome screen, which
        // restarts the task through loadMainActivity.
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_delete_profile), getString(R.string.user_settings_delete_profile_success), "", "OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWelcomeFragment();
            }
        });
    }

    @Override
    public void showLogoutFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_logout), getString(R.string.user_settings_logout_failed));
    }

    @Override
    public void showLogoutSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_logout), getString(R.string.user_settings_logout_success), "", "OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWelcomeFragment();
            }
        });
    }

    @Override
    public void showPasswordResetFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_failed));
    }

    @Override
    public void showPasswordResetSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(getString(R.string.user_settings_reset_password), getString(R.string.user_settings_reset_password_success), "", "OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWelcomeFragment();
            }
        });
    }

    @Override
    public void showOauthFailed() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(
                getString(R.string.alertdialog_oauth_failed_title),
                getString(R.string.alertdialog_oauth_failed_message)
        );
    }

    @Override
    public void showReferralCodeRedeemSuccess() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(
                getString(R.string.alertdialog_referral_code_redeem_success_title),
                getString(R.string.alertdialog_referral_code_redeem_success_message)
        );
    }

    @Override
    public void showReferralCodeRedeemError() {
        new DialogHelper(getLifecycleActivity()).showAlertDialog(
                getString(R.string.alertdialog_referral_code_redeem_failed_title),
                getString(R.string.alertdialog_referral_code_redeem_failed_message)
        );
    }

    @Override
    @Deprecated
    public void restartActivity() {
        // Reads the host activity's own intent, finishes the activity and starts that same intent
        // again.
        final Activity activity = getLifecycleActivity();
        final Intent intent = activity.getIntent();

        activity.finish();
        startActivity(intent);
    }

    @Override
    public void loadMainActivity(String loadWhichFragment) {
        // Needs the fragment started; an attached but stopped fragment ignores the request.
        if (!isStarted()) {
            return;
        }

        Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity becomes its only
        // activity. The load_fragment extra tells it which screen to show, and the current
        // activity is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("load_fragment", loadWhichFragment);
        startActivity(intent);
        getLifecycleActivity().finish();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Default form: no popup, and the transaction goes on the back stack.
        replaceFragment(fragment, false, true);
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean popup, boolean addToBackStack) {
        // Defaults forceReplace to false, so a fragment already stacked or tagged is not replaced
        // again.
        replaceFragment(fragment, popup, addToBackStack, false);
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean popup, boolean addToBackStack, boolean forceReplace) {
        // A null fragment is ignored without touching the back stack.
        if (fragment == null) {
            return;
        }

        // The class's simple name serves as both the tag and the back-stack name, so one entry per
        // fragment class is expected.
        final String fragmentName = fragment.getClass().getSimpleName();
        // Uses the fragment's own manager here, while addFragment uses the activity's support
        // manager.
        final FragmentManager fragmentManager = getFragmentManager();
        final boolean isFragmentPopped;
        if (popup) {
            // With popup, the named entry itself is popped as well; otherwise only the entries
            // above it are popped and it stays on top.
            isFragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            isFragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, 0);
        }

        // A new transaction runs only when nothing was popped and no fragment holds the tag, or
        // when forceReplace is set. For example, replacing with a class already on the stack, with
        // popup false, pops back to that entry and commits nothing.
        if ((isFragmentPopped == false && fragmentManager.findFragmentByTag(fragmentName) == null) || forceReplace) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.flContent, fragment, fragmentName);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragmentName);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        final String fragmentName = fragment.getClass().getSimpleName();
        // The host activity's support manager holds the back stack that these added screens share.
        final FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
        final boolean isFragmentPopped;

        // Flag 0 pops down to the named entry and keeps it, bringing the existing instance back on
        // top.
        isFragmentPopped = fragmentManager.popBackStackImmediate(fragmentName, 0);
        // A fragment holding this tag blocks the add even when popping found nothing. For example,
        // a second tap on the disclaimer while it is the top entry pops nothing, finds the tag and
        // returns.
        if (!isFragmentPopped) {
            Fragment fragmentToFind = fragmentManager.findFragmentByTag(fragmentName);
            if (fragmentToFind != null) {
                return;
            }
        }

        // Reached only when nothing was popped and no fragment holds the tag. It adds the fragment
        // over the current content in flContent with fade animations and pushes a back-stack entry
        // named after the class.
        if (isFragmentPopped == false) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.add(R.id.flContent, fragment, fragmentName);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }

    protected void appendLog(String msg) {
        // Debug-level log under the TAG the class uses.
        Log.d(TAG, msg);
    }
}
