/*
 * Shows success stories in a paged list that grows as the user scrolls. The list passed in holds
 * three kinds of entries: String entries render as a header with an add-story button, null entries
 * render as a loading row, and all others are cast to SuccessStoryModel. A scroll listener decides
 * when to fetch more. The load-more listener then appends a loading row and calls LoadData, and
 * LoadData's callback swaps that row for the next page's items. isLoading, nextPage and
 * allObjectModel carry state between these steps.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.Activity.AddSuccessStoryActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Model.AllSuccessStoriesModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.SuccessStoryModel;
import com.teltatro.qulob.R;

import java.util.List;

public class SuccessStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View view;
    LayoutInflater layoutInflater;
    private final Activity activity;
    /**
     * Raw list mixing String headers, null loading placeholders and SuccessStoryModel items;
     * getItemViewType reads each entry's kind to choose the row layout.
     */
    List objectsModelList;
    /**
     * Latest page response; its nextPageUrl tells whether another page exists, and LoadData
     * replaces it after each successful fetch.
     */
    AllSuccessStoriesModel allObjectModel;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ITEM_HEADER = 1;
    private final int VIEW_TYPE_LOADING = 2;
    /**
     * Set when a fetch is triggered and cleared by setLoaded in the fetch callback, so scrolling
     * in between starts no second fetch.
     */
    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;
    /**
     * A fetch starts once the last visible row is within this many rows of the end.
     */
    private int visibleThreshold = 5;
    boolean show_loading = false;
    String type;
    OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The caller supplies the first page, so fetching starts at page 2; it rises only after a
     * successful fetch.
     */
    int nextPage = 2;


    public SuccessStoryAdapter(Activity activity, RecyclerView rv, List objectsModelList, AllSuccessStoriesModel allObjectsModel) {
        this.activity = activity;
        this.objectsModelList = objectsModelList;
        this.allObjectModel = allObjectsModel;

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

                    // Example: with 20 rows and the last visible row at position 15, 20 <= 15 + 5
                    // holds and a fetch begins; at position 14 it does not.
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

        // Registers the load-more step on this adapter itself, so paging works without the caller
        // setting a listener.
        setOnloadListener();

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_success_story, parent, false);
            return new ProductsHolder(view);
        } else if (viewType == VIEW_TYPE_ITEM_HEADER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_success_story_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        // getItemViewType returns only the three types above, so this line is not reached.
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductsHolder) {

            ProductsHolder productsHolder = (ProductsHolder) holder;
            if (objectsModelList != null) {
                // The cast holds because getItemViewType gives the item type only to entries that
                // are neither String nor null.
                SuccessStoryModel objectModel = (SuccessStoryModel) objectsModelList.get(position);
                productsHolder.usernameTxt.setText(objectModel.fullName);
                productsHolder.cityTxt.setText(objectModel.cityName);
                // The age is followed by a space and a localized unit string.
                String showAge = objectModel.age + " " + activity.getString(R.string.anuale);
                productsHolder.ageTxt.setText(showAge);
                productsHolder.bodyTxt.setText(objectModel.story);
                // Avatars load as bitmaps sized to 200 by 200 pixels, with a placeholder shown
                // until the image arrives.
                Glide.with(activity)
                        .asBitmap()
                        .load(objectModel.avatar)
                        .placeholder(R.drawable.error_logo)
                        .override(200, 200)
                        .into(productsHolder.userImg);
            }

        } else if (holder instanceof HeaderViewHolder) {
            // set Header ViewHolder
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        return objectsModelList != null ? objectsModelList.size() : 0;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (objectsModelList != null) {
            if (objectsModelList.get(position) instanceof String) {
                return VIEW_TYPE_ITEM_HEADER;
            } else if (objectsModelList.get(position) == null) {
                return VIEW_TYPE_LOADING;
            }
        }

        return VIEW_TYPE_ITEM;

    }

    public void setOnloadListener() {

        getAdapter().setOnLoadMoreListener(() -> {

            //add null , so the adapter will check view_type and show progress bar at bottom
            objectsModelList.add(null);
            // The placeholder is the last entry, so its index is the size minus one.
            notifyItemInserted(objectsModelList.size() - 1);

            LoadData(nextPage);

        });

    }

    public void showLoadMore() {
        if (allObjectModel != null) {
            // A null nextPageUrl marks the last page and stops further fetches.
            show_loading = allObjectModel.nextPageUrl != null;
        } else {
            show_loading = false;
        }

    }

    public void LoadData(int page) {

        DataFeacher dataFeacher = new DataFeacher(activity, (response, message, status) -> {

            if (status) {

                // Removes the loading placeholder that was added last; after removal the size
                // equals its former index, which is why notifyItemRemoved takes the size.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());

                // load more items
                int oldPosition = objectsModelList.size();

                ResultAPIModel resultAPIModel = (ResultAPIModel) response;
                allObjectModel = (AllSuccessStoriesModel) resultAPIModel.data;
                List<SuccessStoryModel> objectModels = allObjectModel.items;
                objectsModelList.addAll(objectModels);
                nextPage++;
                // Example: 10 stories before the fetch plus 10 new ones gives oldPosition 10 and
                // an inserted range of 10 rows starting there.
                notifyItemRangeInserted(oldPosition, objectsModelList.size() - oldPosition);

            } else {

                // On failure only the placeholder is removed; nextPage is unchanged, so the next
                // trigger asks for the same page again.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());
            }

            // Runs after success and failure alike, so scrolling can trigger the next fetch.
            setLoaded();


        }, false);

        dataFeacher.getSuccessStories(page);

    }

    /**
     * Returns this adapter; setOnloadListener uses it to register the load-more step.
     */
    public SuccessStoryAdapter getAdapter() {
        return this;
    }

    class ProductsHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowLY;
        private ImageView userImg;
        private TextView usernameTxt, cityTxt, ageTxt, bodyTxt, statusIcon;

        public ProductsHolder(@NonNull View itemView) {
            super(itemView);
            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);
            userImg = (ImageView) itemView.findViewById(R.id.userImg);
            statusIcon = (TextView) itemView.findViewById(R.id.statusIcon);
            usernameTxt = (TextView) itemView.findViewById(R.id.usernameTxt);
            cityTxt = (TextView) itemView.findViewById(R.id.cityTxt);
            ageTxt = (TextView) itemView.findViewById(R.id.ageTxt);
            bodyTxt = (TextView) itemView.findViewById(R.id.bodyTxt);

            itemView.setOnClickListener(v -> {

            });

        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView addStoryBtn;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            addStoryBtn = (TextView) itemView.findViewById(R.id.addStoryBtn);

            // The header's button opens the screen for adding a new story.
            addStoryBtn.setOnClickListener(v -> {
                Intent mainIntent = new Intent(activity, AddSuccessStoryActivity.class);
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
