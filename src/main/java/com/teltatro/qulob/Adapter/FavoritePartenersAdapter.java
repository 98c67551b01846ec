/*
 * Shows a paged list of partner profiles, either favorites or those interested in the user
 * depending on type. While the next page is being fetched, a loading row is shown at the bottom. A
 * scroll listener fires load-more when the last visible item nears the end and the page model has
 * a next page. Load-more appends a null entry, which is drawn as a progress row, and LoadData
 * requests page nextPage. The reply removes that null and appends the new items. isLoading blocks
 * further triggers until setLoaded runs at the end of each reply.
 */
package com.teltatro.qulob.Adapter;

import android.annotation.SuppressLint;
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
import com.daimajia.swipe.SwipeLayout;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.PartenerModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

import java.util.List;

public class FavoritePartenersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    List<PartenerModel> objectsModelList;
    View view;
    LayoutInflater layoutInflater;

    /**
     * The list passed to the constructor is page 1, so the first fetch asks for page 2. The
     * counter advances only after a successful fetch.
     */
    int nextPage = 2;
    //Show Loadmore
    AllPartenersModel allObjectModel;
    /**
     * The value "interest_me" fetches the interest list, and any other value fetches favorites.
     * type must be non-null, because LoadData calls equals on it.
     */
    String type;
    /**
     * showLoadMore recomputes this on every scroll from the latest page model. It is true only
     * while nextPageUrl is non-null.
     */
    boolean show_loading = false;
    private boolean isLoading;
    /**
     * A load starts once the item count is at most the last visible index plus this threshold. For
     * example, 20 items with last visible index 15 gives 20 <= 20, so loading starts.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem;
    private int totalItemCount;
    //Loading
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    OnLoadMoreListener mOnLoadMoreListener;


    public FavoritePartenersAdapter(Activity activity, RecyclerView recyclerView, List<PartenerModel> bulletinModelList, AllPartenersModel allObjectModel, String type) {
        this.activity = activity;
        this.objectsModelList = bulletinModelList;
        this.allObjectModel = allObjectModel;
        this.type = type;

        // The RecyclerView must already have a LinearLayoutManager. The cast fails for other
        // managers, and a null manager causes a NullPointerException on the first scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                showLoadMore();

                if (show_loading && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // isLoading is set even when no listener is registered, and it stays true
                    // until setLoaded is called.
                    isLoading = true;
                }
            }
        });

        // The adapter registers its own load-more handler, so paging works without the caller
        // setting a listener.
        setOnloadListener();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_fav_partener, parent, false);
            ProductsHolder vh = new ProductsHolder(view);
            return vh;
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            LoadingViewHolder vh = new LoadingViewHolder(view);
            return vh;
        }


        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ProductsHolder) {
            ProductsHolder productsHolder = (ProductsHolder) holder;
            if (objectsModelList != null) {
                PartenerModel model = objectsModelList.get(position);


                productsHolder.usernameTxt.setText(model.fullName);
                productsHolder.cityTxt.setText(model.cityName);
                // For example, an age of 25 shows as "25 " followed by the anuale string.
                productsHolder.ageTxt.setText(model.age + " " + activity.getString(R.string.anuale));

                //User is online
                if (model.getIsOnline()) {
                    productsHolder.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    productsHolder.statusIcon.setVisibility(View.GONE);
                }

                // override(200, 200) makes Glide decode the avatar at 200 by 200 pixels, with
                // error_logo shown while it loads.
                Glide.with(activity).asBitmap()
                        .load(model.avatar)
                        .override(200, 200)
                        .placeholder(R.drawable.error_logo)
                        .into(productsHolder.userImg);


            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        if (objectsModelList != null) {
            return objectsModelList.size();
        }
        return 0;
    }

    public void setLoaded() {
        isLoading = false;

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list is the loading placeholder and gets the progress row. Every
        // other entry gets a profile row.
        return objectsModelList != null && objectsModelList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // Set load more

    public void setOnloadListener() {
        getAdapter().setOnLoadMoreListener(() -> {
            //add null , so the adapter will check view_type and show progress bar at bottom
            if (!objectsModelList.contains(null)) {
                objectsModelList.add(null);
                notifyItemInserted(objectsModelList.size() - 1);
                LoadData(nextPage);
            }
        });
    }

    public void showLoadMore() {
        if (allObjectModel != null) {
            show_loading = allObjectModel.nextPageUrl != null;
        } else {
            show_loading = false;
        }

    }

    public void LoadData(int page) {
        DataFeacher feacher = new DataFeacher(activity, (result, message, success) -> {

            if (success) {

                // The last element is expected to be the null placeholder. With 10 items plus the
                // null, removing it leaves 10, and notifyItemRemoved(10) names the placeholder's
                // old index. New items are then inserted starting at index 10.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());

                int count = objectsModelList.size();
                ResultAPIModel resultAPIModel = (ResultAPIModel) result;
                // Storing the new page model lets the next scroll's showLoadMore read its
                // nextPageUrl, which turns loading off after the last page.
                allObjectModel = (AllPartenersModel) resultAPIModel.data;
                List<PartenerModel> list = ((AllPartenersModel) resultAPIModel.data).items;
                objectsModelList.addAll(list);
                nextPage++;


                notifyItemRangeInserted(count, list.size());

            } else {

                // On failure only the placeholder is removed. nextPage is unchanged, so the next
                // trigger asks for the same page again.
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());


            }

            // This runs on both paths and clears isLoading, so the scroll listener can trigger the
            // next load.
            setLoaded();

        }, false);

        if (type.equals("interest_me")) {
            feacher.getInterestMeList(page);
        } else {
            feacher.getFavoriteList(page);
        }

    }

    /**
     * Returns this adapter, which setOnloadListener uses to register its handler from inside the
     * adapter.
     */
    public FavoritePartenersAdapter getAdapter() {
        return this;
    }


    class ProductsHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipe;
        private TextView deleteBtn;
        private TextView chatBtn;
        private TextView profileBtn;
        private LinearLayout rowLY;
        private ImageView userImg;
        private TextView statusIcon;
        private TextView usernameTxt;
        private TextView cityTxt;
        private TextView ageTxt;


        public ProductsHolder(@NonNull View itemView) {
            super(itemView);

            swipe = itemView.findViewById(R.id.swipe);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            chatBtn = itemView.findViewById(R.id.chatBtn);
            profileBtn = itemView.findViewById(R.id.profileBtn);
            rowLY = itemView.findViewById(R.id.rowLY);
            userImg = itemView.findViewById(R.id.userImg);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            usernameTxt = itemView.findViewById(R.id.usernameTxt);
            cityTxt = itemView.findViewById(R.id.cityTxt);
            ageTxt = itemView.findViewById(R.id.ageTxt);


            rowLY.setOnClickListener(view -> {

                // The tapped row's user id is passed to the profile details screen under the extra
                // "key_user_id".
                int userId = objectsModelList.get(getAdapterPosition()).id;
                Intent intent = new Intent(activity, ProfileDetailsActivity.class);
                intent.putExtra("key_user_id", userId);


                activity.startActivity(intent);

            });

        }
    }


    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}
