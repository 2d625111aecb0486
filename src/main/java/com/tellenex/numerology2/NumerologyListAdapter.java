/*
 * Binds the Numerology cards from FetchData to list rows. Each row has a title, a details line and
 * an icon. The icon is drawn from a PNG asset over a rounded gradient built from the item's two
 * colours. Text size and colour are fixed per adapter and applied once, when a row view is first
 * inflated. Recycled rows are reused through a ViewHolder stored in the view's tag.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import com.tellenex.numerology2.model.Numerology;

class NumerologyListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater l_Inflater;
    /**
     * Static, so all adapter instances share this list, and constructing a new adapter replaces
     * the data seen by every earlier one.
     */
    private static ArrayList<Numerology> numerologyDetailsArrayList;
    /**
     * size is an index into R.array.font_size_titles; color is a colour resource id resolved
     * through getResources().getColor.
     */
    int size, color;

    NumerologyListAdapter(Context context, ArrayList<Numerology> results, int textSize, int textColor) {
        mContext = context;
        numerologyDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
        size = textSize;
        color = textColor;
    }

    @Override
    public int getCount() {
        return numerologyDetailsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return numerologyDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Styling happens only on inflation; a recycled view keeps the style it was inflated with
        // and only has its content rebound below.
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.numerology_list_item, parent, false);
            holder = new ViewHolder();

            TextView ll = (TextView) convertView.findViewById(R.id.list_label);
            ll.setTextColor(mContext.getResources().getColor(color));
            // The details line uses the same title size array as the label, so both texts are the
            // same size.
            ll.setTextSize(mContext.getResources().getIntArray(R.array.font_size_titles)[size]);
            holder.listItemTitle = ll;

            TextView dd = (TextView) convertView.findViewById(R.id.list_detail);
            dd.setTextColor(mContext.getResources().getColor(color));
            dd.setTextSize(mContext.getResources().getIntArray(R.array.font_size_titles)[size]);
            holder.listItemDetails = dd;

            holder.listItemPicture = (ImageView) convertView.findViewById(R.id.list_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Drawable imageDrawable = null;

        try {
            // Builds the asset path from the FetchData fields, e.g.
            // "number_of_name/number_of_name_7.png", or "meaning_of_name/meaning_of_name.png" for
            // a card that kept its default picture.
            String imagePath = numerologyDetailsArrayList.get(position).getTable()+"/"+numerologyDetailsArrayList.get(position).getPicture()+".png";
            try (InputStream imageStream = mContext.getAssets().open(imagePath)) {
                imageDrawable = Drawable.createFromStream(imageStream, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Color.parseColor throws IllegalArgumentException for a malformed colour string, so every
        // item's two colours must be valid hex strings.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.parseColor(numerologyDetailsArrayList.get(position).getBackgroundStartColor()), Color.parseColor(numerologyDetailsArrayList.get(position).getBackgroundEndColor())});
        int radiusInPx = Tools.dp2px(mContext, 20);
        gradientDrawable.setCornerRadius(radiusInPx);
        // A 2-pixel white outline is drawn around the rounded gradient.
        gradientDrawable.setStroke(2, Color.parseColor("#FFFFFF"));

        holder.listItemTitle.setText(numerologyDetailsArrayList.get(position).getTitle());
        holder.listItemDetails.setText(numerologyDetailsArrayList.get(position).getDetails());
        holder.listItemPicture.setBackground(gradientDrawable);
        holder.listItemPicture.setImageDrawable(imageDrawable);

        return convertView;
    }

    private static class ViewHolder {

        TextView listItemTitle;
        TextView listItemDetails;
        ImageView listItemPicture;
    }
}
