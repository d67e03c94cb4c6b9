/*
 * Backs one keyboard page's grid: each cell shows one string from the list and hands that same
 * string to KeyClickListener when tapped. The page number is stored only to be read back through
 * getPageNumber.
 */
package org.solvoto.app.ui.widget.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import org.solvoto.app.R;

public class KeyBoardGridAdapter extends BaseAdapter {
    Context mContext;
    KeyClickListener mListener;

    private ArrayList<String> paths;
    private int pageNumber;

    public KeyBoardGridAdapter(Context context, ArrayList<String> paths, int pageNumber, KeyClickListener listener)
    {
        this.mContext=context;
        this.paths=paths;
        this.pageNumber=pageNumber;
        this.mListener = listener;
    }

    public int getCount()
    {
        return paths.size();
    }

    public String getItem(int position)
    {
        return paths.get(position);
    }

    public int getPageNumber() { return pageNumber; }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {

        // Recycles convertView when the grid supplies one. A new view is inflated without a
        // parent, so the root's own layout attributes are ignored and the GridView lays it out.
        if(convertView==null)
        {
            LayoutInflater li=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=li.inflate(R.layout.keyboard_key_items, null);
        }

        final String path=paths.get(position);
        ConstraintLayout imageView=(ConstraintLayout)convertView.findViewById(R.id.item);
        TextView textView = (TextView) convertView.findViewById(R.id.item_text);
        textView.setText(path);

        // The listener is replaced on every bind, so a recycled view always reports the string for
        // its current position, not the one it was first created for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.keyClickedIndex(path);
            }
        });
        return  convertView;

    }


    public interface KeyClickListener {
        public void keyClickedIndex(String index);
    }
}
