/*
 * Runs a one-to-one chat screen on Cloud Firestore, either a plain chat in "Chats" or a consulting
 * chat in "Consultations", chosen by an intent extra read in onCreate. onCreate reads the extras,
 * loads settings and builds the Storage and Firestore references. onResume marks this user present
 * and attaches the snapshot listeners once; onStop marks the user absent, and onDestroy removes
 * the listeners and releases the recorder. Text is written straight to the chat's "msg"
 * subcollection, while images and consulting-chat voice recordings are first uploaded to Firebase
 * Storage and then sent as a message holding their download URL. Two snapshot listeners show or
 * hide the input row, and friendStatus and consultantId decide whether a push notification follows
 * each send.
 */
package com.teltatro.qulob.Activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltatro.qulob.Adapter.ConversationMessagesAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmConsultationDialog;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Dialogs.PickImageDialog;
import com.teltatro.qulob.Dialogs.ReviewConsultantDialog;
import com.teltatro.qulob.Model.ConfigModel;
import com.teltatro.qulob.Model.FmessageModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;
import com.teltatro.qulob.Utils.DateHandler;
import com.teltatro.qulob.Utils.FileUtil;
import com.teltatro.qulob.Utils.ImageHandler;
import com.teltatro.qulob.Utils.NumberHandler;
import com.teltatro.qulob.databinding.ActivityChatBinding;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack;
import com.kcode.permissionslib.main.PermissionCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.teltatro.qulob.Activity.ChatActivity.ChatConstants.*;

/**
 * Serves as the click listener for the title, hint banner, retry, image, cancel-record and send
 * views. They are registered in onCreate only when the user is logged in and the chat id is valid.
 */
public class ChatActivity extends ActivityBase implements View.OnClickListener {

    private ActivityChatBinding binding;

    /**
     * storageRef is the bucket root, and the two children are per-chat folders "images/<chatId>"
     * and "audio/<chatId>". audioRef is set only for consulting chats, which are the only chats
     * that record audio.
     */
    StorageReference storageRef,imagesRef,audioRef;
    FirebaseFirestore db;
    /**
     * chatDoc is the chat or consultation document, built once by initChatDocs. friendUserDoc is
     * the friend's document in "Users", keyed by friendId as a string and watched for its
     * is_active field.
     */
    DocumentReference chatDoc,friendUserDoc;
    CollectionReference msgRef;
    /**
     * Handles returned by addSnapshotListener. A null chatListener also tells onResume that the
     * listeners are not attached yet, and onDestroy removes both.
     */
    ListenerRegistration chatListener,friendUserListener;
    MemberModel user;

    /**
     * True when the screen was opened from a notification. onCreate then lowers the unread count
     * once, and onBackPressed restarts the main activity instead of popping the stack.
     */
    boolean isNotify;
    /**
     * The two status keys are presence field names on the chat document, built as "status_" plus a
     * user id, for example "status_42" for user 42.
     */
    String chatId,userName,friendStatusKey,myStatusKey,avatar;
    int myUserId,friendId;
    ConversationMessagesAdapter adapter;


    int consultantId;
    /**
     * friendStatus mirrors the friend's presence flag and is true only when that field equals 1.
     * hasLastMsgKey is set once the chat document holds a last_message field and is never reset.
     */
    boolean isConsultingChat,friendStatus,canSendNotification = true,hasLastMsgKey;
    /**
     * attachImageVisibility is the visibility the image button returns to whenever the input row
     * is shown again. consultationId comes from the intent and is handed to the
     * confirm-consultation dialog.
     */
    int attachImageVisibility = View.VISIBLE,consultationId;


    /**
     * Makes the chat-list refresh request in sendFirebaseMessage run at most once per screen
     * instance, on the first successful send.
     */
    boolean hasChanged;

    /**
     * Each dialog is kept in a field so it is built only once. Those given a dismiss listener
     * clear their field again, so a later snapshot or resume can build a new one.
     */
    InfoDialog infoDialog;
    ConfirmDialog confirmDialog;
    ConfirmConsultationDialog confirmConsultationDialog;
    ReviewConsultantDialog reviewConsultantDialog;
    /**
     * configModel comes from the local DB or, failing that, from an asynchronous settings call. In
     * the second case isUnderMaintenance is set only when that callback runs.
     */
    ConfigModel configModel;
    boolean isUnderMaintenance;
    float firstY,firstX;

