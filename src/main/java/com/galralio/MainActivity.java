/*
 * Hosts the app's main screen: a drawer layout whose content frame shows one fragment at a time, a
 * left and a right drawer frame, a toolbar with search, filter and settings items, and a
 * no-internet banner. When there is no saved state, onCreate picks the first fragment from the
 * load_fragment extra or, failing that, from whether DatabaseHelper2 returns a logged-in user.
 * Later screens go through replaceFragment and addFragment, which tag each fragment with its
 * class's simple name so an existing entry of that class can be found and popped back to. A
 * back-stack listener shows the toolbar back arrow and hides the menu items while entries exist,
 * and resets the title when the stack empties. An action given to setRunAfterDrawableClosed runs
 * once a drawer closes, and when the stored last-run version code is below 28 a background thread
 * moves files from external to internal app storage.
 */
package com.galralio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.helper.GalraLioSharedPreferencesHelper;
import com.galralio.model2.Crag;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.login_fragment.LoginFragment;
import com.galralio.ui.main.MainFragment;
import com.galralio.ui.profile_fragment.ProfileFragment;
import com.galralio.ui.register.RegisterFragment;
import com.galralio.ui.side_menu.SideMenuFragment;
import com.galralio.ui.splash.SplashFragment;
import com.galralio.ui.welcome.WelcomeFragment;
import com.galralio.united.ui.map_activity.MapActivity;
import com.galralio.webservice2.WebService;
import com.galralio.webservice2.WebServiceError;
import com.galralio.webservice2.WebServiceResultCallback;
import com.galralio.webservice2.callback.GetCountriesResultCallback;
import com.galralio.webservice2.callback.GetCragResultCallback;
import com.galralio.webservice2.response.CountriesResponse;
import com.galralio.webservice2.response.CragResponse;
import com.galralio.webservice2.response.SectorResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MainActivity extends AppCompatActivity
{
    /**
     * Key of the extra read in onCreate; the four values below pick the first screen, and any
     * other value falls back to the logged-in user check.
     */
    public final static String EXTRA_LOAD_FRAGMENT = "load_fragment";
    public final static String EXTRA_LOAD_FRAGMENT_LOGIN = "load_fragment_login";
    public final static String EXTRA_LOAD_FRAGMENT_REGISTER = "load_fragment_register";
    public final static String EXTRA_LOAD_FRAGMENT_WELCOME = "load_fragment_welcome";
    public final static String EXTRA_LOAD_FRAGMENT_MAIN = "load_fragment_main";

    private static final String TAG = "MainActivity";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * ButterKnife fills these view fields in onCreate at ButterKnife.bind, so every method that
     * touches them needs onCreate to have reached that call.
     */
    @BindView(R.id.dlMain)
    DrawerLayout dlMain;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.vStatusbarPlaceholder)
    View vStatusbarPlaceholder;

    @BindView(R.id.flContent)
    FrameLayout flContent;

    @BindView(R.id.flLeftDrawer)
    FrameLayout flLeftDrawer;

    @BindView(R.id.flRightDrawer)
    FrameLayout flRightDrawer;

    /**
     * Banner shown while there is no network; onResume and connectivityChangedListener keep its
     * visibility current.
     */
    @BindView(R.id.rlNoInternet)
    RelativeLayout rlNoInternet;

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;

    /**
     * Built in onCreate from two layers, ic_exit first and ic_back second, with cross-fade on so
     * the first fades out while the second fades in.
     */
    TransitionDrawable ivBackTransition;

    /**
     * Menu search item.
     */
    MenuItem menuItemSearch;

    /**
     * Menu filter item.
     */
    MenuItem menuItemFilter;

    /**
     * Menu settings item.
     */
    MenuItem menuItemSettings;

    /**
     * Action view of the search item, set in onCreateOptionsMenu; each text change is passed to
     * search().
     */
    SearchView mSearchView;

    /**
     * Does nothing before setSupportActionBar runs in onCreate, since there is no support action
     * bar yet; a tap on the shown arrow reaches onOptionsItemSelected as android.R.id.home.
     */
    public void setToolbarBackVisibility(boolean visible)
    {
        if (getSupportActionBar() != null)
        {
            if (visible)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
            else
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
            }
        }
    }

    /**
     * Each popBackStackImmediate call pops one entry synchronously and returns false once the
     * stack is empty, which ends the loop; the fragment left showing is the one last committed
     * without a back-stack entry, such as the one from loadMainFragment.
     */
    public void backToMainMenu()
    {
        // Every pop fires onBackStackChangedListener, so when the count reaches zero the back
        // arrow is hidden and the title reset.
        while (getSupportFragmentManager().popBackStackImmediate())
        {

        }
    }

    /**
     * Pops synchronously, so the previous fragment is back in flContent when this returns;
     * popBackStack below only schedules the pop.
     */
    public void popBackStackImmediate()
    {
        getSupportFragmentManager().popBackStackImmediate();
    }

    public void popBackStack()
    {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Defaults: keep an existing entry of the same class rather than popping it, record the new
     * transaction on the back stack, and do not force it.
     */
    public void replaceFragment(Fragment fragment)
    {
        replaceFragment(fragment, false, true);
    }

    public void replaceFragment(Fragment fragment, boolean inclusive, boolean addToBackStack)
    {
        replaceFragment(fragment, inclusive, addToBackStack, false);
    }

    /**
     * Example with back stack [A, B, C] and a new B: non-inclusive pops C, returns true, and
     * nothing is committed, so the earlier B shows again; inclusive pops B and C and still commits
     * nothing unless force is set, in which case the new B replaces the content.
     */
    public void replaceFragment(Fragment fragment, boolean inclusive, boolean addToBackStack, boolean force)
    {
        if (fragment == null)
        {
            return;
        }

        // The tag doubles as the back-stack entry name, so there is one name per fragment class;
        // search and showFilter rely on this matching the "MainFragment" tag.
        String fragmentTag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Returns true only if something was popped; with B already on top and flags 0 nothing
        // above it is popped, so the result is false.
        boolean foundInBackStack = inclusive ? fragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE) : fragmentManager.popBackStackImmediate(fragmentTag, 0);
        // True only when nothing was popped and no fragment with this tag is attached; a
        // same-class fragment shown without a back-stack entry therefore blocks the commit unless
        // force is set.
        boolean foundNotInBackStack = !foundInBackStack && fragmentManager.findFragmentByTag(fragmentTag) == null;

        if (foundNotInBackStack || force)
        {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Fade for enter and exit, and again for the pop-enter and pop-exit when the entry is
            // later popped.
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.flContent, fragment, fragmentTag);

            if (addToBackStack)
            {
                fragmentTransaction.addToBackStack(fragmentTag);
            }

            fragmentTransaction.commit();
        }
    }

    /**
     * Uses the same non-inclusive lookup as replaceFragment but adds the fragment on top of
     * flContent, so the fragment under it keeps its views, and always records a back-stack entry
     * so back removes it.
     */
    public void addFragment(Fragment fragment)
    {
        if (fragment == null)
        {
            return;
        }

        String fragmentTag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getSupportFragmentManager();

        boolean foundInBackStack = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        boolean foundNotInBackStack = !foundInBackStack && fragmentManager.findFragmentByTag(fragmentTag) == null;

        if (foundNotInBackStack)
        {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.add(R.id.flContent, fragment, fragmentTag);
            fragmentTransaction.addToBackStack(fragmentTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Pending action for onDrawerClosed; setting a new one before a drawer closes replaces the old
     * one, and null clears it.
     */
    private Runnable runAfterDrawableClosed;

    public void setRunAfterDrawableClosed(Runnable runnableAfterDrawableClosed)
    {
        // The field is cleared here when the action runs at once, otherwise in onDrawerClosed
        // after it runs.
        runAfterDrawableClosed = runnableAfterDrawableClosed;

        // Only the left drawer is checked, so a closed left drawer runs the action at once even if
        // the right drawer is open.
        if (!isLeftDrawerOpened())
        {
            if (runnableAfterDrawableClosed != null)
            {
                // runOnUiThread runs the action immediately when already on the UI thread,
                // otherwise posts it.
                runOnUiThread(runnableAfterDrawableClosed);
                runAfterDrawableClosed = null;
            }
        }
    }

    /**
     * Sets the toolbar title directly; the null check covers calls made before ButterKnife binds
     * the toolbar.
     */
    public void setTitle(String title)
    {
        if (toolbar != null)
        {
            toolbar.setTitle(title);
        }
    }

    /**
     * Side menu fragment.
     */
    private SideMenuFragment sideMenuFragment;

    /**
     * Refresh side menu fragment.
     */
    public void refreshSideMenu()
    {
        // sideMenuFragment is assigned only in loadLeftDrawerFragment, which has to run before
        // this is called.
        sideMenuFragment.refreshView();
    }

    public void loadCragSheetFragment(Crag crag)
    {
        setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {

            }
        });

        closeLeftDrawer();
    }

    public void loadSectorSheetFragment(Sector sector)
    {
        setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {

            }
        });

        closeLeftDrawer();
    }

    /**
     * If the left drawer is open, the ProfileFragment replace waits for onDrawerClosed after
     * closeLeftDrawer starts closing it; if it is closed, the replace runs at once and
     * closeLeftDrawer does nothing.
     */
    public void loadSettingsFragment()
    {
        setRunAfterDrawableClosed(new Runnable()
        {
            @Override
            public void run()
            {
                replaceFragment(ProfileFragment.newInstance());
            }
        });

        closeLeftDrawer();
    }

    /**
     * Handles the "action" extra: for a crag or sector sheet with a non-zero id, the item is read
     * from DatabaseHelper2 and, if missing locally, requested from WebService and read again from
     * the database on success.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        intent.getStringExtra("type");
        String action = intent.getStringExtra("action");

        if (action != null)
        {
            if (action.contentEquals("open crag sheet"))
            {
                // getIntExtra returns 0 when the extra is absent, so 0 is treated as no id.
                final Integer cragId = intent.getIntExtra("cragId", 0);

                if (cragId != 0)
                {
                    Crag crag = DatabaseHelper2.getCrag(cragId);

                    if (crag != null)
                    {
                        loadCragSheetFragment(crag);
                    }
                    else
                    {
                        // Only onSuccess acts; the other callbacks leave the screen unchanged.
                        WebService.getCrag(cragId, 0, new GetCragResultCallback<CragResponse>()
                        {
                            @Override
                            public void oauthFailed()
                            {

                            }

                            @Override
                            public void onHTTPError(int statusCode)
                            {

                            }

                            @Override
                            public void onWebServiceError(WebServiceError webServiceError)
                            {

                            }

                            @Override
                            public void onSuccess(CragResponse response)
                            {
                                // The crag is looked up in the local database again rather than
                                // taken from the response, and loaded only if it is now there.
                                Crag crag = DatabaseHelper2.getCrag(cragId);

                                if (crag != null)
                                {
                                    loadCragSheetFragment(crag);
                                }
                            }

                            @Override
                            public void showAlertDialog(String alertMessage)
                            {

                            }
                        });
                    }
                }
            }
            else if (action.contentEquals("open sector sheet"))
            {
                final Integer sectorId = intent.getIntExtra("sectorId", 0);

                if (sectorId != 0)
                {
                    Sector sector = DatabaseHelper2.getSector(sectorId);

                    if (sector != null)
                    {
                        loadSectorSheetFragment(sector);
                    }
                    else
                    {
                        WebService.getSector(sectorId, 0, new WebServiceResultCallback<SectorResponse>()
                        {
                            @Override
                            public void oauthFailed()
                            {

                            }

                            @Override
                            public void onHTTPError(int statusCode)
                            {

                            }

                            @Override
                            public void onWebServiceError(WebServiceError webServiceError)
                            {

                            }

                            @Override
                            public void onSuccess(SectorResponse response)
                            {
                                // As for crags, the sector is read again from the local database
                                // after the request succeeds and loaded only if found.
                                Sector sector = DatabaseHelper2.getSector(sectorId);

                                if (sector != null)
                                {
                                    loadSectorSheetFragment(sector);
                                }
                            }

                            @Override
                            public void showAlertDialog(String alertMessage)
                            {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Order matters: FLAG_SECURE and window flags are set around setContentView, views are bound
     * before the drawer and toolbar calls, and the initial fragment is chosen only after the
     * toolbar is the support action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String loadFragment = null;

        Intent intent = getIntent();

        // Both the intent and its extras can be null, for example when the activity is started
        // without extras.
        if (intent != null && getIntent().getExtras() != null)
        {
            // Stays null when the key is missing, which sends onCreate down the logged-in user
            // check.
            loadFragment = getIntent().getExtras().getString(EXTRA_LOAD_FRAGMENT, null);
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Block screenshots and screen recording of the app content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        //status bar v3
        Window window = getWindow();
        View decor = window.getDecorView();
        // Lets content be laid out behind the status bar; clearing FLAG_TRANSLUCENT_STATUS and
        // adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.v3_status_bar));

        // Notification channels exist from API 26; the channel is created on every onCreate under
        // the same id, which the platform accepts for an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        // Logs every launch extra at debug level.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }

        // The token is fetched asynchronously; the result is only logged, success or failure.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // The registration token itself is kept out of the log.
                        Log.d(TAG, "FCM registration token fetched");
                    }
                });

        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        // Both drawers start locked closed; setLeftDrawerEnabled(true) or
        // setRightDrawerEnabled(true) has to be called before a swipe can open them.
        setLeftDrawerEnabled(false);
        setRightDrawerEnabled(false);

        toolbar.setPadding(0, 0, 0, 0);
        setSupportActionBar(toolbar);

        // On re-creation the FragmentManager restores the fragments already in flContent, so
        // loading one here again would add a second copy.
        if (savedInstanceState == null)
        {
            setTitle(getString(R.string.app_name));
            // With the toolbar already GONE, the setToolBarVisibility(false) calls in the load
            // methods below return at once without posting their delayed runnable.
            toolbar.setVisibility(View.GONE);

            // Example: an extra equal to EXTRA_LOAD_FRAGMENT_REGISTER loads RegisterFragment; an
            // unknown value behaves like no extra and picks welcome or main from the logged-in
            // user.
            if (loadFragment != null)
            {
                if (loadFragment.contentEquals(EXTRA_LOAD_FRAGMENT_LOGIN))
                {
                    loadLoginFragment();
                }
                else if (loadFragment.contentEquals(EXTRA_LOAD_FRAGMENT_REGISTER))
                {
                    loadRegisterFragment();
                }
                else if (loadFragment.contentEquals(EXTRA_LOAD_FRAGMENT_WELCOME))
                {
                    loadWelcomeFragment();
                }
                else if (loadFragment.contentEquals(EXTRA_LOAD_FRAGMENT_MAIN))
                {
                    loadMainFragment();
                }
                else
                {
                    if (DatabaseHelper2.getLoggedInUser() == null)
                    {
                        loadWelcomeFragment();
                    }
                    else
                    {
                        loadMainFragment();
                    }
                }
            }
            else
            {
                if (DatabaseHelper2.getLoggedInUser() == null)
                {
                    loadWelcomeFragment();
                }
                else
                {
                    loadMainFragment();
                }
            }
        }

        Drawable[] layers = new Drawable[]{getDrawable(R.drawable.ic_exit), getDrawable(R.drawable.ic_back)};

        ivBackTransition = new TransitionDrawable(layers);
        ivBackTransition.setCrossFadeEnabled(true);

        // Move files from external storage to internal storage for installs older than version code 28.
        if (GalraLioSharedPreferencesHelper.getLastRunVersionCode() < 28)
        {
            Log.d(TAG, "Running data update below 28 version code.");

            // Runs off the UI thread so the file copies do not block onCreate; an IOException on
            // one file is printed and the loop goes on to the next.
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    // getExternalFilesDir returns null when external storage is not available,
                    // which skips the move.
                    File dataDir = getExternalFilesDir("");

                    if (dataDir != null && dataDir.exists() && dataDir.isDirectory())
                    {
                        // listFiles returns only the top level of the directory, and null on an
                        // I/O error.
                        File[] files = dataDir.listFiles();
                        if (files != null && files.length > 0)
                        {
                            for (int i = 0; i < files.length; i++)
                            {
                                File file = files[i];

                                try
                                {
                                    moveFile(file, getFilesDir());
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            };

            Thread thread = new Thread(r);
            thread.start();
        }

        GalraLioSharedPreferencesHelper.updateLastRunVersionCode();
    }

    /**
     * connectivityChangedListener is only registered between onStart and onStop, so the banner is
     * set from the current state here to cover changes missed while stopped.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        if (ConnectionManager.isNetworkConnected())
        {
            rlNoInternet.setVisibility(View.GONE);
        }
        else
        {
            rlNoInternet.setVisibility(View.VISIBLE);
        }
    }

    public void setStatusbarPlaceholderVisibility(boolean show)
    {
        vStatusbarPlaceholder.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setToolBarVisibility(boolean show)
    {
        setToolBarVisibility(show, true);
    }

    /**
     * The visible-state check is made at call time, but the change happens 500 ms later, so two
     * opposite calls inside that window both post and the later runnable decides the final state.
     */
    public void setToolBarVisibility(final boolean visible, boolean animate)
    {
        if (toolbar != null)
        {
            if ((toolbar.getVisibility() == View.VISIBLE && visible) || (toolbar.getVisibility() != View.VISIBLE && !visible))
            {
                return;
            }

            toolbar.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Checked again because the runnable runs after the delay.
                    if (toolbar != null)
                    {
                        Animation animationFadeIn = AnimationUtils.loadAnimation(MainActivity.this, R.anim.fade_in);
                        animationFadeIn.setDuration(500);

                        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
                        toolbar.startAnimation(animationFadeIn);
                    }

                    // Handles the launch intent's action through onNewIntent, then removes
                    // "action" so later toolbar changes do not handle it again.
                    onNewIntent(getIntent());
                    getIntent().removeExtra("action");
                }
            }, 500);
        }
    }

    public void setBackVisibility(boolean show)
    {
        setToolbarBackVisibility(show);
    }

    /**
     * collapseActionView also closes an expanded search field; all the menu setters do nothing
     * until onCreateOptionsMenu has set their items.
     */
    public void setSearchVisibility(boolean show)
    {
        if (menuItemSearch != null)
        {
            menuItemSearch.setVisible(show);
            toolbar.collapseActionView();
        }
    }

    public void setFilterVisibility(boolean show)
    {
        if (menuItemFilter != null)
        {
            menuItemFilter.setVisible(show);
        }
    }

    public void setSettingsVisibility(boolean show)
    {
        if (menuItemSettings != null)
        {
            menuItemSettings.setVisible(show);
        }
    }

    /**
     * File move.
     *
     * @param sourceFile
     * @param newDirectory
     * @throws IOException
     */
    private void moveFile(File sourceFile, File newDirectory) throws IOException {
        // Copies the whole source into a file of the same name in newDirectory, then deletes the
        // source; FileOutputStream truncates any file already there.
        Log.d(TAG, "Moving file \"" + sourceFile.getPath() + "\" to \"" + newDirectory.getPath() + "\" directory.");

        File to =    new File(newDirectory, sourceFile.getName());

        FileChannel outChannel = null;
        FileChannel inChannel = null;
        try {

            outChannel = new FileOutputStream(to).getChannel();
            inChannel = new FileInputStream(sourceFile).getChannel();
            // Transfers from offset 0 for the channel's full size.
            inChannel.transferTo(0, inChannel.size(), outChannel);

            inChannel.close();

            // Reached only if opening and transferring did not throw, so an IOException leaves the
            // source in place.
            sourceFile.delete();

        } finally {
            // Closing an already closed channel has no effect, so inChannel being closed above is
            // harmless here.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

    }

    /**
     * Each listener added here is removed in onStop, so callbacks reach the activity only while it
     * is started; a drawer that closes while stopped does not run the pending action.
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
        dlMain.addDrawerListener(drawerListener);
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
    }

    @Override
    protected void onStop()
    {
        ConnectionManager.removeInternetAvailabilityChangedListener(connectivityChangedListener);
        getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        dlMain.removeDrawerListener(drawerListener);
        super.onStop();
    }

    public void search(String query)
    {
        // Matches the tag used by loadMainFragment and by replaceFragment for a MainFragment; does
        // nothing if none is attached.
        MainFragment homeFragment = (MainFragment)getSupportFragmentManager().findFragmentByTag("MainFragment");

        if (homeFragment != null)
        {
            homeFragment.search(query);
        }
    }

    public void showFilter()
    {
        MainFragment homeFragment = (MainFragment)getSupportFragmentManager().findFragmentByTag("MainFragment");

        if (homeFragment != null)
        {
            homeFragment.showFilter();
        }
    }

    public boolean isLeftDrawerOpened()
    {
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // ones; END is the opposite side.
        return dlMain.isDrawerOpen(Gravity.START);
    }

    public boolean isRightDrawerOpened()
    {
        return dlMain.isDrawerOpen(Gravity.END);
    }

    public void closeLeftDrawer()
    {
        // Returns early once the activity is destroyed; otherwise closes only an open drawer.
        if (isDestroyed())
        {
            return;
        }

        if (isLeftDrawerOpened())
        {
            dlMain.closeDrawer(Gravity.START);
        }
    }

    public void closeRightDrawer()
    {
        if (isDestroyed())
        {
            return;
        }

        if (isRightDrawerOpened())
        {
            dlMain.closeDrawer(Gravity.END);
        }
    }

    public void openLeftDrawer()
    {
        if (isDestroyed())
        {
            return;
        }

        if (!isLeftDrawerOpened())
        {
            dlMain.openDrawer(Gravity.START);
        }
    }

    public void openRightDrawer()
    {
        if (isDestroyed())
        {
            return;
        }

        if (!isRightDrawerOpened())
        {
            dlMain.openDrawer(Gravity.END);
        }
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks swipe opening; LOCK_MODE_UNLOCKED
     * allows both swipes.
     */
    public void setLeftDrawerEnabled(boolean enabled)
    {
        if (isDestroyed())
        {
            return;
        }

        if (enabled)
        {
            dlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
        }
        else
        {
            dlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
    }

    public void setRightDrawerEnabled(boolean enabled)
    {
        if (isDestroyed())
        {
            return;
        }

        if (enabled)
        {
            dlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        }
        else
        {
            dlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
    }

    /**
     *
     * Load splash fragment.
     *
     */
    public void loadSplashFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        // Replaces flContent without a back-stack entry, so back does not return to the previous
        // fragment through this transaction.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.flContent, SplashFragment.newInstance(), "SplashFragment").commit();
    }

    /**
     *
     * Load welcome fragment.
     *
     */
    public void loadWelcomeFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        // Hides the toolbar and its back arrow and menu items before the fragment changes; the
        // four load methods of this kind share this pattern.
        setToolBarVisibility(false);
        setBackVisibility(false);
        setSearchVisibility(false);
        setFilterVisibility(false);
        setSettingsVisibility(false);

        // Like the other load methods, this replace leaves any existing back-stack entries in
        // place.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.flContent, WelcomeFragment.newInstance(), "WelcomeFragment").commit();
    }

    /**
     * Load login fragment.
     *
     */
    public void loadLoginFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        setToolBarVisibility(false);
        setBackVisibility(false);
        setSearchVisibility(false);
        setFilterVisibility(false);
        setSettingsVisibility(false);

        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.flContent, LoginFragment.newInstance(), "LoginFragment").commit();
    }

    /**
     * Load register fragment.
     *
     */
    public void loadRegisterFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        setToolBarVisibility(false);
        setBackVisibility(false);
        setSearchVisibility(false);
        setFilterVisibility(false);
        setSettingsVisibility(false);

        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.flContent, RegisterFragment.newInstance(), "RegisterFragment").commit();
    }

    /**
     * Load main fragment.
     *
     */
    public void loadMainFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        // Unlike the welcome, login and register loaders, this leaves the toolbar and menu items
        // in whatever state they were in.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.flContent, MainFragment.newInstance(), "MainFragment").commit();
    }

    public void loadUnitedMapActivity(Long nodeId)
    {
        if (isDestroyed())
        {
            return;
        }

        // nodeId is a Long, so a null value can be passed through as the extra.
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("nodeId", nodeId);

        startActivity(intent);

        // finish removes this activity, so back from the map screen does not return here.
        finish();
    }

    /**
     * Left drawer fragment.
     */
    public void loadLeftDrawerFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        // Reuses a fragment already attached under this tag, such as one restored after
        // re-creation, and keeps the reference for refreshSideMenu.
        sideMenuFragment = (SideMenuFragment)getSupportFragmentManager().findFragmentByTag("SideMenuFragment");

        if (sideMenuFragment == null)
        {
            sideMenuFragment = SideMenuFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.flLeftDrawer, sideMenuFragment, "SideMenuFragment").commit();
    }

    public void loadRightDrawerFragment()
    {
        if (isDestroyed())
        {
            return;
        }

        // Same reuse as the left drawer: a fragment already attached under this tag is kept rather
        // than replaced by a new instance.
        RightDrawerFragment rightDrawerFragment = (RightDrawerFragment)getSupportFragmentManager().findFragmentByTag("RightDrawerFragment");

        if (rightDrawerFragment == null)
        {
            rightDrawerFragment = RightDrawerFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.flRightDrawer, rightDrawerFragment, "RightDrawerFragment").commit();
    }

    /**
     * Test web service callback.
     *
     */
    private void testWebService()
    {
        WebService.getCountries(new GetCountriesResultCallback<CountriesResponse>()
        {
            @Override
            public void oauthFailed()
            {

            }

            @Override
            public void onHTTPError(int statusCode)
            {

            }

            @Override
            public void onWebServiceError(WebServiceError webServiceError)
            {

            }

            @Override
            public void onSuccess(CountriesResponse response)
            {

            }

            @Override
            public void showAlertDialog(String alertMessage)
            {

            }
        });
    }

    /**
     * Forwards every result to the login and register fragments if attached; both may receive the
     * same result, so each must check requestCode itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        LoginFragment loginFragment = (LoginFragment)getSupportFragmentManager().findFragmentByTag("LoginFragment");

        if (loginFragment != null)
        {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }

        RegisterFragment registerFragment = (RegisterFragment)getSupportFragmentManager().findFragmentByTag("RegisterFragment");

        if (registerFragment != null)
        {
            registerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * runOnUiThread lets the availability callback come from any thread while the banner is
     * changed on the UI thread.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener()
    {
        @Override
        public void internetAvailable(final boolean available)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (available)
                    {
                        rlNoInternet.setVisibility(View.GONE);
                    }
                    else
                    {
                        rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };

    /**
     * Only onDrawerClosed acts, and it fires for either drawer closing.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener()
    {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset)
        {

        }

        @Override
        public void onDrawerOpened(View drawerView)
        {

        }

        @Override
        public void onDrawerClosed(View drawerView)
        {
            // Cleared after it is handed to runOnUiThread so the action runs once.
            if (runAfterDrawableClosed != null)
            {
                runOnUiThread(runAfterDrawableClosed);
                runAfterDrawableClosed = null;
            }
        }

        @Override
        public void onDrawerStateChanged(int newState)
        {

        }
    };

    /**
     * menu_toolbar must define action_search, action_filter and action_settings, since the code
     * below dereferences all three items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_toolbar, menu);

        menuItemSearch = menu.findItem(R.id.action_search);
        menuItemFilter = menu.findItem(R.id.action_filter);
        menuItemSettings = menu.findItem(R.id.action_settings);

        mSearchView = (SearchView) menuItemSearch.getActionView();
        mSearchView.setQueryHint("Search");

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            // Returning false leaves submit to the SearchView's default handling; filtering
            // happens per keystroke in onQueryTextChange instead.
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                Log.d(TAG, "searchText " + s);

                // Every text change, including clearing the field, calls search().
                search(s);
                return true;
            }
        });

        menuItemFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                showFilter();
                return true;
            }
        });

        menuItemSettings.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                loadSettingsFragment();
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar back arrow takes the same path as the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the toolbar in step with back-stack depth: with no entries the menu is invalidated so
     * onCreateOptionsMenu runs again, the back arrow is hidden and the title reset; with one or
     * more entries the arrow shows and search, filter and settings are hidden.
     */
    FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener()
    {
        @Override
        public void onBackStackChanged()
        {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            {
                invalidateOptionsMenu();

                setToolbarBackVisibility(false);
                // An int argument goes through the activity's resource-id overload, not the String
                // overload defined above.
                MainActivity.this.setTitle(R.string.app_name);
            }
            else if (getSupportFragmentManager().getBackStackEntryCount() >= 1)
            {
                setToolbarBackVisibility(true);

                setSearchVisibility(false);
                setFilterVisibility(false);
                setSettingsVisibility(false);
            }

            getSupportFragmentManager().findFragmentById(R.id.flContent).onResume();

            Log.e(TAG, "onBackStackChanged()");
        }
    };

    private long lastBackClickTime = 0;

}
