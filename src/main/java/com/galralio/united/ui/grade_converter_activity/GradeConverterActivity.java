/*
 * Converts a climbing grade between two grade systems. Two spinners choose the source and target
 * systems from those that are displayable and scoreable, ordered by priority. A 0–500 slider picks
 * a score, and Grade.get maps that score to a label in each system. The chosen systems and slider
 * value are read from TheCragSharedPreferencesHelper on creation and written back on every update,
 * so the screen reopens where it was left. A no-internet banner follows ConnectionManager: a
 * listener added in onStart and removed in onStop toggles it, and onResume sets it from the
 * current state.
 */
package com.galralio.united.ui.grade_converter_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseActivity;
import com.galralio.R;
import com.galralio.databinding.UnitedActivityGradeConverterBinding;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.tools.ConnectionManager;
import com.galralio.united.ui.grade_converter_activity.adapter.GradeSystemListAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Sort;

/**
 * Converts a grade between two selectable grade systems
 */
public class GradeConverterActivity extends BaseActivity<GradeConverterPresenter> implements GradeConverterMVP.View {

    private UnitedActivityGradeConverterBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * This field and toGradeSystem hold the current selections. They are seeded from preferences
     * in onCreate and replaced by the spinner callbacks. updateGradeValues reads both labels, so
     * both must be set before it runs.
     */
    private GradeSystem fromGradeSystem;
    private GradeSystem toGradeSystem;
    /**
     * One score is shared by both systems and looked up in each, which is what pairs the two
     * labels as equivalent grades.
     */
    private int gradeSliderValue;
    /**
     * The change is posted with runOnUiThread, so the banner is updated on the main thread
     * whichever thread ConnectionManager calls back on.
     */
    private ConnectionManager.InternetAvailabilityChangedListener connectivityChangedListener = new ConnectionManager.InternetAvailabilityChangedListener() {
        @Override
        public void internetAvailable(boolean available) {
            final boolean isInternetAvailable = available;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInternetAvailable) {
                        binding.rlNoInternet.setVisibility(View.GONE);
                    } else {
                        binding.rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };


    @Override
    protected GradeConverterPresenter createPresenter() {
        return new GradeConverterPresenter(this);
    }

    /**
     * Re-checks connectivity directly and sets the banner, which covers changes that happened
     * while the listener was removed between onStop and onStart. Nothing is posted once the
     * activity is destroyed, so the binding is not touched after that point.
     */
    protected void refreshView(boolean isActivityResult) {
        // Maybe the internet situation has changed
        if (!isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ConnectionManager.isNetworkConnected()) {
                        binding.rlNoInternet.setVisibility(View.GONE);
                    } else {
                        binding.rlNoInternet.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Receives the intent extras on a fresh start or the saved state on re-creation. It reads
     * neither, because all state comes from preferences later in onCreate.
     */
    protected void loadData(Bundle data) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen to analytics under the class's simple name.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());

        binding = UnitedActivityGradeConverterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Change status bar color to match ActionBar
        Window window = getWindow();
        View decorView = window.getDecorView();

        // Lay the content out behind the status bar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Let the window draw the status bar background itself
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.v3_status_bar));

        if (savedInstanceState == null) {
            loadData(getIntent().getExtras());
        } else {
            loadData(savedInstanceState);
        }

        // Adapters, listeners and the slider are set up on every creation, with or without saved state.
        {

            // Load view data
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });

            // Only grade systems flagged both displayable and scoreable are listed, in ascending
            // priority. This one live collection backs both adapters and is also what the
            // selection listeners index into.
            final OrderedRealmCollection<GradeSystem> gradeSystems = GradeSystem.getAll()
                .where()
                .equalTo("displayable", true)
                .equalTo("scoreable", true)
                .sort("priority", Sort.ASCENDING)
                .findAll();