    /**
     * Firestore field names and message type strings, read through value. STATUS is only a prefix
     * that is joined with a user id. The constants are statically imported, so AUDIO.value and
     * similar are used without the enum name.
     */
    public enum ChatConstants {
        DELETE_SENDER("delete_sender"), DELETE_RECEIVER("delete_receiver"),IS_DELETED("is_deleted"),
        STATUS ("status_"),CAN_CHAT("can_chat"),
        NEED_REVIEW ("need_review"),
        CONSULTATION_STATUS ("status"),CONSULTANT_ID("consultant_id"),CONSULTATION_ID
                ("consultation_id"),
        LAST_MSG_TEXT("last_message"),LAST_MSG_DATE("replied_at"),
        TEXT("text"),AUDIO("audio"),IMAGE("image");
        public final String value;
        ChatConstants(String value) {
            this.value = value;
        }
    }

    /**
     * Created in initListeners for consulting chats only and reset before each recording.
     * onDestroy releases it and sets it to null, and stopRecord checks for that null.
     */
    public MediaRecorder recorder = null;
    /**
     * Used both for the local recording file name and for the name of the uploaded audio file.
     */
    public String fileExtn = ".m4a";
    /**
     * Each recording gets a new Timer, because a cancelled Timer cannot schedule again.
     */
    private Timer timer;
    /**
     * isStartRecord is true while the recorder runs. isWrite is true while the consulting-chat
     * text box is non-empty, and it decides whether the send button sends text or handles
     * recording.
     */
    boolean isStartRecord,isWrite;
    private final int DELAY_RECORD = 500;
    Runnable run;
    UploadTask uploadTask;
    /**
     * The last image bytes and size and the last recorded file are kept so the retry button can
     * upload them again. sendFirebaseMessage clears them after a successful send.
     */
    byte[] photoArr;
    File audioFile;
    int photoWidth,photoHeight;
    /**
     * AUDIO or IMAGE value of the pending upload, read by the retry button to choose what to
     * upload again.
     */
    String uploadType;
    /**
     * Seconds counted by UpdateCounter and written as the message's duration. It is set back to 0
     * after a successful send and when a recording is cancelled.
     */
    int recordDuration;
    /**
     * Runs on the Timer's background thread, so it counts there and posts the label change with
     * runOnUiThread, because views may only be touched on the UI thread. The format arguments turn
     * the HH:mm:ss text into mm:ss, so only minutes and seconds are shown.
     */
    private class UpdateCounter extends TimerTask {
        @Override
        public void run() {
            recordDuration++;
            runOnUiThread(() -> {
                String date = DateHandler.ConvertSecondsToDayHourFormat(recordDuration);
                String currentDate = DateHandler.FormatDate4(date, "HH:mm:ss",
                        "mm:ss", null);
                binding.durationTxt.setText(currentDate);
            });
        }
    }

