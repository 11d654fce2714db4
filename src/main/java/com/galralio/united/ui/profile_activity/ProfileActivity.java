/*
 * Drives the profile and settings screen: it shows login and register entry points to a signed-out
 * visitor, or an editable profile with referral tools and list counts to a signed-in user, plus
 * links to other screens. refreshView reads the user from DatabaseHelper2 into the form, edits
 * reveal a Save button, and Save writes the fields back onto that user before handing it to
 * ProfilePresenter. Dialog methods such as showLogoutSuccess show outcomes and can send the user
 * on to MainActivity. A connectivity listener, active from onStart to onStop, toggles a
 * no-internet banner. Secondary pages are stacked as fragments in flContent, and the location
 * helpers run behind a runtime permission check.
 */
package com.galralio.united.ui.profile_activity;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.dalbedex.mvp.BaseActivity;
import com.galralio.AnalyticsHelper;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.UnitedActivityProfileBinding;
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
import com.galralio.tools.ConnectionManager;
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

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ProfileActivity extends BaseActivity<ProfilePresenter> implements ProfileMVP.View, LocationListener {

    /**
     * Key for the node id long extra; this screen reads it in loadData and also puts it on the
     * intents it builds for NodeActivity, MapActivity and itself.
     */
    public static final String EXTRA_NODE_ID = "nodeId";
    /**
     * Key for a referral code handed in by the caller; it is read from the launch intent and also
     * written into saved instance state so a pending code survives recreation.
     */
    public static final String EXTRA_REFERRAL_CODE_TO_REDEEM = "referralCodeToRedeem";
    /**
     * Captured once when the instance is built, then re-read in refreshView; the Save and referral
     * handlers use whatever value this field holds when they run.
     */
    private User loggedInUser = DatabaseHelper2.getLoggedInUser();

    /**
     * Null means no node was supplied; loadData maps a missing or zero extra to null so later
     * checks need only test for null.
     */
    private Long nodeId;
    /**
     * Looked up from nodeId in loadData; it stays null when nodeId is null.
     */
    private NodeDetail nodeDetail;

    /**
     * Prefilled into the redeem field by refreshView and, when the user has not referred anyone
     * yet, makes the screen scroll to the redeem button.
     */
    private String referralCodeToRedeem;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * View binding inflated in onCreate; every method that touches views assumes onCreate has
     * already set it.
     */
    private UnitedActivityProfileBinding binding;

    // Location
    private FusedLocationProviderClient mFusedLocationClient; // A fused location client variable which is further needed to get the Location (Latitude and Longitude)
    private Location mLastLocation; // A variable to store the lat and long into one
    /**
     * Built lazily by createLocationRequest; being non-null is what stops startLocationUpdates
     * from subscribing a second time.
     */
    private LocationRequest mLocationRequest;

    /**
     * Passed as the callback to requestLocationUpdates in startLocationUpdates; each delivery
     * carries a batch of locations.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) { // Get a location result callback which gets the latitude and longitude
            for (Location location : locationResult.getLocations()) {
            }
        }
    };

    /**
     * Shows or hides the swipe-to-refresh spinner; the presenter's userProfile call is started by
     * a swipe, so the spinner has to be cleared from outside once loading ends.
     */
    public void showRefreshing(boolean show) {
        if (binding.swrlContent != null) {
            binding.swrlContent.setRefreshing(show);
        }
    }

    /**
     * The BaseActivity hook that creates the presenter; passing this hands the presenter the view
     * it reports back to.
     */
    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    /**
     * Opens another instance of this same activity carrying the node id; a destroyed activity or a
     * null id makes it return without doing anything.
     */
    public void loadNodeViewerActivity(Long nodeId) {
        if (isDestroyed() == true) {
            return;
        }

        if (nodeId == null) {
            return;
        }

        Intent intent = new Intent(ProfileActivity.this, ProfileActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeId);
        startActivity(intent);
    }

    /**
     * Opens NodeActivity for the given node unless this activity is finishing or the id is null.
     */
    public void loadNodeActivity(Long nodeId) {
        if (isFinishing() == true) {
            return;
        }

        if (nodeId == null) {
            return;
        }

        Intent intent = new Intent(ProfileActivity.this, NodeActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeId);
        startActivity(intent);
    }

    /**
     * Sends the crag's id under the cragId extra; the crag must be non-null because getId is
     * called without a check.
     */
    public void loadCragActivity(Crag crag) {
        if (isFinishing() == true) {
            return;
        }

        Intent intent = new Intent(getActivity(), CragActivity.class);
        intent.putExtra("cragId", crag.getId());
        startActivity(intent);
    }

    /**
     * Starts MapActivity for the node and then finishes this screen, so going back from the map
     * does not return here. The isStarted guard returns early, and nodeDetail must be non-null.
     */
    public void loadMapActivity(NodeDetail nodeDetail) {
        if (isStarted() == false) {
            return;
        }

        Intent intent = new Intent(getActivity(), MapActivity.class);
        intent.putExtra(EXTRA_NODE_ID, nodeDetail.getId());
        startActivity(intent);

        finish();
    }

    /**
     * Opens the grade converter screen when clicked, unless isStarted() reports false.
     */
    public void loadGradeConverterActivity() {
        if (isStarted() == false) {
            return;
        }

        Intent intent = new Intent(getActivity(), GradeConverterActivity.class);
        startActivity(intent);
    }

    /**
     * Blanks the five profile fields; each setText fires the text watcher if it is attached, which
     * reveals Save.
     */
    public void resetInputFields() {
        binding.etEmail.setText("");
        binding.etNickname.setText("");
        binding.etName.setText("");

        binding.etCountry.setText("");
        binding.etCity.setText("");
    }

    /**
     * Rebuilds the whole screen from current state: connectivity banner, signed-in or signed-out
     * layout, form values, referral section, country suggestions and counts. The firstStart
     * argument is not read.
     */
    protected void refreshView(boolean firstStart) {
        if (isDestroyed() == true) {
            return;
        }

        // Everything is posted to the UI thread so the method can be called from a background
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the banner from the current connection state; later changes come through
                // connectivityChangedListener while the activity is started.
                if (ConnectionManager.isNetworkConnected() == true) {
                    binding.rlNoInternet.setVisibility(View.GONE);
                } else {
                    binding.rlNoInternet.setVisibility(View.VISIBLE);
                }

                binding.tvVersion.setText("release version 4.0.26 (194)");

                // Re-read on each refresh so a login or logout done elsewhere is picked up; the
                // branches below depend on this fresh value.
                loggedInUser = DatabaseHelper2.getLoggedInUser();
                // Signed out: only the login and register rows show, and every per-user control is
                // hidden.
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

                    // Save starts hidden on each refresh and becomes visible only through the text
                    // watcher or the newsletter switch.
                    binding.clSave.setVisibility(View.INVISIBLE);

                    // Watchers are detached before the fields are filled with stored values, so
                    // that programmatic filling does not count as a user edit and show Save; they
                    // are attached again after the fields are filled.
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

                    // Referral tools: the info icon opens a dialog with a link to the referral
                    // page, while tapping the code or the copy button puts the code on the
                    // clipboard.
                    binding.tvReferralCode.setText(loggedInUser.getReferralCode());
                    binding.ivReferralInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DialogHelper(getActivity()).showAlertDialog(
                                    "Topo Guru Referral Code",
                                    null,
                                    "This is your personal referral code. Share this with your friends to get a free monthly subscription! You can find more info on our website.",
                                    "Open Website",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            OpenHelper.openWebsite(getActivity(), "https://www.app-site.example/en/referral-program/");
                                        }
                                    },
                                    "Close",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    }
                            );
                        }
                    });
                    binding.tvReferralCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Both copy handlers read loggedInUser when tapped, so they copy the
                            // code of the user held at that moment.
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("Topo Guru Referral Code", loggedInUser.getReferralCode()));
                            Toast.makeText(getActivity(), "Topo Guru Referral Code copied to clipboard!", Toast.LENGTH_LONG).show();
                        }
                    });
                    binding.btnReferralCodeCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("Topo Guru Referral Code", loggedInUser.getReferralCode()));
                            Toast.makeText(getActivity(), "Your personal Topo Guru referral code copied to the clipboard!", Toast.LENGTH_LONG).show();
                        }
                    });
                    binding.btnReferralUrlOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OpenHelper.openWebsite(getActivity(), loggedInUser.getReferralUrl());
                        }
                    });
                    // Builds a plain-text ACTION_SEND message holding both the referral URL and
                    // the code, and wraps it in a chooser so the user picks the app to share with.
                    binding.btnReferralShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, "Open " + loggedInUser.getReferralUrl() + " with the Topo Guru application or copy this referral code " + loggedInUser.getReferralCode());
                            intent.setType("text/plain");
                            Intent shareIntent = Intent.createChooser(intent, null);
                            startActivity(shareIntent);
                        }
                    });

                    // The referral list size decides the redeem section: with at least one entry
                    // the redeem input is hidden and the title names the first referred user; with
                    // none the redeem input is shown.
                    boolean hasReferredAnyUser = loggedInUser.getReferredReferrals().size() > 0;

                    // Only the first referral is used; its referred user may be null, which falls
                    // back to a generic title without a name.
                    Referral referral = hasReferredAnyUser ? loggedInUser.getReferredReferrals().get(0) : null;
                    User referredUser = referral != null ? referral.getReferredUser() : null;
                    if (hasReferredAnyUser == true) {
                        binding.etReferralCodeToRedeem.setVisibility(View.INVISIBLE);
                        binding.btnReferralCodeToRedeem.setVisibility(View.INVISIBLE);
                        if (referredUser != null) {
                            binding.tvReferralCodeToRedeemTitle.setText(
                                    "You have already referred \"" + referredUser.getName() + "\" user."
                            );
                        } else {
                            binding.tvReferralCodeToRedeemTitle.setText(
                                    "You already referred a user!"
                            );
                        }
                    } else {
                        binding.etReferralCodeToRedeem.setVisibility(View.VISIBLE);
                        binding.btnReferralCodeToRedeem.setVisibility(View.VISIBLE);
                        binding.tvReferralCodeToRedeemTitle.setText("Redeem referral code");
                    }
                    // Prefills any pending code; a null value leaves the field empty.
                    binding.etReferralCodeToRedeem.setText(referralCodeToRedeem);
                    binding.btnReferralCodeToRedeem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Compares the trimmed input with the user's own referral code and
                            // shows a dialog instead of calling the presenter when they match; any
                            // other input, even an empty one, goes to redeemReferralCode.
                            if (binding.etReferralCodeToRedeem.getText().toString().trim().contentEquals(loggedInUser.getReferralCode())) {
                                new DialogHelper(getActivity()).showAlertDialog(
                                        "Topo Guru Referral Code",
                                        null,
                                        "You can't rely on yourself!",
                                        "OK",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        }
                                );
                            } else {
                                presenter.redeemReferralCode(binding.etReferralCodeToRedeem.getText().toString().trim());
                            }
                        }
                    });

                    // Watchers go back on only after all fields hold the stored values, so from
                    // now on any edit reveals Save.
                    binding.etEmail.addTextChangedListener(workingTextWatcher);
                    binding.etName.addTextChangedListener(workingTextWatcher);
                    binding.etNickname.addTextChangedListener(workingTextWatcher);
                    binding.etCountry.addTextChangedListener(workingTextWatcher);
                    binding.etCity.addTextChangedListener(workingTextWatcher);

                    // With a pending code and no referral made yet, focus and scroll go to the
                    // redeem button; otherwise focus goes to the name title so no text field grabs
                    // the keyboard.
                    if (referralCodeToRedeem != null && hasReferredAnyUser == false) {
                        binding.btnReferralCodeToRedeem.requestFocus();
                        // The scroll is posted because the button's getY and getHeight are only
                        // valid after layout; the target is the button's bottom edge, e.g. y 1200
                        // plus height 48 scrolls to 1248.
                        binding.btnReferralCodeToRedeem.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.svProfile.scrollTo(0, (int) binding.btnReferralCodeToRedeem.getY() + binding.btnReferralCodeToRedeem.getHeight());
                            }
                        });
                    } else {
                        binding.tvNameTitle.requestFocus();
                    }

                    // Country names come from the local Realm table sorted by name, to feed the
                    // auto-complete on the country field.
                    RealmResults<Country> countryRealmResults2 = Country.getAll().sort("name", Sort.ASCENDING);

                    String[] countryNameArray = new String[countryRealmResults2.size()];
                    // The loop is bounded by both sizes, and a null entry becomes an empty string
                    // so the adapter never gets a null item.
                    for (int i = 0; i < countryNameArray.length && i < countryRealmResults2.size(); i++) {
                        Country country = countryRealmResults2.get(i);
                        if (country != null) {
                            countryNameArray[i] = country.getName();
                        } else {
                            countryNameArray[i] = "";
                        }
                    }
                    // A threshold of 1 starts suggestions after one typed character, and a click
                    // opens the full list at once.
                    binding.etCountry.setThreshold(1);
                    ArrayAdapter adapter = new ArrayAdapter(ProfileActivity.this, android.R.layout.select_dialog_item, countryNameArray);
                    binding.etCountry.setAdapter(adapter);
                    binding.etCountry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.etCountry.showDropDown();
                        }
                    });

                    // The username row shows only when the user has a TheCrag username;
                    // setTheCragUsername applies the same rule later.
                    if (loggedInUser.getTheCragUsername() == null) {
                        binding.tvTheCragUsernameTitle.setVisibility(View.GONE);
                        binding.etTheCragUsername.setVisibility(View.GONE);
                    } else {
                        binding.tvTheCragUsernameTitle.setVisibility(View.VISIBLE);
                        binding.etTheCragUsername.setVisibility(View.VISIBLE);
                        binding.etTheCragUsername.setText(loggedInUser.getTheCragUsername());
                    }


                    // The notification switch mirrors a device-local preference, not a field on
                    // the user.
                    binding.swNotification.setChecked(GalraLioSharedPreferencesHelper.isPushNotificationEnabled());

                    // A null newsletter value leaves the switch as it was instead of unboxing
                    // null.
                    Boolean newsletter = loggedInUser.getNewsletter();
                    if (newsletter != null) {
                        binding.swNewsletter.setChecked(newsletter.booleanValue());
                    }

                    // Counts come from local storage when the view is built; setWishListCount and
                    // setTickListCount can change them later.
                    binding.tvWishListCount.setText(getString(R.string.wish_list_count, WishedRoute.getAll().size()));
                    binding.tvTickListCount.setText(getString(R.string.tick_list_count, ClimbedRoute.getAll().size()));
                }

                // A swipe asks the presenter to fetch the profile again; showRefreshing(false) is
                // what stops the spinner.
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
     * Shows the username row only for a non-null name, hiding both the title and the field
     * otherwise.
     */
    protected void setTheCragUsername(String theCragUsernmae) {
        if (theCragUsernmae == null) {
            binding.tvTheCragUsernameTitle.setVisibility(View.GONE);
            binding.etTheCragUsername.setVisibility(View.GONE);
        } else {
            binding.tvTheCragUsernameTitle.setVisibility(View.VISIBLE);
            binding.etTheCragUsername.setVisibility(View.VISIBLE);
            binding.etTheCragUsername.setText(theCragUsernmae);
        }
    }

    /**
     * Posted to the UI thread so callers on any thread can update the label; the count fills the
     * placeholder in the string resource.
     */
    protected void setWishListCount(int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvWishListCount.setText(getString(R.string.wish_list_count, count));
            }
        });
    }

    protected void setTickListCount(int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvTickListCount.setText(getString(R.string.tick_list_count, count));
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure, showing its dialog: trimmed name
     * empty, trimmed email empty, then email pattern. A name of three spaces trims to empty and
     * gives the name dialog even when the email is also invalid.
     */
    public boolean checkForm() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();

        if (name.length() == 0) {
            showNameEmpty();
            return false;
        }

        if (email.length() == 0) {
            showEmailEmpty();
            return false;
        }

        // Uses the platform email pattern; a value with no @, such as abc, fails here.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches() == false) {
            showEmailNotValid();
            return false;
        }

        return true;
    }

    /**
     * Reads the pending referral code and node id from either the launch extras or saved state; a
     * null bundle leaves every field unchanged.
     */
    protected void loadData(Bundle bundle) {
        if (bundle != null) {
            referralCodeToRedeem = bundle.getString(EXTRA_REFERRAL_CODE_TO_REDEEM);

            // getLong returns 0 when the key is missing, so 0 is taken to mean no node; a missing
            // extra gives 0, then null, and nodeDetail is not looked up.
            nodeId = bundle.getLong(EXTRA_NODE_ID, 0);
            if (nodeId == 0) {
                nodeId = null;
            }
            if (nodeId != null) {
                nodeDetail = NodeDetail.get(nodeId);
            }
        }
    }

    /**
     * Saves only the values that are set; on restore loadData reads them back, and an absent key
     * gives null for the code and 0, then null, for the node.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (referralCodeToRedeem != null) {
            outState.putString(EXTRA_REFERRAL_CODE_TO_REDEEM, referralCodeToRedeem);
        }
        if (nodeId != null) {
            outState.putLong(EXTRA_NODE_ID, nodeId);
        }

        // Calling the superclass last still lets the framework add the view hierarchy state to the
        // same bundle.
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here: the binding must exist before any listener is set, and loadData must run
     * before refreshView so the pending referral code is in place when the form is filled.
     */
    @Override
    protected void onCreate(
            @Nullable
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        // Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Reports this screen by its class simple name as both the screen name and the screen
        // class.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        binding = UnitedActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Lays content out behind the status bar, turns off the translucent flag and lets the
        // window paint the bar itself so setStatusBarColor takes effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.v3_status_bar));

        // Location
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // A fresh launch reads the intent extras; a recreation reads the saved bundle, which also
        // keeps a code the caller passed in.
        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        ProfileActivity profileActivity = (ProfileActivity) getActivity();

        binding.tvGradeConverter.setSelected(true); // Enable marquee effect
        binding.tvWishListCount.setSelected(true);
        binding.tvTickListCount.setSelected(true);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    @NonNull
                    View view
            ) {
                finish();
            }
        });

        binding.clGradeConverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    @NonNull
                    View v
            ) {
                loadGradeConverterActivity();
            }
        });

        binding.clWhishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    @NonNull
                    View v
            ) {
                loadWishedRoutesActivity();
            }
        });

        binding.clTickList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    @NonNull
                    View v
            ) {
                loadClimbedRoutesActivity();
            }
        });

        binding.btnMyVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMyVideosActivity();
            }
        });

        binding.btnMyComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The notification choice is stored as soon as the switch is tapped, with no Save step.
        binding.swNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalraLioSharedPreferencesHelper.setPushNotificationEnabled(binding.swNotification.isChecked());
            }
        });

        // The newsletter switch only reveals Save; its value reaches the user object when Save is
        // pressed.
        binding.swNewsletter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.clSave.setVisibility(View.VISIBLE);
            }
        });

        binding.clChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChangePasswordFragment();
            }
        });

        // Save validates with checkForm first; a failed check shows its dialog and leaves the user
        // object untouched.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkForm() == false) {
                    return;
                }

                String name = binding.etName.getText().toString().trim();

                String nickname = binding.etNickname.getText().toString().trim();

                String countryName = binding.etCountry.getText().toString().trim();
                String city = binding.etCity.getText().toString().trim();

                // Name, nickname, country and city are copied trimmed onto loggedInUser, together
                // with the newsletter flag taken from the switch.
                Boolean newsletter = binding.swNewsletter.isChecked();

                loggedInUser.setName(name);
                loggedInUser.setNickname(nickname);
                loggedInUser.setCountryName(countryName);
                loggedInUser.setCity(city);
                loggedInUser.setNewsletter(newsletter);

                binding.etName.requestFocus();

                // Hands the edited user to the presenter; focus moves to the name field just
                // before, so no field is left focused elsewhere.
                presenter.update(loggedInUser);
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
                // "galralio" is passed as the "referer" extra.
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

        // Opens a chooser for an email app with the recipient, subject and opening line already
        // filled in; the message/rfc822 type narrows the list to mail clients.
        binding.clContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emails[] = {"contact@mail.example"};
                Intent intent = ShareCompat.IntentBuilder.from(getActivity())
                        .setEmailTo(emails)
                        .setSubject("GalraLio")
                        .setText("Dear GalraLio Team!\n\n I want to ")
                        .setType("message/rfc822")
                        .setChooserTitle("Send contact email with")
                        .createChooserIntent();

                startActivity(intent);
            }
        });

        // Log-out
        binding.clLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.LOGOUT, bundle);

                // The logout event is logged before the presenter call, so it is recorded even if
                // the logout fails; outcomes come back through showLogoutSuccess or
                // showLogoutFailed.
                presenter.logout();
            }
        });

        // Delete profile
        binding.clDeleteProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first; Cancel closes the dialog and does nothing.
                new DialogHelper(getActivity()).showAlertDialog(
                        "User profile",
                        "Delete user profile",
                        "If you delete your user profile, all of your orders, purchased crags and sectors are gone forever! Do you want to continue?",
                        "Yes",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Analytics
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent(AnalyticsHelper.Event.DELETE_USER_PROFILE, bundle);

                                // Only the Yes button reaches the presenter, after logging the
                                // delete event.
                                presenter.deleteProfile(1);
                            }
                        },
                        "Cancel",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }
                );
            }
        });

        binding.clWhishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadWishedRoutesActivity();
            }
        });

        // Initial update of the logged-in user's profile
        if (loggedInUser != null) {
            presenter.userProfile();
        }

        // Just to make a basic update
        presenter.update();

        // On recreation the views restore their own state, so the full rebuild runs only on a
        // fresh start; presenter.update above runs either way, and onResume calls it again.
        if (savedInstanceState == null) {
            refreshView(true);
        }
    }

    /**
     * Pairs with onStop so the connectivity listener is registered only while the activity is
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Update after the activity becomes visible
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The listener is removed before super.onStop, mirroring onStart, so no banner update reaches
     * a stopped activity.
     */
    @Override
    protected void onStop() {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reads the interval, fastest interval and smallest displacement from integer resources and
     * asks for high-accuracy fixes; changing those resources changes how often updates arrive.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for background updates.
        int UPDATE_INTERVAL = getResources().getInteger(R.integer.location_update_interval);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        int UPDATE_FASTEST_INTERVAL = getResources().getInteger(R.integer.location_update_fastest_interval);

        // Minimum movement between updates, in the units of setSmallestDisplacement.
        int UPDATE_SMALLEST_DISPLACEMENT = getResources().getInteger(R.integer.location_update_smallest_displacement);

        // Sets the background update interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL);

        // Sets the update interval when the device is connected.
        mLocationRequest.setFastestInterval(UPDATE_FASTEST_INTERVAL);

        // Sets the minimum distance between updates.
        mLocationRequest.setSmallestDisplacement(UPDATE_SMALLEST_DISPLACEMENT);

        // Configures the Location update priority.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Builds the request and subscribes at most once per instance; the explicit permission check
     * remains because requestLocationUpdates requires the permission to be held. The null Looper
     * argument makes callbacks run on the calling thread's looper.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void startLocationUpdates() {
        if (mLocationRequest == null) {
            createLocationRequest(); // Creates the location request only once
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null /* Looper */);
            }
        }
    }

    /**
     * Clears mLastLocation and returns when permission is missing; otherwise it asks for the
     * cached last fix.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void getCurrLocation() {
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mLastLocation = null;
            return;
        }

        // Binding the listener to the activity ties it to the activity's lifecycle, so it is
        // dropped when the activity stops.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(
                            @NonNull
                            Task<Location> task
                    ) {
                        // A failed task and a successful one with no cached fix are treated alike:
                        // a warning is logged and live updates start through the dispatcher.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                        } else {
                            Log.w(BaseActivity.TAG, "getLastLocation:exception", task.getException());
                            // No last location available, so fall back to requesting location updates
                            ProfileActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(ProfileActivity.this);
                        }
                    }
                });
    }

    /**
     * Stores the delivered location right away, and also starts an asynchronous last-location
     * lookup that may overwrite mLastLocation when it completes.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Request the current location through the permission check
        ProfileActivityPermissionsDispatcher.getCurrLocationWithPermissionCheck(this);

        mLastLocation = location;
    }

    // Permission Dispatcher
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards grant results to the dispatcher, which then runs or skips the pending
        // @NeedsPermission method.
        ProfileActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Deprecated
    public void loadCreditStoreActivity() {
        if (isFinishing() == true) {
            return;
        }
    }

    /**
     * Starts the subscribe screen with the caller's referer value as the referer extra; a
     * finishing activity starts nothing.
     */
    public void loadSubscribeActivity(String referer) {
        if (isFinishing() == true) {
            return;
        }

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra("referer", referer);
        startActivity(intent);
    }

    /**
     * This and the following load methods share one pattern: return if the activity is finishing,
     * otherwise open the target screen with no extras.
     */
    public void loadWishedRoutesActivity() {
        if (isFinishing() == true) {
            return;
        }

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, WishedRoutesActivity.class);
        startActivity(intent);
    }

    public void loadClimbedRoutesActivity() {
        if (isFinishing() == true) {
            return;
        }

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, ClimbedRoutesActivity.class);
        startActivity(intent);
    }

    public void loadMyVideosActivity() {
        if (isFinishing() == true) {
            return;
        }

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, MyVideosActivity.class);
        startActivity(intent);
    }

    public void loadMyRouteCommentsActivity() {
        if (isFinishing() == true) {
            return;
        }

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, MyRouteCommentsActivity.class);
        startActivity(intent);
    }

    /**
     * The welcome, login and register screens are fragments of MainActivity, so these methods pass
     * a fragment key to loadMainActivity rather than adding fragments here.
     */
    public void loadWelcomeFragment() {
        if (isFinishing() == true) {
            return;
        }

        loadMainActivity("load_fragment_welcome");
    }

    public void loadLoginFragment() {
        if (isFinishing() == true) {
            return;
        }

        loadMainActivity("load_fragment_login");
    }

    public void loadRegisterFragment() {
        if (isFinishing() == true) {
            return;
        }

        loadMainActivity("load_fragment_register");
    }

    /**
     * Partner, disclaimer, privacy, terms of use and change-password pages are stacked over the
     * profile through addFragment, so back returns to the profile.
     */
    public void loadBeOurPartnerFragment() {
        if (isFinishing() == true) {
            return;
        }

        addFragment(BeOurPartnerFragment.newInstance());
    }

    public void loadDisclaimerFragment() {
        if (isFinishing() == true) {
            return;
        }

        addFragment(DisclaimerFragment.newInstance());
    }

    public void loadPrivacyPolicyFragment() {
        if (isFinishing() == true) {
            return;
        }

        addFragment(PrivacyPolicyFragment.newInstance());
    }

    @Deprecated
    public void loadTermsOfUseFragment() {
        if (isFinishing() == true) {
            return;
        }

        addFragment(TermsOfUseFragment.newInstance());
    }

    /**
     * Unlike the other pages this one uses replace with inclusive popping, so an existing entry
     * for it is cleared from the back stack first.
     */
    public void loadTermsAndConditionsFragment() {
        if (isFinishing() == true) {
            return;
        }

        replaceFragment(TermsAndConditionsFragment.newInstance(), true, true);
    }

    public void loadChangePasswordFragment() {
        if (isFinishing() == true) {
            return;
        }

        addFragment(ChangePasswordFragment.newInstance());
    }

    /**
     * The one-line dialog methods pair a titled string resource with a message and rely on
     * DialogHelper's default buttons.
     */
    public void showWarningTermsOfUse() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_terms_of_use),
                getString(R.string.user_settings_need_to_read_terms_of_use)
        );
    }

    public void showWarningPrivacyPolicy() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_privacy_policy),
                getString(R.string.user_settings_need_to_read_privacy_policy)
        );
    }

    public void showEmailEmpty() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_email_empty)
        );
    }

    public void showEmailNotValid() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_email_not_valid)
        );
    }

    public void showPasswordEmpty() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_password_empty)
        );
    }

    public void showPasswordWeak() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_password_weak)
        );
    }

    public void showNameEmpty() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_name_empty)
        );
    }

    public void showLoginFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_login_failed)
        );
    }

    public void showLoginSuccess() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_login),
                getString(R.string.user_settings_login_success)
        );
    }

    public void showRegisterFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_register),
                getString(R.string.user_settings_register_failed)
        );
    }

    /**
     * Picks the promotional title and message when the current time is at or before a fixed
     * cutoff, and the plain success message after it.
     */
    public void showRegisterSuccess() {
        // Promotion message until the cutoff date
        Calendar cutoff = Calendar.getInstance();
        // Calendar.set leaves the milliseconds taken from getInstance, so the cutoff falls within
        // that last second rather than on its exact start.
        cutoff.set(2018, Calendar.MAY, 15, 23, 59, 59);
        Date now = new Date();

        if (now.getTime() <= cutoff.getTimeInMillis()) {
            new DialogHelper(getActivity()).showAlertDialog(
                    getString(R.string.user_settings_register_success_with_promotion_title),
                    getString(R.string.user_settings_register_success_with_promotion_message)
            );
        } else {
            new DialogHelper(getActivity()).showAlertDialog(
                    getString(R.string.user_settings_register),
                    getString(R.string.user_settings_register_success)
            );
        }
    }

    public void showDeleteProfileFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_delete_profile),
                getString(R.string.user_settings_delete_profile_failed)
        );
    }

    /**
     * The success dialogs for delete, logout and password reset send OK to loadWelcomeFragment,
     * which clears the task and shows MainActivity's welcome page.
     */
    public void showDeleteProfileSuccess() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_delete_profile),
                getString(R.string.user_settings_delete_profile_success),
                "",
                "OK",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadWelcomeFragment();
                    }
                }
        );
    }

    public void showLogoutFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_logout),
                getString(R.string.user_settings_logout_failed)
        );
    }

    public void showLogoutSuccess() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_logout),
                getString(R.string.user_settings_logout_success),
                "",
                "OK",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadWelcomeFragment();
                    }
                }
        );
    }

    public void showPasswordResetFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_reset_password),
                getString(R.string.user_settings_reset_password_failed)
        );
    }

    public void showPasswordResetSuccess() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.user_settings_reset_password),
                getString(R.string.user_settings_reset_password_success),
                "",
                "OK",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadWelcomeFragment();
                    }
                }
        );
    }

    public void showOauthFailed() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.alertdialog_oauth_failed_title),
                getString(R.string.alertdialog_oauth_failed_message)
        );
    }

    public void showReferralCodeRedeemSuccess() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.alertdialog_referral_code_redeem_success_title),
                getString(R.string.alertdialog_referral_code_redeem_success_message)
        );
    }

    public void showReferralCodeRedeemError() {
        new DialogHelper(getActivity()).showAlertDialog(
                getString(R.string.alertdialog_referral_code_redeem_failed_title),
                getString(R.string.alertdialog_referral_code_redeem_failed_message)
        );
    }

    /**
     * Finishes the activity and starts its original intent again, so the screen reloads with the
     * same extras.
     */
    @Deprecated
    public void restartActivity() {
        Activity activity = getActivity();
        Intent intent = activity.getIntent();
        activity.finish();
        startActivity(intent);
    }

    /**
     * Starts MainActivity as the root of a fresh task; CLEAR_TASK together with NEW_TASK removes
     * this activity and any others above it.
     */
    public void loadMainActivity(String loadFragment) {
        if (isStarted() == false) {
            return;
        }

        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // MainActivity reads this extra to choose its first fragment, for example
        // load_fragment_login; finish makes sure this screen is closed even if the flags leave it
        // running.
        intent.putExtra("load_fragment", loadFragment);
        startActivity(intent);
        finish();
    }

    /**
     * popBackStackImmediate returns true while it removes an entry, so the loop pops synchronously
     * until the fragment back stack is empty.
     */
    public void backToMainMenu() {
        while (getSupportFragmentManager().popBackStackImmediate()) {
        }
    }

    /**
     * The Immediate variant pops right away; popBackStack below only queues the pop for the
     * fragment manager to run later.
     */
    public void popBackStackImmediate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate();
    }

    public void popBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    /**
     * Default replace: pop down to an existing entry for the same tag without removing it, and add
     * the new one to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, false, true);
    }

    public void replaceFragment(Fragment fragment, boolean popInclusive, boolean addToBackStack) {
        replaceFragment(fragment, popInclusive, addToBackStack, false);
    }

    /**
     * The fragment's simple class name is its tag and back-stack name, so each fragment class has
     * at most one entry; a null fragment is ignored.
     */
    public void replaceFragment(Fragment fragment, boolean popInclusive, boolean addToBackStack, boolean replaceSameFragment) {
        if (fragment == null) {
            return;
        }

        String tag = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The pop runs first and synchronously; popInclusive also removes the matching entry
        // itself, while 0 keeps it on top.
        boolean fragmentPopped = popInclusive ?
                fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE) :
                fragmentManager.popBackStackImmediate(tag, 0);

        // A new transaction runs only when nothing was popped and no fragment with the tag is
        // attached, or when replaceSameFragment forces it; if the tag was already on the stack,
        // popping to it is the whole effect.
        boolean fragmentUpdate = (fragmentPopped == false && fragmentManager.findFragmentByTag(tag) == null) || replaceSameFragment;
        if (fragmentUpdate == true) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.setCustomAnimations(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
            );

            // Replace removes whatever is in flContent and puts the fragment there; fade
            // animations cover both entering and popping.
            fragmentTransaction.replace(R.id.flContent, fragment, tag);

            if (addToBackStack == true) {
                fragmentTransaction.addToBackStack(tag);
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Adds the page on top of the current content instead of replacing it, and always records a
     * back-stack entry so back removes it.
     */
    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        String tag = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Pops any entries above an existing one with this tag; tapping Disclaimer twice finds it
        // already on top, pops nothing, then finds it by tag and adds no duplicate.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);
        if (fragmentPopped == false && fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.setCustomAnimations(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
            );

            // add keeps the fragments below in flContent under the new page.
            fragmentTransaction.add(R.id.flContent, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Writes a debug line under BaseActivity.TAG.
     */
    protected void appendLog(String s) {
        Log.d(BaseActivity.TAG, s);
    }

    /**
     * Attached to the five profile fields only after they hold stored values; any change after
     * that reveals Save, while the before and during callbacks do nothing.
     */
    private TextWatcher workingTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            binding.clSave.setVisibility(View.VISIBLE);
        }
    };

    // Internet connectivity change
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean networkConnected) {
            // The connectivity callback may arrive off the main thread, so the banner change is
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (networkConnected == true) {
                        binding.rlNoInternet.setVisibility(View.GONE);
                    } else {
                        binding.rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

}
