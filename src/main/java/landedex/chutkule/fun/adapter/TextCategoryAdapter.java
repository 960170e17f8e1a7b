/*
 * Binds text beans to rows and wires a share icon on each row. A tap first casts the Context to
 * onFullScreenAddListener and calls onShowAdd. It then sends an ACTION_SEND Intent with the row's
 * text plus a store link built from the package name. The cast sits outside the try, so the
 * Context must implement the interface; only exceptions thrown by onShowAdd are caught.
 */
package landedex.chutkule.fun.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import landedex.chutkule.fun.R;
import landedex.chutkule.fun.datamodel.TextBySubCategoryModel;
import landedex.chutkule.fun.interfaces.onFullScreenAddListener;

import java.util.List;

public class TextCategoryAdapter extends RecyclerView.Adapter<TextCategoryAdapter.ViewHolder> {

    private List<TextBySubCategoryModel.JokTextsBean> itemList;
    private int listItemLayout;
    Context mContext;
    /**
     * Reassigned from mContext on each share tap.
     */
    public onFullScreenAddListener monFullScreenAddListener;

    public TextCategoryAdapter(int layoutId, List<TextBySubCategoryModel.JokTextsBean> itemList) {
        listItemLayout = layoutId;
        this.itemList = itemList;

    }

    public TextCategoryAdapter(int layoutId, List<TextBySubCategoryModel.JokTextsBean> itemList, Context mcontext) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int listPosition) {
        // Final so the click listener can read it; the share uses the view's current text, not the
        // bean.
        final TextView item = holder.item;
        item.setText(itemList.get(listPosition).getJoesText());
        holder.imageviewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                monFullScreenAddListener = (onFullScreenAddListener) mContext;
                // Catching here lets the share continue even when the ad callback throws.
                try{
                    monFullScreenAddListener.onShowAdd();
                }catch (Exception e){
                    e.printStackTrace();
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // For row text "Hi", the body is "Hi", two newlines, then the store link ending in
                // this app's package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, item.getText() + "\n\n get more from :-https://play.google.com/store/apps/details?id=" + mContext.getPackageName() );
                sendIntent.setType("text/plain");
                // Started directly from mContext, with no chooser wrapped around the send Intent.
                mContext.startActivity(sendIntent);
            }
        });
    }

    /**
     * Also finds imageviewShare, so the row layout must contain that id as well as row_item and
     * layoutMain.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView item;
        LinearLayout layoutMain;
        ImageView imageviewShare;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.row_item);
            layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);
            imageviewShare = (ImageView) itemView.findViewById(R.id.imageviewShare);

        }
    }
}