    /**
     * Setup order matters here: extras first, then settings for the maintenance check, then the
     * chat id check. If the chat id check fails, it returns before the adapter, recorder runnable
     * and click listeners exist.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE blocks screenshots and hides the chat in recent-apps previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Without extras, friendId stays 0 and chatId stays null, and checkChatId below then stops
        // setup.
        if (getIntent().getExtras() != null) {
            friendId = getIntent().getExtras().getInt("key_user_id");
            consultationId = getIntent().getExtras().getInt("key_consultation_id");
            userName = getIntent().getExtras().getString("key_user_name");
            avatar = getIntent().getExtras().getString("key_avatar_url");
            chatId = getIntent().getExtras().getString("key_chat_id");
            isConsultingChat = getIntent().getExtras().getBoolean("key_is_consulting_chat",
                    false);
            isNotify = getIntent().getExtras().getBoolean("key_is_notify");
        }

        System.out.println("Log chatId " + chatId);
        System.out.println("Log friendId " + friendId);

        db = FirebaseFirestore.getInstance();

        storageRef = FirebaseStorage.getInstance().getReference();
        imagesRef = storageRef.child("images/" + chatId);
        // Only consulting chats can record, so only they get an audio folder.
        if (isConsultingChat) {
            audioRef = storageRef.child("audio/" + chatId);
        }

        // Must run before the isUnderMaintenance check below. When it falls back to the
        // asynchronous call, the check may still see false.
        getConfig();

        if (UtilityApp.isLogin(getActiviy())) {
            user = UtilityApp.getUserData(getActiviy());
            myUserId = user.id;

            setTitle(userName);

            myStatusKey = ChatConstants.STATUS.value + myUserId;
            friendStatusKey = ChatConstants.STATUS.value + friendId;

            // Opening from a notification counts as reading it: the unread count drops by one, is
            // saved, and the launcher badge is updated to match.
            if (isNotify) {
                user.notificationsUnreadCount--;
                UtilityApp.setUserData(getActiviy(), user);
                ShortcutBadger.applyCount(RootApplication.getInstance(), user.getUnreadNotificationCount());
            }
            // Clears the value stored under "user_<friendId>" and the saved last message for this
            // chat.
            UtilityApp.setToShPref(getActiviy(), "user_" + friendId, null);
            UtilityApp.setLastMessage(getActiviy(), chatId, "");

            // With a reversed layout, item 0 is drawn at the bottom next to the input, and
            // stack-from-end anchors the list to that edge.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActiviy());
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            binding.rv.setLayoutManager(layoutManager);

            // checkChatId has already built a non-cancelable dialog that finishes the activity, so
            // the rest of setup is skipped.
            if (!checkChatId()) return;

            initChatDocs();
            friendUserDoc = db.collection("Users").document(String.valueOf(friendId));

            // Switches the send button to its filled, white-text style and asks for permission to
            // start recording.
            run = () -> {
                isStartRecord = true;
                binding.sendBtn.setBackground(ContextCompat.getDrawable(
                        getActiviy(), R.drawable.circle_corner_primary_fill));
                binding.sendBtn.setTextColor(ContextCompat.getColor(getActiviy(), R.color.white));
                checkRecordPermission(true);
            };

            // Under maintenance the adapter is never created, and onResume skips all Firestore
            // work. Dismissing the dialog finishes the activity.
            if (isUnderMaintenance) {
                if (infoDialog == null) {
                    infoDialog = new InfoDialog(getActiviy(), configModel.getAppInMaintenanceMessage(), false, null);
                    infoDialog.setCancelable(false);
                    infoDialog.setOnDismissListener(dialog -> finish());
                }
            } else {
                initAdapter();
            }

            // Passes chatId to the backend's readChatNotification with a null listener, so nothing
            // on this screen waits for the reply.
            DataFeacher feacher = new DataFeacher(getActiviy(), null, false);
            feacher.readChatNotification(chatId);

            // Falls back to the built-in hint when config is missing or its chat message is empty.
            // The banner stays hidden for consulting chats and once the user has dismissed it or
            // sent a message.
            binding.hintMessageTxt.setText(configModel != null && !configModel.getChatMessage().isEmpty()
                            ? configModel.getChatMessage() : getString(R.string.chat_hint_message));
            binding.hintMessageLY.setVisibility(isConsultingChat || UtilityApp.isShowChatHint(getActiviy())
                    ? View.GONE : View.VISIBLE);

            binding.toolBar.mainTitle.setOnClickListener(this);
            binding.hintMessageLY.setOnClickListener(this);
            binding.retryBtn.setOnClickListener(this);
            binding.imageBtn.setOnClickListener(this);
            binding.cancelRecordBtn.setOnClickListener(this);
            binding.sendBtn.setOnClickListener(this);
        } else {
            // Not logged in: the session is cleared and WelcomeActivity starts as a new task with
            // the back stack cleared.
            UtilityApp.logOut(getActiviy());
            Intent i = new Intent(getActiviy(), WelcomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
    }

    /**
     * Builds chatDoc from the collection picked by isConsultingChat, along with its "msg"
     * subcollection. Once chatDoc is set, calling it again changes nothing.
     */
    private void initChatDocs() {
        if (chatDoc == null && chatId != null) {
            chatDoc = db.collection(isConsultingChat?"Consultations":
                    "Chats").document(chatId);
            if (msgRef == null) msgRef = chatDoc.collection("msg");
        }
    }

