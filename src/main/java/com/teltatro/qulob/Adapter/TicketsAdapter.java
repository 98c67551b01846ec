/*
 * Shows the member's support tickets in a paged list with an unread-reply badge on each row,
 * fetching further pages as the user nears the end. The scroll listener, the load-more listener
 * and LoadData share isLoading, nextPage and allObjectsModel. A fetch appends a null entry that
 * renders as a loading row, and the fetch callback removes it and appends the next page. Tapping a
 * ticket clears its unread count both on the row and in the stored member data, then opens its
 * details screen.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.TicketDetailsActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AllTicketsModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.TicketModel;
import com.teltatro.qulob.R;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private List<TicketModel> objectList;
    private AllTicketsModel allObjectsModel;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 5;
    View view;
    LayoutInflater layoutInflater;
    boolean show_loading = false;
    OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The first page comes from the caller, so paging starts at 2 and advances only after a
     * successful fetch.
     */
    int nextPage = 2;
    /**
     * Member data read once at construction; ticket taps lower its unread count and write it back
     * through UtilityApp.
     */
    MemberModel user;

    public TicketsAdapter(Activity activity, RecyclerView rv, List<TicketModel> objectList, AllTicketsModel allObjectsModel) {
        this.activity = activity;
        this.objectList = objectList;
        this.allObjectsModel = allObjectsModel;

        user = UtilityApp.getUserData(activity);

        // The RecyclerView must already have a LinearLayoutManager, since it is cast here and read
        // on every scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                showLoadMore();

                if (show_loading) {

                    // isLoading blocks repeat triggers until setLoaded runs; a fetch starts when
                    // the total row count is at most the last visible position plus five.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }

            }
        });

        // Registers the load-more step on this adapter itself.
        setOnloadListener();

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_ticket, parent, false);
            return new ProductsHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductsHolder) {

            ProductsHolder productsHolder = (ProductsHolder) holder;
            if (objectList != null) {
                TicketModel objectModel = objectList.get(position);
                productsHolder.titleTxt.setText(objectModel.title);
                productsHolder.descTxt.setText(objectModel.message);
                productsHolder.countTxt.setText(String.valueOf(objectModel.unreadReplays));
                // The badge shows only for a positive count, so a ticket with 0 unread replies has
                // no badge.
                productsHolder.countTxt.setVisibility(objectModel.unreadReplays > 0 ? View.VISIBLE : View.GONE);
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        return objectList != null ? objectList.size() : 0;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (objectList != null) {
            // Null entries are the loading placeholders added before a fetch; every other entry is
            // bound as a TicketModel row.
            if (objectList.get(position) == null) {
                return VIEW_TYPE_LOADING;
            }
        }

        return VIEW_TYPE_ITEM;

    }

    public void setOnloadListener() {

        getAdapter().setOnLoadMoreListener(() -> {

            //add null , so the adapter will check view_type and show progress bar at bottom
            objectList.add(null);
            // The placeholder is the last entry, so its index is the size minus one.
            notifyItemInserted(objectList.size() - 1);

            LoadData(nextPage);

        });

    }

    public void showLoadMore() {
        if (allObjectsModel != null) {
            // A null nextPageUrl in the latest page stops further fetches.
            show_loading = allObjectsModel.nextPageUrl != null;
        } else {
            show_loading = false;
        }

    }

    public void LoadData(int page) {

        DataFeacher dataFeacher = new DataFeacher(activity, (response, message, status) -> {

            if (status) {

                // Drops the trailing placeholder; its former index equals the new size, hence
                // notifyItemRemoved takes the size.
                objectList.remove(objectList.size() - 1);
                notifyItemRemoved(objectList.size());

                // load more items
                int oldPosition = objectList.size();

                ResultAPIModel resultAPIModel = (ResultAPIModel) response;
                allObjectsModel = (AllTicketsModel) resultAPIModel.data;
                List<TicketModel> objectModels = allObjectsModel.items;
                objectList.addAll(objectModels);
                nextPage++;
                // Example: 8 tickets before the fetch and 10 new ones gives oldPosition 8 and 10
                // rows inserted from there.
                notifyItemRangeInserted(oldPosition, objectList.size() - oldPosition);

            } else {

                // Failure removes only the placeholder and keeps nextPage, so the same page is
                // requested at the next trigger.
                objectList.remove(objectList.size() - 1);
                notifyItemRemoved(objectList.size());
            }

            // Runs after success and failure alike, so scrolling can trigger the next fetch.
            setLoaded();


        }, false);

        dataFeacher.getTickets(page);

    }

    public TicketsAdapter getAdapter() {
        return this;
    }


    class ProductsHolder extends RecyclerView.ViewHolder {
        private TextView titleTxt, descTxt, countTxt;

        public ProductsHolder(@NonNull View itemView) {
            super(itemView);
            titleTxt = (TextView) itemView.findViewById(R.id.titleTxt);
            descTxt = (TextView) itemView.findViewById(R.id.descTxt);
            countTxt = (TextView) itemView.findViewById(R.id.countTxt);

            itemView.setOnClickListener(v -> {

                TicketModel ticketModel = objectList.get(getBindingAdapterPosition());

                // subtract this ticket's unread replays from the local member data
                user.unreadTicketsCount -= ticketModel.unreadReplays;
                // Example: a stored count of 5 and a ticket with 2 unread replies leaves 3, which
                // is saved before the details screen opens.
                UtilityApp.setUserData(activity, user);

                // set unread count to 0
                ticketModel.unreadReplays = 0;
                // Rebinding with a count of 0 hides this row's badge.
                notifyItemChanged(getBindingAdapterPosition());

                Intent mainIntent = new Intent(activity, TicketDetailsActivity.class);
                // TicketDetailsActivity receives the ticket id under this key.
                mainIntent.putExtra("key_ticket_id", ticketModel.id);
                activity.startActivity(mainIntent);
            });

        }

    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }

    }

} //end class
