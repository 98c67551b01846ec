package com.teltatro.qulob.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.SuccessStoriesActivity;
import com.teltatro.qulob.Activity.TicketDetailsActivity;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives FCM token refreshes and pushes. The data field "type" picks the screen to open and the
 * counters to update.
 */
public class FCMService extends FirebaseMessagingService {
    /**
     * These values must match the "type" strings sent in the push data.
     */
    public static final String NEW_MESSAGE = "new_message";
    public static final String NEW_CHAT = "new_chat";
    public static final String ADMIN_NOTIFICATION = "notification_from_admin";
    public static final String TICKETS = "tickets";
    public static final String SUCCESS_STORY = "new_success_story";
    public static final String VISIT_PROFILE = "visit_my_profile";
    public static final String WISHLIST = "wishlist";
    public static final String IGNORE_LIST = "ignorelist";

    MemberModel user;

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        UtilityApp.setFCMToken(getApplicationContext(), refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String from = remoteMessage.getFrom();
        Log.i("FCMService", "Log from " + from);
        Log.i("FCMService", "Log data " + remoteMessage.getData());
        if (remoteMessage.getNotification() != null) {
            Log.i("FCMService", "Log notifcation " + remoteMessage.getNotification().getBody());
        }

        String senderId;

        String type = (remoteMessage.getData().get("type"));

        // Logged-out users get no notification and no counter change.
        if (!UtilityApp.isLogin(getApplicationContext())) {
            return;
        }
        user = UtilityApp.getUserData(getApplicationContext());

        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String count = remoteMessage.getData().get("badge");

        // Data-payload title and body take precedence. The notification payload is used only when
        // they are empty.
        if (title == null || title.isEmpty()) {
            title = remoteMessage.getNotification().getTitle();
        }

        if (body == null || body.isEmpty()) {
            body = remoteMessage.getNotification().getBody();
        }

        // A server badge overwrites the local unread count. Integer.parseInt throws on a
        // non-numeric badge.
        if (count != null && !count.isEmpty()) {
            user.notificationsUnreadCount = Integer.parseInt(count);
        }

        if (type != null) {
            switch (type) {
                case NEW_MESSAGE:
                    senderId = remoteMessage.getData().get("sender_id");

                    // Argument order matters: sendNotification reads id, chat id, sender name,
                    // avatar and type at indexes 0 to 4.
                    sendNotification(title, body, ChatActivity.class, senderId, remoteMessage.getData().get("id"), remoteMessage.getData().get("sender_name"), remoteMessage.getData().get("sender_avatar"), type);
                    user.setHasNewChatNotifications(true);
                    UtilityApp.setUserData(getApplicationContext(), user);
                    EventBus.getDefault().post(new MessageEvent("chat"));
                    EventBus.getDefault().post(new MessageEvent("counter"));
                    break;

                case NEW_CHAT:
                    senderId = remoteMessage.getData().get("sender_id");

                    // have new Chat
                    sendNotification(title, body, ChatActivity.class, senderId, remoteMessage.getData().get("id"), remoteMessage.getData().get("sender_name"), remoteMessage.getData().get("sender_avatar"), type);
                    // This increment runs after any badge overwrite. For example, badge "3" ends
                    // as 4.
                    user.notificationsUnreadCount++;
                    user.setHasNewChatNotifications(true);
                    UtilityApp.setUserData(getApplicationContext(), user);
                    EventBus.getDefault().post(new MessageEvent("counter"));
                    // The launcher badge follows the stored unread count after the increment.
                    ShortcutBadger.applyCount(RootApplication.getInstance(), user.getUnreadNotificationCount());
                    break;

                case SUCCESS_STORY:
                    // have Notification
                    sendNotification(title, body, SuccessStoriesActivity.class);
                    user.notificationsUnreadCount++;
                    user.setHasNewNotifications(true);
                    UtilityApp.setUserData(getApplicationContext(), user);
                    EventBus.getDefault().post(new MessageEvent("counter"));
                    ShortcutBadger.applyCount(RootApplication.getInstance(), user.getUnreadNotificationCount());
                    break;

                case TICKETS:
                    // have ticket
                    sendNotification(title, body, TicketDetailsActivity.class, remoteMessage.getData().get("id"));
                    user.unreadTicketsCount++;
                    UtilityApp.setUserData(getApplicationContext(), user);
                    EventBus.getDefault().post(new MessageEvent("counter"));
                    break;

                // All three types open the profile whose id comes in the "id" field.
                case VISIT_PROFILE: // also as Wishlist + IgnoreList
                case WISHLIST:
                case IGNORE_LIST:
                    sendNotification(title, body, ProfileDetailsActivity.class, remoteMessage.getData().get("id"));
                    user.setHasNewNotifications(true);
                    UtilityApp.setUserData(getApplicationContext(), user);
                    EventBus.getDefault().post(new MessageEvent("counter"));
                    break;

                default:
                    sendNotification(title, body, Constants.MAIN_ACTIVITY_CLASS);
                    break;
            }
        } else {
            sendNotification(title, body, Constants.MAIN_ACTIVITY_CLASS);
        }

    }

