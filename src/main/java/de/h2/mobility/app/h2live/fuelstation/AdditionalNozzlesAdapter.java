/*
 * Binds a list of nozzle label strings to RecyclerView rows, one TextView row per list entry. The
 * adapter keeps the caller's list reference, so the list must not be null and changes to it appear
 * only after a notify call.
 */
package de.h2.mobility.app.h2live.fuelstation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.h2.mobility.app.h2live.R;

import java.util.ArrayList;

public class AdditionalNozzlesAdapter extends RecyclerView.Adapter<AdditionalNozzlesAdapter.AdditionalNozzlesHolder> {

    /**
     * Holds the list passed in, not a copy; getItemCount throws if it is null.
     */
    private ArrayList<String> mNozzles = null;

    public AdditionalNozzlesAdapter(ArrayList<String> Nozzles) {
        this.mNozzles = Nozzles;
    }


    class AdditionalNozzlesHolder extends RecyclerView.ViewHolder {


        private TextView tvNozzleItem;

        AdditionalNozzlesHolder(View v) {
            super(v);
            tvNozzleItem = v.findViewById(R.id.tvNozzleItem);
        }

        /**
         * Reads the entry at pos from the list the adapter passes in; pos must be within range.
         */
        void configureView(final ArrayList<String> nozzles, int pos) {
            final String nozzle = nozzles.get(pos);
            tvNozzleItem.setText(nozzle);

        }

    }

    @NonNull
    @Override
    public AdditionalNozzlesAdapter.AdditionalNozzlesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_additional_nozzles_item, parent, false);
        return new AdditionalNozzlesHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdditionalNozzlesAdapter.AdditionalNozzlesHolder AdditionalNozzlesHolder, int i) {
        AdditionalNozzlesHolder.configureView(mNozzles, i);
    }

    @Override
    public int getItemCount() {
        return mNozzles.size();
    }

}