    /**
     * Runs on every return to the screen, but while under maintenance it does no Firestore, dialog
     * or listener work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isUnderMaintenance) {
            if (!checkChatId()) return;

            initChatDocs();
            Map<String, Object> map = new HashMap<>();
            // 1 means this user has the chat open. onStop writes 0, and the friend's client reads
            // this key as its friendStatusKey.
            map.put(myStatusKey, 1);

            // Merge keeps every other field of the chat document and creates the document if it is
            // missing.
            if (chatDoc != null)
                chatDoc.set(map, SetOptions.merge());

            // Re-read on each resume, so a confirmation finished in ConfirmCodeActivity is seen
            // when the user comes back.
            user = UtilityApp.getUserData(getActiviy());
            if (user != null && !user.isConfirmed()) {
                // A leading zero is dropped before the code is requested, so "0791234567" becomes
                // "791234567".
                String mobile = user.mobile.startsWith("0") ? user.mobile.substring(1) : user.mobile;
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(getActiviy(), getString(R.string.your_account_not_confirmed_confirm_it), R.string.ok,
                            R.string.cancel, new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
                            // The progress dialog is hidden and the confirm screen opened whatever
                            // the success flag says.
                            DataFeacher feacher = new DataFeacher(getActiviy(), (response, message, success) -> {
                                GlobalData.hideProgressDialog();
                                Intent intent = new Intent(getActiviy(), ConfirmCodeActivity.class);
                                intent.putExtra("key_country_code", user.countryCode);
                                intent.putExtra("key_mobile", mobile);
                                startActivity(intent);
                            }, false);

                            feacher.sendConfirmCode(mobile, user.countryCode);
                        }
                    }, new ConfirmDialog.Click() {
                        @Override
                        public void click() {
                            // Cancelling leaves the chat through onBackPressed, which goes to the
                            // main activity when the screen was opened from a notification.
                            onBackPressed();
                        }
                    });
                    confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);
                }
            }

            // onStop does not remove the listeners, so they are attached once per instance, on the
            // first resume.
            if (chatListener == null) initListeners();
        }
    }

    /**
     * Prefers settings stored in the local DB and only calls the cached settings API when none are
     * stored.
     */
    private void getConfig() {
        configModel = DBFunction.getSettings(getActiviy());
        if (configModel == null) {
            CachedApi.getSettings(getActiviy(), (response, status, success)->{
                // On any other status configModel stays null. The hint text and block message
                // check for that null before using it.
                if (status.equals("success")) {
                    configModel = (ConfigModel) ((ResultAPIModel) response).data;
                    isUnderMaintenance = configModel.isAppInMaintenance();
                }
            });
        } else {
            isUnderMaintenance = configModel.isAppInMaintenance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Registering here and unregistering in onStop means the "loading" event is received only
     * while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Presence goes back to 0 with update, which fails rather than creating the document if it
     * does not exist. Playback and any running recording are stopped too.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (!isUnderMaintenance) {
            if (chatDoc != null) {
                chatDoc.update(myStatusKey, 0);
            }
        }
        if (adapter != null) {
            adapter.stopPlayRecord();
        }
        // A recording cut off here is stopped but not uploaded. The file stays on disk until the
        // next recording overwrites it.
        if (isStartRecord) {
            stopRecord();
        }
    }

    /**
     * If the adapter's last message was sent by this user, its text is passed to the backend's
     * sendLastMessage before the listeners and recorder are freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.unListenMessages();
            FmessageModel messageModel = adapter.lastMessage;
            if (messageModel != null) {
                if (user != null && user.id == messageModel.user_id) {
                    DataFeacher feacher = new DataFeacher(getActiviy(), null, false);
                    feacher.sendLastMessage(chatId, messageModel.msg);
                }
            }
        }
        if (chatListener != null) chatListener.remove();
        if (friendUserListener != null) friendUserListener.remove();
        // release frees the native recorder, and setting it to null keeps stopRecord from touching
        // it afterwards.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * From a notification there may be no main screen beneath this one, so it is restarted with
     * the task cleared.
     */
    @Override
    public void onBackPressed() {
        if (isNotify) {
            Intent i = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Delivered on the main thread. A "loading" event swaps the spinner for the list, and other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type.equals("loading")) {
            binding.chatLoadingLY.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty id is invalid. The dialog cannot be cancelled, and dismissing it finishes
     * the activity.
     */
    private boolean checkChatId() {
        if (chatId == null || chatId.isEmpty()) {
            if (infoDialog == null) {
                infoDialog = new InfoDialog(getActiviy(), getString(R.string.chat_is_not_valid),
                        false, null);
                infoDialog.setCancelable(false);
                infoDialog.setOnDismissListener(dialog -> finish());
            }
            return false;
        }
        return true;
    }

    /**
     * Needs chatDoc and friendUserDoc to be set. onResume calls it only after a valid id check and
     * initChatDocs.
     */
    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    private void initListeners() {
        chatListener = chatDoc.addSnapshotListener((value, error) -> {
            // Firestore returns whole numbers as Long, and the friend counts as present only when
            // the value is 1.
            if (value != null && value.contains(friendStatusKey))
                friendStatus = (Long) value.get(friendStatusKey) == 1;

            if (value != null && value.contains(LAST_MSG_TEXT.value))
                hasLastMsgKey = true;

            if (isConsultingChat && value != null && value.contains(CONSULTANT_ID.value)) {
                // The stored number arrives as a Long and is narrowed to int.
                consultantId = (int) (long) (Long) value.get(CONSULTANT_ID.value);
                Toast("consultantId " + consultantId);
            }

            // This listener and the is_active listener below both toggle the same input views, so
            // whichever snapshot arrives last decides what is shown.
            if (value != null && value.contains(ChatConstants.CAN_CHAT.value)) {
                boolean canChat = (Boolean) value.get(ChatConstants.CAN_CHAT.value);
                // Only false locks the input.
                if (!canChat) {
                    binding.finishChatLY.setVisibility(View.VISIBLE);
                    binding.finishChatTxt.setText(getString(R.string.cant_chat_this_one));
                    binding.finishChatIcon.setText(getString(R.string.fal_ban));
                    binding.shadowLY.setVisibility(View.GONE);
                    binding.messageTxt.setVisibility(View.GONE);
                    binding.imageBtn.setVisibility(View.GONE);
                    binding.sendBtn.setVisibility(View.GONE);
                } else {
                    binding.finishChatLY.setVisibility(View.GONE);
                    binding.shadowLY.setVisibility(View.VISIBLE);
                    binding.messageTxt.setVisibility(View.VISIBLE);
                    binding.imageBtn.setVisibility(attachImageVisibility);
                    binding.sendBtn.setVisibility(View.VISIBLE);
                }
            }

            // "pending" opens the confirm dialog once, and "completed" hides the input row. Other
            // values change nothing, and the row is shown again only by the can_chat or is_active
            // branches.
            if (isConsultingChat && value != null && value.contains(ChatConstants.CONSULTATION_STATUS.value)) {
                String consultationStatus = (String) value.get(ChatConstants.CONSULTATION_STATUS.value);
                if (consultationStatus.equals("pending")) {
                    if (confirmConsultationDialog == null) {
                        confirmConsultationDialog = new ConfirmConsultationDialog(getActiviy(), consultationId);
                        confirmConsultationDialog.setOnDismissListener(dialog -> confirmConsultationDialog = null);
                    }
                } else if (consultationStatus.equals("completed")) {
                    binding.finishChatLY.setVisibility(View.VISIBLE);
                    binding.finishChatTxt.setText(getString(R.string.completed_consultation_cant_chat));
                    binding.finishChatIcon.setText(getString(R.string.fal_clipboard_check));

                    binding.shadowLY.setVisibility(View.GONE);
                    binding.messageTxt.setVisibility(View.GONE);
                    binding.imageBtn.setVisibility(View.GONE);
                    binding.sendBtn.setVisibility(View.GONE);
                }
            }

            // Fields are read top to bottom in the same snapshot, so consultant_id from this
            // snapshot is already in consultantId here. The dialog's callback finishes the
            // activity.
            if (value != null && value.contains(ChatConstants.NEED_REVIEW.value)) {
                boolean needReview = (Boolean) value.get(ChatConstants.NEED_REVIEW.value);
                if (reviewConsultantDialog == null && needReview) {
                    reviewConsultantDialog = new ReviewConsultantDialog(getActiviy(), consultantId
                            , (response, status, success)->{
                        finish();
                    });
                    reviewConsultantDialog.setOnDismissListener(dialog -> reviewConsultantDialog = null);
                }
            }
        });

        // is_active may be stored as a Boolean or a number. A Boolean is used as is, a Long counts
        // as active only when it is 1, and any other type counts as active, so 0L blocks while 1L
        // or true allows.
        friendUserListener = friendUserDoc.addSnapshotListener((value, error) -> {
            if (value != null && value.contains("is_active")) {
                Object object = value.get("is_active");
                boolean isActive = object instanceof Boolean
                        ? (boolean) object
                        : !(object instanceof Long) || (long) object == 1;

                // Uses the configured block message when present, or the built-in text otherwise.
                String msg = configModel != null && configModel.getUserBlockMessage() != null
                        ? configModel.getUserBlockMessage() : getString(R.string.you_cant_chat);
                if (isActive) {
                    binding.finishChatLY.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.shadowLY.setVisibility(View.VISIBLE);
                    binding.messageTxt.setVisibility(View.VISIBLE);
                    binding.imageBtn.setVisibility(attachImageVisibility);
                    binding.sendBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.finishChatLY.setVisibility(View.VISIBLE);
                    binding.finishChatTxt.setText(msg);
                    binding.finishChatIcon.setText(getString(R.string.fal_ban));
                    // INVISIBLE hides the messages but keeps the list's layout space.
                    binding.rv.setVisibility(View.INVISIBLE);
                    binding.shadowLY.setVisibility(View.GONE);
                    binding.messageTxt.setVisibility(View.GONE);
                    binding.imageBtn.setVisibility(View.GONE);
                    binding.sendBtn.setVisibility(View.GONE);
                }
            }
        });

        binding.imageBtn.setVisibility(attachImageVisibility);

        // Voice recording exists only in consulting chats: the send button shows a microphone
        // while the box is empty and a paper plane while it has text.
        if (isConsultingChat) {
            binding.messageTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // The isWrite check changes the label only on the switch from empty to
                    // non-empty, not on every keystroke.
                    if (s.length() > 0 && !isWrite) {
                        isWrite = true;
                        binding.sendBtn.setText(getString(R.string.fa_paper_plane));
                    } else if (s.length() == 0) {
                        isWrite = false;
                        binding.sendBtn.setText(getString(R.string.fa_microphone));
                    }
                }
            });

            binding.sendBtn.setText(getString(R.string.fa_microphone));
            binding.imageBtn.setVisibility(View.VISIBLE);

            // checkRecordPermission(false) prepares the recorder through initRecord once
            // permission is granted, without starting it.
            recorder = new MediaRecorder();
            checkRecordPermission(false);
        }

        // When the list's bottom edge moves up, for example from 1800 to 1200 as the keyboard
        // opens, heightDiff is 600 and the list scrolls by 600, so the same messages stay above
        // the input.
        binding.rv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop,
                                              oldRight, oldBottom) -> {
            int heightDiff = oldBottom - bottom;
            if (heightDiff != 0) {
                if (oldBottom > bottom) // list got shorter, keep the latest messages in view
                    binding.rv.scrollBy(0, heightDiff);
            }
        });

        // Any touch except a scroll action hides the keyboard. Returning false leaves the touch
        // for the RecyclerView to scroll.
        binding.rv.setOnTouchListener((view, event) -> {
            if (event.getAction() != MotionEvent.ACTION_SCROLL)
                hideSoftKeyboard(getActiviy());
            return false;
        });
    }

    /**
     * Requests microphone and storage permissions together. On grant it either starts recording
     * (true) or only prepares the recorder (false), and a denial shows a toast. Exceptions while
     * building the request are printed and dropped.
     */
    private void checkRecordPermission(boolean isStartRecord) {
        try {
            PermissionCompat.Builder builder = new PermissionCompat.Builder(getActiviy());
            builder.addPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});

            builder.addPermissionRationale(getActiviy().getString(R.string.should_allow_permission));

            builder.addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                @Override
                public void onGrant() {
                    if (isStartRecord)
                        startRecord();
                    else
                        initRecord();
                }

                @Override
                public void onDenied(String permission) {
                    Toast(R.string.some_permission_denied);
                }
            });
            builder.build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales by a relative amount: from scale 1, +2 animates to 3 and a later -2 brings it back to
     * 1.
     */
    private void startStopAnimation(boolean isStart) {
        System.out.println("Log isStart " + isStart);
        binding.sendBtn.animate().scaleXBy(isStart?2:-2);
        binding.sendBtn.animate().scaleYBy(isStart?2:-2);
    }

    /**
     * Configures the recorder to write AAC in MPEG-4 to getFilePath and prepares it without
     * starting. An IOException is only printed.
     */
    private void initRecord() {
        try {
            recorder.reset();
            recorder.setOutputFile(getFilePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every recording is prepared afresh and written to the same path, so a new one replaces the
     * previous file. recordDuration is not reset here; it is reset after a send or a cancel.
     */
    public void startRecord() {
        try {
            recorder.reset();
            recorder.setOutputFile(getFilePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();

            recorder.start();

            uploadType = AUDIO.value;
            isStartRecord = true;
            // The UI changes run only after start succeeds, so a failure above leaves the screen
            // unchanged.
            binding.sendBtn.setText(getString(R.string.fa_paper_plane));
            // The image button slides 30 px left and is hidden when the slide ends, making room
            // for the counter.
            binding.imageBtn.animate().translationX(-30).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.imageBtn.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            binding.messageTxt.setVisibility(View.INVISIBLE);
            binding.counterLY.animate().alpha(1);
            binding.counterLY.setVisibility(View.VISIBLE);
            timer = new Timer();
            // A zero delay makes the first tick run at once, so the counter shows one second as
            // soon as recording begins.
            timer.schedule(new UpdateCounter(), 0, 1000);
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the recorder and the counter and restores the input row. recordDuration is kept so the
     * send path can store it with the upload.
     */
    public void stopRecord() {
        if (recorder != null) {
            recorder.stop();
            timer.cancel();

            isStartRecord = false;
            binding.sendBtn.setText(getString(R.string.fa_microphone));
            // The button is made visible when the slide back starts, so the slide is seen.
            binding.imageBtn.animate().translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.imageBtn.setVisibility(View.VISIBLE);
                }
            });
            binding.messageTxt.setVisibility(View.VISIBLE);
            binding.counterLY.animate().alpha(0);
            binding.counterLY.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the upload bar, then uploads audio from uri or image bytes from arr. Only once the
     * upload succeeds does it ask Storage for the download URL and send the message. The audio
     * branch needs audioRef, which only consulting chats have.
     */
    private void uploadFile(String type, Uri uri, byte[] arr, int imageWidth, int imageHeight
    ) {
        boolean isRecord = type.equals(AUDIO.value);
        binding.uploadLY.setVisibility(View.VISIBLE);
        binding.uploadProgress.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.GONE);

        binding.fileNameTxt.setText(isRecord ? getString(R.string.uploading_audio)
                : getString(R.string.uploading_image));

        StorageReference fileRef;
        if (isRecord) {
            // fileRef points at the new file. The download-URL lookup below reads this same
            // reference after the upload.
            fileRef = audioRef.child(String.valueOf(System.currentTimeMillis()) + fileExtn);
            uploadTask = fileRef.putFile(uri);
        } else {
            // Named by the current millisecond time, so uploads in the same chat get different
            // names unless two start in the same millisecond.
            fileRef = imagesRef.child(System.currentTimeMillis() + ".jpg");
            uploadTask = fileRef.putBytes(arr);
        }

        // On failure the pending bytes, file and uploadType stay in place, so retry reuses them.
        uploadTask.addOnFailureListener(exception -> {
            binding.fileNameTxt.setText(isRecord ? getString(R.string.fail_upload_audio)
                    : getString(R.string.fail_upload_image));
            binding.uploadProgress.setVisibility(View.GONE);
            binding.retryBtn.setVisibility(View.VISIBLE);
        }).addOnSuccessListener(taskSnapshot -> {
            OnCompleteListener completeListener = task -> {
                binding.uploadLY.setVisibility(View.GONE);
                // If the URL lookup fails the bar just hides, and no message or retry follows.
                if (task.isSuccessful()) {
                    Uri url = (Uri) task.getResult();

                    Map<String, Object> data = new HashMap<>();
                    data.put(DELETE_SENDER.value, 0);
                    data.put(DELETE_RECEIVER.value, 0);
                    data.put(IS_DELETED.value, 0);
                    data.put("user_id", UtilityApp.getUserData(getActiviy()).id);
                    data.put("date", FieldValue.serverTimestamp());
                    // "date" is filled by the server on write, while "my_date" is the device's own
                    // time.
                    data.put("my_date", DateHandler.GetDateNow());
                    data.put("type", isRecord?AUDIO.value:IMAGE.value);
                    if (!isRecord) {
                        data.put("width", imageWidth);
                        data.put("height", imageHeight);
                    }
                    data.put("url", url.toString());
                    // Written for every upload. For images it is normally 0, because
                    // recordDuration is reset after each send and on cancel.
                    data.put("duration", recordDuration);
                    data.put("msg", isRecord?getString(R.string.audio_record):
                            getString(R.string.image));

                    sendFirebaseMessage(data);
                }
            };
            fileRef.getDownloadUrl().addOnCompleteListener(completeListener);
        });
    }

    /**
     * Uses a fixed "record" file inside a Qulob_Records folder on external storage, created if
     * missing. It also sets audioFile, which the send and retry paths upload from.
     */
    private String getFilePath() {
        String filepath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filepath,"Qulob_Records");
        if (!file.exists()) file.mkdirs();

        filepath = file.getAbsolutePath() + "/" + "record" + fileExtn;
        audioFile = new File(filepath);

        return filepath;
    }

    /**
     * "capture" opens the camera through ImagePicker, whose result comes back through shouldHandle
     * in onActivityResult. "pick" opens the system chooser under REQUEST_PICK_IMAGE.
     */
    private void PickImage() {
        PickImageDialog pickImageDialog = new PickImageDialog(getActiviy(), (resultModel, type, success) -> {
            if (type.equals("capture")) {
                ImagePicker.cameraOnly().start(getActiviy());
            } else if (type.equals("pick")) {
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(i, ""), REQUEST_PICK_IMAGE);
            }
        });
    }

    /**
     * The text is trimmed and its Arabic digits are converted through NumberHandler.
     * Whitespace-only input shows an error and sends nothing.
     */
    private void sendMessage() {
        String message = binding.messageTxt.getText().toString().trim();
        message = NumberHandler.arabicToDecimal(message);
        if (message.isEmpty()) {
            binding.messageTxt.setError(getString(R.string.message_empty));
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put(DELETE_SENDER.value, 0);
        data.put(DELETE_RECEIVER.value, 0);
        data.put(IS_DELETED.value, 0);
        data.put("user_id", UtilityApp.getUserData(getActiviy()).id);
        data.put("date", FieldValue.serverTimestamp());
        data.put("my_date", DateHandler.GetDateNow());
        data.put("type", TEXT.value);
        data.put("msg", message);

        // The box is cleared before the write finishes; on failure sendFirebaseMessage puts the
        // text back.
        binding.messageTxt.setText("");
        sendFirebaseMessage(data);
    }

    private void sendFirebaseMessage(Map<String, Object> data) {
        String message = (String) data.get("msg");
        String type = (String) data.get("type");
        msgRef.add(data).addOnSuccessListener(documentReference -> {
            if (binding.hintMessageLY.getVisibility() == View.VISIBLE) {
                binding.hintMessageLY.setVisibility(View.GONE);
                UtilityApp.setIsShowChatHint(getActiviy(), true);
            }

            uploadType = null;
            audioFile = null;
            photoArr = null;
            recordDuration = 0;
            if (!hasChanged) {
                hasChanged = true;
                if (RootApplication.changesMap != null)
                    RootApplication.changesMap.put("refresh_chat_list", true);
                DataFeacher feacher = new DataFeacher(getActiviy(), null, false);
                feacher.updateChatList(chatId);
            }

            // A notification goes out only when the friend is away. In consulting chats
            // consultantId must also be known: a plain chat with the friend away notifies, but a
            // consulting chat with consultantId 0 does not.
            if (!friendStatus && (!isConsultingChat || consultantId != 0)) {
                DataFeacher feacher = new DataFeacher(getActiviy(), null, false);
                feacher.sendMessageNotification(chatId, message);
            }
        }).addOnFailureListener(e -> {
            e.printStackTrace();
            // Only text is put back into the box after a failed write; failed image or audio
            // messages are not restored.
            if (type.equals(TEXT.value))
                binding.messageTxt.setText(message);
        });
    }

    /**
     * Starts with an empty list and the loading spinner, and the list is shown only when the
     * "loading" event arrives. The adapter gets msgRef, so it depends on initChatDocs having run.
     */
    private void initAdapter() {
        List<FmessageModel> list = new ArrayList<>();
        binding.chatLoadingLY.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
        adapter = new ConversationMessagesAdapter(getActiviy(), binding.rv, list,
                msgRef, chatId, avatar);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Request code for the gallery chooser started in PickImage and matched in onActivityResult.
     */
    final int REQUEST_PICK_IMAGE = 11;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            Bitmap bitmap = ImageHandler.getBitmapFromPath(image.getPath());

            photoArr = ImageHandler.getImgData(bitmap, 70);
            photoWidth = bitmap.getWidth();
            photoHeight = bitmap.getHeight();

            uploadType = IMAGE.value;

            Uri fileUri = null;

            uploadFile(uploadType, fileUri, photoArr, photoWidth, photoHeight);
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                Log.i(getClass().getSimpleName(), "Log " + data.toString());

                Uri uri = data.getData();
                // FileUtil.from gives a File for the chosen content Uri, so the image can be
                // decoded from a path.
                File file = FileUtil.from(getActiviy(), uri);

                Bitmap bitmap = ImageHandler.getBitmapFromPath(file.getPath());

                photoArr = ImageHandler.getImgData(bitmap, 70);
                photoWidth = bitmap.getWidth();
                photoHeight = bitmap.getHeight();

                uploadType = IMAGE.value;

                uploadFile(uploadType, null, photoArr, photoWidth, photoHeight);
            } catch (Exception e) {
                // A failure while reading or decoding is only logged, and nothing is uploaded.
                Log.e("FileSelectorActivity", "File select error", e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainTitle:
                Intent i = new Intent(getActiviy(), ProfileDetailsActivity.class);
                i.putExtra("key_user_id", friendId);
                startActivity(i);
                break;
            case R.id.hintMessageLY:
                binding.hintMessageLY.setVisibility(View.GONE);
                UtilityApp.setIsShowChatHint(getActiviy(), true);
                break;
            // Uploads again whatever the last attempt used: the recorded file for audio, or the
            // saved bytes and size for images.
            case R.id.retryBtn:
                if (uploadType.equals(AUDIO.value))
                    uploadFile(AUDIO.value, Uri.fromFile(audioFile),
                            null, 0, 0);
                else uploadFile(IMAGE.value, null, photoArr,
                        photoWidth, photoHeight);
                break;
            case R.id.cancelRecordBtn:
                // The count is cleared first; the recording is stopped but never uploaded.
                recordDuration = 0;
                stopRecord();
                break;
            case R.id.imageBtn:
                PickImage();
                break;
            case R.id.sendBtn:
                // In consulting chats the button does three things: with text it sends it, while
                // recording it stops and uploads the audio, and when idle it asks for permission
                // and starts recording. Plain chats always send text.
                if (isConsultingChat) {
                    if (isWrite) sendMessage();
                    else {
                        if (isStartRecord) {
                            stopRecord();
                            uploadFile(AUDIO.value, Uri.fromFile(audioFile),
                                    null, 0, 0);
                        } else checkRecordPermission(true);
                    }
                } else sendMessage();
                break;
        }
    }

    private void deleteMessages(String type) {

    }
}