            // The saved labels restore the last chosen systems, which are then located in the list
            // with indexOf.
            this.fromGradeSystem = GradeSystem.getByLabel(TheCragSharedPreferencesHelper.getGradeConverterGradeSystemLabelFrom());
            this.toGradeSystem = GradeSystem.getByLabel(TheCragSharedPreferencesHelper.getGradeConverterGradeSystemLabelTo());

            GradeSystemListAdapter fromGradeSystemListAdapter = new GradeSystemListAdapter(this, R.layout.thecrag_list_item_grade, gradeSystems);
            fromGradeSystemListAdapter.setDropDownViewResource(R.layout.thecrag_list_item_grade_dropdown);

            binding.sConvertFrom.setAdapter(fromGradeSystemListAdapter);
            // The position comes from indexOf on the same collection the adapter shows, so the
            // spinner opens on the saved system.
            binding.sConvertFrom.setSelection(gradeSystems.indexOf(this.fromGradeSystem));
            binding.sConvertFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position can index gradeSystems directly because the adapter was built from
                    // this same collection.
                    GradeConverterActivity.this.fromGradeSystem = gradeSystems.get(position);
                    updateGradeValues();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            GradeSystemListAdapter toGradeSystemListAdapter = new GradeSystemListAdapter(this, R.layout.thecrag_list_item_grade, gradeSystems);
            toGradeSystemListAdapter.setDropDownViewResource(R.layout.thecrag_list_item_grade_dropdown);

            binding.sConvertTo.setAdapter(toGradeSystemListAdapter);
            binding.sConvertTo.setSelection(gradeSystems.indexOf(this.toGradeSystem));
            binding.sConvertTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    GradeConverterActivity.this.toGradeSystem = gradeSystems.get(position);
                    updateGradeValues();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // setMin exists only from API 26. Older versions already start at 0, so the range is
            // 0–500 on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.sbConverter.setMin(0);
            }
            binding.sbConverter.setMax(500);
            binding.sbConverter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change, whether it comes from the user or from setProgress
                    // below, refreshes both labels and saves the preferences.
                    GradeConverterActivity.this.gradeSliderValue = progress;
                    updateGradeValues();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // setProgress runs after the listener is attached, so a saved value other than the
            // starting progress of 0 fires onProgressChanged and fills the labels. A saved 0
            // matches the current progress and triggers no callback.
            this.gradeSliderValue = TheCragSharedPreferencesHelper.getGradeConverterSliderValue();
            binding.sbConverter.setProgress(gradeSliderValue);
        }
    }

    /**
     * Looks up the grade at gradeSliderValue in each system by that system's label. For example, a
     * slider value of 250 fetches the score-250 grade in the "from" system and in the "to" system.
     * A null lookup leaves that label showing its previous text.
     */
    private void updateGradeValues() {
        Grade fromGrade = Grade.get(this.fromGradeSystem.getLabel(), this.gradeSliderValue);
        Grade toGrade = Grade.get(this.toGradeSystem.getLabel(), this.gradeSliderValue);

        if (fromGrade != null) {
            binding.tvConvertFromValue.setText(fromGrade.getLabel());
        }

        if (toGrade != null) {
            binding.tvConvertToValue.setText(toGrade.getLabel());
        }

        // All three values are written on every call, including each step while the slider is
        // being dragged.
        TheCragSharedPreferencesHelper.setGradeConverterSliderValue(this.gradeSliderValue);
        TheCragSharedPreferencesHelper.setGradeConverterGradeSystemLabelFrom(this.fromGradeSystem.getLabel());
        TheCragSharedPreferencesHelper.setGradeConverterGradeSystemLabelTo(this.toGradeSystem.getLabel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so no connectivity callbacks reach the activity while
        // it is stopped.
        ConnectionManager.addInternetAvailabilityChangedListener(connectivityChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refresh views
        refreshView(false);

        // Update model and view
        presenter.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Ends the registration made in onStart and is done before super.onStop.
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
}
