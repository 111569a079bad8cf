/*
 * Shows a list of payment types in a RecyclerView, with one row per entry inflated from the
 * payment item layout. Each holder sets the row's text from the description. Only when the entry
 * has a non-empty page does it show the row's icon and make the row open that page in the payment
 * web view.
 */
package de.h2.mobility.app.h2live.fuelstation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentType;
import de.h2.mobility.app.h2live.webviews.PaymentWebview;

import java.util.ArrayList;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.PaymentTypeHolder> {

    private ArrayList<PaymentType> paymenttypes = null;

    public PaymentTypeAdapter(ArrayList<PaymentType> paymenttypes) {
        // The list is kept by reference, not copied, so later changes to the caller's list show up
        // in the count and in bindings.
        this.paymenttypes = paymenttypes;
    }

    @Override
    public PaymentTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_payment_item, parent, false);
        return new PaymentTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentTypeHolder holder, int position) {
        holder.configureView(paymenttypes, position);
    }

    @Override
    public int getItemCount() {
        return paymenttypes.size();
    }

    class PaymentTypeHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivPaymentItem;
        private TextView tvPaymentItem;

        PaymentTypeHolder(View view) {
            super(view);
            tvPaymentItem = view.findViewById(R.id.tvPaymentItem);
            ivPaymentItem = view.findViewById(R.id.ivPaymentItem);
        }

        void configureView(final ArrayList<PaymentType> paymenttypes, int position) {

            final PaymentType paymentType = paymenttypes.get(position);

            tvPaymentItem.setText(paymentType.getDescr());
            // Holders are recycled, so the icon and the click listener are reset first; without
            // this, a row reused from an entry with a page would keep the old icon and open the
            // old page.
            ivPaymentItem.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
            // A null or empty page leaves the row plain and unclickable.
            if (paymentType.getPage() != null && !paymentType.getPage().isEmpty()) {
                ivPaymentItem.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        PaymentWebview.startWebView(paymentType.getPage());
                    }
                });
            }
        }
    }
}
