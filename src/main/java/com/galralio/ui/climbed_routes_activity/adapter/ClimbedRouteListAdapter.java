package com.galralio.ui.climbed_routes_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galralio.R;
import com.galralio.model2.ClimbedRoute;
import com.galralio.model2.Crag;
import com.galralio.model2.Grade;
import com.galralio.model2.Route;
import com.galralio.model2.RouteGroup;
import com.galralio.model2.Sector;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Lists climbed routes from a live Realm collection. Each row shows the grade, the route name and
 * the location, and passes taps on the row and on its delete icon to the listener.
 */
public class ClimbedRouteListAdapter  extends RealmRecyclerViewAdapter<ClimbedRoute, ClimbedRouteListAdapter.ViewHolder> {

    private static final String TAG = "CountryListAdapter";

    private OnCLickListener onCLickListener;

    /**
     * Set in onCreateViewHolder from the parent and read in onBindViewHolder to resolve grade
     * colours. RecyclerView always creates a holder before it binds one, so this is set before it
     * is read.
     */
    private Context context;

    /**
     * Interface para reselacionar los datos con los listener de la vista
     */
    public interface OnCLickListener {
        /**
         * Called with the bound item when the whole row is tapped.
         */
        void onClick (ClimbedRoute item);
        /**
         * Called when the row's delete icon is tapped. Removing the item is left to the listener.
         */
        void delete(ClimbedRoute item);
    }

    /**
     * Constructor.
     *
     * @param data                 the results to display.
     * @param autoUpdate           {@code true} if Adapter should auto update.
     * @param onCLickListener      to notify
     */

    public ClimbedRouteListAdapter(OrderedRealmCollection<ClimbedRoute> data, boolean autoUpdate, OnCLickListener onCLickListener) {
        super(data, autoUpdate);
        this.onCLickListener = onCLickListener;
    }

    /**
     * updateOnModification is passed on to the Realm adapter. It decides whether changes to an
     * item's fields also refresh rows, beyond inserts and deletions.
     */
    public ClimbedRouteListAdapter(OrderedRealmCollection<ClimbedRoute> data, boolean autoUpdate, boolean updateOnModification, OnCLickListener onCLickListener) {
        super(data, autoUpdate, updateOnModification);
        this.onCLickListener = onCLickListener;
    }

    /**
     * Este patrón (View Holder) permite poder reiutilizar listas en elementos de vista muy largos, pasando directamente el inflado del elemento
     * View ( COSTE DE PROCESADOR) , y simplemente usando la referencia del objeto View ahorrando mucho procesamiento
     * de vista
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGrade;
        public TextView tvRouteName;
        public TextView tvLocation;
        public ImageView ivDelete;
        public ImageView ivOpenArrow;

        public ViewHolder(View v) {
            super(v);

            // Conexión de los elementos con al clase
            tvGrade = (TextView) v.findViewById(R.id.tvGrade);
            tvRouteName = (TextView) v.findViewById(R.id.tvRouteName);
            tvLocation = (TextView) v.findViewById(R.id.tvLocation);

            ivDelete = (ImageView) v.findViewById(R.id.ivDelete);
            ivOpenArrow = (ImageView) v.findViewById(R.id.ivOpenArrow);
        }
    }

    private void clearRow(ClimbedRouteListAdapter.ViewHolder viewHolde) {
        viewHolde.tvGrade.setText("");
        viewHolde.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        viewHolde.tvRouteName.setText("");
        viewHolde.tvLocation.setText("");
        viewHolde.itemView.setOnClickListener(null);
        viewHolde.ivDelete.setOnClickListener(null);
    }

    @Override
    public ClimbedRouteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.

        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_saved_route, parent, false);

        ClimbedRouteListAdapter.ViewHolder viewHolder = new ClimbedRouteListAdapter.ViewHolder(v);
        return viewHolder;
    }

    /**
     *
     * Este método puede ser considerado como una vista temporal del bucle FOR del clásico ListView
     *
     * @param viewHolde
     *          contiene la información correspondiente de nuestro XML , ( tamoién definida mas arriba)
     * @param i
     *          posición del elemento en la lista
     */
    @Override
    public void onBindViewHolder(ClimbedRouteListAdapter.ViewHolder viewHolde, int i) {

        // A null item or a null route clears the texts and listeners and returns, so a recycled
        // holder does not keep what it was last bound to.
        final ClimbedRoute climbedRoute = getData().get(i);
        if (climbedRoute == null) {
            clearRow(viewHolde);
            return;
        }

        final Route route = climbedRoute.getRoute();
        if(route == null) {
            clearRow(viewHolde);
            return;
        }

        RouteGroup routeGroup = route.getRouteGroup();
        Sector sector = route.getSector();
        Crag crag = route.getCrag();

        // Shown as "Crag / Sector / Group" only when all three exist. Otherwise the text is
        // cleared, so a recycled holder does not keep an earlier location.
        if (crag != null && sector != null && routeGroup != null) {
            viewHolde.tvLocation.setText(crag.getName() + " / " + sector.getName() + " / " + routeGroup.getName());
        } else {
            viewHolde.tvLocation.setText("");
        }

        final Grade grade = route.getGrade();
        viewHolde.tvRouteName.setText(route.getName());
        // With no grade, the text is cleared and the colour reset to gray, because a recycled
        // holder may still carry the previous grade's colour.
        if (grade != null) {
            viewHolde.tvGrade.setText(route.getGrade().getFrench());
            viewHolde.tvGrade.setTextColor(ContextCompat.getColor(context, grade.getColorRes()));
        } else {
            viewHolde.tvGrade.setText("");
            viewHolde.tvGrade.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // Listeners are set again on every bind, so they capture this position's item and not the
        // one a recycled holder showed before.
        viewHolde.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.onClick(climbedRoute);
            }
        });

        viewHolde.ivDelete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickListener.delete(climbedRoute);
            }
        });

    }
}
