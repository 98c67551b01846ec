/*
 * Backs a chat screen's RecyclerView with one mixed list holding Firestore message snapshots,
 * String day headers and a null loading placeholder, and gives each kind its own row layout. The
 * constructor opens a live listener on the newest 30 messages by date. Scrolling up to the top
 * with at least 30 items inserts the placeholder and opens another listener for the next older 30,
 * starting after the cursor lastVisible. Every snapshot goes through handleQueryData, which puts
 * new messages oldest first, inserts day headers where the day changes, and either prepends an
 * older page or appends live messages. Audio rows share a single MediaPlayer, a Timer and the
 * views of the one active row.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Activity.ZoomImageActivity;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.OnLoadMoreListener;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Model.FmessageModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.ImageHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Items are positions in fmessageModelList. Each message row converts its QueryDocumentSnapshot to
 * FmessageModel at bind time instead of keeping converted models.
 */
public class ConversationMessagesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. The six
     * message types split on sender (the logged-in user or someone else) and on message type
     * (text, image, audio).
     */
    private final int VIEW_TYPE_MY_MESSAGE = 0;
    private final int VIEW_TYPE_MY_IMAGE = 1;
    private final int VIEW_TYPE_MY_AUDIO = 2;
    private final int VIEW_TYPE_FRIEND_MESSAGE = 3;
    private final int VIEW_TYPE_FRIEND_IMAGE = 4;
    private final int VIEW_TYPE_FRIEND_AUDIO = 5;

    /**
     * Type for a null list entry, the placeholder shown at index 0 while an older page loads.
     */
    private final int VIEW_TYPE_LOADING = 6;

    /**
     * Type for a String list entry, a day header.
     */
    private final int VIEW_TYPE_DATE = 7;

    /**
     * Minimum item count before scrolling up can request an older page. It equals the page size of
     * 30 used in LoadData, so a conversation shorter than one full page never asks for more.
     */
    private final int visibleThreshold = 30;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a load-more is requested until its page snapshot has been handled.
     * LoadData also sets it for each snapshot, so handleQueryData knows whether it is processing
     * an older page.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Cleared once any snapshot arrives with no documents. After that, scrolling never requests
     * another page.
     */
    private boolean show_loading = true;
    private final String TAG = "Log ";
    private CollectionReference docRef;
    /**
     * Raw list mixing QueryDocumentSnapshot messages, String day headers and null placeholders in
     * display order, with the oldest at index 0. It is passed in by the caller and changed here
     * together with the matching notify calls.
     */
    private List fmessageModelList;
    private Activity activity;
    /**
     * Oldest document of the latest first page or older page, used as the startAfter cursor for
     * the next older page.
     */
    private DocumentSnapshot lastVisible;
    private MemberModel user;
    /**
     * True until the first snapshot of the initial listener has been handled. That snapshot
     * appends the top day header and sets the cursor.
     */
    private boolean isFirstRead;
    /**
     * avatar is the image URL shown on each friend text row.
     */
    private String chatId, avatar;
    /**
     * Scrolled to the newest message after live messages are appended.
     */
    private RecyclerView rv;
    LayoutInflater layoutInflater;

    View view;
    /**
     * One player shared by all audio rows, replaced for each new clip.
     */
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    /**
     * Schedules ProgressUpdate. A new one is made for each clip.
     */
    private Timer timer;
    /**
     * currentDuration is the playback position in milliseconds from the last timer tick.
     * playedPosition is the adapter position of the active audio row, or -1 when none is active.
     * onBindViewHolder uses both to restore that row after a rebind.
     */
    private int currentDuration, playedPosition = -1;
    /**
     * Views of the active audio row, kept so the timer, the pause toggle and a switch to another
     * row can update them without a view holder.
     */
    private AppCompatSeekBar selectedSeekbar = null;
    private TextView selectedDurationTV = null, selectedPlayBtn = null;
    /**
     * Moves the progress passed in arg1 (milliseconds) onto the active seek bar. On API 24 and up,
     * the two-argument setProgress animates the change, which older versions lack.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int x = msg.arg1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                selectedSeekbar.setProgress(x, true);
            } else {
                selectedSeekbar.setProgress(x);
            }
        }
    };
    /**
     * Held only while a delete confirmation exists, so a second tap on a delete button does not
     * build another dialog. Its dismiss listener clears it.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Model of the most recent document seen in an ADDED change, from any listener.
     */
    public FmessageModel lastMessage;

    /**
     * Expects rv to already have a LinearLayoutManager, since the scroll listener casts it. When
     * nobody is logged in, the user is logged out, WelcomeActivity is started and the activity
     * finishes; the adapter is still built, and user stays null. The load-more callback is
     * installed before the first query starts.
     */
    public ConversationMessagesAdapter2(Activity activity, RecyclerView rv, List fmessageModelList,
                                        CollectionReference docRef, String chatId, String avatar) {
        this.activity = activity;
        this.fmessageModelList = fmessageModelList;
        this.docRef = docRef;
        this.rv = rv;
        this.avatar=avatar;
        this.chatId = chatId;
        msgListenerList = new ArrayList<>();
        if (UtilityApp.isLogin(activity)) {
            user = UtilityApp.getUserData(activity);
        } else {
            UtilityApp.logOut(activity);
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }
        // Cast once and captured by the scroll listener. A different layout manager type fails
        // here with a ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires while scrolling toward the top once the first item is visible. The inner
                // check waits until at least 30 items exist. isLoading stays true until
                // handleQueryData calls setLoaded. That callback also relies on it being true to
                // drop the placeholder.
                if (show_loading && !isLoading && dy < 0 && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (totalItemCount >= visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            }
        });
        setOnloadListener();
        initRealTimeListener();
    }

    /**
     * Inflates the row layout for the type chosen by getItemViewType. Any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_MY_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_my, parent, false);
                return new MyMessageViewHolder(view);

            case VIEW_TYPE_MY_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_my, parent, false);
                return new MyImageViewHolder(view);

            case VIEW_TYPE_MY_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_my, parent, false);
                return new MyAudioViewHolder(view);

            case VIEW_TYPE_FRIEND_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_friend, parent, false);
                return new FriendMessageViewHolder(view);

            case VIEW_TYPE_FRIEND_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_friend, parent, false);
                return new FriendImageViewHolder(view);

            case VIEW_TYPE_FRIEND_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_friend, parent, false);
                return new FriendAudioViewHolder(view);

            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
                return new LoadingViewHolder(view);

            case VIEW_TYPE_DATE:
                view = LayoutInflater.from(activity).inflate(R.layout.row_chat_date, parent, false);
                return new DateViewHolder(view);


        }

        return null;
    }

    /**
     * Fills a row from the entry at position. Message rows convert the snapshot to FmessageModel
     * and show its time from date, or from my_date when date is null.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyMessageViewHolder) {
            MyMessageViewHolder viewHolder = (MyMessageViewHolder) holder;

            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                viewHolder.messageTxt.setText(fmessageModel.msg);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));

            }

        } else if (holder instanceof MyImageViewHolder) {

            MyImageViewHolder viewHolder = (MyImageViewHolder) holder;
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));

                // A message with is_deleted == 1 shows the deleted layout instead of the image,
                // and own rows also hide the delete button. Both branches set every visibility
                // because recycled rows keep their previous values.
                if (fmessageModel.is_deleted == 1) {
                    viewHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    viewHolder.messageImg.setVisibility(View.GONE);
                    viewHolder.deleteBtn.setVisibility(View.GONE);
                } else {
                    viewHolder.deleteMessageLY.setVisibility(View.GONE);
                    viewHolder.messageImg.setVisibility(View.VISIBLE);
                    viewHolder.deleteBtn.setVisibility(View.VISIBLE);

                    // SIZE_ORIGINAL asks Glide for the bitmap at its source size rather than
                    // scaled to the view.
                    Glide.with(activity)
                            .asBitmap()
                            .load(fmessageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(viewHolder.messageImg);
                }

            }
        } else if (holder instanceof MyAudioViewHolder) {

            MyAudioViewHolder viewHolder = (MyAudioViewHolder) holder;
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));
                // Only the active row shows the pause glyph and the live progress; its duration
                // text is left to the timer. Other rows reset to the play glyph, zero progress and
                // the stored duration.
                if (playedPosition == position) {
                    viewHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    viewHolder.seekBar.setProgress(currentDuration);
                } else {
                    viewHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    viewHolder.seekBar.setProgress(0);
                    // duration is in seconds. For example, 75 is passed to DateHandler's
                    // conversion and reformatted from HH:mm:ss to mm:ss, while 0 or less shows
                    // 00:00.
                    if (fmessageModel.duration > 0) {
                        String durationString = DateHandler.FormatDate4(DateHandler.ConvertSecondsToDayHourFormat(fmessageModel.duration), "HH:mm:ss", "mm:ss", null);
                        viewHolder.durationTxt.setText(durationString);
                    } else {
                        viewHolder.durationTxt.setText("00:00");
                    }

                }

            }
        } else if (holder instanceof FriendMessageViewHolder) {
            FriendMessageViewHolder viewHolder = (FriendMessageViewHolder) holder;
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                viewHolder.friendMessageTxt.setText(fmessageModel.msg);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));
                // Friend text rows show the conversation's avatar, not a per-message image.
                Glide.with(activity)
                        .asBitmap()
                        .load(avatar)
                        .placeholder(R.drawable.error_logo)
                        .into(viewHolder.userImg);

            }

        } else if (holder instanceof FriendImageViewHolder) {

            FriendImageViewHolder viewHolder = (FriendImageViewHolder) holder;
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));
                if (fmessageModel.is_deleted == 1) {
                    viewHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    viewHolder.messageImg.setVisibility(View.GONE);
                } else {
                    viewHolder.deleteMessageLY.setVisibility(View.GONE);
                    viewHolder.messageImg.setVisibility(View.VISIBLE);
                    Glide.with(activity)
                            .asBitmap()
                            .load(fmessageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(viewHolder.messageImg);
                }
            }
        } else if (holder instanceof FriendAudioViewHolder) {

            FriendAudioViewHolder viewHolder = (FriendAudioViewHolder) holder;
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date postDate = fmessageModel.date != null ? fmessageModel.date : fmessageModel.my_date;
                viewHolder.timeTxt.setText(DateHandler.GetTimeString(postDate));
                if (playedPosition == position) {
                    viewHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    viewHolder.seekBar.setProgress(currentDuration);
                } else {
                    viewHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    viewHolder.seekBar.setProgress(0);
                    if (fmessageModel.duration > 0) {
                        String durationString = DateHandler.FormatDate4(DateHandler.ConvertSecondsToDayHourFormat(fmessageModel.duration), "HH:mm:ss", "mm:ss", null);
                        viewHolder.durationTxt.setText(durationString);
                    } else {
                        viewHolder.durationTxt.setText("00:00");
                    }

                }
            }
        } else if (holder instanceof LoadingViewHolder) {
            // The placeholder spins without a set progress value.
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
            viewHolder.progressBar.setIndeterminate(true);

        } else if (holder instanceof DateViewHolder) {
            // A header entry is a day string. It is turned back into a day value and compared with
            // today's.
            DateViewHolder viewHolder = (DateViewHolder) holder;
            String dateString = (String) fmessageModelList.get(position);
            long today = DateHandler.GetDateOnlyNowLong();
            long date = DateHandler.GetDateOnlyLong(dateString);
            String dateStringDetail;
            if (today == date) {
                dateStringDetail = activity.getString(R.string.today);
            } else {
                // The previous day is today's value minus 86,400 (24 * 60 * 60), so the yesterday
                // label appears only when the header's value equals exactly that.
                long yesterday = today - (24 * 60 * 60);
                if (date == yesterday) {
                    dateStringDetail = activity.getString(R.string.yesterday);
                } else {
                    // Other days show the stored string after NumberHandler.arabicToDecimal.
                    dateStringDetail = NumberHandler.arabicToDecimal(dateString);
                }

            }

            viewHolder.dateTxt.setText(dateStringDetail);

        }
    }


    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return fmessageModelList != null ? fmessageModelList.size() : 0;
    }

    /**
     * Chooses the row type from the entry's class: null gives the placeholder and String gives a
     * header. Any other non-snapshot object falls back to the own text type.
     */
    @Override
    public int getItemViewType(int position) {

        if (fmessageModelList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            if (fmessageModelList.get(position) instanceof String) {
                return VIEW_TYPE_DATE;
            }
            if (!(fmessageModelList.get(position) instanceof QueryDocumentSnapshot)) {
                return VIEW_TYPE_MY_MESSAGE;
            }
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) fmessageModelList.get(position);
            FmessageModel fmessageModel = document.toObject(FmessageModel.class);
            int id;
            // The sender id comes from user_id, or from iduser when user_id is 0. It is compared
            // with the logged-in user's id, read again on each call.
            if (fmessageModel.user_id != 0) {
                id = fmessageModel.user_id;
            } else {
                id = fmessageModel.iduser;
            }
            if (id == UtilityApp.getUserData(activity).id) {
                // type is matched against ChatActivity's AUDIO and IMAGE values. Anything else,
                // text included, gets a text row.
                if (fmessageModel.type.equals(ChatActivity.ChatConstants.AUDIO.value)) {
                    return VIEW_TYPE_MY_AUDIO;
                } else if (fmessageModel.type.equals(ChatActivity.ChatConstants.IMAGE.value)) {
                    return VIEW_TYPE_MY_IMAGE;
                } else {
                    return VIEW_TYPE_MY_MESSAGE;
                }

            } else {
                if (fmessageModel.type.equals(ChatActivity.ChatConstants.AUDIO.value)) {
                    return VIEW_TYPE_FRIEND_AUDIO;
                } else if (fmessageModel.type.equals(ChatActivity.ChatConstants.IMAGE.value)) {
                    return VIEW_TYPE_FRIEND_IMAGE;
                } else {
                    return VIEW_TYPE_FRIEND_MESSAGE;
                }

            }


        }
    }

    /**
     * Every listener opened by LoadData, the initial one plus one per older page, kept so they can
     * be removed together.
     */
    List<ListenerRegistration> msgListenerList;

    /**
     * Detaches each registered snapshot listener, so no more snapshots reach handleQueryData.
     */
    public void unListenMessages() {
        if (msgListenerList != null) {
            for (ListenerRegistration msgListener : msgListenerList
            ) {
                msgListener.remove();
            }
        }
    }

    /**
     * Marks the next snapshot as the first read and opens the listener for the newest page.
     */
    private void initRealTimeListener() {
        this.isFirstRead = true;

        LoadData(true);
    }

    /**
     * Ends a load-more, which lets the scroll listener request the next page.
     */
    private void setLoaded() {
        isLoading = false;
    }

    private void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Load-more step: puts the null placeholder at index 0 so a spinner row shows at the top, then
     * queries the next older page. handleQueryData removes index 0 when the page snapshot arrives,
     * so the placeholder must still be at index 0 then.
     */
    private void setOnloadListener() {
        setOnLoadMoreListener(() -> {
            fmessageModelList.add(0, null);
            LoadData(false);


        });
    }


    /**
     * Opens a live listener rather than a one-off read. The first read gets the newest 30 by date,
     * descending, and a load-more gets the 30 after lastVisible. Each listener keeps delivering
     * later changes.
     */
    private void LoadData(boolean isFirstRead) {
        Query query;
        if (isFirstRead) {
            query = this.docRef.orderBy("date", Query.Direction.DESCENDING).limit(30);
        } else {
            System.out.println("Log load more ");
            // startAfter relies on lastVisible having been set by an earlier snapshot.
            query = this.docRef.orderBy("date", Query.Direction.DESCENDING).startAfter(this.lastVisible)
                    .limit(30);
        }
        // Only the first snapshot of a load-more listener is the requested page; any other
        // snapshot is handled as a live change, with the loading state kept aside meanwhile.
        final boolean[] pageSnapshot = {!isFirstRead};
        // Trace for a load-more, where isLoading is already true from the scroll request. The
        // first snapshot has page true, so isLoading stays true and handleQueryData drops the
        // placeholder and ends with setLoaded. A later snapshot from the same listener has page
        // false, so isLoading is false during the call and then restored. For the initial
        // listener, pageSnapshot starts false, so its first snapshot is driven by isFirstRead
        // instead.
        ListenerRegistration listenerRegistration = query.addSnapshotListener((snapshot, error) -> {
            boolean page = pageSnapshot[0];
            boolean loading = isLoading;
            pageSnapshot[0] = false;
            isLoading = page;
            handleQueryData(snapshot, error);
            if (!page) {
                isLoading = loading;
            }
        });
        // Registered so unListenMessages can remove it.
        this.msgListenerList.add(listenerRegistration);

    }

    /**
     * Applies one snapshot to the list. With isLoading true the snapshot is an older page, and its
     * messages are prepended after the placeholder is dropped. Otherwise they are appended as the
     * first read or as live messages, and the list scrolls to the end. Modified and removed
     * documents are applied in place in either case.
     */
    private void handleQueryData(@Nullable QuerySnapshot querySnapshot, @Nullable FirebaseFirestoreException e) {
        // The placeholder sits at index 0 whenever a page is pending. It is removed before the
        // error return, so a failed page does not leave a spinner behind.
        if (isLoading) {
            fmessageModelList.remove(0);
            notifyItemRemoved(0);
        }
        if (e != null) {
            Log.w(TAG, "Listen failed.", e);
            if (isLoading) {
                setLoaded();
            }
            return;
        }

        // An empty snapshot means no older messages remain, or the conversation is empty, so
        // load-more is switched off.
        int snapShotSize = querySnapshot != null ? querySnapshot.size() : 0;
        if (snapShotSize == 0) {
            show_loading = false;
        }


        List<Object> addedDocuments = new ArrayList<>();
        Boolean hasAdded = false;
        // The date-header step below treats addedDocuments as newest first, the query's descending
        // order.
        for (DocumentChange dc : querySnapshot.getDocumentChanges()) {
            switch (dc.getType()) {
                case ADDED:
                    try {
                        Log.i(TAG, "Log isLoading " + isLoading);
                        // The last document in descending order is the oldest in this snapshot. For
                        // the first page or an older page it becomes the startAfter cursor for the
                        // next page.
                        if (isLoading || this.isFirstRead) {
                            lastVisible = querySnapshot.getDocuments().get(querySnapshot.size() - 1);
                        }
                        // Overwritten for each added document, so after the loop it holds the last
                        // ADDED change of this snapshot.
                        lastMessage = dc.getDocument().toObject(FmessageModel.class);
                        addedDocuments.add(dc.getDocument());
                        hasAdded = true;

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;
                // Only edits that set is_deleted to 1 are applied: the stored snapshot is swapped
                // for the new one, and the row rebinds to the deleted layout. Other edits leave
                // the list unchanged.
                case MODIFIED:
                    Log.i(TAG, dc.getDocument().getId() + " edit => " + dc.getDocument().getData());
                    QueryDocumentSnapshot modifyDoc = dc.getDocument();
                    FmessageModel modifiedMessage = modifyDoc.toObject(FmessageModel.class);
                    if (modifiedMessage.is_deleted == 1) {
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                QueryDocumentSnapshot foundedQueryDoc = (QueryDocumentSnapshot) fmessageModelList.get(i);
                                if (foundedQueryDoc.getId().equals(modifyDoc.getId())) {
                                    fmessageModelList.set(i, modifyDoc);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                // Removes the first list entry with the same document id, once the document no
                // longer exists: one pushed out of a limited page also arrives here. Headers are
                // left in place even if their day becomes empty.
                case REMOVED:
                    QueryDocumentSnapshot deletedDoc = dc.getDocument();
                    // The fetch is asynchronous, so the removal happens later, outside this
                    // snapshot's handling, and uses the list positions as they are at that time.
                    deletedDoc.getReference().get().addOnSuccessListener(snapshot -> {
                        if (snapshot.exists()) {
                            return;
                        }
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                QueryDocumentSnapshot foundedQueryDoc = (QueryDocumentSnapshot) fmessageModelList.get(i);
                                if (foundedQueryDoc.getId().equals(deletedDoc.getId())) {
                                    fmessageModelList.remove(i);
                                    notifyItemRemoved(i);
                                    break;
                                }
                            }
                        }
                    });

                    break;
            }

        }
        // Nothing new to insert, so a pending page is finished and handling stops. A page that
        // came back empty ends here, with show_loading already cleared.
        if (!hasAdded || fmessageModelList == null) {
            if (isLoading) {
                setLoaded();
            }
            return;
        }
        // Keys are positions in the newest-first addedDocuments, stored as strings. LinkedHashMap
        // keeps them in ascending order, which the offset below depends on.
        Map<String, String> dateList = new LinkedHashMap<>();
        // Called with the number of documents added by this snapshot.
        UtilityApp.increaseDocumentsCount("key_messages_documents",addedDocuments.size());
        // remember where the day changes between two consecutive messages to insert a date header there
        for (int i = 0; i < addedDocuments.size(); i++) {

            if (i > 0) {
                QueryDocumentSnapshot previousDoc = (QueryDocumentSnapshot) addedDocuments.get(i - 1);
                QueryDocumentSnapshot currentDoc = (QueryDocumentSnapshot) addedDocuments.get(i);
                FmessageModel previousMessage = previousDoc.toObject(FmessageModel.class);
                FmessageModel currentMessage = currentDoc.toObject(FmessageModel.class);
                Date previousDate = previousMessage.date != null ? previousMessage.date : previousMessage.my_date;
                Date currentDate = currentMessage.date != null ? currentMessage.date : currentMessage.my_date;
                String previousDateString = DateHandler.GetDateOnlyString(previousDate);
                String currentDateString = DateHandler.GetDateOnlyString(currentDate);
                long previousDateLong = DateHandler.GetDateOnlyLong(previousDateString);
                long currentDateLong = DateHandler.GetDateOnlyLong(currentDateString);
                // Example, newest first: [A day 3, B day 2, C day 1]. i = 1 records day 3 under
                // key 1, and i = 2 records day 2 under key 2. Each header names the newer day, the
                // day of the message before it.
                if (currentDateLong < previousDateLong) {
                    dateList.put(String.valueOf(i), previousDateString);
                }
            }
        }
        int count = 0;
        for (String key : dateList.keySet()
        ) {

            // Each earlier insert shifts later indices by one, hence the + count. In the example,
            // day 3 goes in at 1, giving [A, 3, B, C]; then day 2 goes in at 2 + 1, giving [A, 3,
            // B, 2, C].
            int position = Integer.parseInt(key) + count;
            addedDocuments.add(position, dateList.get(key));
            count++;
        }
        // Reversed to oldest first, [C, 2, B, 3, A], so each header now comes before its own day's
        // messages. The oldest day still has no header; the branches below add it.
        Collections.reverse(addedDocuments);

        // Older page: the new block goes in front of the list, with its oldest message at index 0.
        if (isLoading) {
            if (addedDocuments.size() > 0) {
                // Drops the header of the previously oldest day. It is put back below only when
                // the new page ends on an earlier day.
                if (fmessageModelList.get(0) instanceof String) {
                    fmessageModelList.remove(0);
                    notifyItemRemoved(0);
                }
                // firstMessage is the oldest message already shown, the first snapshot entry in
                // the list.
                FmessageModel firstMessage = null;
                for (Object object : fmessageModelList
                ) {
                    if (object instanceof QueryDocumentSnapshot) {
                        QueryDocumentSnapshot firstDocument = (QueryDocumentSnapshot) object;
                        firstMessage = firstDocument.toObject(FmessageModel.class);
                        break;
                    }
                }
                // After the reverse, the last entry of addedDocuments is the page's newest
                // message. It is a snapshot, because headers were only placed in front of
                // messages.
                QueryDocumentSnapshot lastDocument = (QueryDocumentSnapshot) addedDocuments.get(addedDocuments.size() - 1);
                FmessageModel lastMessage = lastDocument.toObject(FmessageModel.class);
                Date firstDate = firstMessage.date != null ? firstMessage.date : firstMessage.my_date;
                Date lastDate = lastMessage.date != null ? lastMessage.date : lastMessage.my_date;
                String firstDateString = DateHandler.GetDateOnlyString(firstDate);
                String lastDateString = DateHandler.GetDateOnlyString(lastDate);
                long firstDateLong = DateHandler.GetDateOnlyLong(firstDateString);
                long lastDateLong = DateHandler.GetDateOnlyLong(lastDateString);
                // When the page's newest day is earlier than the oldest shown day, the boundary
                // needs the shown day's header back. On the same day, the two blocks merge without
                // a header between them.
                if (lastDateLong < firstDateLong) {
                    Date firstDateInList = firstMessage.date;
                    fmessageModelList.add(0, DateHandler.GetDateOnlyString(firstDateInList));
                    notifyItemInserted(0);
                }
                fmessageModelList.addAll(0, addedDocuments);
                notifyItemRangeInserted(0, addedDocuments.size());
            }
            // Gives the new oldest day its header at index 0 when the list starts with a message.
            if (fmessageModelList.size() > 0) {
                if (fmessageModelList.get(0) instanceof QueryDocumentSnapshot) {
                    QueryDocumentSnapshot firstDocument = (QueryDocumentSnapshot) fmessageModelList.get(0);
                    FmessageModel firstMessage = firstDocument.toObject(FmessageModel.class);
                    Date firstDate = firstMessage.date != null ? firstMessage.date : firstMessage.my_date;
                    String firstDateString = DateHandler.GetDateOnlyString(firstDate);
                    fmessageModelList.add(0, firstDateString);
                    notifyItemInserted(0);

                }

            }
        } else {
            // Taken before any header is added, so the notify range below also covers that header.
            int insertStart = fmessageModelList.size();
            // First read: the oldest message's day heads the list. Later snapshots from this
            // listener are handled as live changes.
            if (this.isFirstRead) {
                if (addedDocuments.size() > 0 && addedDocuments.get(0) instanceof QueryDocumentSnapshot) {
                    QueryDocumentSnapshot firstDocument = (QueryDocumentSnapshot) addedDocuments.get(0);
                    FmessageModel firstMessage = firstDocument.toObject(FmessageModel.class);
                    Date firstDate = firstMessage.date != null ? firstMessage.date : firstMessage.my_date;
                    String firstDateString = DateHandler.GetDateOnlyString(firstDate);
                    fmessageModelList.add(firstDateString);

                }

                this.isFirstRead = false;
            } else {
                // Live addition: the last list entry is read as a message. A header for the newest
                // added message's day is appended when that day is later than the last shown day.
                // With an empty list, the last day counts as 0.
                if (addedDocuments.size() > 0) {
                    int lastPosition = fmessageModelList.size() - 1;
                    int lastQueryPosition = addedDocuments.size() - 1;
                    FmessageModel lastMessage = null;
                    if (lastPosition >= 0) {
                        QueryDocumentSnapshot lastDocument = (QueryDocumentSnapshot) fmessageModelList.get(lastPosition);
                        lastMessage = lastDocument.toObject(FmessageModel.class);
                    }
                    QueryDocumentSnapshot firstDocument = (QueryDocumentSnapshot) addedDocuments.get(lastQueryPosition);
                    FmessageModel firstMessage = firstDocument.toObject(FmessageModel.class);

                    Date lastDate = lastMessage != null ? (lastMessage.date != null ? lastMessage.date : lastMessage.my_date) : null;
                    Date firstDate = firstMessage.date != null ? firstMessage.date : firstMessage.my_date;
                    String lastDateString = lastMessage != null ? DateHandler.GetDateOnlyString(lastDate) : null;
                    String firstDateString = DateHandler.GetDateOnlyString(firstDate);
                    long lastDateLong = lastDateString != null ? DateHandler.GetDateOnlyLong(lastDateString) : 0;
                    long firstDateLong = DateHandler.GetDateOnlyLong(firstDateString);
                    if (firstDateLong > lastDateLong) {

                        fmessageModelList.add(DateHandler.GetDateOnlyString(firstMessage.date != null ? firstMessage.date : firstMessage.my_date));
                    }


                }
            }
            fmessageModelList.addAll(addedDocuments);
            // Covers the optional header and every added entry. For example, a list of 40 plus one
            // header and 5 messages notifies 6 items starting at 40.
            notifyItemRangeInserted(insertStart, fmessageModelList.size() - insertStart);
            // New messages are at the end, so the view jumps to the newest one.
            rv.scrollToPosition(fmessageModelList.size() - 1);

        }


        // Ends a page that got this far. For live snapshots, LoadData restores isLoading
        // afterwards.
        if (isLoading) {
            setLoaded();
        }

    }

    /**
     * Starts a new clip on a row. A fresh Timer is made each time because a cancelled Timer cannot
     * schedule again, and the row's views become the targets of the progress updates.
     */
    private void initPlayRecord(int position, AppCompatSeekBar seekBar,
                                TextView durationTV, TextView playBtn, String url) {
        timer = new Timer();
        playedPosition = position;
        selectedSeekbar = seekBar;
        selectedDurationTV = durationTV;
        selectedPlayBtn = playBtn;
        playBtn.setText(activity.getString(R.string.fa_pause));
        playRecord(url);

    }

    /**
     * Pauses the loaded record, or resumes it when it is paused, and shows the matching glyph on
     * the selected row.
     */
    private void pauseOrResumeRecord() {
        if (mediaPlayer.isPlaying()) {
            selectedPlayBtn.setText(activity.getString(R.string.fa_play));
            mediaPlayer.pause();
        } else {
            selectedPlayBtn.setText(activity.getString(R.string.fa_pause));
            mediaPlayer.start();
        }
    }

    /**
     * Releases any earlier player and prepares the new one asynchronously from the URL. Playback,
     * the seek bar maximum and the timer start only in the prepared callback.
     */
    private void playRecord(String filePath) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            Uri uri = Uri.parse(filePath);
            mediaPlayer.setDataSource(activity, uri);
            mediaPlayer.setOnPreparedListener(player -> {
                mediaPlayer.start();

                int maxDuration = mediaPlayer.getDuration();
                // getDuration is in milliseconds, the same unit the timer writes to the seek bar.
                selectedSeekbar.setMax(maxDuration);
                // Ticks every 100 ms, with the first tick at once, on the Timer's own thread.
                timer.schedule(new ProgressUpdate(), 0, 100);
            });
            mediaPlayer.prepareAsync();
            // On completion, the rebind happens on a later layout pass, after playedPosition is
            // back to -1. The row then shows the play glyph, zero progress and its stored
            // duration.
            mediaPlayer.setOnCompletionListener(player -> {
                stopPlayRecord();
                notifyItemChanged(playedPosition);
                playedPosition = -1;
            });
        } catch (IOException e) {
            e.printStackTrace();
            stopPlayRecord();
            selectedPlayBtn.setText(activity.getString(R.string.fa_play));
            playedPosition = -1;
        }
    }

    /**
     * Halts the timer and playback and resets the player to idle. The player object is kept and is
     * released by the next playRecord. playedPosition is not changed here.
     */
    public void stopPlayRecord() {
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    /**
     * Each tick stores the position so a rebind of the active row can show it, pushes it to the
     * seek bar through the handler, and updates the duration text on the UI thread.
     */
    private class ProgressUpdate extends TimerTask {
        @Override
        public void run() {

            currentDuration = mediaPlayer.getCurrentPosition();
            Message msg = new Message();
            msg.arg1 = currentDuration;
            handler.dispatchMessage(msg);
            activity.runOnUiThread(() -> {
                // Under one second shows 00:00. Otherwise the time is cut to whole seconds (for
                // example, 75,400 ms becomes 75) and formatted like the stored duration.
                String durationString = currentDuration < 1000 ? "00:00" : DateHandler.FormatDate4(DateHandler.ConvertSecondsToDayHourFormat(currentDuration / 1000),
                        "HH:mm:ss", "mm:ss", null);
                selectedDurationTV.setText(durationString);

            });

        }
    }


    /**
     * Own text row: message text and time.
     */
    class MyMessageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout messageLY;
        TextView messageTxt, timeTxt;

        MyMessageViewHolder(View itemView) {
            super(itemView);
            this.messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            this.messageTxt = (TextView) itemView.findViewById(R.id.messageTxt);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
        }
    }

    /**
     * Own image row. Tapping opens the zoom screen, and the delete button asks for confirmation
     * before marking the message deleted.
     */
    class MyImageViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY, deleteMessageLY;

        private ImageView messageImg;

        private TextView timeTxt, deleteBtn;

        MyImageViewHolder(View itemView) {
            super(itemView);
            this.messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            this.deleteMessageLY = (LinearLayout) itemView.findViewById(R.id.deleteMessageLY);
            this.messageImg = (ImageView) itemView.findViewById(R.id.messageImg);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
            this.deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
            // getAdapterPosition is read at click time, so the row's current entry is used even
            // after inserts above it.
            itemView.setOnClickListener(view -> {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition())).toObject(FmessageModel.class);
                String url = fmessageModel.url;
                try {
                    Intent intentToZoomImage = new Intent(activity, ZoomImageActivity.class);
                    // Passes the shown bitmap, encoded by ImageHandler.getImgData with 100, along
                    // with the URL. If the drawable is null, the intent carries neither extra. If
                    // it is not a BitmapDrawable, the cast throws and the catch sends the URL
                    // only.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) this.messageImg.getDrawable();
                    if (bitmapDrawable != null) {
                        intentToZoomImage.putExtra("key_image_data", ImageHandler.getImgData(bitmapDrawable.getBitmap(), 100));
                        intentToZoomImage.putExtra("key_image_url", url);
                    }

                    activity.startActivity(intentToZoomImage);
                } catch (Exception e) {
                    Intent intentToZoomImage = new Intent(activity, ZoomImageActivity.class);
                    intentToZoomImage.putExtra("key_image_url", url);
                    activity.startActivity(intentToZoomImage);
                }
            });
            deleteBtn.setOnClickListener(view -> {
                // Builds the dialog only when none is open.
                if (confirmDialog == null) {
                    ConfirmDialog.Click click = new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            // Only positions above 0 are acted on. The update sets is_deleted to 1
                            // in Firestore; the MODIFIED branch of handleQueryData then swaps in
                            // the changed snapshot, and the row rebinds to the deleted layout.
                            if (getAdapterPosition() > 0) {
                                GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), true);
                                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());
                                DocumentReference documentReference = docRef.document(queryDocumentSnapshot.getId());
                                Map<String, Object> updateData = new HashMap<>();
                                updateData.put(ChatActivity.ChatConstants.IS_DELETED.value, 1);
                                // The progress dialog closes when the update completes, whether it
                                // succeeded or failed.
                                documentReference.update(updateData).addOnCompleteListener(task -> {
                                    GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), false);

                                });
                            }
                        }
                    };
                    confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.want_to_delete_photo),
                            R.string.ok, R.string.cancel2, click, null);
                    confirmDialog.setOnDismissListener(dialogInterface ->
                            confirmDialog = null);
                }
            });

        }
    }

    /**
     * Own audio row with a play button, seek bar and duration text.
     */
    class MyAudioViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY;

        private TextView playBtn, durationTxt, timeTxt;

        private AppCompatSeekBar seekBar;

        MyAudioViewHolder(View itemView) {
            super(itemView);
            this.messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            this.playBtn = (TextView) itemView.findViewById(R.id.playBtn);
            this.seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);
            this.durationTxt = (TextView) itemView.findViewById(R.id.durationTxt);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

            // Three cases. With nothing active the tapped clip starts. Tapping the active row
            // pauses or resumes it. Tapping another row stops the current player and its timer
            // before starting the new clip.
            this.playBtn.setOnClickListener(view -> {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition())).toObject(FmessageModel.class);
                if (playedPosition == -1) {
                    initPlayRecord(getAdapterPosition(),
                            this.seekBar,
                            this.durationTxt,
                            this.playBtn,
                            fmessageModel.url);
                } else {
                    if (playedPosition == getAdapterPosition()) {
                        pauseOrResumeRecord();

                    } else {
                        // The previous row's glyph goes back to play. The old player stops here
                        // and is released when initPlayRecord calls playRecord.
                        selectedPlayBtn.setText(activity.getString(R.string.fa_play));
                        mediaPlayer.stop();
                        timer.cancel();
                        initPlayRecord(getAdapterPosition(),
                                this.seekBar,
                                this.durationTxt,
                                this.playBtn,
                                fmessageModel.url);
                    }
                }
            });

        }
    }

    /**
     * Day header row.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;

        DateViewHolder(View itemView) {
            super(itemView);
            this.dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
        }
    }

    /**
     * Friend text row, with the avatar image.
     */
    class FriendMessageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout friendMessageLY;
        TextView friendMessageTxt, timeTxt;
        private ImageView userImg;

        FriendMessageViewHolder(View itemView) {
            super(itemView);
            this.friendMessageLY = (LinearLayout) itemView.findViewById(R.id.friendMessageLY);
            this.friendMessageTxt = (TextView) itemView.findViewById(R.id.friendMessageTxt);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
            this.userImg = (ImageView) itemView.findViewById(R.id.userImg);
        }
    }

    /**
     * Friend image row. It has no delete button, and tapping opens the zoom screen with the URL
     * only.
     */
    class FriendImageViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY, deleteMessageLY;

        private ImageView messageImg;

        private TextView timeTxt;

        public FriendImageViewHolder(View itemView) {
            super(itemView);
            this.messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            this.deleteMessageLY = (LinearLayout) itemView.findViewById(R.id.deleteMessageLY);
            this.messageImg = (ImageView) itemView.findViewById(R.id.messageImg);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

            itemView.setOnClickListener(view -> {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition())).toObject(FmessageModel.class);
                String url = fmessageModel.url;
                Intent intentToZoomImage = new Intent(activity, ZoomImageActivity.class);
                intentToZoomImage.putExtra("key_image_url", url);
                activity.startActivity(intentToZoomImage);


            });

        }
    }

    /**
     * Friend audio row, sharing the same player state as own audio rows.
     */
    class FriendAudioViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY;

        private TextView playBtn, durationTxt, timeTxt;

        private AppCompatSeekBar seekBar;

        public FriendAudioViewHolder(View itemView) {
            super(itemView);
            this.messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            this.playBtn = (TextView) itemView.findViewById(R.id.playBtn);
            this.seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);
            this.durationTxt = (TextView) itemView.findViewById(R.id.durationTxt);
            this.timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

            // Follows the same three cases as the own audio row. playedPosition holds an adapter
            // position, so tapping a friend clip while an own clip plays switches clips.
            this.playBtn.setOnClickListener(view -> {
                FmessageModel fmessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition())).toObject(FmessageModel.class);
                if (playedPosition == -1) {
                    initPlayRecord(getAdapterPosition(),
                            this.seekBar,
                            this.durationTxt,
                            this.playBtn,
                            fmessageModel.url);
                } else {
                    if (playedPosition == getAdapterPosition()) {
                        pauseOrResumeRecord();

                    } else {
                        selectedPlayBtn.setText(activity.getString(R.string.fa_play));
                        mediaPlayer.stop();
                        timer.cancel();
                        initPlayRecord(getAdapterPosition(),
                                this.seekBar,
                                this.durationTxt,
                                this.playBtn,
                                fmessageModel.url);
                    }
                }
            });

        }
    }

    /**
     * Row for the null placeholder.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Returns this adapter.
     */
    public ConversationMessagesAdapter2 getAdapter() {
        return this;
    }


}
