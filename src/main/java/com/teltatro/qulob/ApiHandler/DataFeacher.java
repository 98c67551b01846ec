/*
 * Wraps the app's Retrofit ApiInterface so a screen can start a REST request with one method call
 * and get the outcome through a DataFetcherCallBack. The constructor chooses a normal or long
 * client, builds one header map from the app version, device id, FCM token, user token and
 * language, and then creates one shared Retrofit callback. Each public method turns its arguments
 * into a form map, a multipart body or plain arguments, logs them, and enqueues the call with that
 * header map and callback. Every reply, from any endpoint, reaches Result(model, status, ok) with
 * status "success", "unauthenticated", "error" or "fail".
 */
package com.teltatro.qulob.ApiHandler;

import android.content.Context;
import android.util.Log;

import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.AppVersionModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.MySettingsModel;
import com.teltatro.qulob.Model.RegisterConsultantModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.RootApplication;
import com.teltatro.qulob.Utils.SharedPManger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds one listener and one callback, and every request made through it reports to
 * that listener. Result carries no sign of which endpoint produced it, so a listener that starts
 * several requests on the same instance must tell the replies apart by the model it receives.
 */
public class DataFeacher {
	DataFetcherCallBack dataFetcherCallBack;
	/**
	 * Raw type, so the single instance can be handed to enqueue on a Call of any ResultAPIModel
	 * generic, for example Call<ResultAPIModel<AllChatModel>> and
	 * Call<ResultAPIModel<AppVersionModel>> alike. It is assigned by setApiCallBack at the end of
	 * the constructor, before any request method can run.
	 */
	Callback callbackApi = null;
	ApiInterface apiService;
	SharedPManger sharedPManger;
	String accessToken;
	String lang;
	/**
	 * Built once in the constructor and passed by reference to every request. Token, language and
	 * FCM token are read only then, so after login, logout or a language change a new DataFeacher
	 * is needed to send the new values.
	 */
	Map<String, Object> headerMap = new HashMap<>();
	final String TAG = "Log";

	public DataFeacher(Context context, DataFetcherCallBack dataFetcherCallBack, boolean isLongTime) {
		this.dataFetcherCallBack = dataFetcherCallBack;

		// The choice between getLongClient and getClient is fixed for the life of this object;
		// every request method uses the same apiService.
		if (isLongTime)
			apiService = ApiClient.getLongClient().create(ApiInterface.class);
		else
			apiService = ApiClient.getClient().create(ApiInterface.class);

		// Uses the application context, so this helper does not keep the caller's Activity alive
		// through sharedPManger.
		this.sharedPManger = new SharedPManger(context.getApplicationContext());

		// The first four headers are sent on every request; the last three are added only when a
		// value is stored.
		headerMap.put("Accept", "application/json,*/*");
		headerMap.put("X-Platform", "android");
		headerMap.put("X-Version", UtilityApp.getAppVersion());
		headerMap.put("X-Device-Id", UtilityApp.getUnique());
		// When no FCM token is stored the header is left out entirely rather than sent empty.
		if (UtilityApp.getFCMToken(RootApplication.getInstance().getApplicationContext()) != null)
			headerMap.put("X-Fcm-Token", UtilityApp.getFCMToken(RootApplication.getInstance().getApplicationContext()));
		// The stored token is put into Authorization exactly as saved; no scheme prefix is added
		// here. With no token, requests go out without Authorization and protected endpoints come
		// back through the unauthenticated branch of the callback.
		this.accessToken = UtilityApp.getUserToken(RootApplication.getInstance().getApplicationContext());
		if (accessToken != null)
			headerMap.put("Authorization", accessToken);
		this.lang = UtilityApp.getLanguage(RootApplication.getInstance().getApplicationContext());
		if (lang != null)
			headerMap.put("Accept-Language", lang);
		// Must run last so that callbackApi is non-null before any request method enqueues with
		// it.
		setApiCallBack(context);
	}

	private void setApiCallBack(Context context) {

		// The single handler for every request of this instance; it maps HTTP and transport
		// outcomes onto the four status strings the listener checks.
		callbackApi = new Callback<ResultAPIModel>() {

			@Override
			public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
				// isSuccessful is true for codes 200 to 299. The body is passed through unchanged,
				// and Retrofit leaves it null for 204 and 205, so listeners can receive a null
				// model with "success".
				if (response.isSuccessful()) {
					if (dataFetcherCallBack != null) {
						dataFetcherCallBack.Result(response.body(), "success", true);
					}
				} else {
					// On a non-2xx reply the error body is parsed into the same ResultAPIModel
					// shape as a normal reply, so listeners can read the server's error object.
					String jsonStr = null;
					ResultAPIModel finalResult = null;
					try {
						// string() reads the error body once and consumes it. A null error body,
						// an IO failure or malformed JSON all end in the catch, leaving
						// finalResult null, and the reply is still reported below.
						jsonStr = response.errorBody().string();
						Log.e(TAG, "Log error " + jsonStr);
						Type listType1 = new TypeToken<ResultAPIModel>() {
						}.getType();
						Gson parser = new Gson();
						finalResult = parser.fromJson(jsonStr, listType1);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// && binds tighter than ||, so a 401 alone is enough, and any other code also
					// counts when the parsed error name is "AuthenticationException". Example: a
					// 422 whose JSON has error.name "AuthenticationException" gives
					// "unauthenticated"; a 422 with another name, or with a body that fails to
					// parse, gives "error".
					if (response.code() == 401 || finalResult != null && finalResult.error != null && finalResult.error.name != null
							&& finalResult.error.name.equals("AuthenticationException")) {
						if (dataFetcherCallBack != null) {
							dataFetcherCallBack.Result(finalResult, "unauthenticated", false);
						}
					} else {
						if (dataFetcherCallBack != null) {
							// finalResult may be null here when the error body could not be
							// parsed.
							dataFetcherCallBack.Result(finalResult, "error", false);
						}
					}

				}

			}

			@Override
			public void onFailure(Call<ResultAPIModel> call, Throwable t) {
				// Retrofit calls this when no HTTP response was received, such as no network, DNS
				// failure, timeout or cancellation. Every such case reaches the listener as a null
				// model with "fail" and false.
				t.printStackTrace();
				if (t instanceof UnknownHostException || t instanceof NoRouteToHostException) {
					if (dataFetcherCallBack != null) {
						dataFetcherCallBack.Result(null, "fail", false);
					}
				} else {
					if (dataFetcherCallBack != null) {
						dataFetcherCallBack.Result(null, "fail", false);
					}
				}
			}

		};
	}

