package com.obdavex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.R;
import com.obdavex.SubCategoryActivity;
import com.obdavex.datamodel.JokesCategoryModel;

import java.util.List;

/**
 * This class Show The List Of Categories
 * in a RecycleView
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Set only by the three-argument constructor; the row click uses it to start
     * SubCategoryActivity.
     */
    Context mContext;
    private int listItemLayout;
    private List<JokesCategoryModel.JokCategoryBean> itemList;

    //simple constructor
    public CategoryAdapter(int layoutId, List<JokesCategoryModel.JokCategoryBean> itemList) {
        listItemLayout = layoutId;
        this.itemList = itemList;
    }


    //constructor
    public CategoryAdapter(int layoutId, List<JokesCategoryModel.JokCategoryBean> itemList, Context mcontext) {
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
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params apply.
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

        TextView item = holder.item;
        item.setText(itemList.get(listPosition).getAName());
        // listPosition is captured at bind time, so a tap opens the item that was at that position
        // when the row was last bound.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newintent = new Intent(mContext, SubCategoryActivity.class);
                // SubCategoryActivity reads the bean back under the same "data" key.
                newintent.putExtra("data", itemList.get(listPosition));
                mContext.startActivity(newintent);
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


        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain row_item and layoutMain, or binding fails on a null
            // view.
            item = (TextView) itemView.findViewById(R.id.row_item);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);
        }
    }
}
