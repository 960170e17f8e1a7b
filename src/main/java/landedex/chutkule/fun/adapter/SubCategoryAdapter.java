/*
 * Binds subcategory beans to RecyclerView rows. Each row shows the bean's name, and a tap starts
 * TextBySubCategoryActivity with that bean in the "data" extra. A null list yields zero rows. The
 * tap handler needs the Context, which is set only by the three-argument constructor.
 */
package landedex.chutkule.fun.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import landedex.chutkule.fun.R;
import com.obdavex.TextBySubCategoryActivity;
import landedex.chutkule.fun.datamodel.SubCateGoryModel;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private List<SubCateGoryModel.JokSubCategoryBean> itemList;
    private int listItemLayout;
    Context mContext;

    /**
     * Without a Context, a tap later fails when the Intent is built and started from the null
     * mContext.
     */
    public SubCategoryAdapter(int layoutId, List<SubCateGoryModel.JokSubCategoryBean> itemList) {
        listItemLayout = layoutId;
        this.itemList = itemList;

    }

    public SubCategoryAdapter(int layoutId, List<SubCateGoryModel.JokSubCategoryBean> itemList, Context mcontext) {
        listItemLayout = layoutId;
        this.itemList = itemList;
        mContext = mcontext;

    }


    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int listPosition) {
        TextView item = holder.item;
        item.setText(itemList.get(listPosition).getAName());
        // Rebinding replaces the previous listener. The new one captures listPosition as it was at
        // bind time, and that position selects the bean to send.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newintent = new Intent(mContext, TextBySubCategoryActivity.class);
                // The target activity reads the bean from the "data" extra.
                newintent.putExtra("data", itemList.get(listPosition));
                mContext.startActivity(newintent);
            }
        });
    }

    /**
     * Caches row_item and layoutMain once per created row. Both ids must exist in the inflated
     * layout, or the bind step will hit a null view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView item;
        LinearLayout layoutMain;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.row_item);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);

        }
    }
}
