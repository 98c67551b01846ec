/*
 * Shows a paged list of partner profiles and fetches further pages as the user scrolls near the
 * end. The constructor attaches a scroll listener and installs the load-more action. When the last
 * visible row is within five rows of the end, a next page exists and no load is running, that
 * action appends a null row (drawn as a spinner) and calls LoadData. LoadData picks the API call
 * by type. In its result callback it removes the null row, appends the new items, advances
 * nextPage and clears isLoading, so these fields form the state shared between the scroll listener
 * and the callback.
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
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.PartenerModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

import java.util.List;

public class PartenersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    LayoutInflater layoutInflater;
    View view;
    OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private final Activity activity;
    private List<PartenerModel> objectsModelList;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private AllPartenersModel allObjectModel;
    private AdvanceSearchModel advanceSearchModel;
    String type;// search,explore,ignore_list,favorite_me_list,
    String genderType;
    /**
     * True only while the latest page response has a next-page URL; showLoadMore recomputes it on
     * every scroll event.
     */
    boolean show_loading = false;
    /**
     * Page number for the next request: the first load-more asks for page 2, each successful load
     * adds one, and a failed load leaves it unchanged so the same page is asked for again.
     */
    int nextPage = 2;

    public PartenersAdapter(Activity activity, RecyclerView recyclerView,
                            List<PartenerModel> objects, AllPartenersModel allObjectModel,
                            AdvanceSearchModel advanceSearchModel, String type, String genderType) {
        this.activity = activity;
        this.objectsModelList = objects;
        this.allObjectModel = allObjectModel;
        this.advanceSearchModel = advanceSearchModel;
        this.type = type;
        this.genderType = genderType;

        // The RecyclerView must already have a LinearLayoutManager set, since this cast and the
        // scroll arithmetic below depend on it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                showLoadMore();
                // Example: with 20 rows and the last visible at position 15, 20 <= 15 + 5 so a
                // load starts; at position 14, 20 <= 19 fails and nothing happens. isLoading then
                // blocks repeat requests on later scroll events until setLoaded runs in the
                // LoadData callback.
                if (show_loading && !isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });

        // Registers the load-more action that the scroll listener above invokes.
        setOnloadListener();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view_item = LayoutInflater.from(activity).inflate(R.layout.row_partener, parent, false);
            return new ProductsHolder(view_item);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view_loading = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            return new LoadingViewHolder(view_loading);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the placeholder rows added while a page loads, and they are drawn with
        // the spinner layout.
        return objectsModelList != null && objectsModelList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
    public PartenersAdapter getAdapter() {
        return this;
    }


    public void setOnloadListener() {
        getAdapter().setOnLoadMoreListener(() -> {
            // The null entry becomes the last row and shows a progress spinner until the LoadData
            // callback removes it.
            objectsModelList.add(null);
            notifyItemInserted(objectsModelList.size() - 1);
            LoadData(nextPage);
        });
    }
    public void showLoadMore() {
        // show_loading follows the most recent page response; with no response model at all, no
        // further pages are requested.
        if(allObjectModel!=null) {
            if (allObjectModel.nextPageUrl != null)
                show_loading = true;
            else
                show_loading = false;
        }else
            show_loading = false;
    }

    public void LoadData(int page) {
        // Both branches remove the last entry, relying on the spinner placeholder still being the
        // last element when the response arrives.
        DataFeacher dataFeacher = new DataFeacher(activity, (data, Message, IsSuccess) -> {
            if (IsSuccess) {
                objectsModelList.remove(objectsModelList.size() - 1);
                // After removal the size equals the placeholder's old index: with 21 rows the
                // spinner at index 20 is removed and position 20 is reported.
                notifyItemRemoved(objectsModelList.size());
                int oldDataSize = objectsModelList.size();
                ResultAPIModel model = (ResultAPIModel) data;
                // Replacing allObjectModel updates nextPageUrl, which showLoadMore reads on later
                // scrolls to decide whether another page may be requested.
                allObjectModel = (AllPartenersModel) model.data;
                List<PartenerModel> list = allObjectModel.items;
                objectsModelList.addAll(list);
                nextPage++;
                // New rows start where the placeholder was: 20 existing rows plus 10 fetched are
                // reported as inserted at positions 20 to 29.
                notifyItemRangeInserted(oldDataSize, list.size());
            } else {
                objectsModelList.remove(objectsModelList.size() - 1);
                notifyItemRemoved(objectsModelList.size());
            }
            // Runs after both success and failure so that a later scroll can start another
            // request.
            setLoaded();
        }, false);

        // Chooses the endpoint by list type; the explore and search branches also read
        // advanceSearchModel.
        if(type.equals("explore")){
            dataFeacher.exploreNewUsers(genderType, advanceSearchModel.searchStr, page);
        }else if(type.equals("ignore_list")){
            dataFeacher.getIgnoredList(page);
        }else if(type.equals("favorite_me_list")){
            dataFeacher.getInterestMeList(page);
        }
        else if(type.equals("search")){
            dataFeacher.advanceSearch(advanceSearchModel, page);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductsHolder) {
            final ProductsHolder productsHolder = (ProductsHolder) holder;
            if (objectsModelList != null) {
                PartenerModel model = objectsModelList.get(position);
                productsHolder.usernameTxt.setText(model.fullName);
                productsHolder.cityTxt.setText(model.cityName);
                // Age is shown as the number followed by a localized unit string.
                String age = model.age + " " + activity.getString(R.string.anuale);
                productsHolder.ageTxt.setText(age);
                if (model.getIsOnline()) {
                    productsHolder.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    productsHolder.statusIcon.setVisibility(View.GONE);
                }

                if (model.getHasSubscription()) {
                    productsHolder.starsImg.setVisibility(View.VISIBLE);
                } else {
                    productsHolder.starsImg.setVisibility(View.GONE);
                }
                // The avatar loads as a bitmap scaled to 200x200, with a placeholder drawable
                // shown until it arrives.
                Glide.with(activity).asBitmap().load(model.avatar)
                        .placeholder(R.drawable.error_logo)
                        .override(200, 200)
                        .into(productsHolder.userImg);
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        if (objectsModelList != null)
            return objectsModelList.size();
        return 0;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    class ProductsHolder extends RecyclerView.ViewHolder {

        private LinearLayout rowLY;

        private ImageView userImg;
        private ImageView starsImg;
        private TextView statusIcon;
        private TextView usernameTxt;
        private TextView cityTxt;
        private TextView ageTxt;

        public ProductsHolder(View view) {
            super(view);
            rowLY = (LinearLayout) view.findViewById(R.id.rowLY);
            userImg = (ImageView) view.findViewById(R.id.userImg);
            starsImg = (ImageView) view.findViewById(R.id.starsImg);
            statusIcon = (TextView) view.findViewById(R.id.statusIcon);
            usernameTxt = (TextView) view.findViewById(R.id.usernameTxt);
            cityTxt = (TextView) view.findViewById(R.id.cityTxt);
            ageTxt = (TextView) view.findViewById(R.id.ageTxt);

            view.setOnClickListener(v -> {
                // Opens the profile screen for the tapped row, passing that user's id under
                // key_user_id.
                int id = objectsModelList.get(getAdapterPosition()).id;
                Intent intent = new Intent(activity, ProfileDetailsActivity.class);
                intent.putExtra("key_user_id", id);
                activity.startActivity(intent);
            });
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }
}
