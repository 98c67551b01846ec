/*
 * Feeds a chat RecyclerView from a Firestore message collection and plays audio messages inline.
 * The constructor registers a scroll listener and a snapshot listener on the newest 30 messages by
 * descending date. Scrolling near the end appends a null loading row and registers one more
 * listener for the next 30 messages after the lastVisible cursor. Every snapshot goes through
 * handleQueryData, which keeps one mixed list of message snapshots, date header strings and the
 * null loading row; getItemViewType picks each row's layout from that entry's kind, sender and
 * message type. Audio rows share one MediaPlayer and Timer: a tap goes through initPlayRecord and
 * playRecord, ProgressUpdate pushes the position into the selected row every 100 ms, and
 * playedPosition marks the playing row so that rebinding restores its state.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.ImageHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ConversationMessagesAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. The first
     * six come from the sender and the message type; LOADING marks a null entry and DATE a String
     * entry. Value 0 is also the fallback type for an entry that matches none of the checks.
     */
    private final int VIEW_TYPE_MY_MESSAGE = 0,
            VIEW_TYPE_MY_IMAGE = 1,
            VIEW_TYPE_MY_AUDIO = 2,
            VIEW_TYPE_FRIEND_MESSAGE = 3,
            VIEW_TYPE_FRIEND_IMAGE = 4,
            VIEW_TYPE_FRIEND_AUDIO = 5,
            VIEW_TYPE_LOADING = 6,
            VIEW_TYPE_DATE = 7;
    /**
     * Used twice by the scroll listener: paging starts only once the adapter holds at least 30
     * rows, and then only when the last visible position comes within 30 rows of the end. Rows
     * include date headers, so 30 rows can be fewer than 30 messages.
     */
    private final int visibleThreshold = 30;
    /**
     * Cleared once a requested page brings no new messages; while it is false the scroll listener
     * requests nothing.
     */
    private boolean show_loading = true;
    private final String TAG = "Log ";
    LayoutInflater layoutInflater;
    private OnLoadMoreListener mOnLoadMoreListener;
    private MemberModel user;
    private Activity activity;
    /**
     * True from the moment a page is requested until handleQueryData finishes the snapshot that
     * answers it. The listener in LoadData also sets it for the length of each call, so that
     * handleQueryData can tell a page answer from a live change.
     */
    private boolean isLoading;
    /**
     * Oldest document of the first page or of the latest requested page, used as the load-more cursor.
     */
    private DocumentSnapshot lastVisible;
    /**
     * True until the first snapshot that adds messages is handled; that snapshot gets a trailing
     * date header and goes to the top of the list. If the first snapshot is empty the flag stays
     * true, and the next snapshot with additions is handled as the first read.
     */
    private boolean isFirstRead;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Raw list shared with the caller, holding three kinds of entries in descending date order: a
     * QueryDocumentSnapshot for a message, a String for a date header and null for the loading
     * row. Index 0 is the newest message, and a header sits right after the run of messages whose
     * day it names.
     */
    private List fmessageModelList;
    private RecyclerView rv;
    /**
     * Messages collection read by LoadData and written by the delete button; its document ids
     * match the ids of the snapshots held in the list.
     */
    private CollectionReference docRef;


    /**
     * Held while a delete confirmation exists, so a second tap cannot build another dialog; the
     * dialog's dismiss listener clears it.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Image loaded by Glide into the user image of every friend text row.
     */
    private String avatar;
    /**
     * Each snapshot listener registered by LoadData, one for the first page and one per
     * loaded-more page; unListenMessages removes them all.
     */
    List<ListenerRegistration> msgListenerList;

    /**
     * Adapter position of the audio row whose record was last started, or -1 when none is. Tapping
     * that row pauses or resumes it, and onBindViewHolder restores the pause glyph and the
     * progress for it.
     */
    private int playedPosition = -1;
    /**
     * Views of the row that shows playback; ProgressUpdate and handler write into them.
     * onBindViewHolder moves them to the holder bound at playedPosition, and clears the seek bar
     * and the duration view when their holder is rebound to another message.
     */
    private AppCompatSeekBar selectedSeekbar = null;
    private TextView selectedDurationTV = null, selectedPlayBtn = null;
    private MediaPlayer mediaPlayer;
    /**
     * Last playback position in milliseconds read by ProgressUpdate; it restores the seek bar
     * progress when the playing row is rebound.
     */
    private int currentDuration;
    /**
     * A cancelled java.util.Timer cannot schedule again, so initPlayRecord creates a new one for
     * each record.
     */
    private Timer timer;
    private String chatId;

    /**
     * Set in handleQueryData to each added message as it is read, so after a snapshot it holds the
     * last ADDED change in iteration order.
     */
    public FmessageModel lastMessage;

    /**
     * Stores the list and the collection, then wires paging and starts listening at once, so the
     * first page query goes out during construction. The caller's list is filled by this adapter.
     * rv must already have a LinearLayoutManager set, because the manager is cast here and read on
     * every scroll.
     */
    public ConversationMessagesAdapter3(final Activity activity,
                                        RecyclerView rv, List fmessageModelList,
                                        CollectionReference docRef,
                                        String chatId,
                                        String avatar) {
        this.activity = activity;
        this.fmessageModelList = fmessageModelList;
        this.docRef = docRef;
        this.rv = rv;
        this.avatar = avatar;
        this.chatId = chatId;
        msgListenerList = new ArrayList<>();

        // Without a login the session is cleared, the welcome screen started and the activity
        // finished, but construction still goes on: the listeners below are registered and user
        // stays null.
        if (UtilityApp.isLogin(activity)) {
            this.user = UtilityApp.getUserData(activity);
        } else {
            UtilityApp.logOut(activity);
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The counts come from the layout manager and include header and loading rows.
                // Example: with 60 rows and position 35 as the last visible one, 60 <= 35 + 30, so
                // a page is requested; with 25 rows nothing happens because 25 is below the
                // threshold.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();

                if (show_loading) {
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount >= visibleThreshold) {
                        // End has been reached
                        if (mOnLoadMoreListener != null)
                            mOnLoadMoreListener.onLoadMore();
                        // Set right after onLoadMore, so no other page is requested until this
                        // one arrives.
                        isLoading = true;
                    }
                }
            }
        });

        setOnloadListener();
        initRealTimeListener();
    }

    /**
     * Inflates one layout per view type; message rows use the parent's context and the loading and
     * date rows use the activity. An unknown type yields a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case VIEW_TYPE_MY_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_my, parent, false);
                viewHolder = new MyMessageViewHolder(view);
                break;
            case VIEW_TYPE_MY_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_my, parent, false);
                viewHolder = new MyImageViewHolder(view);
                break;
            case VIEW_TYPE_MY_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_my, parent, false);
                viewHolder = new MyAudioViewHolder(view);
                break;

            case VIEW_TYPE_FRIEND_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_friend, parent, false);
                viewHolder = new FriendMessageViewHolder(view);
                break;
            case VIEW_TYPE_FRIEND_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_friend, parent, false);
                viewHolder = new FriendImageViewHolder(view);
                break;
            case VIEW_TYPE_FRIEND_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_friend, parent, false);
                viewHolder = new FriendAudioViewHolder(view);
                break;

            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
            case VIEW_TYPE_DATE:
                view = LayoutInflater.from(activity).inflate(R.layout.row_chat_date, parent, false);
                viewHolder = new DateViewHolder(view);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    /**
     * Each message row converts its snapshot with toObject on every bind and shows the date field,
     * or my_date when date is null, through DateHandler.GetTimeString. Header rows read their
     * String entry and loading rows only start their spinner.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyMessageViewHolder) {
            MyMessageViewHolder myMessageViewHolder = ((MyMessageViewHolder) holder);
            if (fmessageModelList != null) {
                // The entry is a snapshot because getItemViewType chose this holder from the same
                // entry.
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                myMessageViewHolder.messageTxt.setText(fmessageModel.msg);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }
                myMessageViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));
            }
        } else if (holder instanceof MyImageViewHolder) {
            MyImageViewHolder myImageViewHolder = ((MyImageViewHolder) holder);
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }
                myImageViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));

                // is_deleted 1 swaps the image and delete button for the deleted-message layout.
                // The delete button sets this value, and it reaches the row through a MODIFIED
                // change in handleQueryData.
                if (fmessageModel.is_deleted == 1) {
                    myImageViewHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    myImageViewHolder.messageImg.setVisibility(View.GONE);
                    myImageViewHolder.deleteBtn.setVisibility(View.GONE);
                } else {
                    myImageViewHolder.deleteMessageLY.setVisibility(View.GONE);
                    myImageViewHolder.messageImg.setVisibility(View.VISIBLE);
                    myImageViewHolder.deleteBtn.setVisibility(View.VISIBLE);
                    // Loaded at its original size with error_logo as placeholder;
                    // Glide.with(activity) ties the request to the activity's lifecycle.
                    Glide.with(activity).asBitmap()
                            .load(fmessageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(myImageViewHolder.messageImg);
                }
            }
        } else if (holder instanceof MyAudioViewHolder) {
            MyAudioViewHolder myAudioViewHolder = ((MyAudioViewHolder) holder);
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }
                myAudioViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));

                // Holders are recycled, so the selected views are rebound here to whichever holder
                // now shows the playing row; otherwise ProgressUpdate would keep writing to a
                // holder that shows another message.
                if (playedPosition == position) {
                    selectedSeekbar = myAudioViewHolder.seekBar;
                    selectedDurationTV = myAudioViewHolder.durationTxt;
                    selectedPlayBtn = myAudioViewHolder.playBtn;
                    myAudioViewHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    myAudioViewHolder.seekBar.setProgress(currentDuration);
                } else {
                    // This holder used to show the playing row and now shows another message, so
                    // its seek bar and duration view are detached from playback; selectedPlayBtn
                    // keeps pointing at this button.
                    if (myAudioViewHolder.seekBar == selectedSeekbar) {
                        selectedSeekbar = null;
                        selectedDurationTV = null;
                    }
                    myAudioViewHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    myAudioViewHolder.seekBar.setProgress(0);
                    // duration is in seconds. It is turned into an HH:mm:ss string and reformatted
                    // with the mm:ss pattern; zero or a negative value shows 00:00.
                    if (fmessageModel.duration > 0) {

                        String date2 = DateHandler.ConvertSecondsToDayHourFormat(fmessageModel.duration);

                        String date3 = DateHandler.FormatDate4(date2, "HH:mm:ss", "mm:ss", null);

                        myAudioViewHolder.durationTxt.setText(date3);
                    } else {
                        myAudioViewHolder.durationTxt.setText("00:00");
                    }
                }
            }
        } else if (holder instanceof FriendMessageViewHolder) {
            FriendMessageViewHolder friendMessageViewHolder = ((FriendMessageViewHolder) holder);
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                friendMessageViewHolder.friendMessageTxt.setText(fmessageModel.msg);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }
                friendMessageViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                // Every friend text row shows the one avatar passed to the constructor.
                Glide.with(activity).asBitmap().load(avatar).placeholder(R.drawable.error_logo).into(friendMessageViewHolder.userImg);
            }
        } else if (holder instanceof FriendImageViewHolder) {
            FriendImageViewHolder friendImageViewHolder = ((FriendImageViewHolder) holder);
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }

                friendImageViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                if (fmessageModel.is_deleted == 1) {
                    friendImageViewHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    friendImageViewHolder.messageImg.setVisibility(View.GONE);
                } else {
                    friendImageViewHolder.deleteMessageLY.setVisibility(View.GONE);
                    friendImageViewHolder.messageImg.setVisibility(View.VISIBLE);

                    Glide.with(activity).asBitmap()
                            .load(fmessageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(friendImageViewHolder.messageImg);
                }
            }
        } else if (holder instanceof FriendAudioViewHolder) {
            FriendAudioViewHolder friendAudioViewHolder = ((FriendAudioViewHolder) holder);
            if (fmessageModelList != null) {
                FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
                Date date;
                if (fmessageModel.date != null) {
                    date = fmessageModel.date;
                } else {
                    date = fmessageModel.my_date;
                }
                friendAudioViewHolder.timeTxt.setText(DateHandler.GetTimeString(date));

                // The same rebinding of playback views as on the sender-side audio row, so
                // progress follows the playing message to whichever holder shows it.
                if (playedPosition == position) {
                    selectedSeekbar = friendAudioViewHolder.seekBar;
                    selectedDurationTV = friendAudioViewHolder.durationTxt;
                    selectedPlayBtn = friendAudioViewHolder.playBtn;
                    friendAudioViewHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    friendAudioViewHolder.seekBar.setProgress(currentDuration);
                } else {
                    if (friendAudioViewHolder.seekBar == selectedSeekbar) {
                        selectedSeekbar = null;
                        selectedDurationTV = null;
                    }
                    friendAudioViewHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    friendAudioViewHolder.seekBar.setProgress(0);
                    if (fmessageModel.duration > 0) {
                        String date2 = DateHandler.ConvertSecondsToDayHourFormat(fmessageModel.duration);
                        String date3 = DateHandler.FormatDate4(date2, "HH:mm:ss", "mm:ss", null);
                        friendAudioViewHolder.durationTxt.setText(date3);
                    } else {
                        friendAudioViewHolder.durationTxt.setText("00:00");
                    }
                }
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = ((LoadingViewHolder) holder);
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder viewHolder = ((DateViewHolder) holder);

            // Header entries are date-only strings made by DateHandler.GetDateOnlyString; they are
            // turned into a long to compare with today.
            String dateStr = (String) fmessageModelList.get(position);

            long today = DateHandler.GetDateOnlyNowLong();
            long date2 = DateHandler.GetDateOnlyLong(dateStr);




            // A value equal to today's shows the today label and a value exactly 86400 below it
            // shows the yesterday label; any other date shows the stored string after
            // NumberHandler.arabicToDecimal.
            if (today == date2) {
                dateStr = activity.getString(R.string.today);
            } else if (date2 == today - 1 * 86400) {
                dateStr = activity.getString(R.string.yesterday);
            } else {
                dateStr = NumberHandler.arabicToDecimal(dateStr);
            }

            viewHolder.dateTxt.setText(dateStr);

        }
    }

    /**
     * Counts every entry, headers and the loading row included; a null list gives zero rows.
     */
    @Override
    public int getItemCount() {
        if (fmessageModelList != null)
            return fmessageModelList.size();
        return 0;
    }

    /**
     * A null entry is the loading row and a String entry is a date header; a snapshot is
     * classified by its sender and its message type.
     */
    @Override
    public int getItemViewType(int position) {

        if (fmessageModelList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }

        if (fmessageModelList.get(position) instanceof String)//date holder
        {
            return VIEW_TYPE_DATE;
        }


        if (fmessageModelList.get(position) instanceof com.google.firebase.firestore.QueryDocumentSnapshot) {
            FmessageModel fmessageModel = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(position)).toObject(FmessageModel.class);
            int userId;
            // The sender id comes from user_id, or from iduser when user_id is 0, and is compared
            // with the logged-in user's id, read again on every call. Example: user_id 0 and
            // iduser 12, with 12 logged in, gives a sender-side row.
            if (fmessageModel.user_id != 0) {
                userId = fmessageModel.user_id;
            } else {
                userId = fmessageModel.iduser;
            }

            if (userId == UtilityApp.getUserData(activity).id) {
                // type is matched against the AUDIO and IMAGE constant values; any other type is
                // shown as text.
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

        // An entry of any other class falls back to 0, the sender text layout.
        return 0;
    }

    class MyMessageViewHolder extends RecyclerView.ViewHolder {

        LinearLayout messageLY;
        TextView messageTxt, timeTxt;

        MyMessageViewHolder(final View itemView) {
            super(itemView);

            messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            messageTxt = (TextView) itemView.findViewById(R.id.messageTxt);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

        }
    }

    /**
     * Sender image row: a tap opens the zoom screen, and the delete button marks the message
     * deleted after a confirmation.
     */
    class MyImageViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY, deleteMessageLY;
        private ImageView messageImg;
        private TextView timeTxt, deleteBtn;


        MyImageViewHolder(final View itemView) {
            super(itemView);

            messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            deleteMessageLY = (LinearLayout) itemView.findViewById(R.id.deleteMessageLY);
            messageImg = (ImageView) itemView.findViewById(R.id.messageImg);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
            deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so the entry the row shows now is
                    // used rather than the one it was created for.
                    com.google.firebase.firestore.QueryDocumentSnapshot doc =
                            ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition()));

                    FmessageModel fmessageModel = doc.toObject(FmessageModel.class);

                    String image_path = fmessageModel.url;

                    try {
                        Intent intent = new Intent(activity, ZoomImageActivity.class);
                        // The shown bitmap is passed as bytes together with the URL. A drawable
                        // that is not a BitmapDrawable throws on the cast, and the catch opens the
                        // screen with the URL only; a null drawable opens it with no extras.
                        BitmapDrawable drawable = (BitmapDrawable) messageImg.getDrawable();
                        if (drawable != null) { // if it is bitmap

                            intent.putExtra("key_image_data", ImageHandler.getImgData(drawable.getBitmap(), 100));
                            intent.putExtra("key_image_url", image_path);
                        }
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent(activity, ZoomImageActivity.class);
                        intent.putExtra("key_image_url", image_path);
                        activity.startActivity(intent);
                    }


                }
            });

            // The delete button is visible only on sender image rows that are not deleted, as set
            // in onBindViewHolder.
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A dialog that is already held means one is open, so further taps do nothing
                    // until it is dismissed.
                    if (confirmDialog == null) {
                        ConfirmDialog.Click okayBtn = new ConfirmDialog.Click() {
                            @Override
                            public void click() {
                                // A negative position means the holder is no longer bound to an
                                // entry, so nothing is deleted.
                                if (getAdapterPosition() >= 0) {
                                    //delete image
                                    GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), true);

                                    // The local docRef is the message snapshot and hides the
                                    // collection field, hence the qualified
                                    // ConversationMessagesAdapter3.this.docRef on the next line.
                                    QueryDocumentSnapshot docRef = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());


                                    DocumentReference documentReference = ConversationMessagesAdapter3.this.docRef.document(docRef.getId());

                                    // Only the deleted flag is written and the document stays. The
                                    // MODIFIED change this triggers lets handleQueryData swap in
                                    // the new snapshot and rebind the row.
                                    Map<String, Object> data = new HashMap<>();
                                    data.put(ChatActivity.ChatConstants.IS_DELETED.value, 1);

                                    documentReference.update(data).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // The progress dialog is closed on completion, whether
                                            // the update succeeded or failed.
                                            GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), false);
                                        }
                                    });

                                }
                            }
                        };


                        // The confirm action is okayBtn; the cancel action gets no callback.
                        confirmDialog = new ConfirmDialog(activity,
                                activity.getString(R.string.want_to_delete_photo),
                                R.string.ok, R.string.cancel2,
                                okayBtn, null);
                        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                confirmDialog = null;
                            }
                        });
                    }
                }
            });


        }
    }

    /**
     * Sender audio row; its play button starts, pauses or switches the shared player.
     */
    class MyAudioViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY;
        private AppCompatSeekBar seekBar;
        private TextView timeTxt, durationTxt, playBtn;

        MyAudioViewHolder(final View itemView) {
            super(itemView);

            messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            playBtn = (TextView) itemView.findViewById(R.id.playBtn);
            seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);
            durationTxt = (TextView) itemView.findViewById(R.id.durationTxt);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);


            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.google.firebase.firestore.QueryDocumentSnapshot doc =
                            ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition()));

                    FmessageModel fmessageModel = doc.toObject(FmessageModel.class);


                    String path = fmessageModel.url;

                    // playedPosition -1 means no record has been started. Tapping the started row
                    // pauses or resumes it and keeps playedPosition. Tapping another row stops the current
                    // player and timer before starting the new record.
                    if (playedPosition == -1) {
                        initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, path);
                    } else {
                        if (playedPosition == getAdapterPosition()) {
                            // if user is already playing a recording
                            pauseOrResumeRecord();
                        } else {
                            // Before switching rows, the old row's glyph goes back to play and its
                            // player and timer are stopped; initPlayRecord then makes a new timer,
                            // and playRecord releases the stopped player.
                            selectedPlayBtn.setText(activity.getString(R.string.fa_play));

                            mediaPlayer.stop();
                            timer.cancel();

                            initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, path);

                        }
                    }
                }
            });
        }
    }

    class FriendMessageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout friendMessageLY;
        TextView friendMessageTxt, timeTxt;
        private ImageView userImg;

        FriendMessageViewHolder(View itemView) {
            super(itemView);
            friendMessageLY = (LinearLayout) itemView.findViewById(R.id.friendMessageLY);
            friendMessageTxt = (TextView) itemView.findViewById(R.id.friendMessageTxt);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
            userImg = (ImageView) itemView.findViewById(R.id.userImg);

        }
    }

    /**
     * Friend image row: a tap opens the zoom screen. This side has no delete button.
     */
    class FriendImageViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY, deleteMessageLY;
        private ImageView messageImg;
        private TextView timeTxt;

        public FriendImageViewHolder(View itemView) {
            super(itemView);

            messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            deleteMessageLY = (LinearLayout) itemView.findViewById(R.id.deleteMessageLY);
            messageImg = (ImageView) itemView.findViewById(R.id.messageImg);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.google.firebase.firestore.QueryDocumentSnapshot doc =
                            ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition()));

                    FmessageModel fmessageModel = doc.toObject(FmessageModel.class);

                    String image_path = fmessageModel.url;

                    // Only the URL is passed here, so the zoom screen gets no bitmap bytes from a
                    // friend row.
                    Intent intent = new Intent(activity, ZoomImageActivity.class);
                    intent.putExtra("key_image_url", image_path);
                    activity.startActivity(intent);
                }
            });

        }
    }

    /**
     * Friend audio row; its play button makes the same three choices as the sender-side audio row:
     * first start, pause or resume of the playing row, or a switch from another row.
     */
    class FriendAudioViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout messageLY;
        private AppCompatSeekBar seekBar;
        private TextView  durationTxt , playBtn;
        private TextView timeTxt;


        public FriendAudioViewHolder(View itemView) {
            super(itemView);

            messageLY = (LinearLayout) itemView.findViewById(R.id.messageLY);
            playBtn = (TextView) itemView.findViewById(R.id.playBtn);
            seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);
            durationTxt = (TextView) itemView.findViewById(R.id.durationTxt);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);

            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.google.firebase.firestore.QueryDocumentSnapshot doc =
                            ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition()));

                    FmessageModel fmessageModel = doc.toObject(FmessageModel.class);

                    String path = fmessageModel.url;

                    if (playedPosition == -1) {
                        initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, path);
                    } else {
                        if (playedPosition == getAdapterPosition()) {
                            // if user is already playing a recording
                            pauseOrResumeRecord();
                        } else {
                            // The same switch order as on the sender side: old glyph, player stop,
                            // timer cancel, then a fresh start for this row.
                            selectedPlayBtn.setText(activity.getString(R.string.fa_play));

                            mediaPlayer.stop();
                            timer.cancel();

                            initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, path);

                        }
                    }
                }
            });
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;

        DateViewHolder(View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Removes every registered snapshot listener, so no further snapshot reaches handleQueryData.
     * The registrations stay in the list, and the media player is left to stopPlayRecord.
     */
    public void unListenMessages() {
        if (msgListenerList != null) {
            for (ListenerRegistration msgListener : msgListenerList) {
                msgListener.remove();
            }
        }
    }


    /**
     * Makes the next snapshot with additions count as the first read, and registers the first-page
     * listener.
     */
    private void initRealTimeListener() {

        isFirstRead = true;
        LoadData(true);

    }

    /**
     * Ends a page request so that the scroll listener may ask for the next one.
     */
    private void setLoaded() {
        isLoading = false;
    }

    private void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    /**
     * The null entry appended here is the loading row. handleQueryData removes the last entry when
     * the page snapshot arrives, so this row must still be last at that time.
     */
    private void setOnloadListener() {
        setOnLoadMoreListener(() -> {
            fmessageModelList.add(null);
            notifyItemInserted(fmessageModelList.size() - 1);

            LoadData(false);
        });
    }

    /**
     * Builds either the first page, the newest 30 by date, or the next 30 after the date of
     * lastVisible. The listener stays registered, so later changes to that page keep arriving
     * through handleQueryData. The page size equals visibleThreshold.
     */
    private void LoadData(boolean isRefresh) {
        com.google.firebase.firestore.Query query;

        if (isRefresh) {
            query = docRef.orderBy("date", com.google.firebase.firestore.Query.Direction.DESCENDING)
                    .limit(30);

        } else {
            System.out.println("Log load more ");
            // The cursor is the date value of lastVisible, which only the first-read and page
            // snapshots set in handleQueryData.
            query = docRef.orderBy("date", com.google.firebase.firestore.Query.Direction.DESCENDING)
                    .startAfter(lastVisible.get("date"))
                    .limit(30);
        }
        // Only the first snapshot of a load-more listener is the requested page; any other
        // snapshot is handled as a live change, with the loading state kept aside meanwhile.
        final boolean[] pageSnapshot = {!isRefresh};
        // pageSnapshot is an array so that the lambda can clear it after its first call. For a
        // live snapshot isLoading is forced false during handling and then restored, so a page
        // request that is still waiting keeps its flag. For the page snapshot the flag is true
        // inside handleQueryData, which clears it through setLoaded.
        ListenerRegistration msgListener = query.addSnapshotListener((snapshot, error) -> {
            boolean page = pageSnapshot[0];
            boolean loading = isLoading;
            pageSnapshot[0] = false;
            isLoading = page;
            handleQueryData(snapshot, error);
            if (!page) {
                isLoading = loading;
            }
        });
        msgListenerList.add(msgListener);

    }

    /**
     * Every snapshot listener registered by LoadData ends up here. Later updates from the first
     * page and from any loaded-more page share this path. isLoading is true only for the snapshot
     * that answers a page request.
     */
    private void handleQueryData(QuerySnapshot value, FirebaseFirestoreException error) {
        // A page answer first drops the null loading row, which onLoadMore left as the last entry;
        // every other snapshot posts a loading MessageEvent on the default EventBus.
        if (isLoading) {
            fmessageModelList.remove(fmessageModelList.size() - 1);
            notifyItemRemoved(fmessageModelList.size());
        } else {
            EventBus.getDefault().post(new MessageEvent("loading"));
        }

        // On error the method returns before setLoaded. For a page answer the loading row is
        // already gone and isLoading stays true, so the scroll listener requests no further page.
        if (error != null) {
            Log.w(TAG, "Listen failed.", error);
            return;
        }

        // stringList gathers the added message snapshots in change order; the date header strings
        // are inserted between them later.
        List stringList = new ArrayList<>();
        boolean isAdded = false;
        Log.i(TAG, "Log isLoading " + isLoading);

        // The cursor for the next page is the last document of a first-read or page snapshot,
        // which is the oldest one because the query sorts by date descending. Live snapshots also
        // move it while isFirstRead is still true.
        if ((isLoading || isFirstRead) && !value.getDocuments().isEmpty())
            lastVisible = value.getDocuments().get(value.size() - 1);

        for (DocumentChange dc : value.getDocumentChanges()) {
            switch (dc.getType()) {
                case ADDED:
                    try {
                        // A document that fails to convert is logged and skipped, so it never gets
                        // a row.
                        lastMessage = dc.getDocument().toObject(FmessageModel.class);
                        stringList.add(dc.getDocument());
                        isAdded = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MODIFIED:
                    Log.i(TAG, dc.getDocument().getId() + " edit => " + dc.getDocument().getData());

                    QueryDocumentSnapshot modifiedDoc = dc.getDocument();
                    FmessageModel modifiedMessage = modifiedDoc.toObject(FmessageModel.class);
                    // Only a change to deleted is shown; any other edit leaves the row on its old
                    // snapshot.
                    if (modifiedMessage.is_deleted == 1)//deleted
                    {
                        // Finds the row by document id across all pages and replaces its snapshot
                        // in place, skipping headers and the loading row; a document with no row
                        // is ignored.
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                if (((QueryDocumentSnapshot) fmessageModelList.get(i)).getId().equals(modifiedDoc.getId())) {
                                    fmessageModelList.set(i, modifiedDoc);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }

                    break;

                case REMOVED:
                    QueryDocumentSnapshot deletedDoc = dc.getDocument();
                    // A document pushed out of a limited page also arrives here, so the row is
                    // dropped only when the document no longer exists. Matches by document id.
                    // Headers and the loading row are skipped by the instanceof check.
                    deletedDoc.getReference().get().addOnSuccessListener(snapshot -> {
                        // If the get fails no callback runs, because only a success listener is
                        // attached, so the row stays.
                        if (snapshot.exists()) {
                            return;
                        }
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                if (((QueryDocumentSnapshot) fmessageModelList.get(i)).getId().equals(deletedDoc.getId())) {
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


        // A requested page with no additions turns paging off for good. Nothing in this class
        // sets show_loading back to true.
        if (isLoading && stringList.isEmpty()) {
            show_loading = false;
        }
        if (isAdded)//new message
        {
            if (fmessageModelList != null) {

                // dateMap maps a position in stringList to the day of the message before it, for
                // each place where the day changes going down the list. LinkedHashMap keeps those
                // positions in ascending order for the insert loop.
                LinkedHashMap<String, String> dateMap = new LinkedHashMap<>();

                // Counts documents only; the headers are inserted after this call.
                UtilityApp.increaseDocumentsCount("key_messages_documents", stringList.size());

                for (int i = 0; i < stringList.size(); i++) {
                    if (i > 0) {
                        FmessageModel previousMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) stringList.get(i - 1)).toObject(FmessageModel.class);
                        FmessageModel currentMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) stringList.get(i)).toObject(FmessageModel.class);

                        Date previousDate;
                        if (previousMessage.date != null) {
                            previousDate = previousMessage.date;
                        } else {
                            previousDate = previousMessage.my_date;
                        }
                        String previousStr = DateHandler.GetDateOnlyString(previousDate);

                        Date currentDate;
                        if (currentMessage.date != null) {
                            currentDate = currentMessage.date;
                        } else {
                            currentDate = currentMessage.my_date;
                        }
                        String currentStr = DateHandler.GetDateOnlyString(currentDate);

                        // Example: messages on days 3, 3, 2 at positions 0, 1, 2 give one entry,
                        // position 2 to day 3, so the day-3 header lands right after the two day-3
                        // messages.
                        long dateLong1 = DateHandler.GetDateOnlyLong(previousStr);
                        long dateLong2 = DateHandler.GetDateOnlyLong(currentStr);


                        //now compare data 2 with data1
                        if (dateLong2 < dateLong1) {
                            //there is change of day
                            dateMap.put("" + i, previousStr);
                        }
                    }
                }


                // Each insert shifts later positions by one, so count is added to the key.
                // Example: changes at 2 and 3 in [A, B, C, D] insert at 2 and then at 4, giving
                // [A, B, h, C, h, D].
                int count = 0;
                for (String key : dateMap.keySet()) {
                    stringList.add(Integer.parseInt(key) + count, dateMap.get(key));
                    count++;
                }


                // Page answer: the page goes to the end of the list, after the oldest rows already
                // shown.
                if (isLoading) {
                    if (stringList.size() > 0) {

                        // The trailing header that was added for the previous oldest day is taken
                        // off first; the code below may put a header back.
                        if (fmessageModelList.get(fmessageModelList.size() - 1) instanceof String) {
                            //remove it
                            fmessageModelList.remove(fmessageModelList.size() - 1);
                            notifyItemRemoved(fmessageModelList.size());
                        }


                        FmessageModel firstMessage = null;

                        // Walks back from the end to find the oldest message already shown,
                        // passing over header entries.
                        for (int i = fmessageModelList.size() - 1; i > 0; i--) {
                            if (fmessageModelList.get(i) instanceof com.google.firebase.firestore.QueryDocumentSnapshot) {
                                firstMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(i)).toObject(FmessageModel.class);
                                break;
                            }
                        }

                        // The local lastMessage, the oldest message of the page, hides the public
                        // field of the same name.
                        FmessageModel lastMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) stringList.get(stringList.size() - 1)).toObject(FmessageModel.class);
                        //append at end with new date (low date)
                        Date date2 = lastMessage.date;


                        String dateStr1;
                        if (firstMessage != null && firstMessage.date != null) {
                            dateStr1 = DateHandler.GetDateOnlyString(firstMessage.date);
                        } else {
                            dateStr1 = DateHandler.GetDateOnlyString(firstMessage.my_date);
                        }

                        String dateStr2;
                        if (date2 != null) {
                            dateStr2 = DateHandler.GetDateOnlyString(date2);
                        } else {
                            dateStr2 = DateHandler.GetDateOnlyString(lastMessage.my_date);
                        }

                        long dateLong1 = DateHandler.GetDateOnlyLong(dateStr1);
                        long dateLong2 = DateHandler.GetDateOnlyLong(dateStr2);



                        // Example: the shown rows end with day-5 messages and the page holds only
                        // day-4 messages. The day-5 header goes back after them, then the page,
                        // then a trailing day-4 header. If the page is all day 5, no header goes
                        // between, and only the trailing day-5 header follows.
                        if (dateLong2 < dateLong1) {//downward
                            //there is change of day
                            fmessageModelList.add(DateHandler.GetDateOnlyString(firstMessage.date));
                            notifyItemInserted(fmessageModelList.size() - 1);
                        }


                        fmessageModelList.addAll(stringList);
                        notifyItemRangeInserted(fmessageModelList.size() - stringList.size(), stringList.size());
                    }
                    // Every page answer ends with a header for its oldest day, which the next page
                    // answer removes again.
                    if (fmessageModelList.size() > 0) {

                        //add last date
                        if (fmessageModelList.get(fmessageModelList.size() - 1) instanceof com.google.firebase.firestore.QueryDocumentSnapshot) {
                            FmessageModel message = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(fmessageModelList.size() - 1)).toObject(FmessageModel.class);

                            Date date = message.date != null ? message.date : message.my_date;
                            fmessageModelList.add(DateHandler.GetDateOnlyString(date));
                            notifyItemInserted(fmessageModelList.size() - 1);

                        }
                    }

                } else {//new loading and refresh
                    // First read: the header for the oldest day is added at the end now, and the
                    // messages go in front of it at index 0 below, so it ends up last.
                    if (isFirstRead) {//first read data
                        //add last date
                        if (stringList.size() > 0) {
                            if (stringList.get(stringList.size() - 1) instanceof com.google.firebase.firestore.QueryDocumentSnapshot) {
                                FmessageModel message = ((com.google.firebase.firestore.QueryDocumentSnapshot) stringList.get(stringList.size() - 1)).toObject(FmessageModel.class);

                                Date date = message.date != null ? message.date : message.my_date;
                                fmessageModelList.add(DateHandler.GetDateOnlyString(date));
                            }
                        }

                        isFirstRead = false;

                    } else {//refresh
                        // Live additions: if the oldest new message is on a later day than the
                        // newest message shown, a header for the new day goes to index 0 first,
                        // and the messages then go in front of it. Example: newest shown on day 5,
                        // new messages on day 6 give [new messages, day-6 header, old rows].
                        if (stringList.size() > 0) {


                            int index2 = stringList.size() - 1;
                            Date date1 = null, date2 = null;
                            int index1 = 0;
                            // Finds the newest message shown, skipping any non-message entries
                            // before it; index1 stays 0 when none matches.
                            for (int i = 0; i < fmessageModelList.size(); i++) {
                                if (fmessageModelList.get(i) instanceof com.google.firebase.firestore.QueryDocumentSnapshot) {
                                    index1 = i;
                                    break;
                                }
                            }

                            FmessageModel firstMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) fmessageModelList.get(index1)).toObject(FmessageModel.class);
                            date1 = firstMessage.date;

                            FmessageModel secondMessage = ((com.google.firebase.firestore.QueryDocumentSnapshot) stringList.get(index2)).toObject(FmessageModel.class);
                            date2 = secondMessage.date;

                            String dateStr1;
                            if (date1 != null) {
                                dateStr1 = DateHandler.GetDateOnlyString(date1);
                            } else {
                                dateStr1 = DateHandler.GetDateOnlyString(firstMessage.my_date);
                            }

                            String dateStr2;
                            if (date2 != null) {
                                dateStr2 = DateHandler.GetDateOnlyString(date2);
                            } else {
                                dateStr2 = DateHandler.GetDateOnlyString(secondMessage.my_date);
                            }

                            long dateLong1 = DateHandler.GetDateOnlyLong(dateStr1);
                            long dateLong2 = DateHandler.GetDateOnlyLong(dateStr2);

                            if (dateLong2 > dateLong1) {
                                //there is change of day
                                fmessageModelList.add(0, dateStr2);
                                notifyItemInserted(0);
                            }
                        }
                    }


                    // New messages of a first read or a live change go to the top at index 0, and
                    // the list scrolls there.
                    fmessageModelList.addAll(0, stringList);
                    notifyItemRangeInserted(0, stringList.size());

                    rv.scrollToPosition(0);


                }
            }
        }

        // Ends the page request; this is not reached when the error branch returned early.
        if (isLoading) {
            setLoaded();
        }
    }

    /**
     * Records the row and the views that playback will update and shows the pause glyph at once,
     * then starts loading the record; the fresh Timer is scheduled only once the player is
     * prepared.
     */
    private void initPlayRecord(int playedPosition, AppCompatSeekBar selectedSeekbar, TextView selectedDurationTV, TextView selectedPlayBtn, String filePath) {
        timer = new Timer();

        this.playedPosition = playedPosition;
        this.selectedSeekbar = selectedSeekbar;
        this.selectedDurationTV = selectedDurationTV;
        this.selectedPlayBtn = selectedPlayBtn;

        selectedPlayBtn.setText(activity.getString(R.string.fa_pause));

        playRecord(filePath);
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

    private void playRecord(String filePath) {
        // A new MediaPlayer is created per play; the previous one, stopped by the caller or
        // reset by stopPlayRecord, is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The message url is parsed as a Uri and prepared asynchronously, so setup does not
            // wait for loading; playback starts only in onPrepared.
            mediaPlayer.setDataSource(activity, Uri.parse(filePath));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                    mediaPlayer.start();

                    // The seek bar max is the duration in milliseconds, the same unit
                    // ProgressUpdate reports, so progress and max match. The task runs at once and
                    // then every 100 ms.
                    int playMaxDuration = mediaPlayer.getDuration();

                    if (selectedSeekbar != null)
                        selectedSeekbar.setMax(playMaxDuration);
                    timer.schedule(new ProgressUpdate(), 0, 100);
                }
            });

            mediaPlayer.prepareAsync();

            // notifyItemChanged only schedules a rebind, which runs after playedPosition is set to
            // -1 below, so the row binds with the play glyph and zero progress.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopPlayRecord();
                    notifyItemChanged(playedPosition);
                    playedPosition = -1;
                }
            });

        } catch (IOException e) {
            // If the source cannot be set, the new timer is cancelled and the row goes back to the
            // play glyph; with playedPosition at -1, the next tap starts over through
            // initPlayRecord.
            e.printStackTrace();
            timer.cancel();
            selectedPlayBtn.setText(activity.getString(R.string.fa_play));
            playedPosition = -1;
        }
    }

    /**
     * Cancels progress updates and resets the player to idle. playedPosition and the selected
     * views are left as they are, for the caller to update; the next playRecord releases the reset
     * player.
     */
    public void stopPlayRecord() {
        if (timer != null)
            timer.cancel();

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    /**
     * Runs on the Timer's own thread. It reads the player position, passes it to handler for the
     * seek bar, and posts the mm:ss text update to the UI thread.
     */
    private class ProgressUpdate extends TimerTask {
        @Override
        public void run() {
            currentDuration = mediaPlayer.getCurrentPosition();

            Message message = new Message();
            message.arg1 = currentDuration;
            handler.dispatchMessage(message);
            activity.runOnUiThread(() -> {
                // Whole seconds come from integer division. Example: 75400 ms gives 75, which
                // DateHandler turns into HH:mm:ss and then into mm:ss; a position under one second
                // shows 00:00.
                int second = Integer.parseInt("" + currentDuration / 1000);

                String date = null;
                if (currentDuration < 1000) {
                    date = "00:00";
                } else {

                    String date2 = DateHandler.ConvertSecondsToDayHourFormat(second);

                    date = DateHandler.FormatDate4(date2, "HH:mm:ss", "mm:ss", null);

                }
                // Null when the playing row's holder was rebound to another message; the text is
                // then dropped until that row is bound again.
                if (selectedDurationTV != null)
                    selectedDurationTV.setText(date);
            });

        }
    }

    // handler to change seekBarTime
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The field is copied to a local before the null check, because onBindViewHolder can
            // clear it between the check and the use.
            int currentPosition = msg.arg1;
            AppCompatSeekBar seekBar = selectedSeekbar;
            if (seekBar == null) {
                return;
            }
            // The animated setProgress overload exists only from API 24 (N); older versions set
            // the progress directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                seekBar.setProgress(currentPosition, true);
            } else {
                seekBar.setProgress(currentPosition);
            }

        }
    };

    /**
     * Returns this same instance.
     */
    public ConversationMessagesAdapter3 getAdapter() {
        return this;
    }
}
