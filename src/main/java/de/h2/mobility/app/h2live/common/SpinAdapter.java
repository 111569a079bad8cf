/*
 * Feeds fuel stations to a spinner from a private copy of the given list, with an empty
 * FuelStation inserted at index 0. That first entry shows as a hint in the closed spinner and as a
 * header row in the drop-down. Each real station therefore sits one position after its index in
 * the caller's list.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;

import java.util.ArrayList;

/**
 * Spinner adapter for fuel stations with a placeholder hint as first entry.
 */
public class SpinAdapter extends ArrayAdapter<FuelStation> {

  private static final String TAG = SpinAdapter.class.getName();

  private ArrayList<FuelStation> values;
  private Context context;
  private int textViewResourceId;
  private LayoutInflater inflater;

  public SpinAdapter(Context context, int textViewResourceId, ArrayList<FuelStation> values) {
    // The super call receives the caller's list, but getCount, getItem and the views read the
    // copy, so the count is the list size plus one. A null list gives just the placeholder.
    super(context, textViewResourceId, values);

    this.context = context;

    if (values != null) {
      //shallow copy
      this.values = new ArrayList<>(values);
    } else {
      this.values = new ArrayList<>();
    }
    this.values.add(0, new FuelStation());
    this.textViewResourceId = textViewResourceId;
    this.inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return values.size();
  }

  @Override
  public FuelStation getItem(int position) {
    if(position > values.size()) {
      position = 0;
    }
    return values.get(position);
  }

  @Override
  public long getItemId(int position) {
    if(position > values.size()) {
      position = 0;
    }
    return values.get(position).getIdx();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView label;

    // Reuses convertView when one is given, so the layout for textViewResourceId must have a
    // TextView as its root.
    if (convertView == null) {
      label = (TextView) TextView.inflate(context, this.textViewResourceId, null);
    } else {
      label = (TextView) convertView;
    }
    if(position == 0) {
      label.setText("");
      label.setHint(context.getString(R.string.call_help_hint));
      label.setHintTextColor(context.getResources().getColor(R.color.colorPlaceholder));
    } else {
      label.setText(values.get(position).getName());
    }

    return label;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {

    LinearLayout v;

    // Drop-down rows are inflated fresh on every call. Rows after the placeholder also paint the
    // parent list white.
    if(position == 0) {
      v = (LinearLayout) inflater.inflate(R.layout.simple_spinner_head_item, parent, false);
    } else {
      v = (LinearLayout) inflater.inflate(R.layout.simple_spinner_inner_item, parent, false);
      parent.setBackgroundColor(Color.parseColor("#ffffff"));
      TextView tv = v.findViewById(R.id.spinnerItem);
      tv.setText(values.get(position).getName());
    }
    return v;
  }

}