	/**
	 * Sends the credentials together with the FCM token held on the member object; the header map
	 * may also carry an older X-Fcm-Token read at construction.
	 */
	public void loginHandle(MemberModel member) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", member.countryCode);
		map.put("mobile", member.mobile);
		map.put("password", member.password);
		map.put("fcm_token", member.fcmToken);
		Log.i(TAG, "Log loginHandle");
		Log.i(TAG, "Log country_code " + member.countryCode);
		Log.i(TAG, "Log mobile " + member.mobile);
		Log.i(TAG, "Log fcm_token " + member.fcmToken);

		apiService.loginHandle(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Builds the registration form from RegisterUserModel. Field names on the model differ from
	 * the form keys in places: health_status_id goes out as obstruction_id and body_color as
	 * body_color_id.
	 */
	public void registerHandle(RegisterUserModel member) {
		Map<String, Object> map = new HashMap<>();
		map.put("full_name", member.full_name);
		map.put("email", member.email);
		map.put("country_code", member.countryCode);
		map.put("mobile", member.mobile);
		map.put("password", member.password);
		map.put("country_id", member.country_id);
		map.put("nationality_id", member.nationality_id);
		// city_id is optional; -1 and 0 both mean no city was chosen, so the key is left out and
		// the server sees no city.
		if (member.city_id != -1 && member.city_id != 0) {
			map.put("city_id", member.city_id);
		}
		map.put("origin_id", member.origin_id);
		map.put("education_id", member.education_id);
		map.put("financial_status_id", member.financial_status_id);
		map.put("employment_id", member.employment_id);
		map.put("salary_list_id", member.salary_list_id);

		map.put("obstruction_id", member.health_status_id);
		map.put("job_title", member.job_title);
		map.put("marriage_type_id", member.marriage_type_id);
		map.put("social_status_id", member.social_status_id);
		map.put("birth_date", member.birth_date);
		map.put("children_number", member.children_number);
		map.put("body_color_id", member.body_color);
		map.put("body_weight", member.body_weight);
		map.put("body_length", member.body_length);
		map.put("physique_id", member.physique_id);
		map.put("prayer_id", member.prayer_id);
		map.put("worship_id", member.worship_id);
		map.put("smoker", member.smoker);
		// When the model has no gender, the value saved under key_register_gender is used and
		// written back onto the caller's model, so the caller sees the resolved gender after the
		// call.
		member.gender = member.gender != null ? member.gender : UtilityApp.getFromShPref(RootApplication.getInstance().getApplicationContext(),
				"key_register_gender");
		// Exactly one of dress_type_id and have_beard is sent. Only the exact string "female"
		// selects dress_type_id; any other value, including a null gender, sends have_beard.
		if (member.gender != null && member.gender.equals("female")) {
			map.put("dress_type_id", member.dress_type_id);
		} else {
			map.put("have_beard", member.have_beard);
		}
		map.put("partner_specifications", member.partner_specifications);
		map.put("about_me", member.about_me);
		map.put("gender", member.gender);

		// fcm_token is omitted when null or empty, so a blank token never overwrites a stored one
		// through this form.
		if (member.fcm_token != null && !member.fcm_token.isEmpty()) {
			map.put("fcm_token", member.fcm_token);
		}
		Log.i(TAG, "Log registerHandle");
		Log.i(TAG, "full_name " + member.full_name);
		Log.i(TAG, "email " + member.email);
		Log.i(TAG, "country_code " + member.countryCode);
		Log.i(TAG, "mobile " + member.mobile);
		Log.i(TAG, "country_id " + member.country_id);
		Log.i(TAG, "nationality_id " + member.nationality_id);
		if (member.city_id != -1 && member.city_id != 0) {
			Log.i(TAG, "city_id " + member.city_id);
		}
		Log.i(TAG, "origin_id " + member.origin_id);
		Log.i(TAG, "education_id " + member.education_id);
		Log.i(TAG, "financial_status_id " + member.financial_status_id);
		Log.i(TAG, "employment_id " + member.employment_id);
		Log.i(TAG, "salary_list_id " + member.salary_list_id);

		Log.i(TAG, "obstruction_id " + member.health_status_id);
		Log.i(TAG, "job_title " + member.job_title);
		Log.i(TAG, "marriage_type_id " + member.marriage_type_id);
		Log.i(TAG, "social_status_id " + member.social_status_id);
		Log.i(TAG, "birth_date " + member.birth_date);
		Log.i(TAG, "children_number " + member.children_number);
		Log.i(TAG, "body_color_id " + member.body_color);
		Log.i(TAG, "body_weight " + member.body_weight);
		Log.i(TAG, "body_length " + member.body_length);
		Log.i(TAG, "physique_id " + member.physique_id);
		Log.i(TAG, "prayer_id " + member.prayer_id);
		Log.i(TAG, "worship_id " + member.worship_id);
		Log.i(TAG, "smoker " + member.smoker);
		// Repeats the gender fallback so the log lines match what was put in the map above.
		member.gender = member.gender != null ? member.gender : UtilityApp.getFromShPref(RootApplication.getInstance().getApplicationContext(),
				"key_register_gender");
		if (member.gender != null && member.gender.equals("female")) {
			Log.i(TAG, "dress_type_id " + member.dress_type_id);
		} else {
			Log.i(TAG, "have_beard " + member.have_beard);
		}
		Log.i(TAG, "partner_specifications " + member.partner_specifications);
		Log.i(TAG, "about_me " + member.about_me);
		Log.i(TAG, "gender " + member.gender);
		if (member.fcm_token != null && !member.fcm_token.isEmpty()) {
			Log.i(TAG, "Log fcm_token " + member.fcm_token);
		}
		apiService.registerHandle(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Requests a confirmation code for the phone number; the code later comes back through
	 * confirmRegister with the same mobile and country code.
	 */
	public void sendConfirmCode(String mobile, int countryCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		Log.i(TAG, "Log confirmRegister");
		Log.i(TAG, "Log country_code " + countryCode);
		Log.i(TAG, "Log mobile " + mobile);

		apiService.sendConfirmCode(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The mobile and country code must match those used in sendConfirmCode for the code to
	 * correspond to that request.
	 */
	public void confirmRegister(String mobile, int countryCode, String code) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		map.put("code", code);
		Log.i(TAG, "Log confirmRegister");
		Log.i(TAG, "Log country_code " + countryCode);
		Log.i(TAG, "Log mobile " + mobile);
		Log.i(TAG, "Log code " + code);

		apiService.confirmRegister(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Only the header map is sent, so the session is identified by the Authorization header
	 * captured at construction.
	 */
	public void logOut() {
		Log.i(TAG, "Log logOut");

		apiService.logout(headerMap)
				.enqueue(callbackApi);
	}

	public void deleteAccount(String message) {
		Map<String, Object> map = new HashMap<>();
		map.put("message", message);
		Log.i(TAG, "Log deleteAccount");
		Log.i(TAG, "Log message " + message);

		apiService.deleteAccount(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The profile-editing methods that follow, up to editProfilePatch, share updateProfilePatch;
	 * only the keys placed in the map differ.
	 */
	public void changeAvatar(int id) {
		Map<String, Object> map = new HashMap<>();
		map.put("avatar_id", id);
		Log.i(TAG, "Log changeAvatar");
		Log.i(TAG, "Log avatar_id " + id);

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The new password is sent twice, as password and password_confirmation, so the confirmation
	 * always matches the new password.
	 */
	public void changePassword(String oldPass, String newPass) {
		Map<String, Object> map = new HashMap<>();
		map.put("old_password", oldPass);
		map.put("password", newPass);
		map.put("password_confirmation", newPass);
		Log.i(TAG, "Log changePassword");

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The current password is sent as old_password along with the new name.
	 */
	public void changeUserName(String fullName, String oldPassword) {
		Map<String, Object> map = new HashMap<>();
		map.put("full_name", fullName);
		map.put("old_password", oldPassword);
		Log.i(TAG, "Log changeUserName");
		Log.i(TAG, "full_name " + fullName);

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	public void changeMobile(String mobile, int countryCode, String oldPassword) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		map.put("old_password", oldPassword);
		Log.i(TAG, "Log changeMobile");
		Log.i(TAG, "Log country_code " + countryCode);
		Log.i(TAG, "Log mobile " + mobile);

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	public void changeEmail(String email, String oldPassword) {
		Map<String, Object> map = new HashMap<>();
		map.put("email", email);
		map.put("old_password", oldPassword);
		Log.i(TAG, "Log changeEmail");
		Log.i(TAG, "email " + email);

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}
	/**
	 * Sends the email and phone together to checkEmailMobile before registration; the outcome
	 * comes back through the shared callback like any other request.
	 */
	public void checkEmailMobile(String email ,  int countryCode, String mobile) {
		Map<String, Object> map = new HashMap<>();
		map.put("email", email);
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		Log.i(TAG, "Log checkEmailMobile");
		Log.i(TAG, "email " + email);
		Log.i(TAG, "country_code " + countryCode);
		Log.i(TAG, "mobile " + mobile);

		apiService.checkEmailMobile(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Sent as a multipart form rather than a map, so every value must be a String; numbers and
	 * flags are turned into text with String.valueOf.
	 */
	public void changeMySettings(MySettingsModel mySettingsModel) {
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		builder.addFormDataPart("is_visible", String.valueOf(mySettingsModel.appearStatus));
		builder.addFormDataPart("notification_who_added_me", String.valueOf(mySettingsModel.addMeNotificationStatus));
		builder.addFormDataPart("notification_who_ignore_me", String.valueOf(mySettingsModel.ignoreMeNotificationStatus));
		builder.addFormDataPart("notification_who_visit_my_profile", String.valueOf(mySettingsModel.visitProfileNotificationStatus));
		builder.addFormDataPart("notification_who_contact_me", String.valueOf(mySettingsModel.contactMeNotificationStatus));
		builder.addFormDataPart("notification_new_success_story", String.valueOf(mySettingsModel.successStoriesNotificationStatus));
		builder.addFormDataPart("who_can_nationality_contact_me", String.valueOf(mySettingsModel.nationalityToSend));
		builder.addFormDataPart("who_can_country_contact_me", mySettingsModel.countryToSend);
		builder.addFormDataPart("email_notifications", mySettingsModel.emailNotifications);
		// Country ids go as indexed parts only when the mode is exactly "custom". Example:
		// countriesList ["5", "9"] produces countries[0]=5 and countries[1]=9; any other mode
		// sends no countries parts.
		if (mySettingsModel.countryToSend != null && mySettingsModel.countryToSend.equals("custom"))
			for (int i = 0; i < mySettingsModel.countriesList.size(); i++) {
				builder.addFormDataPart("countries[" + i + "]", mySettingsModel.countriesList.get(i));
			}
		// Same rule for nationalities, keyed on nationalityToSend being "custom".
		if (mySettingsModel.nationalityToSend != null && mySettingsModel.nationalityToSend.equals("custom"))
			for (int i = 0; i < mySettingsModel.nationalitiesList.size(); i++) {
				builder.addFormDataPart("nationalities[" + i + "]", mySettingsModel.nationalitiesList.get(i));
			}
		MultipartBody requestBody = builder.build();

		Log.i(TAG, "Log changeMySettings");
		Log.i(TAG, "is_visible " + mySettingsModel.appearStatus);
		Log.i(TAG, "notification_who_added_me " + mySettingsModel.addMeNotificationStatus);
		Log.i(TAG, "notification_who_ignore_me " + mySettingsModel.ignoreMeNotificationStatus);
		Log.i(TAG, "notification_who_visit_my_profile " + mySettingsModel.visitProfileNotificationStatus);
		Log.i(TAG, "notification_who_contact_me " + mySettingsModel.contactMeNotificationStatus);
		Log.i(TAG, "notification_new_success_story " + mySettingsModel.successStoriesNotificationStatus);
		Log.i(TAG, "who_can_nationality_contact_me " + mySettingsModel.nationalityToSend);
		Log.i(TAG, "who_can_country_contact_me " + mySettingsModel.countryToSend);
		Log.i(TAG, "email_notifications " + mySettingsModel.emailNotifications);
		// These strings are built only for the log lines and are not sent. The ids are joined with
		// a trailing comma, so ["5", "9"] logs as "5,9,".
		String countries = "";
		String nationalities = "";
		if (mySettingsModel.countryToSend != null && mySettingsModel.countryToSend.equals("custom"))
			for (int i = 0; i < mySettingsModel.countriesList.size(); i++) {
				countries += (mySettingsModel.countriesList.get(i)) + ",";
			}
		if (mySettingsModel.countryToSend != null && mySettingsModel.countryToSend.equals("custom"))
			Log.i(TAG, "countries " + countries);
		if (mySettingsModel.nationalityToSend != null && mySettingsModel.nationalityToSend.equals("custom"))
			for (int i = 0; i < mySettingsModel.nationalitiesList.size(); i++) {
				nationalities += (mySettingsModel.nationalitiesList.get(i)) + ",";
			}
		if (mySettingsModel.nationalityToSend != null && mySettingsModel.nationalityToSend.equals("custom"))
			Log.i(TAG, "nationalities " + nationalities);

		apiService.updateMySettings(headerMap, requestBody)
				.enqueue(callbackApi);
	}

	/**
	 * Sends the chosen language code to the profile; the Accept-Language header of this instance
	 * still holds the value read at construction.
	 */
	public void changeLanguage(String changeLanguage) {
		Map<String, Object> map = new HashMap<>();
		map.put("lang", changeLanguage);
		Log.i(TAG, "Log changeLanguage");
		Log.i(TAG, "Log lang " + changeLanguage);

		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Starts a password reset for the phone number; confirmResetPassword completes it with the
	 * code that was delivered.
	 */
	public void resetPassword(String mobile, int countryCode) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		Log.i(TAG, "Log resetPassword");
		Log.i(TAG, "Log country_code " + countryCode);
		Log.i(TAG, "Log mobile " + mobile);

		apiService.sendResetPassword(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The code, the new password and the same mobile and country code used in resetPassword are
	 * sent together in one request.
	 */
	public void confirmResetPassword(String mobile, int countryCode, String newPassword, String code) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_code", countryCode);
		map.put("mobile", mobile);
		map.put("password", newPassword);
		map.put("code", code);
		Log.i(TAG, "Log confirmResetPassword");
		Log.i(TAG, "Log country_code " + countryCode);
		Log.i(TAG, "Log mobile " + mobile);
		Log.i(TAG, "Log code " + code);
		apiService.confirmResetPassword(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Sends the whole editable profile from MemberModel in one PATCH through updateProfilePatch.
	 * Like registerHandle, it sends either dress_type_id or have_beard, but here the choice
	 * depends on the dress type value, not on gender.
	 */
	public void editProfilePatch(MemberModel member) {
		Map<String, Object> map = new HashMap<>();
		map.put("country_id", member.countryId);
		map.put("nationality_id", member.nationalityId);
		// Unlike registerHandle, city_id is sent even when it holds -1 or 0.
		map.put("city_id", member.cityId);
		map.put("origin_id", member.originId);
		map.put("education_id", member.educationId);
		map.put("financial_status_id", member.financialStatusId);
		map.put("employment_id", member.employmentId);
		map.put("salary_list_id", member.salaryListId);

		map.put("job_title", member.jobTitle);
		map.put("marriage_type_id", member.marriageTypeId);
		map.put("social_status_id", member.socialStatusId);
		map.put("birth_date", member.birthDate);
		map.put("children_number", member.childrenNumber);
		map.put("body_weight", member.bodyWeight);
		map.put("body_length", member.bodyLength);
		map.put("body_color_id", member.bodyColorId);
		map.put("physique_id", member.physiqueId);
		map.put("worship_id", member.worshipId);
		map.put("prayer_id", member.prayerId);
		map.put("obstruction_id", member.obstructionId);
		map.put("smoker", member.smoker);
		// A dress type of -1 or 0 counts as unset, so have_beard is sent instead. Example:
		// dressTypeId 3 sends dress_type_id=3 and no have_beard; dressTypeId 0 sends have_beard
		// only.
		if (member.dressTypeId != -1 && member.dressTypeId != 0) {
			map.put("dress_type_id", member.dressTypeId);
		} else {
			map.put("have_beard", member.haveBeard);
		}
		map.put("partner_specifications", member.partnerSpecifications);
		map.put("about_me", member.aboutMe);

		Log.i(TAG, "Log editProfilePatch");
		Log.i(TAG, "Log country_id " + member.countryId);
		Log.i(TAG, "Log nationality_id " + member.nationalityId);
		Log.i(TAG, "Log city_id " + member.cityId);
		Log.i(TAG, "Log origin_id " + member.originId);
		Log.i(TAG, "Log education_id " + member.educationId);
		Log.i(TAG, "Log financial_status_id " + member.financialStatusId);
		Log.i(TAG, "Log employment_id " + member.employmentId);
		Log.i(TAG, "Log salary_list_id " + member.salaryListId);

		Log.i(TAG, "Log job_title " + member.jobTitle);
		Log.i(TAG, "Log marriage_type_id " + member.marriageTypeId);
		Log.i(TAG, "Log social_status_id " + member.socialStatusId);
		Log.i(TAG, "Log birth_date " + member.birthDate);
		Log.i(TAG, "Log children_number " + member.childrenNumber);
		Log.i(TAG, "Log body_weight " + member.bodyWeight);
		Log.i(TAG, "Log body_length " + member.bodyLength);
		Log.i(TAG, "Log body_color_id " + member.bodyColorId);
		Log.i(TAG, "Log physique_id " + member.physiqueId);
		Log.i(TAG, "Log worship_id " + member.worshipId);
		Log.i(TAG, "Log prayer_id " + member.prayerId);
		Log.i(TAG, "Log obstruction_id " + member.obstructionId);
		Log.i(TAG, "Log smoker " + member.smoker);
		if (member.dressTypeId != -1 && member.dressTypeId != 0) {
			Log.i(TAG, "dress_type_id " + member.dressTypeId);
		} else {
			Log.i(TAG, "have_beard " + member.haveBeard);
		}
		Log.i(TAG, "partner_specifications " + member.partnerSpecifications);
		Log.i(TAG, "about_me " + member.aboutMe);
		apiService.updateProfilePatch(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Builds a multipart body with the fixed field type=avatar and an optional photo part.
	 */
	public void uploadImage(File file) {

		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		builder.addFormDataPart("type", "avatar");
		// With a null file the request still goes out, carrying only type=avatar.
		if (file != null) {
			// The file's contents are read by OkHttp when the request is written, not here, so the
			// file must still exist when the call actually runs.
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			builder.addFormDataPart("photo", file.getName(), requestBody);
		}
		MultipartBody requestBody = builder.build();
		Log.e(TAG, "Log uploadImage");
		Log.e(TAG, "Log type avatar");

		apiService.uploadPhoto(headerMap, requestBody)
				.enqueue(callbackApi);
	}

	/**
	 * Sends the reason text and the chosen section id as strings to removeMyAccount.
	 */
	public void removeMyAccount(String message, String id) {
		Map<String, Object> map = new HashMap<>();
		map.put("message", message);
		map.put("section_id", id);
		Log.i(TAG, "Log addNewRequest");
		Log.i(TAG, "Log message " + message);
		Log.i(TAG, "Log section_id " + id);

		apiService.removeMyAccount(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The four methods that follow pass the user id straight to the interface method with no body;
	 * the outcome arrives through the shared callback.
	 */
	public void addUserToFavorite(int id) {
		Log.i(TAG, "Log addUserToFavorite");
		Log.i(TAG, "Log user_id " + id);
		apiService.addUserToWishlist(headerMap, id)
				.enqueue(callbackApi);
	}

	public void removeUserFromFavorite(int id) {
		Log.i(TAG, "Log removeUserFromFavorite");
		Log.i(TAG, "Log user_id " + id);

		apiService.removeUserFromWishlist(headerMap, id)
				.enqueue(callbackApi);
	}

	public void addUserToIgnore(int id) {
		Log.i(TAG, "Log addUserToIgnore");
		Log.i(TAG, "Log user_id " + id);

		apiService.addUserToIgnore(headerMap, id)
				.enqueue(callbackApi);
	}

	public void removeUserFromIgnored(int id) {
		Log.i(TAG, "Log removeUserFromIgnored");
		Log.i(TAG, "Log user_id " + id);

		apiService.removeUserFromIgnore(headerMap, id)
				.enqueue(callbackApi);
	}

	/**
	 * The id identifies the reported user and goes to the interface separately; the section_id
	 * argument goes into the body as reason_id.
	 */
	public void reportUser(int id, String message, int section_id) {
		Map<String, Object> map = new HashMap<>();
		map.put("message", message);
		map.put("reason_id", section_id);
		Log.i(TAG, "Log addNewRequest");
		Log.i(TAG, "Log user_id " + id);
		Log.i(TAG, "Log message " + message);
		Log.i(TAG, "Log reason_id " + section_id);

		apiService.reportUser(headerMap, id, map)
				.enqueue(callbackApi);
	}

	/**
	 * Sends the online flag as a JSON boolean in the map, not as text.
	 */
	public void updateUserStatus(boolean status) {
		Map<String, Object> map = new HashMap<>();
		map.put("is_online", status);
		Log.i(TAG, "Log updateUserStatus");
		Log.i(TAG, "Log is_online " + status);

		apiService.updateUserStatus(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Reports the two local counters to sendSyncDocuments under the keys chat_messages_count and
	 * profile_count.
	 */
	public void sendSyncDocuments(int messagesCount, int profileCount) {
		Map<String, Object> map = new HashMap<>();
		map.put("chat_messages_count", messagesCount);
		map.put("profile_count", profileCount);
		Log.i(TAG, "Log sendSyncDocuments");
		Log.i(TAG, "Log messages_count " + messagesCount);
		Log.i(TAG, "Log profile_count " + profileCount);

		apiService.sendSyncDocuments(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Asks the server for a chat with the given recipient; the created chat comes back through the
	 * shared callback.
	 */
	public void createChat(int id) {
		Map<String, Object> map = new HashMap<>();
		map.put("recipient_id", id);
		Log.i(TAG, "Log createChat");
		Log.i(TAG, "Log recipient_id " + id);
		apiService.createChat(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The chat id is typed Object, so whatever id type the caller holds is put into the map as is.
	 */
	public void updateChatList(Object objectId) {
		Map<String, Object> map = new HashMap<>();
		map.put("chat_id", objectId);
		Log.i(TAG, "Log updateChatList");
		Log.i(TAG, "Log chat_id " + objectId);

		apiService.updateChatList(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Sends the chat id and message text so the server can notify the other participants of the
	 * chat.
	 */
	public void sendMessageNotification(Object object, String message) {
		Map<String, Object> map = new HashMap<>();
		map.put("chat_id", object);
		map.put("message", message);
		Log.i(TAG, "Log sendMessageNotification");
		Log.i(TAG, "Log chat_id " + object);
		Log.i(TAG, "Log message " + message);
		apiService.sendChatNotification(headerMap, map)
				.enqueue(callbackApi);

	}

	/**
	 * The chat id is passed to the interface separately from the body, which holds only
	 * last_message.
	 */
	public void sendLastMessage(Object object, String message) {
		Map<String, Object> map = new HashMap<>();
		map.put("last_message", message);
		Log.i(TAG, "Log sendLastMessage");
		Log.i(TAG, "Log last_message " + message);

		apiService.sendLastMessage(headerMap, object, map)
				.enqueue(callbackApi);
	}

	/**
	 * Both read methods pass the id straight to the interface with no body.
	 */
	public void readChatNotification(Object object) {
		Log.i(TAG, "Log readChatNotification");
		Log.i(TAG, "Log chat_id " + object);
		apiService.readChatNotification(headerMap, object)
				.enqueue(callbackApi);
	}

	public void readNotification(Object object) {
		Log.i(TAG, "Log readNotification");
		Log.i(TAG, "Log chat_id " + object);
		apiService.readNotification(headerMap, object)
				.enqueue(callbackApi);
	}

	/**
	 * payment_method_id is always the string "2" in this request, set before and after the log
	 * lines.
	 */
	public void donateForApp(String productId, String orderId, String transaction_id) {
		Map<String, Object> map = new HashMap<>();
		map.put("product_id", productId);
		map.put("order_id", orderId);
		map.put("payment_method_id", "2");
		map.put("transaction_id", transaction_id);
		Log.i(TAG, "Log donateForApp");
		Log.i(TAG, "Log product_id " + productId);
		Log.i(TAG, "Log order_id " + orderId);
		map.put("payment_method_id", "2");
		Log.i(TAG, "Log transaction_id " + transaction_id);

		apiService.donateToApp(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * offer_id is sent only when non-null and non-empty, so a subscription without an offer omits
	 * the key instead of sending a blank value.
	 */
	public void subscribeToPackage(String productId, String orderId, String transactionId,String offer_id) {
		Map<String, Object> map = new HashMap<>();
		map.put("product_id", productId);
		map.put("payment_method_id", "2");
		map.put("order_id", orderId);
		map.put("transaction_id", transactionId);
		if (offer_id!=null&&!offer_id.isEmpty()){
			map.put("offer_id", offer_id);
		}
		Log.i(TAG, "Log subscribeToPackage");
		Log.i(TAG, "Log product_id " + productId);
		Log.i(TAG, "Log payment_method_id 2");
		Log.i(TAG, "Log order_id " + orderId);
		Log.i(TAG, "Log transaction_id " + transactionId);
		if (offer_id!=null&&!offer_id.isEmpty())
			Log.i(TAG, "Log offer_id " + offer_id);

		apiService.subscribeToPackage(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * uri is treated as a filesystem path and wrapped in a File; a null uri means no attachment
	 * part.
	 */
	public void sendTicket(int secId, String title, String msg, String uri) {
		File file = null;
		if (uri != null)
			file = new File(uri);
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		builder.addFormDataPart("title", title);
		builder.addFormDataPart("message", msg);
		// A section id of 0 means none was chosen and the part is left out.
		if (secId != 0)
			builder.addFormDataPart("section_id", String.valueOf(secId));
		if (file != null) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			builder.addFormDataPart("attachment", file.getName(), requestBody);
		}
		MultipartBody requestBody = builder.build();


		Log.i(TAG, "Log sendTicket");
		Log.i(TAG, "Log title " + title);
		Log.i(TAG, "Log message " + msg);

		if (secId != 0)
			Log.i(TAG, "Log section_id " + secId);
		if (file != null) {
			Log.i(TAG, "Log attachment ");
		}

		apiService.sendTicket(headerMap, requestBody)
				.enqueue(callbackApi);
	}

	/**
	 * Posts a reply on the ticket whose id is given; the body holds comment and, when uri is
	 * non-null, an attachment read from that path.
	 */
	public void sendReplay(int id, String msg, String uri) {
		File file = null;
		if (uri != null)
			file = new File(uri);
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		builder.addFormDataPart("comment", msg);
		if (file != null) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			builder.addFormDataPart("attachment", file.getName(), requestBody);
		}
		MultipartBody requestBody = builder.build();


		Log.i(TAG, "Log sendReplay");
		Log.i(TAG, "Log comment " + msg);
		if (file != null) {
			Log.i(TAG, "Log attachment ");
		}

		apiService.sendTicketReplay(headerMap, id, requestBody)
				.enqueue(callbackApi);
	}

	/**
	 * The article_id argument is sent under the key section_id.
	 */
	public void sendSuccessStory(String story, int article_id) {
		Map<String, Object> map = new HashMap<>();
		map.put("story", story);
		map.put("section_id", article_id);
		Log.i(TAG, "Log sendSuccessStory");
		Log.i(TAG, "Log story " + story);
		Log.i(TAG, "Log section_id " + article_id);

		apiService.addSuccessStory(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * payment_id and transaction_id are optional and left out when null, so the same method serves
	 * requests with and without a payment.
	 */
	public void sendConsulting(int category_id, String title, String story, String paymentId, String transactionId) {
		Map<String, Object> map = new HashMap<>();
		map.put("category_id", category_id);
		map.put("title", title);
		map.put("story", story);
		if (paymentId != null)
			map.put("payment_id", paymentId);
		if (transactionId != null)
			map.put("transaction_id", transactionId);
		Log.i(TAG, "Log sendConsulting");
		Log.i(TAG, "Log category_id " + category_id);
		Log.i(TAG, "Log title " + title);
		Log.i(TAG, "Log story " + story);
		if (paymentId != null)
			Log.i(TAG, "Log payment_id " + paymentId);
		if (transactionId != null)
			Log.i(TAG, "Log transaction_id " + transactionId);
		apiService.sendConsultation(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Maps RegisterConsultantModel fields onto the consultant form keys; userName goes out as name
	 * and notes as brief_notes.
	 */
	public void registerConsultant(RegisterConsultantModel member) {
		Map<String, Object> map = new HashMap<>();
		map.put("name", member.userName);
		map.put("country_code", member.countryCode);
		map.put("mobile", member.mobile);
		map.put("email", member.email);
		map.put("password", member.password);
		map.put("specialty_id", member.specialityId);
		map.put("have_certificates", member.hasCertificat);
		map.put("brief_notes", member.notes);
		Log.i(TAG, "Log registerConsultant");
		Log.i(TAG, "Log name " + member.userName);
		Log.i(TAG, "Log country_code " + member.countryCode);
		Log.i(TAG, "Log mobile " + member.mobile);
		Log.i(TAG, "Log email " + member.email);
		Log.i(TAG, "Log specialty_id " + member.specialityId);
		Log.i(TAG, "Log have_certificates " + member.hasCertificat);
		Log.i(TAG, "Log brief_notes " + member.notes);
		apiService.registerConsultant(headerMap, map)
				.enqueue(callbackApi);
	}


	/**
	 * Sends consultation_id in a map through apiService.reviewConsultant, the same interface
	 * method that reviewConsultant below uses.
	 */
	public void confirmConsultation(int id) {
		Map<String, Object> map = new HashMap<>();
		map.put("consultation_id", id);
		Log.i(TAG, "Log confirmConsultation ");
		Log.i(TAG, "Log consultation_id " + id);
		apiService.reviewConsultant(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * The rating is sent as a float in the map, so the JSON carries a decimal value such as 4.5.
	 */
	public void reviewConsultant(int user_id, float rate, String review) {
		Map<String, Object> map = new HashMap<>();
		map.put("user_id", user_id);
		map.put("rating", rate);
		map.put("message", review);
		Log.i(TAG, "Log reviewConsultant");
		Log.i(TAG, "Log user_id " + user_id);
		Log.i(TAG, "Log rating " + rate);
		Log.i(TAG, "Log message " + review);
		apiService.reviewConsultant(headerMap, map)
				.enqueue(callbackApi);

	}

	/*
	GET requests

	 */
	public Call<ResultAPIModel<AppVersionModel>> checkAppVersion() {
		// Only the headers carry data here; X-Version and X-Platform, set in the constructor, are
		// what describe the installed build.
		Log.i(TAG, "Log checkAppVersion");
		Log.i(TAG, "Log X-Version " + UtilityApp.getAppVersion());
		Log.i(TAG, "Log X-Platform android");

		// The Call is enqueued here and also returned, so the caller can cancel it or check
		// isExecuted. A Retrofit Call can run only once, so any retry needs clone().
		Call<ResultAPIModel<AppVersionModel>> model = apiService.checkAppVersion(headerMap);
		model.enqueue(callbackApi);
		return model;
	}

	/**
	 * Paged request; the page number goes to the interface as is.
	 */
	public void getMyNotification(int page) {
		Log.i(TAG, "Log getMyNotification");
		Log.i(TAG, "Log page " + page);
		apiService.getMyNotification(headerMap, page)
				.enqueue(callbackApi);
	}

	/**
	 * The gender string goes straight to the interface and selects which avatars are listed.
	 */
	public void getListOfAvatars(String gender) {

		Log.i(TAG, "Log getListOfAvatars");
		Log.i(TAG, "Log gender " + gender);

		apiService.getListOfAvatars(headerMap, gender)
				.enqueue(callbackApi);
	}

	/**
	 * The type argument is sent under the key gender. search is added only when non-null and
	 * non-empty, so an empty search box lists users without filtering.
	 */
	public void exploreNewUsers(String type, String search, int page) {
		Map<String, Object> map = new HashMap<>();
		map.put("gender", type);
		if (search != null && !search.isEmpty()) {
			map.put("search", search);
		}
		map.put("page", page);
		Log.i(TAG, "Log exploreNewUsers");
		Log.i(TAG, "Log type " + type);
		if (search != null && !search.isEmpty()) {
			Log.i(TAG, "Log search " + search);
		}
		Log.i(TAG, "Log page " + page);


		apiService.getExplore(headerMap, map)
				.enqueue(callbackApi);
	}

	/**
	 * Builds only the filters the user set, then enqueues and returns the Call so the caller can
	 * cancel a search that a newer one replaces. Model fields and form keys differ in places:
	 * marriage_type_id goes out as marriage_type and body_color_id as body_color.
	 */
	public Call<ResultAPIModel<AllPartenersModel>> advanceSearch(AdvanceSearchModel model, int page) {
		Map<String, Object> map = new HashMap<>();
		if (model.searchStr != null && !model.searchStr.isEmpty()) {
			map.put("search", model.searchStr);
		}
		if (model.gender != null && !model.gender.isEmpty()) {
			map.put("gender", model.gender);
		}

		// For the id filters, -1 and 0 both mean not chosen and leave the key out. Example:
		// country_id 12 with city_id 0 sends country_id=12 and no city_id.
		if (model.nationality_id != -1 && model.nationality_id != 0) {
			map.put("nationality_id", model.nationality_id);
		}
		if (model.country_id != -1 && model.country_id != 0) {
			map.put("country_id", model.country_id);
		}
		if (model.city_id != -1 && model.city_id != 0) {
			map.put("city_id", model.city_id);
		}

		if (model.marriage_type_id != -1 && model.marriage_type_id != 0) {
			map.put("marriage_type", model.marriage_type_id);
		}
		if (model.social_status_id != -1 && model.social_status_id != 0) {
			map.put("social_status_id", model.social_status_id);
		}
		if (model.body_color_id != -1 && model.body_color_id != 0) {
			map.put("body_color", model.body_color_id);
		}
		if (model.education_id != -1 && model.education_id != 0) {
			map.put("education_id", model.education_id);
		}
		// Age uses only -1 as unset. When set, the label in ageName is sent as age_range, not the
		// numeric age, while the log line below shows the numeric age.
		if (model.age != -1) {
			map.put("age_range", model.ageName);
		}
		// Length and weight are object fields; null leaves them out, and any non-null value is
		// sent as is.
		if (model.body_length != null) {
			map.put("body_length", model.body_length);
		}
		if (model.body_weight != null) {
			map.put("body_weight", model.body_weight);
		}
		// page is always sent, so every search request is paged.
		map.put("page", page);

		Log.i(TAG, "Log advanceSearch");
		if (model.searchStr != null && !model.searchStr.isEmpty()) {
			Log.i(TAG, "Log search " + model.searchStr);
		}
		if (model.gender != null && !model.gender.isEmpty()) {
			Log.i(TAG, "Log gender " + model.gender);
		}

		if (model.nationality_id != -1 && model.nationality_id != 0) {
			Log.i(TAG, "Log nationality_id " + model.nationality_id);
		}
		if (model.country_id != -1 && model.country_id != 0) {
			Log.i(TAG, "Log country_id " + model.country_id);
		}
		if (model.city_id != -1 && model.city_id != 0) {
			Log.i(TAG, "Log city_id " + model.city_id);
		}

		if (model.marriage_type_id != -1 && model.marriage_type_id != 0) {
			Log.i(TAG, "Log marriage_type " + model.marriage_type_id);
		}
		if (model.social_status_id != -1 && model.social_status_id != 0) {
			Log.i(TAG, "Log social_status_id " + model.social_status_id);
		}
		if (model.body_color_id != -1 && model.body_color_id != 0) {
			Log.i(TAG, "Log body_color " + model.body_color_id);
		}
		if (model.education_id != -1 && model.education_id != 0) {
			Log.i(TAG, "Log education_id " + model.education_id);
		}
		if (model.age != -1) {
			Log.i(TAG, "Log age " + model.age);
		}

		if (model.body_length != null) {
			Log.i(TAG, "Log body_length " + model.body_length);
		}
		if (model.body_weight != null) {
			Log.i(TAG, "Log body_weight " + model.body_weight);
		}

		Log.i(TAG, "Log page " + page);
		Call<ResultAPIModel<AllPartenersModel>> model1 = apiService.advanceSearch(headerMap, map);
		model1.enqueue(callbackApi);
		return model1;
	}

	/**
	 * Enqueued and returned like advanceSearch, so the caller can cancel it.
	 */
	public Call<ResultAPIModel<AllPartenersModel>> getFavoriteList(int page) {
		Log.i(TAG, "Log getFavoriteList");
		Log.i(TAG, "Log page " + page);

		Call<ResultAPIModel<AllPartenersModel>> model = apiService.getWishlist(headerMap, page);
		model.enqueue(callbackApi);
		return model;
	}


	/**
	 * Unlike the favorites list, this request is not returned, so it cannot be cancelled from
	 * outside.
	 */
	public void getIgnoredList(int page) {
		Log.i(TAG, "Log getIgnoredList");
		Log.i(TAG, "Log page " + page);

		apiService.getIgnoredList(headerMap, page)
				.enqueue(callbackApi);
	}

	/**
	 * Enqueued and returned so the caller can cancel it.
	 */
	public Call<ResultAPIModel<AllPartenersModel>> getInterestMeList(int page) {
		Log.i(TAG, "Log getInterestMeList");
		Log.i(TAG, "Log page " + page);
		Call<ResultAPIModel<AllPartenersModel>> model = apiService.getIntersetMeList(headerMap, page);
		model.enqueue(callbackApi);
		return model;
	}

	public void getUserProfile(int id) {
		Log.i(TAG, "Log getUserProfile");
		Log.i(TAG, "Log userId " + id);

		apiService.getUserProfile(headerMap, id)
				.enqueue(callbackApi);
	}

	/**
	 * Takes no page argument; only the header map is sent.
	 */
	public void getWhoVisitMyProfile() {
		Log.i(TAG, "Log getWhoVisitMyProfile");

		apiService.getWhoVisitProfile(headerMap)
				.enqueue(callbackApi);
	}

	public void getSuccessStories(int page) {
		Log.i(TAG, "Log getSuccessStories");
		Log.i(TAG, "Log page " + page);

		apiService.getSuccessStories(headerMap, page)
				.enqueue(callbackApi);
	}

	/**
	 * Returns the enqueued chat list Call so the caller can cancel or check it; the parsed list
	 * still arrives through the shared callback.
	 */
	public Call<ResultAPIModel<AllChatModel>> getChatList(int page) {
		Log.i(TAG, "Log getChatList");
		Log.i(TAG, "Log page " + page);

		Call<ResultAPIModel<AllChatModel>> chats = apiService.getChats(headerMap, page);
		chats.enqueue(callbackApi);
		return chats;
	}

	/**
	 * word and page go straight to the interface; the log labels word as the type of consultation
	 * listed.
	 */
	public void getConsulting(String word, int page) {
		Log.i(TAG, "Log getConsulting");
		Log.i(TAG, "Log type " + word);
		Log.i(TAG, "Log page " + page);

		apiService.getConsulting(headerMap, word, page)
				.enqueue(callbackApi);
	}

	public void getAllPackages() {
		Log.i(TAG, "Log getAllPackages");

		apiService.getAllPackages(headerMap)
				.enqueue(callbackApi);
	}

	public void getPackageById(int id) {
		Log.i(TAG, "Log getPackageById");
		Log.i(TAG, "Log id " + id);
		apiService.getPackageDetails(headerMap, id)
				.enqueue(callbackApi);
	}

	public void getTickets(int page) {
		Log.i(TAG, "Log getTickets");
		Log.i(TAG, "Log page " + page);

		apiService.getTickets(headerMap, page)
				.enqueue(callbackApi);
	}

	public void getTicketDetails(int id) {
		Log.i(TAG, "Log getTicketDetails");
		Log.i(TAG, "Log id " + id);

		apiService.getTicketDetails(headerMap, id)
				.enqueue(callbackApi);
	}

	public void getLists() {
		Log.i(TAG, "Log getLists");
		apiService.getLists(headerMap)
				.enqueue(callbackApi);
	}

	/**
	 * The country id selects whose cities are listed.
	 */
	public void getCities(int id) {
		Log.i(TAG, "Log getCities");
		Log.i(TAG, "Log countryId " + id);

		apiService.getCities(headerMap, id).enqueue(callbackApi);
	}

	public void getCountryCode() {
		Log.i(TAG, "Log getCountryCode");
		apiService.getCountryCodes(headerMap)
				.enqueue(callbackApi);
	}

	public void getListReasons() {
		Log.i(TAG, "Log getListReasons");

		apiService.getListOfReasons(headerMap)
				.enqueue(callbackApi);
	}

	public void getPages() {
		Log.i(TAG, "Log getPages");

		apiService.getPages(headerMap)
				.enqueue(callbackApi);
	}

	/**
	 * The id argument is a page slug string, not a number, and goes to getPageBySlug.
	 */
	public void getPageById(String id) {
		Log.i(TAG, "Log getPageById");
		Log.i(TAG, "Log slug " + id);

		apiService.getPageBySlug(headerMap, id)
				.enqueue(callbackApi);
	}

	public void getMyProfile() {
		Log.i(TAG, "Log getMyProfile");

		apiService.getMyProfile(headerMap)
				.enqueue(callbackApi);
	}

	public void getTerms() {
		Log.i(TAG, "Log getTerms");

		apiService.getTerms(headerMap)
				.enqueue(callbackApi);
	}

	public void getSettings() {
		Log.i(TAG, "Log getSettings");

		apiService.getSettings(headerMap)
				.enqueue(callbackApi);
	}

	public void getPromise() {
		Log.i(TAG, "Log getPromise");

		apiService.getPromise(headerMap)
				.enqueue(callbackApi);
	}

	/**
	 * Writes one key and string value through UtilityApp.setToShPref for the given context.
	 */
	private void setDB(Context context, String key, String value) {
		UtilityApp.setToShPref(context, key, value);
	}

	/**
	 * Calls toString on the object, so a null argument throws NullPointerException instead of
	 * logging.
	 */
	private void printLog(Object object) {
		Log.v(TAG, "Log " + object.toString());
	}

	/**
	 * The same callback under the name the Kotlin screens use.
	 */
	public interface IBaseResponse extends DataFetcherCallBack {
	}
}
