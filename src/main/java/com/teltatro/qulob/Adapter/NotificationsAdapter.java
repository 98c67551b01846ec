/*
 * Shows the user's notifications in a paged RecyclerView and opens the related screen on tap. The
 * constructor adds a scroll listener to the given list and registers this adapter's own load-more
 * listener. The listener fires near the end when the last response had a next page; it then
 * appends a null placeholder, shown as a loading row, and LoadData requests page nextPage. The
 * response callback drops the placeholder, appends new items, advances nextPage and calls
 * setLoaded so another page can be requested. Tapping an unread row marks it read on the server
 * and locally, and lowers the stored unread count and launcher badge.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.SuccessStoriesActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AllNotificationsModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.NotificationModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;
import com.teltatro.qulob.Utils.DateHandler;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference from the caller; null entries stand for the loading footer row.
     */
    List<NotificationModel>objectsModelList;

    View view;
    private final Activity activity;
    LayoutInflater layoutInflater;
    /**
     * Stored user read once here; its unread count is lowered and saved back when an unread
     * notification is first tapped.
     */
    MemberModel user;

    /**
     * Latest page response; its nextPageUrl decides whether more pages exist, and it is replaced
     * after each successful load.
     */
    AllNotificationsModel allObjectModel;
    DataFetcherCallBack dataFetcherCallBack;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    OnLoadMoreListener mOnLoadMoreListener;
    private int lastVisibleItem, totalItemCount;
    /**
     * Blocks a second page request while one is in flight; set after onLoadMore and cleared by
     * setLoaded.
     */
    private boolean isLoading;
    private int visibleThreshold = 5;
    boolean show_loading  = false;
    String type;
    /**
     * Page to request next; it rises by one after each successful load, so 2, then 3.
     */
    int nextPage =2;

    public NotificationsAdapter(Activity activity, RecyclerView recyclerView, List<NotificationModel> objectsModelList,
                                AllNotificationsModel allObjectModel, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.objectsModelList = objectsModelList;
        this.allObjectModel = allObjectModel;
        this.dataFetcherCallBack = dataFetcherCallBack;
        this.user = UtilityApp.getUserData(activity);


        // The RecyclerView must already use a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();

                        showLoadMore();
                        // With 20 items and the last visible row at 15, 20 <= 15 + 5 starts a
                        // load; at 14 the check is 20 > 19, so it waits.
                        if (show_loading && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)){
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so nothing more loads until
                            // setLoaded runs.
                            isLoading = true;
                        }



                    }
                });


        setOnloadListener();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type comes from getItemViewType: a normal row for a notification, a spinner row for
        // the null placeholder.
        if (viewType == VIEW_TYPE_ITEM) {

            //Inflating recycle view item layout
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_notification, parent, false);

            return new ProductsHolder(itemView);


        }
        else if (viewType == VIEW_TYPE_LOADING) {
            //Inflating loading layout
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            return new LoadingViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ProductsHolder) {

            ProductsHolder holder1 = (ProductsHolder)holder;
            if (objectsModelList != null) {


                NotificationModel model = objectsModelList.get(position);

                holder1.usernameTxt.setText(model.username);
                holder1.bodyTxt.setText(model.message);


                // The pattern "aa yyyy-MM-dd hh:mm" uses a 12-hour clock with the AM/PM marker
                // first, in SimpleDateFormat letters.
                String createdDate = DateHandler.FormatDate4(
                        model.createdAt,
                        "yyyy-MM-dd HH:mm",
                        "aa yyyy-MM-dd hh:mm",
                        null);

                holder1.dateTxt.setText(createdDate);

                // A null readAt means unread and shows the status dot; any non-null value hides
                // it.
                if (model.readAt == null) {
                    holder1.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    holder1.statusIcon.setVisibility(View.GONE);
                }


                // Loads the avatar as a bitmap scaled to 200x200, with error_logo shown until it
                // arrives.
                Glide.with(activity)
                        .asBitmap()
                        .load(model.avatar)
                        .placeholder(R.drawable.error_logo)
                        .override(200,200)
                        .into(holder1.userImg);




            }
        }else if (holder instanceof LoadingViewHolder) {

            LoadingViewHolder holder1 = (LoadingViewHolder)holder;
            holder1.progressBar.setIndeterminate(true);
        }


    }

    @Override
    public int getItemCount() {
        if (objectsModelList != null) {
            return objectsModelList.size();
        } else {
            return 0;
        }
    }


    /**
     * Runs after every load attempt, success or failure, in LoadData; without it the scroll
     * listener never asks for another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    @Override
    public int getItemViewType(int position) {

        // A null entry is the placeholder added by onLoadMore and gets the loading layout.
        return objectsModelList!=null&&objectsModelList.get(position)==null?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    class ProductsHolder extends RecyclerView.ViewHolder {

        private LinearLayout rowLY;
        private ImageView userImg;
        private TextView dateTxt;
        private TextView statusIcon;
        private TextView bodyTxt;
        private TextView usernameTxt;


        ProductsHolder(View itemView) {
            super(itemView);

            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);
            userImg = (ImageView) itemView.findViewById(R.id.userImg);
            usernameTxt = (TextView) itemView.findViewById(R.id.usernameTxt);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
            bodyTxt = (TextView) itemView.findViewById(R.id.bodyTxt);
            statusIcon = (TextView) itemView.findViewById(R.id.statusIcon);


            rowLY.setOnClickListener(v -> {

                // The item is looked up by its position at click time, since inserts and removals
                // can shift rows after binding.
                NotificationModel NotificationModel = objectsModelList.get(getBindingAdapterPosition());


                if (NotificationModel.readAt == null){

                    // The request is sent with no callback. readAt is set locally right after, so
                    // later taps on this row skip this block.
                    new DataFeacher(activity, null,false).readNotification(NotificationModel.id);

                    NotificationModel.readAt = "read";

                    notifyItemChanged(getBindingAdapterPosition());

                    // Decrements only while the reported count is positive, then saves the user
                    // and sets the launcher badge to the new count.
                    if ( user.getUnreadNotificationCount() > 0) {


                        user.notificationsUnreadCount = user.notificationsUnreadCount - 1;

                        UtilityApp.setUserData(activity, user);


                        ShortcutBadger.applyCount(RootApplication.getInstance(), user.getUnreadNotificationCount());
                    }

                }


                Intent goToActivity;

                // Profile visits, wishlist and ignore-list entries open the sender's profile; chat
                // types open the chat with sender id, name, avatar and chat id; success stories
                // open that list. Any other type only marks the row read.
                switch (NotificationModel.notificationType){
                    case "visit_my_profile":
                        goToActivity = new Intent(activity, ProfileDetailsActivity.class);
                        goToActivity.putExtra("key_user_id", NotificationModel.senderableId);
                        activity.startActivity(goToActivity);

                        break;
                    case "new_chat":
                    case "new_message":
                        goToActivity = new Intent(activity, ChatActivity.class);
                        goToActivity.putExtra("key_user_id", NotificationModel.senderableId);
                        goToActivity.putExtra("key_user_name", NotificationModel.username);
                        goToActivity.putExtra("key_avatar_url", NotificationModel.avatar);
                        goToActivity.putExtra("key_chat_id", NotificationModel.chat_id);
                        activity.startActivity(goToActivity);

                        break;

                    case "ignorelist":
                    case "wishlist":
                        goToActivity = new Intent(activity, ProfileDetailsActivity.class);
                        goToActivity.putExtra("key_user_id", NotificationModel.senderableId);
                        activity.startActivity(goToActivity);

                        break;

                    case "new_success_story":

                        goToActivity = new Intent(activity, SuccessStoriesActivity.class);
                        activity.startActivity(goToActivity);

                        break;


                }

            });




        }
    }



    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }




    /**
     * Called once from the constructor. Its listener appends a null so a loading row appears at
     * the end, then fetches page nextPage.
     */
    public void setOnloadListener(){
        getAdapter().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                objectsModelList.add(null);
                // After the add, size-1 is the placeholder's index.
                notifyItemInserted(objectsModelList.size()-1);

                // load more data
                LoadData(nextPage);

            }
        });
    }

    public void showLoadMore(){
        if(allObjectModel!=null){
            // Recomputed on every scroll, so a response with no nextPageUrl stops further loading;
            // a null response model does too.
            show_loading = allObjectModel.nextPageUrl != null;
        }
        else{
            show_loading = false;
        }
    }

    public void LoadData(int current_page) {  // load more data

        DataFetcherCallBack dtfc1 = (result, typ, isDone) -> {

            if (isDone) {

                // Removes the placeholder, which is the last entry; after removal, size() equals
                // its old index, which is why that value is passed to notifyItemRemoved.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());

                // New items start right after the existing ones, so with 20 items the new page
                // starts at index 20.
                int scrollPosition = objectsModelList.size();
                allObjectModel = ((ResultAPIModel<AllNotificationsModel>) result).data;

                List<NotificationModel> mDataset_LV = ((ResultAPIModel<AllNotificationsModel>) result).data.items;

                objectsModelList.addAll(mDataset_LV);

                nextPage++;

                // The whole page is announced as one inserted range.
                notifyItemRangeInserted(scrollPosition, mDataset_LV.size());

            } else {
                // On failure only the placeholder goes and nextPage is unchanged, so the next
                // scroll trigger asks for the same page again.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());
            }


                setLoaded();

        };



        // Sends the request for the given page; dtfc1 handles the outcome.
        new DataFeacher(activity, dtfc1,false).getMyNotification(current_page);
    }


    public NotificationsAdapter getAdapter(){
        return this;
    }
}
