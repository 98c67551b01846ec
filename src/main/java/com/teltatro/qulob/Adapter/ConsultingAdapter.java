/*
 * Lists consultations with their title, consultant avatar, last message, reply time and unread
 * count, and loads more pages as the user scrolls. A scroll listener triggers the adapter's own
 * load-more handler near the end of the list while the latest response has a next-page URL. The
 * handler appends a null loading row and calls LoadData, which fetches the page for the type given
 * to the constructor, replaces the placeholder with the results and clears isLoading. Tapping a
 * row zeroes its unread count and opens ChatActivity flagged as a consulting chat.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AllConsultationModel;
import com.teltatro.qulob.Model.ConsultationModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;

import java.util.List;

public class ConsultingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View view;
    LayoutInflater layoutInflater;
    List<ConsultationModel> objectsModelList;
    private final Activity activity;
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    boolean show_loading = false;
    /**
     * Page for the next request. It starts at 2 and goes up after each successful page. After a
     * failure it stays put, so the same page is asked for again.
     */
    int nextPage = 2;
    AllConsultationModel allObjectModel;
    /**
     * Consultation type that LoadData passes with every page request.
     */
    String type;


    public ConsultingAdapter(Activity activity, RecyclerView recyclerView, List<ConsultationModel> objectsModelList, AllConsultationModel allObjectModel,String type) {

        this.activity = activity;
        this.objectsModelList = objectsModelList;
        this.allObjectModel = allObjectModel;
        this.type=type;


        // The cast requires the RecyclerView to already have a LinearLayoutManager when the
        // adapter is built. With another layout manager the cast throws, and with none the scroll
        // listener fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                showLoadMore();

                // Example: 30 rows with row 26 last visible gives 30 <= 31, so a page is
                // requested. isLoading then holds off further requests until setLoaded runs.
                if (show_loading && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });

        // Installs the adapter's own load-more handler, so the scroll listener has one from the
        // start.
        setOnloadListener();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.row_consulting, parent, false);
            viewHolder = new ProductsHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ConsultingAdapter.ProductsHolder) {
            ConsultingAdapter.ProductsHolder productsHolder = (ConsultingAdapter.ProductsHolder) holder;
            if (objectsModelList != null) {
                ConsultationModel objectsModel = objectsModelList.get(position);


                // The consultation title fills the name field; this row binds no city field.
                productsHolder.usernameTxt.setText(objectsModel.getTitle());



                String friendAvatarURL = null;

                // The consultant's avatar path is appended to a fixed base URL. With no
                // consultant, the default drawable is loaded below.
                if(objectsModel.getConsultant()!=null) {

                    friendAvatarURL ="https://app.example/"+objectsModel.getConsultant().avatar;

                }



                String lastMsg = objectsModel.getLastMessage();
                productsHolder.lastMsgTxt.setText(lastMsg);


                // The last message saved for this chat id; this adapter only reads it.
                String currentLastMessage = UtilityApp.getLastMessage(activity,objectsModel.getChatId());

                // The rule here differs from the chat list. The highlight needs a saved text that
                // is non-null, non-empty and different from the current one, and it changes colour
                // and size (14 vs 12) but not the font. Example: saved "hi" with current "bye"
                // gives black 14; nothing saved gives grey 12.
                if (currentLastMessage != null && !currentLastMessage.isEmpty() && !currentLastMessage.equals(lastMsg)) {
                    productsHolder.lastMsgTxt.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    productsHolder.lastMsgTxt.setTextSize(14);

                } else {
                    productsHolder.lastMsgTxt.setTextColor(ContextCompat.getColor(activity, R.color.header5));
                    productsHolder.lastMsgTxt.setTextSize(12);
                }



                // The reply time is shown only when there is a last message. repliedAt is parsed
                // as yyyy-MM-dd HH:mm and shown in 12-hour form with an AM/PM marker.
                if (lastMsg != null) {
                    String displayeDate = DateHandler.FormatDate4(objectsModel.getRepliedAt(), "yyyy-MM-dd HH:mm", "hh:mm aa", null);
                    productsHolder.dateTxt.setText(displayeDate);
                } else {
                    productsHolder.dateTxt.setText("");
                }


                // Consultation rows always hide the online indicator.
                productsHolder.statusIcon.setVisibility(View.GONE);

                // Any non-zero client unread total shows the badge; tapping the row sets it to
                // zero.
                if (objectsModel.getClientUnreadMessagesTotal()!=0 ) {
                    productsHolder.countTxt.setVisibility(View.VISIBLE);
                    productsHolder.countTxt.setText(String.valueOf(objectsModel.getClientUnreadMessagesTotal()));
                }else {
                    productsHolder.countTxt.setVisibility(View.GONE);
                }



                // Consultant avatars are decoded at 200x200. Without a URL, the bundled default
                // avatar is loaded.
                if (friendAvatarURL != null) {
                    Glide.with(activity)
                            .asBitmap()
                            .load(friendAvatarURL)
                            .placeholder(R.drawable.error_logo)
                            .override(200,200)
                            .into(productsHolder.userImg);
                } else {

                    Glide.with(activity)
                            .asBitmap()
                            .load(R.drawable.avatar)
                            .into(productsHolder.userImg);
                }

            }


        } else if (holder instanceof ConsultingAdapter.LoadingViewHolder) {
            ConsultingAdapter.LoadingViewHolder loadingViewHolder = ((ConsultingAdapter.LoadingViewHolder) holder);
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

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder added by setOnloadListener.
        return (objectsModelList != null && objectsModelList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnloadListener() {
        getAdapter().setOnLoadMoreListener(() ->
        {

                // a null entry is shown as the loading row
                objectsModelList.add(null);
                // The placeholder sits at the end, so its index is size - 1. LoadData removes it
                // again on both success and failure.
                notifyItemInserted(objectsModelList.size() - 1);

                // The scroll listener sets isLoading after this handler returns and keeps it set
                // until LoadData's callback calls setLoaded, so scrolling makes no further calls
                // in the meantime.
                LoadData(nextPage);

        });

    }

    /**
     * More pages exist only while the latest response has a non-null nextPageUrl. With no response
     * at all, nothing more is loaded.
     */
    public void showLoadMore() {
        if (allObjectModel != null)
            show_loading = allObjectModel.nextPageUrl != null;
        else
            show_loading = false;
    }


    class ProductsHolder extends RecyclerView.ViewHolder {


        private LinearLayout rowLY;
        private ImageView userImg;
        private TextView  statusIcon;
        private TextView usernameTxt;
        private TextView  lastMsgTxt ,dateTxt, countTxt;


        public ProductsHolder(View itemView) {
            super(itemView);

            rowLY=itemView.findViewById(R.id.rowLY);
            userImg = itemView.findViewById(R.id.userImg);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            usernameTxt = itemView.findViewById(R.id.usernameTxt);
            lastMsgTxt = itemView.findViewById(R.id.lastMsgTxt);
            countTxt = itemView.findViewById(R.id.countTxt);
            dateTxt = itemView.findViewById(R.id.dateTxt);


            itemView.setOnClickListener((v) ->
            {
                // The unread total is cleared on the model and the row rebound before the chat
                // opens, so the badge is hidden.
                ConsultationModel consultationModel = objectsModelList.get(getAdapterPosition());
                consultationModel.setClientUnreadMessagesTotal(0);
                notifyItemChanged(getAdapterPosition());


                // ChatActivity gets the consultation id, the consultant id as the user id, the
                // title as the user name, the chat id and a true consulting flag. The avatar URL
                // is added only when a consultant is present.
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("key_consultation_id", consultationModel.getId());
                intent.putExtra("key_user_id", consultationModel.getConsultantId());
                intent.putExtra("key_user_name", consultationModel.getTitle());
                if( consultationModel.getConsultant() != null)
                    intent.putExtra("key_avatar_url", "https://app.example/"+consultationModel.getConsultant().avatar);
                intent.putExtra("key_chat_id",consultationModel.getChatId());
                intent.putExtra("key_is_consulting_chat",true);

                activity.startActivity(intent);

            });

        }


    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }


    //Loading data from api---------------------------------------------------------------------------------
    public void LoadData(int page) {
        DataFeacher dataFeacher = new DataFeacher(activity, new DataFetcherCallBack() {
            @Override
            public void Result(Object data, String message, boolean responseStatue) {
                if (responseStatue) {


                    // Removes the trailing null placeholder. Notifying at the new size targets its
                    // old index.
                    objectsModelList.remove(objectsModelList.size() - 1);
                    notifyItemRemoved(objectsModelList.size());


                    int start = objectsModelList.size();
                    // The new response replaces the stored one, so its nextPageUrl decides whether
                    // scrolling asks for more.
                    allObjectModel = (AllConsultationModel) ((ResultAPIModel) data).data;
                    List<ConsultationModel> newItems = allObjectModel.items;
                    objectsModelList.addAll(newItems);
                    nextPage++;
                    // start is taken after the placeholder removal, so the inserted range matches
                    // exactly where the items were appended.
                    notifyItemRangeInserted(start, newItems.size());

                } else {

                    objectsModelList.remove(objectsModelList.size() - 1);
                    notifyItemRemoved(objectsModelList.size());

                }
                // Clears isLoading on both paths so scrolling can trigger the next request.
                setLoaded();

            }
        },false);

        // Requests the consultations of the constructor's type for the given page; the results
        // arrive in the callback above.
        dataFeacher.getConsulting(type,page);

    }


    public ConsultingAdapter getAdapter() {

        return this;
    }


}
