/*
 * Lists chat conversations with the friend's name, city, avatar, online dot, last message, time
 * and unread count, and loads more pages from the server as the user scrolls. A scroll listener
 * set up in the constructor calls the adapter's own load-more handler when the end of the list is
 * near and the latest page response has a next-page URL. That handler appends a null loading row
 * and calls LoadData, whose callback swaps the placeholder for the new page and clears isLoading.
 * Tapping a row marks it read, saves its last message for the bold/normal styling, and opens
 * ChatActivity.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.ChatModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;

import java.util.List;

public class ChatPartenersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View view;
    LayoutInflater layoutInflater;
    List<ChatModel> objectsModelList;
    private final Activity activity;
    /**
     * A null list entry is drawn with VIEW_TYPE_LOADING; every other entry uses VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    Typeface typefaceNormal, typefaceBold;
    OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    /**
     * visibleThreshold is how close, in rows, the last visible row must be to the end before the
     * next page is requested.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    boolean show_loading = false;
    /**
     * Page number for the next request. The first load-more asks for page 2, and each successful
     * response raises it by one. A failed response leaves it unchanged, so the same page is asked
     * for again.
     */
    int nextPage = 2;
    /**
     * Latest page response. Its nextPageUrl decides whether more pages exist, and LoadData
     * replaces it with each new page.
     */
    AllChatModel allObjectModel;
    String type;


    public ChatPartenersAdapter(Activity activity, RecyclerView recyclerView, List<ChatModel> objectsModelList, AllChatModel allObjectModel) {

        this.activity = activity;
        this.objectsModelList = objectsModelList;
        this.allObjectModel = allObjectModel;

        // Both fonts are read from assets once here and reused on every bind to set unread last
        // messages apart from read ones.
        typefaceNormal = Typeface.createFromAsset(activity.getAssets(), "Cairo-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(activity.getAssets(), "Cairo-Bold.ttf");

        // The cast requires the RecyclerView to already have a LinearLayoutManager when the
        // adapter is built. With another layout manager the cast throws, and with none the scroll
        // listener fails on its first call.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                showLoadMore();

                // Example: with 20 rows and row 15 as the last visible one, 20 <= 15 + 5 holds and
                // a page is requested. isLoading then blocks further requests on later scroll
                // events until setLoaded runs.
                if (show_loading && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });

        // Registers the adapter's own load-more handler, so the scroll listener has one from the
        // start.
        setOnloadListener();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.row_chat_partener, parent, false);
            viewHolder = new ProductsHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only item rows carry chat data; the loading row just spins.
        if (holder instanceof ChatPartenersAdapter.ProductsHolder) {
            ChatPartenersAdapter.ProductsHolder productsHolder = (ChatPartenersAdapter.ProductsHolder) holder;
            if (objectsModelList != null) {
                ChatModel objectsModel = objectsModelList.get(position);

                String friendFullName = "";
                String friendCityName = "";
                String friendAvatarURL = null;
                boolean isOnline=false;

                // Without a friend object the row shows a blank name and city, the default avatar
                // and no online dot.
                if(objectsModel.friend!=null) {
                    friendFullName = objectsModel.friend.fullName;
                    friendCityName = objectsModel.friend.cityName;
                    friendAvatarURL =objectsModel.friend.avatar;
                    isOnline=objectsModel.friend.getIsOnline();

                }

                productsHolder.usernameTxt.setText(friendFullName);
                productsHolder.cityTxt.setText(friendCityName);

                String lastMsg = objectsModel.lastMessage;
                productsHolder.lastMsgTxt.setText(lastMsg);


                // This is the text saved by a tap on this row (see the click handler). Example:
                // saved "hi" while the server now says "bye" gives bold black. An equal or empty
                // saved string gives the grey normal style, and a null result is styled bold.
                String currentLastMessage = UtilityApp.getLastMessage(activity,objectsModel.chatId);

                // Bold text marks a message the user has not opened yet
                if (currentLastMessage == null || (!currentLastMessage.isEmpty() && !currentLastMessage.equals(lastMsg))) {
                    productsHolder.lastMsgTxt.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    productsHolder.lastMsgTxt.setTextSize(12);
                    productsHolder.lastMsgTxt.setTypeface(typefaceBold);

                } else {
                    productsHolder.lastMsgTxt.setTextColor(ContextCompat.getColor(activity, R.color.header5));
                    productsHolder.lastMsgTxt.setTextSize(12);
                    productsHolder.lastMsgTxt.setTypeface(typefaceNormal);
                }



                // The time is shown only when there is a last message. updatedAt is read as
                // yyyy-MM-dd HH:mm and shown in 12-hour form with an AM/PM marker, so 14:05
                // becomes 02:05 PM.
                if (lastMsg != null) {
                    String displayeDate = DateHandler.FormatDate4(objectsModel.updatedAt, "yyyy-MM-dd HH:mm", "hh:mm aa", null);
                    productsHolder.dateTxt.setText(displayeDate);
                } else {
                    productsHolder.dateTxt.setText("");
                }


                if(isOnline) {
                    productsHolder.statusIcon.setVisibility(View.VISIBLE);
                }else {
                    productsHolder.statusIcon.setVisibility(View.GONE);
                }

                // Any non-zero count shows the badge; tapping the row resets the count to zero.
                if (objectsModel.unreadMessagesFriend!=0 ) {
                    productsHolder.countTxt.setVisibility(View.VISIBLE);
                    productsHolder.countTxt.setText(String.valueOf(objectsModel.unreadMessagesFriend));
                }else {
                    productsHolder.countTxt.setVisibility(View.GONE);
               }



                // Friend avatars are decoded at 200x200. Without a URL, the bundled default avatar
                // is loaded instead.
                if (friendAvatarURL != null) {
                    Glide.with(holder.itemView.getContext())
                            .asBitmap()
                            .load(friendAvatarURL)
                            .placeholder(R.drawable.error_logo)
                            .override(200,200)
                            .into(productsHolder.userImg);
                } else {

                    Glide.with(holder.itemView.getContext())
                            .asBitmap()
                            .load(R.drawable.avatar)
                            .into(productsHolder.userImg);
                }

            }


        } else if (holder instanceof ChatPartenersAdapter.LoadingViewHolder) {
            ChatPartenersAdapter.LoadingViewHolder loadingViewHolder = ((ChatPartenersAdapter.LoadingViewHolder) holder);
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
        // A null entry marks the loading placeholder appended by the load-more handler.
        return (objectsModelList != null && objectsModelList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnloadListener() {
        getAdapter().setOnLoadMoreListener(() ->
        {
            // a null entry is shown as the loading row
            if (!objectsModelList.contains(null)) {

                // The contains(null) check above stops a second placeholder, and a second request,
                // from being added while one is pending.
                objectsModelList.add(null);
                notifyItemInserted(objectsModelList.size() - 1);

                // LoadData's callback removes the placeholder again, whether or not the request
                // succeeds.
                LoadData(nextPage);

            }
        });

    }

    /**
     * Recomputed on every scroll event from the latest page response. More pages exist only while
     * nextPageUrl is non-null, and with no response at all nothing more is loaded.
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
        private TextView usernameTxt, cityTxt, lastMsgTxt ,dateTxt, countTxt;


        public ProductsHolder(View itemView) {
            super(itemView);

            rowLY=itemView.findViewById(R.id.rowLY);
            userImg = itemView.findViewById(R.id.userImg);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            usernameTxt = itemView.findViewById(R.id.usernameTxt);
            cityTxt = itemView.findViewById(R.id.cityTxt);
            lastMsgTxt = itemView.findViewById(R.id.lastMsgTxt);
            countTxt = itemView.findViewById(R.id.countTxt);
            dateTxt = itemView.findViewById(R.id.dateTxt);

            itemView.setOnClickListener((v) ->
            {
                ChatModel chatModel = objectsModelList.get(getAdapterPosition());
                // Marks the chat read locally: the unread count is zeroed and the current last
                // message saved. The rebind below then shows no badge and the normal font.
                chatModel.unreadMessagesFriend=0;

                UtilityApp.setLastMessage(activity,chatModel.chatId,chatModel.lastMessage);
                notifyItemChanged(getBindingAdapterPosition());


                // Rows without a friend are still marked read but open no chat.
                if (chatModel.friend == null) return;
                // ChatActivity receives the friend id, name, avatar URL and chat id under these
                // keys.
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("key_user_id", chatModel.friend.id);
                intent.putExtra("key_user_name", chatModel.friend.fullName);
                intent.putExtra("key_avatar_url", chatModel.friend.avatar);
                intent.putExtra("key_chat_id",chatModel.chatId);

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


                    // The last entry is the null placeholder. After removing it, the new size
                    // equals the placeholder's old index, which is what notifyItemRemoved gets.
                    objectsModelList.remove(objectsModelList.size() - 1);
                    notifyItemRemoved(objectsModelList.size());


                    int start = objectsModelList.size();
                    // Replacing the stored response updates nextPageUrl, and that stops further
                    // loads once the response has no next page.
                    allObjectModel = (AllChatModel) ((ResultAPIModel) data).data;
                    List<ChatModel> newItems = allObjectModel.items;
                    objectsModelList.addAll(newItems);
                    nextPage++;
                    // start is the size after the placeholder was removed, so the new items are
                    // announced at exactly the positions they were appended to.
                    notifyItemRangeInserted(start, newItems.size());

                } else {

                    objectsModelList.remove(objectsModelList.size() - 1);
                    notifyItemRemoved(objectsModelList.size());

                }
                // Runs on both paths so the scroll listener can request again. After a failure,
                // nextPage is unchanged and the same page is retried.
                setLoaded();

            }
        },false);

        dataFeacher.getChatList(page);

    }


    /**
     * Returns this adapter; setOnloadListener uses it to register the load-more handler on itself.
     */
    public ChatPartenersAdapter getAdapter() {

        return this;
    }


}
