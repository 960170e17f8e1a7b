package com.obdavex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.R;
import com.obdavex.datamodel.TextBySubCategoryModel;
import com.obdavex.interfaces.onFullScreenAddListener;

import java.util.List;

/**
 * This class Show The List Of Texts
 * with a share button
 * in a RecycleView
 */
public class TextCategoryAdapter extends RecyclerView.Adapter<TextCategoryAdapter.ViewHolder> {
    /**
     * Reassigned from the context on every share tap.
     */
    public   onFullScreenAddListener monFullScreenAddListener=null;
    /**
     * Set only by the three-argument constructor; the share tap casts it, reads its package name
     * and starts the share from it.
     */
    Context mContext;
    private int listItemLayout;
    private List<TextBySubCategoryModel.JokTextsBean> itemList;


    //simple constructor
    public TextCategoryAdapter(int layoutId, List<TextBySubCategoryModel.JokTextsBean> itemList) {
        listItemLayout = layoutId;
        this.itemList = itemList;
    }

    //simple constructor
    public TextCategoryAdapter(int layoutId, List<TextBySubCategoryModel.JokTextsBean> itemList, Context mcontext) {
        listItemLayout = layoutId;
        this.itemList = itemList;
        mContext = mcontext;
    }

    /**
     * to define link list to recycle view
     *
     * @return List_arrayItem length
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * it is call Intially When Layout ready to Create
     *
     * @param parent   Parent layout
     * @param viewType layout type
     * @return return MyViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * it is call when
     * Each row of layout has position
     *
     * @param holder       holdeer which is holeding view
     * @param listPosition position number of current layout
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int listPosition) {
        // Final so the click listener can read this row's text at the moment of the tap.
        final TextView item = holder.item;
        item.setText(itemList.get(listPosition).getJoesText());
        holder.imageviewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must implement onFullScreenAddListener; this cast sits outside the
                // try, so any other context throws ClassCastException here.
                monFullScreenAddListener = (onFullScreenAddListener)mContext;
                try{
                    // Errors while showing the ad are only logged, so sharing still goes ahead.
                    monFullScreenAddListener.onShowAdd();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shared text is the row's text, a blank line, then a store link built from the
                // package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, item.getText() + "\n\n get more from :-https://play.google.com/store/apps/details?id="+mContext.getPackageName());
                sendIntent.setType("text/plain");
                // Plain ACTION_SEND with no chooser; the system picks the receiving app or asks
                // the user.
                mContext.startActivity(sendIntent);
            }
        });

    }

    /**
     * MyView Holder
     * its help to the recycleview
     * When Scrolling
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item;
        LinearLayout layoutMain;
        ImageView imageviewShare;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.row_item);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);
            // The row layout must also contain imageviewShare; layoutMain is looked up but gets no
            // listener in this adapter.
            imageviewShare = (ImageView) itemView.findViewById(R.id.imageviewShare);
        }
    }
}
