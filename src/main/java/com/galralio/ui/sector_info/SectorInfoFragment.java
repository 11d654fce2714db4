/*
 * Shows one sector's name, route count, a buy prompt and two lists of info items, loading the
 * Sector from the local database by its id. The id arrives through the fragment arguments on first
 * creation and through saved state after recreation. onCreateView binds the views with
 * ButterKnife, loads the sector and fills the views, and onDestroyView releases the bindings. The
 * buy prompt appears only for sectors that are neither purchased nor free, and tapping it checks
 * the network before going on.
 */
package com.galralio.ui.sector_info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalbedex.mvp.BaseFragment;
import com.galralio.R;
import com.galralio.helper.DatabaseHelper2;
import com.galralio.model2.Photo;
import com.galralio.model2.Sector;
import com.galralio.tools.ConnectionManager;
import com.galralio.ui.photo_viewer_activity.PhotoViewerActivity;
import com.galralio.ui.sector_info.adapter.SectorInfoListAdapter;
import com.galralio.ui.sector_info.model.SectorInfoItem;

import java.util.List;

public class SectorInfoFragment extends BaseFragment<SectorInfoPresenter> implements SectorInfoMVP.View {

    /**
     * The same key is used for the creation arguments and for the saved instance state, so
     * loadData can read either bundle.
     */
    private static final String EXTRA_SECTOR_ID = "sectorId";

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Null when no usable id was found. In that case sector is never loaded.
     */
    private Integer sectorId;
    private Sector sector;

    @BindView(R.id.tvSectorName)
    TextView tvSectorName;
    @BindView(R.id.tvSectorRouteCount)
    TextView tvSectorRouteCount;
    @BindView(R.id.rvSectorMajorInfos)
    RecyclerView rvSectorMajorInfos;
    @BindView(R.id.rvSectorMinorInfos)
    RecyclerView rvSectorMinorInfos;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.ivBuy)
    ImageView ivBuy;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Only the id is stored in the arguments. The Sector itself is looked up again from
     * DatabaseHelper2 in loadData.
     */
    public static SectorInfoFragment newInstance(Sector sector) {
        SectorInfoFragment fragment = new SectorInfoFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_SECTOR_ID, sector.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SectorInfoPresenter createPresenter() {
        return new SectorInfoPresenter(this);
    }

    /**
     * getInt falls back to 0 when the key is absent, and 0 is turned into null so no database
     * lookup happens for it.
     */
    private void loadData(Bundle bundle) {
        if (bundle != null) {
            sectorId = bundle.getInt(EXTRA_SECTOR_ID, 0);
            if (sectorId == 0) {
                sectorId = null;
            }
            if (sectorId != null) {
                sector = DatabaseHelper2.getSector(sectorId);
            }
        }
    }

    /**
     * Returns when the fragment is not attached. It reads sector directly, so loadData must have
     * found a sector first.
     */
    public void refreshView() {
        if (!isAdded()) {
            return;
        }

        tvSectorName.setText(sector.getName());
        sector.getCrag();
        tvSectorRouteCount.setText(getString(R.string.crag_info_number_of_routes_format, sector.getRouteCount()));

        // The buy text and icon are visible only when the sector is neither purchased nor free.
        if (!sector.isPurchased() && !sector.isFree()) {
            tvBuy.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.VISIBLE);
        } else {
            tvBuy.setVisibility(View.GONE);
            ivBuy.setVisibility(View.GONE);
        }

        initSectorInfoList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The analytics screen name and screen class are both the fragment's simple class name.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getLifecycleActivity());
        mFirebaseAnalytics.setCurrentScreen(getLifecycleActivity(), getClass().getSimpleName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keep the sector id so the view can be restored from the saved state
        if (sectorId != null) {
            outState.putInt(EXTRA_SECTOR_ID, sectorId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sector_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A null savedInstanceState means first creation, so the id comes from the arguments.
        // After recreation it comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            loadData(getArguments());
        } else {
            loadData(savedInstanceState);
        }
        // This runs after ButterKnife.bind, because refreshView writes to the bound views.
        refreshView();

        return view;
    }

    private void initSectorInfoList() {
        if (sector == null) {
            return;
        }

        // The major items go into a single vertical column.
        List<SectorInfoItem> sectorInfoItemList = SectorInfoItem.getSectorMajorInfoItemList(sector);
        SectorInfoListAdapter sectorMajorInfoListAdapter = new SectorInfoListAdapter(sectorInfoItemList, new SectorInfoListAdapter.OnCLickListener() {
            @Override
            public void onClick(SectorInfoItem sectorInfoItem) {
            }
        });
        sectorMajorInfoListAdapter.setType(SectorInfoListAdapter.Type.MAJOR);
        rvSectorMajorInfos.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSectorMajorInfos.setLayoutManager(linearLayoutManager);
        rvSectorMajorInfos.setAdapter(sectorMajorInfoListAdapter);

        List<SectorInfoItem> sectorMinorInfoItemList = SectorInfoItem.getSectorMinorInfoItemList(sector);
        final SectorInfoListAdapter sectorMinorInfoListAdapter = new SectorInfoListAdapter(sectorMinorInfoItemList, new SectorInfoListAdapter.OnCLickListener() {
            @Override
            public void onClick(SectorInfoItem sectorInfoItem) {
            }
        });
        sectorMinorInfoListAdapter.setType(SectorInfoListAdapter.Type.MINOR);
        rvSectorMinorInfos.setHasFixedSize(false);
        // The minor items share a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any item whose content is longer than 30 characters spans both columns. A
                // 31-character item takes span 2, while a 30-character item takes span 1.
                String itemText = sectorMinorInfoListAdapter.getItem(position).getContent();
                int spanSize = itemText.length() > 30 ? 2 : 1;
                return spanSize;
            }
        });
        rvSectorMinorInfos.setLayoutManager(gridLayoutManager);
        rvSectorMinorInfos.setAdapter(sectorMinorInfoListAdapter);
    }

    /**
     * Wired through the generated binding's debouncing click listener on tvBuy.
     */
    @OnClick(R.id.tvBuy)
    void tvBuyOnClick() {
        // When offline, the user sees a dialog whose only button closes it, and the credit store
        // is not opened.
        if (!ConnectionManager.isNetworkConnected()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.alertdialog_no_internet_connection_title)
                    .setMessage(R.string.alertdialog_no_internet_connection_message)
                    .setPositiveButton(R.string.alertdialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            loadCreditStoreActivity();
        }
    }

    public void loadCreditStoreActivity() {
        if (!isStarted()) {
            return;
        }
    }

    /**
     * Does nothing unless the fragment is started and a photo is given. It passes the photo id,
     * with the sector name as the title, to PhotoViewerActivity.
     */
    public void loadPhotoViewerActivity(Photo photo) {
        if (!isStarted()) {
            return;
        }
        if (photo == null) {
            return;
        }

        final Intent intent = new Intent(getLifecycleActivity(), PhotoViewerActivity.class);
        intent.putExtra("photoId", photo.getId());
        intent.putExtra("title", sector.getName());
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the presenter to update each time the fragment resumes.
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
        // Unbinding clears the view fields and the tvBuy click listener, so the fragment holds no
        // views once they are destroyed.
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
}
