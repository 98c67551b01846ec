/*
 * Sets up process-wide services at app start: Firebase, two messaging topic subscriptions,
 * Crashlytics, anonymous Firebase sign-in, and the stored UI language with "ar" as default. It
 * also owns the static presence logic that activities call: setUserStatus points usersDoc at the
 * logged-in user's Firestore document, attaches one snapshot listener, and reports online or
 * offline to the server. That listener turns changes on the document into a chat event on
 * EventBus, a profile reload into stored user data, or the disabled-account flag and notice.
 */
package com.teltatro.qulob;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.teltatro.qulob.Activity.InfoDialogActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MessageEvent;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Utils.LocaleUtils;
import com.teltatro.qulob.Utils.SharedPManger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RootApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static RootApplication rootApplication;
    private static SharedPManger sharedPManger;
    private FirebaseAuth auth = null;
    public static RegisterUserModel registerUserModel = new RegisterUserModel();
    public static Map<String, Object> changesMap = new HashMap<>();

    private static InfoDialog infoDialog;

    /**
     * Guards setUserListener so one snapshot listener is attached; nothing in this class resets
     * it, so the listener stays on the document from the first setUserStatus call even after
     * usersDoc is reassigned.
     */
    public static boolean isHasUserListener;
    public static DocumentReference usersDoc;
    public static ListenerRegistration userListener;
    /**
     * Last seen timestamps of profile_reloading and reload_chats_list; null until the first
     * snapshot sets them as a baseline.
     */
    private static Date currentProfileUpdate;
    private static Date currentChatUpdate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static synchronized RootApplication getInstance() {
        return rootApplication;
    }

    /**
     * Creates the preference helper lazily; after onCreate it already exists, so the context
     * argument is then unused.
     */
    public static SharedPManger getSharedPManger(Context context) {
        if (sharedPManger == null) {
            sharedPManger = new SharedPManger(context);
        }
        return sharedPManger;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootApplication = this;

        sharedPManger = new SharedPManger(this);

        auth = FirebaseAuth.getInstance();

        FirebaseApp.initializeApp(this);
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        // اشتراك في فئة
        FirebaseMessaging.getInstance().subscribeToTopic("notifications_android");
        FirebaseMessaging.getInstance().subscribeToTopic("promotional");

        // Enable Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        makeFirebaseAuth(db);

        // setup Language
        String language = UtilityApp.getLanguage(getApplicationContext());
        // With no stored language, Arabic is used and saved so later reads return it.
        if (language == null)
            language = "ar";

        // save language
        UtilityApp.setLanguage(getApplicationContext(), language);

        // update language
        Locale locale = new Locale(language);
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(rootApplication, rootApplication.getResources().getConfiguration());

        rootApplication = this;
    }

    private void makeFirebaseAuth(FirebaseFirestore db) {
        // Signs in anonymously only when no Firebase user exists; online status is sent only after
        // a successful sign-in, and a failure is just logged.
        if (auth.getCurrentUser() == null)
            auth.signInAnonymously().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // set status
                    setUserStatus(getApplicationContext(), db, 1);
                } else {
                    Log.e("TAG", "signInAnonymously:failure", task.getException());
                }
            });
        else
            // set status
            setUserStatus(getApplicationContext(), db, 1);
    }

    /**
     * Does nothing unless a user is logged in. Otherwise it repoints usersDoc at Users/<user id>,
     * makes sure the listener exists, and sends status 1 as online and any other value as offline,
     * with no result callback.
     */
    public static void setUserStatus(Context context, FirebaseFirestore db, int stautus) {
        if (UtilityApp.isLogin(context)) {
            MemberModel user = UtilityApp.getUserData(context);
            usersDoc = db.collection("Users").document(String.valueOf(user.id));

            setUserListener(context);

            DataFeacher dataFeacher = new DataFeacher(context, null, false);
            dataFeacher.updateUserStatus(stautus == 1);
        }
    }

    private static void setUserListener(Context context) {

        if (!isHasUserListener) {
            userListener = usersDoc
                    .addSnapshotListener((snapshot, e) -> {

                        // chats event
                        if (snapshot != null && snapshot.contains("reload_chats_list")) {
                            Date newNotificationDate = snapshot.getDate("reload_chats_list");

                            // The first snapshot only records the date, so a value already on the
                            // document at startup fires nothing; a later, strictly newer date
                            // posts one chat event.
                            if (currentChatUpdate == null)
                                currentChatUpdate = newNotificationDate;

                            // check update
                            if (newNotificationDate.getTime() > currentChatUpdate.getTime()) {
                                currentChatUpdate = newNotificationDate;

                                // send chat event
                                EventBus.getDefault().post(new MessageEvent("chat"));
                            }
                        }

                        // profile event
                        if (snapshot != null && snapshot.contains("profile_reloading")) {
                            Date newNotificationDate = snapshot.getDate("profile_reloading");

                            // Same baseline rule for profile_reloading: a newer date refetches the
                            // profile and overwrites the stored user data on success.
                            if (currentProfileUpdate == null)
                                currentProfileUpdate = newNotificationDate;

                            // check update
                            if (newNotificationDate.getTime() > currentProfileUpdate.getTime()) {
                                currentProfileUpdate = newNotificationDate;

                                // profile reloading we get here data from server
                                new DataFeacher(context, (result, message, success) -> {
                                    if (success) {
                                        MemberModel model = ((ResultAPIModel<MemberModel>) result).data;
                                        UtilityApp.setUserData(context, model);
                                    }
                                }, false).getMyProfile();
                            }
                        }

                        // user status
                        if (snapshot != null && snapshot.contains("is_active")) {
                            // is_active may be stored as a Boolean or a number; a Long counts as
                            // active only when it equals 1, and any other type keeps the default
                            // true. E.g. 0 disables the account, while 1 or true keeps it active.
                            Object obj = snapshot.get("is_active");
                            boolean isActive = true;
                            if (obj instanceof Boolean) {
                                isActive = (boolean) obj;
                            } else if (obj instanceof Long) {
                                isActive = (long) obj == 1;
                            }
                            GlobalData.IS_DISABLE_ACCOUNT = !isActive;

                            // The notice opens only for a logged-in user whose current screen is
                            // known and is not the splash screen; the new-task flag is required
                            // because it starts from the application context.
                            if (!isActive && UtilityApp.isLogin(context) && GlobalData.CURRENT_ACTIVITY != null &&
                                    !GlobalData.CURRENT_ACTIVITY.equals("SplashScreen")) {
                                Intent i = new Intent(rootApplication, InfoDialogActivity.class);
                                i.putExtra("key_message", rootApplication.getString(R.string.your_account_disable));
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                rootApplication.startActivity(i);
                            }
                        }
                    });

            isHasUserListener = true;
        }
    }
}
