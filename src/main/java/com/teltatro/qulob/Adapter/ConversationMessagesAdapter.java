/*
 * Shows a chat's Firestore messages in a RecyclerView. The items live in one raw list that mixes
 * message snapshots, date-string separator rows and a null loading row, with index 0 as the newest
 * message. The constructor registers a snapshot listener for the newest 30 messages. Scrolling
 * near the end of the list adds a null row and registers another listener for the next 30 older
 * messages, starting from the cursor kept in lastVisible. handleQueryData turns each snapshot into
 * list edits and change notifications: added messages are grouped by day with separators,
 * soft-deleted images are redrawn, and documents that no longer exist are dropped. Audio rows
 * share one MediaPlayer and one Timer, and the playing row's views are re-pointed whenever that
 * row is bound, so progress follows it through view recycling.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * In list order, the code keeps each day's messages followed by one String row holding that day's
 * date, from the first read, through live additions and older pages. The date row logic below
 * depends on that layout.
 */
public class ConversationMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Set to the model of the last ADDED change in each snapshot that adds messages, whether that
     * snapshot is the first read, a live update or an older page.
     */
    public FmessageModel lastMessage;
    
    /**
     * getItemViewType maps each list item to one of these codes and onCreateViewHolder inflates
     * the matching layout, so the values only need to be distinct.
     */
    private final int VIEW_TYPE_MY_MESSAGE = 0, VIEW_TYPE_MY_IMAGE = 1, VIEW_TYPE_MY_AUDIO = 2,
            VIEW_TYPE_FRIEND_MESSAGE = 3, VIEW_TYPE_FRIEND_IMAGE = 4, VIEW_TYPE_FRIEND_AUDIO = 5, VIEW_TYPE_LOADING = 6, VIEW_TYPE_DATE = 7;
    LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Stays null when the constructor finds no login, and getItemViewType then renders every
     * message as the friend's.
     */
    private MemberModel currUser;
    /**
     * Raw list shared with the caller and edited in place. A null item is the loading row, a
     * String is a date separator and a QueryDocumentSnapshot is a message. Edits are reported
     * through notify calls so the RecyclerView's positions follow the list.
     */
    private List fmessageModelList;
    /**
     * Messages collection of this chat. Both page queries order it by date, and the delete button
     * uses it to address a message by id.
     */
    private CollectionReference docRef;
    private RecyclerView rv;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * lastVisibleItem and totalItemCount are refreshed on each scroll. currentDuration is the
     * playback position in milliseconds, written by ProgressUpdate and read when the playing row
     * is rebound.
     */
    private int lastVisibleItem, totalItemCount, currentDuration;
    /**
     * Same as the page size of 30 in LoadData. Paging starts only once at least 30 items exist and
     * the last visible item is within 30 of the end.
     */
    private final int visibleThreshold = 30;
    /**
     * show_loading turns paging off for good once a snapshot brings no document changes. isLoading is
     * true while a page load is pending.
     */
    private boolean isLoading, show_loading = true, isFirstRead;
    private String chatId, avatar;
    private ConfirmDialog confirmDialog;
    /**
     * Single player shared by all audio rows, released and rebuilt by playRecord for each new
     * record.
     */
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    /**
     * Drives ProgressUpdate. It is created again for each record because a cancelled Timer cannot
     * schedule new tasks.
     */
    private Timer timer;
    private final String TAG = "Log ";
    /**
     * Adapter position of the row whose record is loaded in mediaPlayer, or -1 when none is. Every
     * audio bind and play tap compares against it.
     */
    private int playedPosition = -1;
    /**
     * Views of the playing row that the timer and handler update. They are replaced when the
     * playing row is bound to another holder, because the old views may by then show a different
     * message.
     */
    private AppCompatSeekBar selectedSeekbar = null;
    private TextView selectedDurationTV = null, selectedPlayBtn = null;
    /**
     * Moves the progress that ProgressUpdate sends in arg1 onto the selected seek bar. The update
     * is skipped when the selected views no longer show the playing message. The animated
     * setProgress overload exists only from API level 24, hence the version check.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int newProgress = msg.arg1;
            if (!isSelectedRowShown()) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                selectedSeekbar.setProgress(newProgress, true);
            } else {
                selectedSeekbar.setProgress(newProgress);
            }
        }
    };
    /**
     * Oldest document of the first read or the latest page. LoadData(false) reads its date field
     * as the startAfter cursor, so loading more needs an earlier non-empty read.
     */
    private DocumentSnapshot lastVisible;
    View view;

    /**
     * Holds one registration per LoadData call, for the first read and for each page. None is
     * removed before unListenMessages.
     */
    List<ListenerRegistration> msgListenerList;
    
    /**
     * Wires paging and starts the first read at once, so rv must already have a
     * LinearLayoutManager, which is cast below. Without a login the activity is sent to the
     * welcome screen and finished, but the scroll listener and the first read are still set up.
     */
    public ConversationMessagesAdapter(Activity activity, RecyclerView rv, List fmessageModelList, CollectionReference docRef, String chatId, String avatar) {
        this.activity = activity;
        this.fmessageModelList = fmessageModelList;
        this.docRef = docRef;
        this.rv = rv;
        this.avatar = avatar;
        this.chatId = chatId;
        msgListenerList = new ArrayList<>();
        
        if (UtilityApp.isLogin(activity)) {
            currUser = UtilityApp.getUserData(activity);
            
        } else {
            UtilityApp.logOut(activity);
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }
        
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (show_loading) {
                    // Example: with 60 items and item 35 the last one visible, 60 <= 65 and 60 >=
                    // 30, so one load starts. isLoading then blocks further calls until the page
                    // snapshot has been handled.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount >= visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // The page listener in LoadData also forces isLoading on while it handles
                        // its own first snapshot.
                        isLoading = true;
                    }
                }
            }
        });
        setOnloadListener();
        initRealTimeListener();
        
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MY_MESSAGE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_my, parent, false);
                return new MyMessageViewHolder(view);
            }
            case VIEW_TYPE_MY_IMAGE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_my, parent, false);
                return new MyImageViewHolder(view);
            }
            case VIEW_TYPE_MY_AUDIO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_my, parent, false);
                return new MyAudioViewHolder(view);
            }
            case VIEW_TYPE_FRIEND_MESSAGE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_message_friend, parent, false);
                return new FriendMessageViewHolder(view);
            }
            case VIEW_TYPE_FRIEND_IMAGE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_image_friend, parent, false);
                return new FriendImageViewHolder(view);
            }
            case VIEW_TYPE_FRIEND_AUDIO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation_audio_friend, parent, false);
                return new FriendAudioViewHolder(view);
            }
            case VIEW_TYPE_LOADING: {
                View view = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false);
                return new LoadingViewHolder(view);
            }
            case VIEW_TYPE_DATE: {
                View view = LayoutInflater.from(activity).inflate(R.layout.row_chat_date, parent, false);
                return new DateViewHolder(view);
            }
            default:
                return null;
            
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyMessageViewHolder) {
            MyMessageViewHolder myMessageHolder = (MyMessageViewHolder) holder;
            
            if (fmessageModelList != null) {
               
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                myMessageHolder.messageTxt.setText(messageModel.msg);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                myMessageHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                
            }
            
        } else if(holder instanceof MyImageViewHolder) {
            MyImageViewHolder myImageHolder = (MyImageViewHolder) holder;
            if (fmessageModelList != null) {
                
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                myImageHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                
                // A row with is_deleted equal to 1 shows the deleted-message layout and hides the
                // image and the delete button. The else branch shows them again because holders
                // are recycled between rows.
                if(messageModel.is_deleted == 1) {
                    myImageHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    myImageHolder.messageImg.setVisibility(View.GONE);
                    myImageHolder.deleteBtn.setVisibility(View.GONE);
                } else {
                    myImageHolder.deleteMessageLY.setVisibility(View.GONE);
                    myImageHolder.messageImg.setVisibility(View.VISIBLE);
                    myImageHolder.deleteBtn.setVisibility(View.VISIBLE);
                    
                    // SIZE_ORIGINAL makes Glide load the image at its own pixel size rather than
                    // the view's size.
                    Glide.with(activity)
                            .asBitmap()
                            .load(messageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(myImageHolder.messageImg);
                }
            }
        } else if (holder instanceof MyAudioViewHolder) {
            MyAudioViewHolder myAudioHolder = (MyAudioViewHolder) holder;
            
            if(fmessageModelList != null) {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                myAudioHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                
                // For the playing row, the selected views move to this holder. The max is copied
                // from the previous selected seek bar before the switch, so the timer keeps
                // updating whichever views now show the playing message. selectedSeekbar is
                // non-null here because initPlayRecord set it when it assigned playedPosition.
                if (playedPosition == position) {
                    myAudioHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    myAudioHolder.seekBar.setMax(selectedSeekbar.getMax());
                    selectedSeekbar = myAudioHolder.seekBar;
                    selectedDurationTV = myAudioHolder.durationTxt;
                    selectedPlayBtn = myAudioHolder.playBtn;
                    myAudioHolder.seekBar.setProgress(currentDuration);
                } else {
                    // Other rows get the play glyph and zero progress, since this holder may
                    // earlier have shown the playing row.
                    myAudioHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    myAudioHolder.seekBar.setProgress(0);
    
                    // duration is taken as seconds and shown as mm:ss. Zero or a negative value
                    // shows 00:00.
                    if (messageModel.duration > 0) {
    
                        String duration = DateHandler.ConvertSecondsToDayHourFormat(messageModel.duration);
                        duration = DateHandler.FormatDate4(duration, "HH:mm:ss", "mm:ss", null);
                        myAudioHolder.durationTxt.setText(duration);
                    } else {
                        myAudioHolder.durationTxt.setText("00:00");
                    }
                }
            }
            
        } else if (holder instanceof FriendMessageViewHolder) {
            FriendMessageViewHolder friendMessageHolder = (FriendMessageViewHolder) holder;
            
            if (fmessageModelList != null) {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                friendMessageHolder.friendMessageTxt.setText(messageModel.msg);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                friendMessageHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                // Friend rows show the single avatar given to the constructor, whatever message
                // they hold.
                Glide.with(activity)
                        .asBitmap()
                        .load(avatar)
                        .placeholder(R.drawable.error_logo)
                        .into(friendMessageHolder.userImg);
            }
            
        }else if(holder instanceof FriendImageViewHolder) {
            FriendImageViewHolder friendImageHolder = (FriendImageViewHolder) holder;
            
            if (fmessageModelList != null) {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                friendImageHolder.timeTxt.setText(DateHandler.GetTimeString(date));
                
                if(messageModel.is_deleted == 1) {
                    friendImageHolder.deleteMessageLY.setVisibility(View.VISIBLE);
                    friendImageHolder.messageImg.setVisibility(View.GONE);
                } else {
                    friendImageHolder.deleteMessageLY.setVisibility(View.GONE);
                    friendImageHolder.messageImg.setVisibility(View.VISIBLE);
                    
                    Glide.with(activity)
                            .asBitmap()
                            .load(messageModel.url)
                            .placeholder(R.drawable.error_logo)
                            .override(Target.SIZE_ORIGINAL)
                            .into(friendImageHolder.messageImg);
                }
            }
            
        } else if (holder instanceof FriendAudioViewHolder) {
            FriendAudioViewHolder friendAudioHolder = (FriendAudioViewHolder) holder;
    
            if(fmessageModelList != null) {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                Date date = messageModel.date != null ? messageModel.date : messageModel.my_date;
                friendAudioHolder.timeTxt.setText(DateHandler.GetTimeString(date));
        
                // Same handover of the selected views as for the user's own audio row, so playback
                // survives recycling between the two layouts.
                if (playedPosition == position) {
                    friendAudioHolder.playBtn.setText(activity.getString(R.string.fa_pause));
                    friendAudioHolder.seekBar.setMax(selectedSeekbar.getMax());
                    selectedSeekbar = friendAudioHolder.seekBar;
                    selectedDurationTV = friendAudioHolder.durationTxt;
                    selectedPlayBtn = friendAudioHolder.playBtn;
                    friendAudioHolder.seekBar.setProgress(currentDuration);
                } else {
                    friendAudioHolder.playBtn.setText(activity.getString(R.string.fa_play));
                    friendAudioHolder.seekBar.setProgress(0);
            
                    if (messageModel.duration > 0) {
                
                        String duration = DateHandler.ConvertSecondsToDayHourFormat(messageModel.duration);
                        duration = DateHandler.FormatDate4(duration, "HH:mm:ss", "mm:ss", null);
                        friendAudioHolder.durationTxt.setText(duration);
                    } else {
                        friendAudioHolder.durationTxt.setText("00:00");
                    }
                }
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
            
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            
            // Date rows hold the day strings that handleQueryData makes with GetDateOnlyString.
            String date = (String) fmessageModelList.get(position);
            long today = DateHandler.GetDateOnlyNowLong();
            // yesterday is exactly 86400 units before today's value, which is one day only if the
            // DateHandler values count seconds.
            long yesterday = today - 86400;
            long givenDate = DateHandler.GetDateOnlyLong(date);
    
            if (today == givenDate) {
                date = activity.getString(R.string.today);
            } else if (givenDate == yesterday) {
                date = activity.getString(R.string.yesterday);
            } else {
                // Days other than today and yesterday show the stored string after
                // NumberHandler.arabicToDecimal converts it.
                date = NumberHandler.arabicToDecimal(date);
            }
            
            dateViewHolder.dateTxt.setText(date);
        }
    }
    
    @Override
    public int getItemCount() {
        // Loading and date rows are counted along with messages.
        return fmessageModelList != null ? fmessageModelList.size() : 0;
    }
    
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The null check must come first: a null item is the loading row and would match no other
        // branch.
        if (fmessageModelList.get(position) == null) {
            viewType = VIEW_TYPE_LOADING;
        } else if (fmessageModelList.get(position) instanceof String) {
            viewType = VIEW_TYPE_DATE;
        } else if (fmessageModelList.get(position) instanceof QueryDocumentSnapshot) {
            QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(position);
            FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
            // The sender id is user_id, or iduser when user_id is 0. The row counts as the user's
            // own only when that id equals currUser.id. Example: user_id 0 and iduser 12 with
            // currUser.id 12 gives an own row.
            int userId = messageModel.user_id != 0 ? messageModel.user_id : messageModel.iduser;
            
            if (currUser != null && userId == currUser.id) {
                // Only the AUDIO and IMAGE type values get media layouts; any other type value
                // uses the plain message layout.
                if (messageModel.type.equals(ChatActivity.ChatConstants.AUDIO.value)) {
                    viewType = VIEW_TYPE_MY_AUDIO;
                } else if (messageModel.type.equals(ChatActivity.ChatConstants.IMAGE.value)) {
                    viewType = VIEW_TYPE_MY_IMAGE;
                } else {
                    viewType = VIEW_TYPE_MY_MESSAGE;
                }
            } else {
                if (messageModel.type.equals(ChatActivity.ChatConstants.AUDIO.value)) {
                    viewType = VIEW_TYPE_FRIEND_AUDIO;
                } else if (messageModel.type.equals(ChatActivity.ChatConstants.IMAGE.value)) {
                    viewType = VIEW_TYPE_FRIEND_IMAGE;
                } else {
                    viewType = VIEW_TYPE_FRIEND_MESSAGE;
                }
            }
        } else {
            // Any other kind of object in the list falls back to the own-message layout.
            viewType = VIEW_TYPE_MY_MESSAGE;
        }
        return viewType;
    }
    
    class MyMessageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout messageLY;
        TextView messageTxt;
        TextView timeTxt;
        
        MyMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageLY = itemView.findViewById(R.id.messageLY);
            messageTxt = itemView.findViewById(R.id.messageTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
        }
    }
    
    /**
     * Own image row. Tapping it opens the zoom screen, and the delete button soft-deletes the
     * message in Firestore.
     */
    class MyImageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY, deleteMessageLY;
        private ImageView messageImg;
        private TextView timeTxt, deleteBtn;
        
        MyImageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageLY = itemView.findViewById(R.id.messageLY);
            deleteMessageLY = itemView.findViewById(R.id.deleteMessageLY);
            messageImg = itemView.findViewById(R.id.messageImg);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            
            itemView.setOnClickListener(v -> {
                // Reads the position at click time, since inserts at index 0 shift rows after they
                // are bound.
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                String mediaUrl = messageModel.url;
                
                try {
                    Intent intent = new Intent(activity, ZoomImageActivity.class);
                    // The bitmap already on screen is sent as bytes from ImageHandler.getImgData
                    // at quality 100, together with the URL. These extras are added only when a
                    // drawable is present. A drawable that is not a BitmapDrawable makes the cast
                    // throw, and the catch opens the screen with the URL alone.
                    BitmapDrawable drawable = (BitmapDrawable) messageImg.getDrawable();
                    if (drawable != null) {
                        Bitmap bitmap = drawable.getBitmap();
                        byte[] imageData = ImageHandler.getImgData(bitmap, 100);
                        intent.putExtra("key_image_data", imageData);
                        intent.putExtra("key_image_url", mediaUrl);
                    }
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(activity, ZoomImageActivity.class);
                    intent.putExtra("key_image_url", mediaUrl);
                    activity.startActivity(intent);
                }
            });
            
            deleteBtn.setOnClickListener(v -> {
                // Only one dialog exists at a time: the field is non-null while a dialog is open,
                // and the dismiss listener clears it so the next tap can create a new one.
                if (confirmDialog == null) {
                    ConfirmDialog.Click clickRetry = new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            // getAdapterPosition is negative when the row left the adapter while
                            // the dialog was open, and nothing is updated then.
                            if (getAdapterPosition() >= 0) {
                                GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), true);
                                QueryDocumentSnapshot messageDoc = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());
                                DocumentReference messageRef = docRef.document(messageDoc.getId());
                                Map<String, Object> updateMap = new HashMap<>();
                                // The row is not changed here. It is redrawn when the listener
                                // reports the MODIFIED document with is_deleted set to 1.
                                updateMap.put(ChatActivity.ChatConstants.IS_DELETED.value, 1);
    
                                // The progress dialog closes when the update completes, whether it
                                // succeeded or failed.
                                messageRef.update(updateMap)
                                        .addOnCompleteListener(task -> GlobalData.progressDialog(activity, activity.getString(R.string.please_wait_sending), false));
                            }
                        }
                    };
                    confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.want_to_delete_photo), R.string.ok, R.string.cancel2,
                            clickRetry, null);
                    confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                }
            });
        }
    }
    
    /**
     * Own audio row. Its play button drives the shared player through initPlayRecord and
     * pauseOrResumeRecord.
     */
    class MyAudioViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY;
        private TextView playBtn, timeTxt;
        private AppCompatSeekBar seekBar;
        private TextView durationTxt;
        
        MyAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            messageLY = itemView.findViewById(R.id.messageLY);
            playBtn = itemView.findViewById(R.id.playBtn);
            seekBar = itemView.findViewById(R.id.seekBar);
            durationTxt = itemView.findViewById(R.id.durationTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            
            playBtn.setOnClickListener(v -> {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                
                // playedPosition of -1 means nothing is loaded. Tapping the playing row pauses or resumes it.
                // Tapping another row stops the current playback, cancels its timer and starts the
                // new one.
                if (playedPosition == -1) {
                    initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, messageModel.url);
                    
                } else {
                    if (playedPosition == getAdapterPosition()) {
                        pauseOrResumeRecord();
                    } else {
                        // Switching rows gives the old row the play glyph, stops the player and
                        // cancels the old timer. initPlayRecord then builds a new timer and
                        // playRecord releases the old player.
                        selectedPlayBtn.setText(activity.getString(R.string.fa_play));
                        mediaPlayer.stop();
                        timer.cancel();
                        initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, messageModel.url);
                        
                    }
                }
            });
        }
    }
    
    class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        
        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }
    
    class FriendMessageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout friendMessageLY;
        TextView friendMessageTxt;
        TextView timeTxt;
        private ImageView userImg;
        
        FriendMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            friendMessageLY = itemView.findViewById(R.id.friendMessageLY);
            friendMessageTxt = itemView.findViewById(R.id.friendMessageTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            userImg = itemView.findViewById(R.id.userImg);
        }
    }
    
    /**
     * Friend image row, with no delete button. A tap opens the zoom screen with the URL only,
     * after checking that the item at the position is still a message.
     */
    class FriendImageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY, deleteMessageLY;
        private ImageView messageImg;
        private TextView timeTxt;
        
        public FriendImageViewHolder(View itemView) {
            super(itemView);
            messageLY = itemView.findViewById(R.id.messageLY);
            deleteMessageLY = itemView.findViewById(R.id.deleteMessageLY);
            messageImg = itemView.findViewById(R.id.messageImg);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            
            itemView.setOnClickListener(v -> {
                if(fmessageModelList.get(getBindingAdapterPosition()) instanceof  QueryDocumentSnapshot) {
                    QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(getBindingAdapterPosition());
                    FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
                    
                    Intent intent = new Intent(activity, ZoomImageActivity.class);
                    intent.putExtra("key_image_url", messageModel.url);
                    activity.startActivity(intent);
                }
            });
        }
    }
    
    /**
     * Same play, pause and switch logic as the own audio row, on the friend layout.
     */
    class FriendAudioViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout messageLY;
        private TextView playBtn, timeTxt;
        private AppCompatSeekBar seekBar;
        private TextView durationTxt;
    
        public FriendAudioViewHolder(View itemView) {
            super(itemView);
            messageLY = itemView.findViewById(R.id.messageLY);
            playBtn = itemView.findViewById(R.id.playBtn);
            seekBar = itemView.findViewById(R.id.seekBar);
            durationTxt = itemView.findViewById(R.id.durationTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
    
            playBtn.setOnClickListener(v -> {
                QueryDocumentSnapshot queryDocumentSnapshot = (QueryDocumentSnapshot) fmessageModelList.get(getAdapterPosition());
                FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
        
                if (playedPosition == -1) {
                    initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, messageModel.url);
            
                } else {
                    if (playedPosition == getAdapterPosition()) {
                        pauseOrResumeRecord();
                    } else {
                        selectedPlayBtn.setText(activity.getString(R.string.fa_play));
                        mediaPlayer.stop();
                        timer.cancel();
                        initPlayRecord(getAdapterPosition(), seekBar, durationTxt, playBtn, messageModel.url);
                
                    }
                }
            });
        }
    }
    
    class DateViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        
        DateViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
        }
    }
    
    /**
     * Removes each snapshot listener that LoadData registered. The removed registrations stay in
     * the list.
     */
    public void unListenMessages() {
        if(msgListenerList != null) {
            for (ListenerRegistration messageListener : msgListenerList) {
                messageListener.remove();
            }
        }
    }
    
    /**
     * Marks the coming snapshots as the first read. handleQueryData clears the flag once it has
     * added messages outside a page load.
     */
    private void initRealTimeListener() {
        this.isFirstRead = true;
        LoadData(true);
    }
    
    private void setLoaded() {
        this.isLoading = false;
    }
    
    private void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }
    
    /**
     * The null item shows the loading row at the end of the list, which is the oldest side.
     * handleQueryData removes the last item when the page snapshot arrives, so nothing may be
     * appended after the null item in the meantime.
     */
    private void setOnloadListener() {
        setOnLoadMoreListener(() -> {
            fmessageModelList.add(null);
            notifyItemInserted(fmessageModelList.size() - 1);
    
            LoadData(false);
        });
    }
    
    /**
     * Builds either the query for the newest 30 messages or the query for the 30 after
     * lastVisible's date, both ordered newest first, and registers a listener for it.
     */
    private void LoadData(boolean isFirstRead) {
        Query query;
        
        if (isFirstRead) {
            query = docRef.orderBy("date", Query.Direction.DESCENDING).limit(30);
        } else {
            System.out.println("Log load more ");
            // lastVisible must be set at this point; only a non-empty first read or page assigns
            // it.
            query = docRef.orderBy("date", Query.Direction.DESCENDING).startAfter(lastVisible.get("date")).limit(30);
        }
        
        // Each page keeps its own listener until unListenMessages is called. Only the first
        // snapshot of a load-more listener is the requested page; any other snapshot is handled as
        // a live change, with the loading state kept aside meanwhile.
        final boolean[] pageSnapshot = {!isFirstRead};
        ListenerRegistration messageListener = query.addSnapshotListener((snapshot, error) -> {
            boolean page = pageSnapshot[0];
            boolean loading = isLoading;
            pageSnapshot[0] = false;
            // isLoading is true only while the page's own first snapshot is handled, so that
            // snapshot removes the loading row and appends. Later snapshots see false and are
            // prepended like live messages.
            isLoading = page;
            handleQueryData(snapshot, error);
            if (!page) {
                isLoading = loading;
            }
        });
    
        msgListenerList.add(messageListener);
    }
    
    /**
     * Applies one snapshot to the list. isLoading chooses between appending an older page at the
     * end and putting new messages at index 0, and isFirstRead marks the initial fill.
     */
    private void handleQueryData(QuerySnapshot querySnapshot, FirebaseFirestoreException e) {
        if (isLoading) {
            // Takes out the null loading row that onLoadMore added, which must be the last item.
            // This runs before the error check, so a failed page also clears it.
            fmessageModelList.remove(fmessageModelList.size() - 1);
            notifyItemRemoved(fmessageModelList.size());
        } else {
            // Snapshots that are not a page post a MessageEvent carrying "loading" on the default
            // EventBus.
            EventBus.getDefault().post(new MessageEvent("loading"));
        }
    
        // A Firestore listener gets a null snapshot when an error is set, so the method stops here
        // after ending any page load.
        if (e != null) {
            Log.w(TAG, "Listen failed.", e);
            setLoaded();
            return;
        }
    
        List messageDocList = new ArrayList<>();
        boolean isMessage = false;
    
        Log.i(TAG, "Log isLoading " + isLoading);
    
        // lastVisible becomes the oldest document of the first read or of the page being loaded,
        // and LoadData pages from its date value. Other snapshots and empty ones leave the
        // previous cursor in place.
        if ((isFirstRead || isLoading) && !querySnapshot.getDocuments().isEmpty()) {
            lastVisible = querySnapshot.getDocuments().get(querySnapshot.size() - 1);
        }
    
        // For a first read or a page, every document arrives as ADDED in the query's newest-first
        // order, so messageDocList follows the list's order.
        for (DocumentChange dc : querySnapshot.getDocumentChanges()) {
            switch (dc.getType()) {
                case ADDED:
                    try {
                        // A document that fails toObject is logged and left out of the batch.
                        lastMessage = dc.getDocument().toObject(FmessageModel.class);
                        
                        messageDocList.add(dc.getDocument());
                        
                        isMessage = true;
                        
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case MODIFIED:
                    Log.i(TAG, dc.getDocument().getId() + " edit" + " => " + dc.getDocument().getData());
                    
                    QueryDocumentSnapshot queryDocumentSnapshot = dc.getDocument();
                    FmessageModel messageModel = queryDocumentSnapshot.toObject(FmessageModel.class);
    
                    // Only a change to is_deleted 1 replaces the stored snapshot; other edits
                    // leave the row as it was.
                    if(messageModel.is_deleted == 1) {
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                if (((QueryDocumentSnapshot) fmessageModelList.get(i)).getId().equals(queryDocumentSnapshot.getId())) {
                                    fmessageModelList.set(i, queryDocumentSnapshot);
                                    notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                    break;
    
                case REMOVED:
                    QueryDocumentSnapshot removedQueryDocumentSnapshot = dc.getDocument();
                    // A document also leaves a limited query when newer ones arrive, so the row
                    // is only removed once the document no longer exists.
                    removedQueryDocumentSnapshot.getReference().get().addOnSuccessListener(removedDoc -> {
                        if (removedDoc.exists()) {
                            return;
                        }
                        for (int i = 0; i < fmessageModelList.size(); i++) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                if (((QueryDocumentSnapshot) fmessageModelList.get(i)).getId().equals(removedQueryDocumentSnapshot.getId())) {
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
    
        // A snapshot with no document changes at all, such as an empty page, turns paging off.
        // Nothing in this class sets show_loading back to true.
        if (messageDocList.isEmpty() && querySnapshot.getDocumentChanges().isEmpty()) {
            show_loading = false;
        }
    
        if (isMessage) {
            if (fmessageModelList != null) {
                // Date separators to insert where two consecutive messages fall on different days
                Map<String, String> dateMap = new LinkedHashMap<>();
        
                // Walks adjacent pairs from newest to older. Example: days [9, 9, 8] put an entry
                // at key 2 holding day 9's string, and the batch becomes [m9, m9, "9", m8], with
                // each separator after the messages of its day.
                for (int i = 0; i < messageDocList.size(); i++) {
                    if (i > 0) {
                        QueryDocumentSnapshot queryDocumentSnapshot1 = (QueryDocumentSnapshot) messageDocList.get(i - 1);
                        FmessageModel messageModel1 = queryDocumentSnapshot1.toObject(FmessageModel.class);
                        Date date1 = messageModel1.date != null ? messageModel1.date : messageModel1.my_date;
                        String dateString1 = DateHandler.GetDateOnlyString(date1);
                
                        QueryDocumentSnapshot queryDocumentSnapshot2 = (QueryDocumentSnapshot) messageDocList.get(i);
                        FmessageModel messageModel2 = queryDocumentSnapshot2.toObject(FmessageModel.class);
                        Date date2 = messageModel2.date != null ? messageModel2.date : messageModel2.my_date;
                        String dateString2 = DateHandler.GetDateOnlyString(date2);
                
                        long dateOnly1 = DateHandler.GetDateOnlyLong(dateString1);
                        long dateOnly2 = DateHandler.GetDateOnlyLong(dateString2);
                
                        // Only a strictly older second message starts a new day. Equal days, or a
                        // newer message out of order, add nothing.
                        if (dateOnly2 < dateOnly1) {
                            dateMap.put(String.valueOf(i), dateString1);
                        }
                    }
                }
        
                int itemsAdded = 0;
        
                // The LinkedHashMap keeps keys in ascending index order, and each insertion shifts
                // later indices by one, hence itemsAdded. Example: keys 2 and 5 insert at index 2
                // and then at index 6.
                for (String key : dateMap.keySet()) {
                    messageDocList.add(Integer.parseInt(key) + itemsAdded, dateMap.get(key));
                    itemsAdded++;
                }
        
                // Page branch: the older messages go after the current end of the list.
                if (isLoading) {
                    if (messageDocList.size() > 0) {
                        // Drops the trailing separator of the current oldest day. It is put back
                        // only if the page starts on an older day, so a page that continues the
                        // same day joins that day's messages under one separator.
                        if (fmessageModelList.get(fmessageModelList.size() - 1) instanceof String) {
                            fmessageModelList.remove(fmessageModelList.size() - 1);
                            notifyItemRemoved(fmessageModelList.size());
                        }
                
                        FmessageModel lastMessageModel = null;
                
                        // Finds the oldest message now in the list. The loop stops before index 0.
                        for (int i = fmessageModelList.size() - 1; i > 0; i--) {
                            if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                lastMessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(i)).toObject(FmessageModel.class);
                                break;
                            }
                        }
                
                        // This is the first element of the page, which is its newest message. The
                        // cast holds because date rows are only inserted after index 0.
                        FmessageModel firstNewMessageModel = ((QueryDocumentSnapshot) messageDocList.get(0)).toObject(FmessageModel.class);
                
                        String dateString1 = DateHandler.GetDateOnlyString(lastMessageModel != null && lastMessageModel.date != null ? lastMessageModel.date :
                                (lastMessageModel != null ? lastMessageModel.my_date : DateHandler.GetDateNow()));
                
                        String dateString2 = DateHandler.GetDateOnlyString(firstNewMessageModel.date != null ? firstNewMessageModel.date :
                                firstNewMessageModel.my_date);
                
                        long dateOnly1 = DateHandler.GetDateOnlyLong(dateString1);
                        long dateOnly2 = DateHandler.GetDateOnlyLong(dateString2);
                
                        // Example: the list ends with day 8 messages and the page starts on day 7,
                        // so day 8's separator is re-added before the page. A page starting on day
                        // 8 adds none.
                        if (dateOnly2 < dateOnly1 && lastMessageModel != null) {
                            fmessageModelList.add(dateString1);
                            notifyItemInserted(fmessageModelList.size() - 1);
                        }
                
                        fmessageModelList.addAll(messageDocList);
                        // The start index is the size after addAll minus the page size, which is
                        // the first appended position.
                        notifyItemRangeInserted(fmessageModelList.size() - messageDocList.size(), messageDocList.size());
                    }
            
                    // The list's last message now comes from the page, and its day's separator is
                    // added at the end.
                    if (fmessageModelList.size() > 0) {
                        if (fmessageModelList.get(fmessageModelList.size() - 1) instanceof QueryDocumentSnapshot) {
                            QueryDocumentSnapshot queryDocumentSnapshot1 = (QueryDocumentSnapshot) fmessageModelList.get(fmessageModelList.size() - 1);
                            FmessageModel messageModel1 = queryDocumentSnapshot1.toObject(FmessageModel.class);
                            Date date1 = messageModel1.date != null ? messageModel1.date : messageModel1.my_date;
                            String dateString1 = DateHandler.GetDateOnlyString(date1);
                            fmessageModelList.add(dateString1);
                            notifyItemInserted(fmessageModelList.size() - 1);
                        }
                    }
                } else {
                    // First read: the separator for the oldest message's day goes at the end of
                    // the list, and the batch is placed in front of it below.
                    if (isFirstRead) {
                        if (messageDocList.size() > 0) {
                            if (messageDocList.get(messageDocList.size() - 1) instanceof QueryDocumentSnapshot) {
                                QueryDocumentSnapshot queryDocumentSnapshot1 = (QueryDocumentSnapshot) messageDocList.get(messageDocList.size() - 1);
                                FmessageModel messageModel1 = queryDocumentSnapshot1.toObject(FmessageModel.class);
                                Date date1 = messageModel1.date != null ? messageModel1.date : messageModel1.my_date;
                                String dateString1 = DateHandler.GetDateOnlyString(date1);
                                fmessageModelList.add(dateString1);
                            }
                        }
                
                        // Cleared only here, so a first read that added no messages leaves the
                        // next added messages on this path.
                        this.isFirstRead = false;
                
                    } else {
                        // Live branch: compares the oldest new message with the newest message
                        // already listed.
                        if (messageDocList.size() > 0) {
                            int newMsgPosition = messageDocList.size() - 1;
                            int oldMessagePosition = -1;
                    
                            for (int i = 0; i < fmessageModelList.size(); i++) {
                                if (fmessageModelList.get(i) instanceof QueryDocumentSnapshot) {
                                    oldMessagePosition = i;
                                    break;
                                }
                            }
                    
                            if (oldMessagePosition >= 0) {
                                FmessageModel oldMessageModel = ((QueryDocumentSnapshot) fmessageModelList.get(oldMessagePosition)).toObject(FmessageModel.class);
                                FmessageModel newMessageModel = ((QueryDocumentSnapshot) messageDocList.get(newMsgPosition)).toObject(FmessageModel.class);
                                Date oldDate = oldMessageModel.date != null ? oldMessageModel.date : oldMessageModel.my_date;
                                String oldDateString = DateHandler.GetDateOnlyString(oldDate);
                        
                                Date newDate = newMessageModel.date != null ? newMessageModel.date : newMessageModel.my_date;
                                String newDateString = DateHandler.GetDateOnlyString(newDate);
                        
                                long oldDateOnly = DateHandler.GetDateOnlyLong(oldDateString);
                                long newDateOnly = DateHandler.GetDateOnlyLong(newDateString);
                        
                                // When the new messages start a later day, that day's separator
                                // goes to index 0, and the addAll below puts the batch in front of
                                // it. Example: newest listed message on day 8 and a new message on
                                // day 9 give [m9, "9", m8, ...].
                                if (newDateOnly > oldDateOnly) {
                                    Date fireDate = newMessageModel.date != null ? newMessageModel.date : newMessageModel.my_date;
                                    String fireDateString = DateHandler.GetDateOnlyString(fireDate);
                                    fmessageModelList.add(0, fireDateString);
                                }
                            }
                        }
                    }
                
                    fmessageModelList.addAll(0, messageDocList);
                    notifyItemRangeInserted(0, messageDocList.size());
                    // Scrolls to the newest message after each non-page batch, the first read
                    // included.
                    rv.scrollToPosition(0);
                }
            }
        }
    
        // Ends a page load. For a page snapshot, LoadData had forced isLoading on, so this turns
        // it off.
        if (isLoading) {
            setLoaded();
        }
    }
    
    /**
     * Marks the row as playing, points the selected views at its holder and shows the pause glyph
     * before the audio is ready. Playback and the progress timer start only once preparation
     * finishes.
     */
    private void initPlayRecord(int position, AppCompatSeekBar seekBar, TextView durationTV, TextView playBtn, String url) {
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
     * Releases any earlier player and prepares a new one asynchronously from the URL. The prepared
     * listener starts it, sets the seek bar max to the duration in milliseconds and schedules
     * ProgressUpdate at once and then every 100 ms.
     */
    private void playRecord(String url) {
    
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(activity, Uri.parse(url));
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                int duration = mediaPlayer.getDuration();
                selectedSeekbar.setMax(duration);
    
                timer.schedule(new ProgressUpdate(), 0, 100);
            });
    
            // don't forget to call prepareAsync() method.
            mediaPlayer.prepareAsync();
    
            // On completion the timer is cancelled, the player is reset and the row is rebound.
            // The rebind runs on a later layout pass, after playedPosition is back to -1, so the
            // row shows the play glyph.
            mediaPlayer.setOnCompletionListener(mp -> {
                stopPlayRecord();
                notifyItemChanged(playedPosition);
                playedPosition = -1;
            });
        } catch (IOException e){
            e.printStackTrace();
            timer.cancel();
            playedPosition = -1;
            selectedPlayBtn.setText(activity.getString(R.string.fa_play));
        }
    }
    
    /**
     * Cancels the timer and resets the player without changing playedPosition or the glyph. A
     * reset player needs a new data source and preparation before it can play again, which
     * playRecord provides by building a new one.
     */
    public void stopPlayRecord() {
        if(timer != null) {
            timer.cancel();
        }
        
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            
            mediaPlayer.reset();
        }
    }
    
    /**
     * Runs on the Timer's own thread, once right away and then every 100 ms.
     */
    private class ProgressUpdate extends TimerTask {
        @Override
        public void run()  {
            // onBindViewHolder reads currentDuration to restore the progress when the playing row
            // is rebound.
            currentDuration = mediaPlayer.getCurrentPosition();
    
            Message m = new Message();
            m.arg1 = currentDuration;
            // dispatchMessage runs handleMessage directly on the calling thread; it does not queue
            // the message.
            handler.dispatchMessage(m);
    
            activity.runOnUiThread(() -> {
                // Example: 75,400 ms gives 75 seconds, shown through the HH:mm:ss to mm:ss
                // conversion. Below one second the text is 00:00.
                int seconds = currentDuration / 1000;
                String duration;
        
                if (currentDuration < 1000) {
                    duration = "00:00";
                } else {
                    duration = DateHandler.ConvertSecondsToDayHourFormat(seconds);
                    duration = DateHandler.FormatDate4(duration, "HH:mm:ss", "mm:ss", null);
                }
        
                if (isSelectedRowShown()) {
                    selectedDurationTV.setText(duration);
                }
            });
        }
    }
    
    /**
     * True only when the holder containing the selected seek bar is bound to the playing position.
     * A recycled holder that now shows another message returns false, so its views are left alone.
     */
    private boolean isSelectedRowShown() {
        RecyclerView.ViewHolder holder = rv.findContainingViewHolder(selectedSeekbar);
        return holder != null && holder.getAdapterPosition() == playedPosition;
    }
    
    public ConversationMessagesAdapter getAdapter() {
        return this;
    }
    
}
