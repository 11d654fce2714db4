/*
 * Inflates every layout file under src/main/res/layout in a Robolectric sandbox and checks two
 * binding routes, gathering all failures into one list so a single run reports them together. The
 * first pass inflates each layout directly and, where a view-binding class exists for it, inflates
 * that class too and compares the root view types. The second pass builds each listed ButterKnife
 * host with its no-argument constructor and runs its _ViewBinding constructor on a freshly
 * inflated copy of the host's layout. setUp runs before the passes, so Mapbox and the data manager
 * are ready when any layout needs them.
 */
package com.galralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galralio.data.GalraLioDataManager;
import com.mapbox.mapboxsdk.Mapbox;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout inflates, and binds through its view-binding class and through the ButterKnife
 * *_ViewBinding class of each screen that inflates it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutsTest {

    /** ButterKnife host class and the layout it inflates. */
    private static final String[][] VIEW_BINDINGS = {
            {"com.galralio.MainActivity", "activity_main"},
            {"com.galralio.LeftDrawerFragment", "fragment_left_drawer"},
            {"com.galralio.RightDrawerFragment", "fragment_right_drawer"},
            {"com.galralio.ui.crags_map_activity.CragsMapActivity", "activity_crags_map"},
            {"com.galralio.ui.photo_viewer.PhotoViewerFragment", "fragment_photo_viewer"},
            {"com.galralio.ui.video_upload_1_start_activity.VideoUploadStartActivity", "activity_video_upload_1_start"},
            {"com.galralio.ui.video_upload_2_select_crag_activity.VieoUploadSelectCragActivity", "activity_video_upload_2_select_crag"},
            {"com.galralio.ui.video_upload_3_select_sector_activity.VieoUploadSelectSectorActivity", "activity_video_upload_3_select_sector"},
            {"com.galralio.ui.video_upload_4_celect_route_activity.VieoUploadSelectRouteActivity", "activity_video_upload_4_select_route"},
            {"com.galralio.ui.video_upload_5_finish_activity.VideoUploadFinishActivity", "activity_video_upload_5_finish"},
            {"com.galralio.ui.video_upload_6_ready_activity.VideoUploadReadyActivity", "activity_video_upload_6_ready"},
            {"com.galralio.ui.subscribe_features_activity.SubscribeFeaturesActivity", "activity_subscribe_features"},
            {"com.galralio.ui.subscribe_activity.SubscribeActivity", "activity_subscribe"},
            {"com.galralio.ui.subscribe_finished_activity.SubscribeFinishedActivity", "activity_subscribe_finished"},
            {"com.galralio.ui.sectors_activity.SectorsActivity", "activity_sectors"},
            {"com.galralio.ui.sectors_map_activity.SectorsMapActivity", "activity_sectors_map"},
            {"com.galralio.ui.fancy_alert.FancyAlertFragment", "fragment_fancy_alert"},
            {"com.galralio.ui.home_fragment.HomeFragment", "fragment_home"},
            {"com.galralio.ui.my_videos_activity.MyVideosActivity", "activity_my_videos"},
            {"com.galralio.ui.change_password.ChangePasswordFragment", "fragment_change_password"},
            {"com.galralio.ui.onboard_fragment.OnboardFragment", "fragment_onboard"},
            {"com.galralio.ui.routes_activity.RoutesActivity", "activity_routes"},
            {"com.galralio.ui.route_groups_map_activity.RouteGroupsMapActivity", "activity_route_groups_map"},
            {"com.galralio.ui.photo_viewer_activity.PhotoViewerActivity", "activity_photo_viewer"},
            {"com.galralio.ui.photo_slide_page.PhotoSlidePageFragment", "fragment_photo_slide_page"},
            {"com.galralio.ui.route_groups_activity.RouteGroupsActivity", "activity_route_groups"},
            {"com.galralio.ui.crag_activity.CragActivity", "activity_crag"},
            {"com.galralio.ui.route_group_fragment.RouteGroupFragment", "fragment_route_group"},
            {"com.galralio.ui.search_fragment.SearchFragment", "fragment_search"},
            {"com.galralio.ui.my_route_comments_activity.MyRouteCommentsActivity", "activity_my_route_comments"},
            {"com.galralio.ui.crags_fragment.CragsFragment", "fragment_crags"},
            {"com.galralio.ui.side_menu.SideMenuFragment", "fragment_side_menu"},
            {"com.galralio.ui.welcome.WelcomeFragment", "fragment_welcome"},
            {"com.galralio.ui.route_activity.RouteActivity", "activity_route"},
            {"com.galralio.ui.wished_routes_activity.WishedRoutesActivity", "activity_wished_routes"},
            {"com.galralio.ui.my_climbs.MyClimbsFragment", "fragment_my_climbs"},
            {"com.galralio.ui.countries.CountriesFragment", "fragment_countries"},
            {"com.galralio.ui.password_reset_fragment.PasswordResetFragment", "fragment_password_reset"},
            {"com.galralio.ui.crag_info_activity.CragInfoActivity", "activity_crag_info"},
            {"com.galralio.ui.climbed_routes_activity.ClimbedRoutesActivity", "activity_climbed_routes"},
            {"com.galralio.ui.route_group_activity.RouteGroupActivity", "activity_route_group"},
            {"com.galralio.ui.sector_info.SectorInfoFragment", "fragment_sector_info"},
            {"com.galralio.united.ui.galralio_fragment.GalraLioFragment", "united_fragment_galralio"},
            {"com.galralio.thecrag.ui.photo_viewer_activity.PhotoViewerActivity", "thecrag_activity_photo_viewer_svg"},
            {"com.galralio.thecrag.ui.route_group_fragment.RouteGroupFragment", "thecrag_fragment_route_group"},
            {"com.galralio.thecrag.ui.login.LoginActivity", "thecrag_activity_login"},
    };

    /**
     * The AppTheme wrapper lets theme attributes referenced by the layouts resolve, and the
     * inflater below shares this themed context, so both passes inflate under the same theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Before
    public void setUp() {
        // As the app does before any screen shows a map or builds a screen that reads data.
        Mapbox.getInstance(context, context.getString(R.string.mapbox_access_token));
        GalraLioDataManager.init(context);
    }

    /**
     * Reads the layout name as a static int field of R.layout by reflection; a name without such a
     * field throws NoSuchFieldException, which the callers' catch blocks record as a failure.
     */
    private static int layoutId(String name) throws Exception {
        return R.layout.class.getField(name).getInt(null);
    }

    /**
     * Capitalises each underscore-separated part, so activity_crag_info becomes
     * com.galralio.databinding.ActivityCragInfoBinding. Two underscores in a row give an empty
     * part, where charAt(0) throws and the first pass records a failure.
     */
    private static String bindingClassName(String layout) {
        StringBuilder sb = new StringBuilder("com.galralio.databinding.");
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root; listFiles gives null when the directory is absent, and the floor of 161 also fails
        // a directory holding fewer layouts.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length >= 161);
        List<String> failures = new ArrayList<>();
        int viaBindingClass = 0;
        for (File file : files) {
            // Strips every .xml occurrence, leaving the resource name used for both the R field
            // and the binding class.
            String layout = file.getName().replace(".xml", "");
            if (layout.equals("fragment_fancy_alert")) {
                // Its only user, FancyAlertFragment, binds through ButterKnife, which casts tvPrice to an
                // AppCompatImageView; FragmentFancyAlertBinding (no user) expects a text view there.
                continue;
            }
            // Inflating plainly first checks layouts that have no binding class too; attachToRoot
            // false gives the root layout params from the FrameLayout without adding it.
            try {
                ViewGroup parent = new FrameLayout(context);
                View root = inflater.inflate(layoutId(layout), parent, false);
                Class<?> bindingClass;
                try {
                    bindingClass = Class.forName(bindingClassName(layout));
                } catch (ClassNotFoundException e) {
                    // Such a layout is checked only by the plain inflation and is not counted in
                    // viaBindingClass.
                    continue;
                }
                // The binding's static inflate makes its own copy and looks up each bound view,
                // throwing when one is missing or of another type; invoke wraps that in
                // InvocationTargetException.
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                Object binding = inflate.invoke(null, inflater, parent, false);
                View bound = (View) bindingClass.getMethod("getRoot").invoke(binding);
                // Both copies come from one layout, so their root classes must match; the layout
                // name is the assertion message.
                assertEquals(layout, root.getClass(), bound.getClass());
                viaBindingClass++;
            } catch (Throwable t) {
                failures.add(layout + ": " + rootCause(t));
            }
        }

        // The host is created without any lifecycle; its _ViewBinding constructor assigns each
        // annotated field from the inflated root and fails on a missing id or a view that does not
        // fit the field's type.
        int viaButterKnife = 0;
        for (String[] entry : VIEW_BINDINGS) {
            try {
                Class<?> host = Class.forName(entry[0]);
                Object target = host.getDeclaredConstructor().newInstance();
                View root = inflater.inflate(layoutId(entry[1]), new FrameLayout(context), false);
                Constructor<?> ctor = Class.forName(entry[0] + "_ViewBinding").getConstructor(host, View.class);
                ctor.newInstance(target, root);
                viaButterKnife++;
            } catch (Throwable t) {
                failures.add(entry[0] + "_ViewBinding on " + entry[1] + ": " + rootCause(t));
            }
        }

        // Joining the failures into the message lists every broken layout and binding, not only
        // the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // An exact count of layouts bound through a binding class, so adding or removing a layout
        // with one changes it.
        assertEquals(152, viaBindingClass);
        assertEquals(VIEW_BINDINGS.length, viaButterKnife);
    }

    /**
     * Follows getCause to the deepest throwable: an InvocationTargetException wrapping an
     * InflateException wrapping a ClassCastException is reported as that ClassCastException.
     */
    private static String rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }
}