    /**
     * The first vararg, if present, is a numeric id string. It is used as the notification id and
     * as the id extra for the target screen.
     */
    private void sendNotification(String title, String messageBody, Class<?> openClass, Object... argumentsObject) {
        String fullText = messageBody;
        Intent intent = new Intent(this, openClass);
        String id = null;

        if (argumentsObject != null && argumentsObject.length > 0)
            id = (String) argumentsObject[0];

        // A missing id becomes 0. A non-numeric id throws NumberFormatException.
        int notificationId = id != null ? Integer.parseInt(id) : 0;

        boolean isToActivityChat = false;
        if (openClass == ChatActivity.class) {
            isToActivityChat = true;
            String senderName = (String) argumentsObject[2];
            String senderAvatar = (String) argumentsObject[3];
            String chatType = (String) argumentsObject[4];

            // Messages per sender build up in shared prefs under "user_<id>". For example, stored
            // "Hi" plus a new "How are you" shows "Hi\nHow are you". Only NEW_MESSAGE appends and
            // stores; NEW_CHAT shows just its own body.
            String lastMessages = UtilityApp.getFromShPref(getApplicationContext(), "user_" + notificationId);
            if (chatType.equals(NEW_MESSAGE) && lastMessages != null) {
                fullText = lastMessages + "\n" + messageBody;
            }

            if (chatType.equals(NEW_MESSAGE)) {
                UtilityApp.setToShPref(getApplicationContext(), "user_" + notificationId, fullText);
            }

            String chatId = (String) argumentsObject[1];

            intent.putExtra("key_user_id", notificationId);
            intent.putExtra("key_user_name", senderName);
            intent.putExtra("key_avatar_url", senderAvatar);
            intent.putExtra("key_chat_id", chatId);
            intent.putExtra("key_is_notify", true);
        } else if (openClass == ProfileDetailsActivity.class) {
            intent.putExtra("key_user_id", notificationId);
            intent.putExtra("key_is_notify", true);
        } else if (openClass == TicketDetailsActivity.class) {
            intent.putExtra("key_ticket_id", notificationId);
            intent.putExtra("key_is_notify", true);
        } else if (openClass == Constants.MAIN_ACTIVITY_CLASS) {
            intent.putExtra("key_is_notify", true);
        } else {
            intent.putExtra("key_is_notify", true);
        }

        // From Android 12 (S) a PendingIntent must declare its mutability. Chat uses
        // UPDATE_CURRENT so the newest extras replace older ones. Other screens use ONE_SHOT, so
        // the intent works once.
        int immutable = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (isToActivityChat) {
                immutable = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                immutable = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
            }
        } else {
            if (isToActivityChat) {
                immutable = PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                immutable = PendingIntent.FLAG_ONE_SHOT;
            }
        }

        // CLEAR_TASK together with NEW_TASK clears the existing task before the target starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras are ignored when PendingIntents are matched, so the id is the request code: each
        // sender, member or ticket keeps its own intent, and with UPDATE_CURRENT the latest
        // extras of that id apply.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, immutable);

        String channelId = "Qolub Notifications";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channels are required from Android O. Creating an existing channel again does not change
        // its importance or sound, so later edits here reach only new installs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Qolub", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Qolub Notifications Service");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.MAGENTA);
            notificationChannel.enableVibration(false);

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            notificationChannel.setSound(defaultSoundUri, audioAttributes);

            notificationChannel.setImportance(android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_lunch2_48)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(fullText))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentText(messageBody);

        // Chat notifications use the sender id, so a new message replaces that sender's
        // notification. Others use the current time in milliseconds cast to int, so each one is
        // posted separately.
        notificationManager.notify(isToActivityChat ? notificationId : (int) System.currentTimeMillis(), notificationBuilder.build());
    }

    private void createNotification(String title, String text, boolean chat, Object... objects) {
        int id = objects[0] != null ? Integer.parseInt((String) objects[0]) : 0;
        String senderName = (String) objects[2];
        String senderAvatar = (String) objects[3];
        String chatType = (String) objects[4];

        String lastMessages = UtilityApp.getFromShPref(getApplicationContext(), "user_" + id);
        if (chatType.equals(NEW_MESSAGE) && lastMessages != null) {
            text = lastMessages + "\n" + text;
        }

        if (chatType.equals(NEW_MESSAGE)) {
            UtilityApp.setToShPref(getApplicationContext(), "user_" + id, text);
        }

        String chatId = (String) objects[1];

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder mNotifyBuilder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_lunch2_48)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(text);

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            mNotifyBuilder.setCategory("msg");
        }

        if (chat) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("key_user_id", id);
            intent.putExtra("key_user_name", senderName);
            intent.putExtra("key_avatar_url", senderAvatar);
            intent.putExtra("key_chat_id", chatId);
            intent.putExtra("key_is_notify", true);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            mNotifyBuilder.setContentText(text).setContentIntent(contentIntent);
        }

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, mNotifyBuilder.build());
    }

    private void sendChatNotification(String title, String text, String notificationKey, String senderId, String senderName, String senderAvatar) {

    }
}
