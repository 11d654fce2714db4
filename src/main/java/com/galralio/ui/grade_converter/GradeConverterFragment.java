/*
 * Converts a climbing grade between two grade systems chosen in spinners, using one shared slider
 * score from 0 to 500. Both spinners list the displayable and scoreable systems in priority order.
 * The slider sets gradeSliderValue, and any change to a spinner or the slider runs
 * updateGradeValues. That method looks up each chosen system's grade at the current score and
 * shows its label. It then saves the score and both system labels to shared preferences, which
 * onCreateView reads back to restore the last conversion.
 */
package com.galralio.ui.grade_converter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.MainActivity;
import com.galralio.R;
import com.galralio.databinding.FragmentGradeConverterBinding;
import com.galralio.thecrag.data.TheCragSharedPreferencesHelper;
import com.galralio.thecrag.model.Grade;
import com.galralio.thecrag.model.GradeSystem;
import com.galralio.united.ui.grade_converter_activity.adapter.GradeSystemListAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Sort;

public class GradeConverterFragment extends BaseFragment<GradeConverterPresenter> implements GradeConverterMVP.View {

    /**
     * Inflated in onCreateView; updateGradeValues writes into it, so it must exist before any
     * listener fires.
     */
    private FragmentGradeConverterBinding binding;

    /**
     * Current slider score, set by the seek bar listener and used for both grade lookups.
     */
    private int gradeSliderValue;
    /**
     * Systems chosen in the from and to spinners; updateGradeValues calls getLabel on both, so
     * each must be non-null by the first change event.
     */
    private GradeSystem fromGradeSystem, toGradeSystem;

    private FirebaseAnalytics mFirebaseAnalytics;

    public GradeConverterFragment() {
    }

    /**
     * Gives the fragment an empty arguments bundle, which loadData receives on a fresh start.
     */
    public static GradeConverterFragment newInstance() {
        GradeConverterFragment fragment = new GradeConverterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected GradeConverterPresenter createPresenter() {
        return new GradeConverterPresenter(this);
    }

    /**
     * Guarded by isAdded so nothing is posted once the fragment is detached.
     */
    public void refreshView(boolean firstStart) {
        if (isAdded()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());

        // Logs the screen view with the class's simple name as both screen name and screen class.
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGradeConverterBinding.inflate(getLayoutInflater());

        // A fresh start reads the arguments bundle; a recreated fragment reads its saved state
        // instead.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }

        refreshView(savedInstanceState == null);

        MainActivity activity = (MainActivity) getLifecycleActivity();

        {
            // Only systems flagged both displayable and scoreable appear, by ascending priority;
            // one result backs both spinners, so a position means the same system in each.
            final OrderedRealmCollection<GradeSystem> gradeSystems = GradeSystem.getAll().where().equalTo("displayable", true).equalTo("scoreable", true).sort("priority", Sort.ASCENDING).findAll();

            // Restores the last chosen systems by the labels that updateGradeValues saved.
            fromGradeSystem = GradeSystem.getByLabel(TheCragSharedPreferencesHelper.getGradeConverterGradeSystemLabelFrom());
            toGradeSystem = GradeSystem.getByLabel(TheCragSharedPreferencesHelper.getGradeConverterGradeSystemLabelTo());

            GradeSystemListAdapter gradeSystemListAdapter = new GradeSystemListAdapter(getLifecycleActivity(), R.layout.thecrag_list_item_grade, gradeSystems);
            gradeSystemListAdapter.setDropDownViewResource(R.layout.thecrag_list_item_grade_dropdown);

            binding.sConvertFrom.setAdapter(gradeSystemListAdapter);
            // Preselects the restored system by its position in the query result.
            binding.sConvertFrom.setSelection(gradeSystems.indexOf(fromGradeSystem));
            binding.sConvertFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes the same query result that feeds its adapter.
                    fromGradeSystem = gradeSystems.get(position);

                    updateGradeValues();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // A separate adapter instance is built for the to spinner over the same list.
            gradeSystemListAdapter = new GradeSystemListAdapter(getLifecycleActivity(), R.layout.thecrag_list_item_grade, gradeSystems);
            gradeSystemListAdapter.setDropDownViewResource(R.layout.thecrag_list_item_grade_dropdown);

            binding.sConvertTo.setAdapter(gradeSystemListAdapter);
            binding.sConvertTo.setSelection(gradeSystems.indexOf(toGradeSystem));
            binding.sConvertTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    toGradeSystem = gradeSystems.get(position);

                    updateGradeValues();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // setMin exists only from API 26, so older devices keep the seek bar's default minimum
            // of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.sbConverter.setMin(0);
            }

            binding.sbConverter.setMax(500);
            // Every progress change, whether from the user or from setProgress, stores the score
            // and refreshes both grades.
            binding.sbConverter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    gradeSliderValue = progress;

                    updateGradeValues();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Restored after the listener is attached, so moving the progress to a different saved
            // value runs updateGradeValues at once.
            gradeSliderValue = TheCragSharedPreferencesHelper.getGradeConverterSliderValue();
            binding.sbConverter.setProgress(gradeSliderValue);
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, not only the first start, hence firstStart is
        // false.
        refreshView(false);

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

    /**
     * Example: with the slider at 250, each system's grade is looked up with score 250; a null
     * result keeps the label already shown on that side, while the score and both labels are saved
     * either way.
     */
    private void updateGradeValues() {
        Grade fromGrade = Grade.get(fromGradeSystem.getLabel(), gradeSliderValue),
                toGrade = Grade.get(toGradeSystem.getLabel(), gradeSliderValue);

        if (fromGrade != null) {
            binding.tvConvertFromValue.setText(fromGrade.getLabel());
        }

        if (toGrade != null) {
            binding.tvConvertToValue.setText(toGrade.getLabel());
        }

        TheCragSharedPreferencesHelper.setGradeConverterSliderValue(gradeSliderValue);
        TheCragSharedPreferencesHelper.setGradeConverterGradeSystemLabelFrom(fromGradeSystem.getLabel());
        TheCragSharedPreferencesHelper.setGradeConverterGradeSystemLabelTo(toGradeSystem.getLabel());
    }

    /**
     * Receives the arguments or saved state from onCreateView but reads nothing from either.
     */
    private void loadData(Bundle bundle) {
    }

    public void selectPage() {
    }

    public void search(String query) {
    }
}
