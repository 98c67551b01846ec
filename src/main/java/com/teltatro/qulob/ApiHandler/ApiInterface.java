/*
 * Declares the Retrofit service for the app's backend, where each abstract method maps to one HTTP
 * request and Retrofit generates the implementation from the annotations. Every method takes a
 * header map that is sent with that single request, so callers must pass the headers the server
 * expects on each call. Each method returns an unexecuted Call that the caller executes or
 * enqueues once. The reply is parsed into ResultAPIModel, typed by its parameter where one is
 * given.
 */
package com.teltatro.qulob.ApiHandler;

import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.AllConsultationModel;
import com.teltatro.qulob.Model.AllNotificationsModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.AllSuccessStoriesModel;
import com.teltatro.qulob.Model.AllTicketsModel;
import com.teltatro.qulob.Model.AppVersionModel;
import com.teltatro.qulob.Model.ChatModel;
import com.teltatro.qulob.Model.CityModel;
import com.teltatro.qulob.Model.ConfigModel;
import com.teltatro.qulob.Model.CountryCodeModel;
import com.teltatro.qulob.Model.Lists.ListsModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.PackagesIdListModel;
import com.teltatro.qulob.Model.PageModel;
import com.teltatro.qulob.Model.PartenerModel;
import com.teltatro.qulob.Model.RemoveIgnoreResponseModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.SendNotificationResponseModel;
import com.teltatro.qulob.Model.TermsModel;
import com.teltatro.qulob.Model.TicketModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths with and without the v1/ prefix are both relative, so Retrofit resolves them against the
 * base URL given when the service is built. For example, lists/countries ends up directly under
 * the base URL, without a v1 segment.
 */
public interface ApiInterface {

    /**
     * Each header map entry becomes a request header, with the value turned into a string.
     * Retrofit rejects a null key or value in the map instead of skipping it.
     */
    @GET("v1/check-version-app")
    Call<ResultAPIModel<AppVersionModel>> checkAppVersion(@HeaderMap Map<String, Object> headers);

    /**
     * The params map is turned into the request body by the converter registered on the Retrofit
     * instance. The reply's data part is read as a MemberModel.
     */
    @POST("v1/login")
    Call<ResultAPIModel<MemberModel>> loginHandle(@HeaderMap Map<String, Object> headers,
                                              @Body Map<String, Object> params);

    @POST("v1/signup")
    Call<ResultAPIModel<MemberModel>> registerHandle(@HeaderMap Map<String, Object> headers,
                                                     @Body Map<String, Object> params);

    /**
     * Uses a raw ResultAPIModel with no type argument, so the data part of the reply is left
     * untyped. Callers should read only the shared result fields here.
     */
    @POST("v1/logout")
    Call<ResultAPIModel> logout(@HeaderMap Map<String, Object> headers);

    @POST("v1/auth/forgot-password")
    Call<ResultAPIModel> sendResetPassword(@HeaderMap Map<String, Object> headers,
                                                  @Body Map<String, Object> params);

    @POST("v1/auth/reset-password")
    Call<ResultAPIModel> confirmResetPassword(@HeaderMap Map<String, Object> headers,
                                                   @Body Map<String, Object> params);

    @POST("v1/mobile/sendConfimration")
    Call<ResultAPIModel<MemberModel>> sendConfirmCode(@HeaderMap Map<String, Object> headers,
                                                   @Body Map<String, Object> params);

    @POST("v1/auth/mobile/confirm")
    Call<ResultAPIModel<MemberModel>> confirmRegister(@HeaderMap Map<String, Object> headers,
                                              @Body Map<String, Object> params);

    @GET("v1/me")
    Call<ResultAPIModel<MemberModel>> getMyProfile(@HeaderMap Map<String, Object> headers);

    /**
     * Every entry of the params map becomes a query parameter on the GET request. Retrofit throws
     * on a null key or value rather than dropping it, so optional filters must be left out of the
     * map.
     */
    @GET("v1/users/exploration")
    Call<ResultAPIModel<AllPartenersModel>> getExplore(@HeaderMap Map<String, Object> headers,
                                            @QueryMap Map<String, Object> params);

    @GET("v1/users/search")
    Call<ResultAPIModel<AllPartenersModel>> advanceSearch(@HeaderMap Map<String, Object> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * Takes a prebuilt RequestBody that is sent as-is, with no converter involved. The caller
     * therefore sets the content type, such as a multipart form carrying an image.
     */
    @POST("v1/me/update-settings")
    Call<ResultAPIModel<MemberModel>> updateMySettings(@HeaderMap Map<String, Object> headers,
                                                           @Body RequestBody imagePart);

    /**
     * Same raw-body upload as the settings call, but the reply's data is read as a plain String
     * rather than a member model.
     */
    @POST("v1/me/upload-photo")
    Call<ResultAPIModel<String>> uploadPhoto(@HeaderMap Map<String, Object> headers,
                                             @Body RequestBody imagePart);

    @GET("v1/lists")
    Call<ResultAPIModel<ListsModel>> getLists(@HeaderMap Map<String, Object> headers);

    /**
     * The int id is substituted into the path. For example, id 5 requests lists/countries/5/cities
     * under the base URL.
     */
    @GET("lists/countries/{id}/cities")
    Call<ResultAPIModel<List<CityModel>>> getCities(@HeaderMap Map<String, Object> headers,
                                                    @Path("id") int id);

    @PATCH("v1/me")
    Call<ResultAPIModel<MemberModel>> updateProfilePatch(@HeaderMap Map<String, Object> headers,
                                                         @Body Map<String, Object> params);

    @GET("lists/countries")
    Call<ResultAPIModel<List<CountryCodeModel>>> getCountryCodes(@HeaderMap Map<String, Object> headers);

    @POST("v1/success-stories")
    Call<ResultAPIModel> addSuccessStory(@HeaderMap Map<String, Object> headers,
                                        @Body Map<String, Object> params);

    /**
     * page is sent as ?page=N, so each page of stories needs a separate call with its own page
     * number.
     */
    @GET("v1/success-stories")
    Call<ResultAPIModel<AllSuccessStoriesModel>> getSuccessStories(@HeaderMap Map<String, Object> headers,
                                                                   @Query("page") int page);

    /**
     * Both values become query parameters. If status is null, Retrofit omits it and sends only
     * page.
     */
    @GET("v1/consultations")
    Call<ResultAPIModel<AllConsultationModel>> getConsulting(@HeaderMap Map<String, Object> headers,
                                                                @Query("status") String status,
                                                                @Query("page") int page);

    @POST("v1/chats")
    Call<ResultAPIModel<String>> createChat(@HeaderMap Map<String, Object> headers,
                                            @Body Map<String, Object> params);

    @POST("v1/consultations")
    Call<ResultAPIModel<ChatModel>> sendConsultation(@HeaderMap Map<String, Object> headers,
                                                     @Body Map<String, Object> params);

    @GET("v1/chats")
    Call<ResultAPIModel<AllChatModel>> getChats(@HeaderMap Map<String, Object> headers,
                                                   @Query("page") int page);

    /**
     * chatId is typed Object and written into the path through its string form, URL-encoded.
     * Numeric and text chat identifiers both fit.
     */
    @POST("v1/chats/{chat_id}/sync-last-message")
    Call<ResultAPIModel> sendLastMessage(@HeaderMap Map<String, Object> headers,
                                         @Path("chat_id") Object chatId,
                                         @Body Map<String, Object> params);

    /**
     * Unlike most calls here, the reply's data is typed, as a SendNotificationResponseModel.
     */
    @POST("v1/notification/send")
    Call<ResultAPIModel<SendNotificationResponseModel>> sendChatNotification(@HeaderMap Map<String, Object> headers,
                                         @Body Map<String, Object> params);

    @POST("v1/chats/{chat_id}/mark-notifications-as-read")
    Call<ResultAPIModel> readChatNotification(@HeaderMap Map<String, Object> headers,
                                         @Path("chat_id") Object chatId);

    @GET("v1/me/interestme")
    Call<ResultAPIModel<AllPartenersModel>> getIntersetMeList(@HeaderMap Map<String, Object> headers,
                                                                @Query("page") int page);

    @GET("v1/me/ignored-list")
    Call<ResultAPIModel<AllPartenersModel>> getIgnoredList(@HeaderMap Map<String, Object> headers,
                                              @Query("page") int page);

    /**
     * The id goes in the path and the DELETE request carries no body.
     */
    @DELETE("v1/chats/{id}")
    Call<ResultAPIModel> deleteChat(@HeaderMap Map<String, Object> headers,
                                    @Path("id") int id);

    /**
     * The path keeps its trailing slash, so the request URL ends with mark-as-read/.
     */
    @PUT("v1/me/notifications/{notification_id}/mark-as-read/")
    Call<ResultAPIModel> readNotification(@HeaderMap Map<String, Object> headers,
                                          @Path("notification_id") Object notification_id);

    @POST("v1/profile/{id}/ignore")
    Call<ResultAPIModel> addUserToIgnore(@HeaderMap Map<String, Object> headers,
                                         @Path("id") int id);

    @POST("v1/me/favorites/{id}")
    Call<ResultAPIModel> addUserToWishlist(@HeaderMap Map<String, Object> headers,
                                           @Path("id") int id);

    @GET("v1/me/favorites")
    Call<ResultAPIModel<AllPartenersModel>> getWishlist(@HeaderMap Map<String, Object> headers,
                                              @Query("page") int page);

    @DELETE("v1/me/favorites/{id}")
    Call<ResultAPIModel> removeUserFromWishlist(@HeaderMap Map<String, Object> headers,
                                               @Path("id") int id);

    @POST("v1/consultants/signup")
    Call<ResultAPIModel> registerConsultant(@HeaderMap Map<String, Object> headers,
                                            @Body Map<String, Object> params);

    /**
     * The gender string is URL-encoded into the path, so any reserved characters in it are
     * escaped.
     */
    @GET("v1/avatars/{gender}")
    Call<ResultAPIModel> getListOfAvatars(@HeaderMap Map<String, Object> headers,
                                                        @Path("gender") String gender);

    /**
     * A PUT whose body map is converted like the POST bodies above.
     */
    @PUT("v1/me/online-status")
    Call<ResultAPIModel> updateUserStatus(@HeaderMap Map<String, Object> headers,
                                          @Body Map<String, Object> body);
    @GET("v1/me/visit-me-list")
    Call<ResultAPIModel> getWhoVisitProfile(@HeaderMap Map<String, Object> headers);

    @GET("v1/me/notifications")
    Call<ResultAPIModel<AllNotificationsModel>> getMyNotification(@HeaderMap Map<String, Object> headers,
                                                                        @Query("page") int page);

    @GET("v1/settings-app")
    Call<ResultAPIModel<ConfigModel>> getSettings(@HeaderMap Map<String, Object> headers);

    @GET("pages/promise")
    Call<ResultAPIModel<PageModel>> getPromise(@HeaderMap Map<String, Object> headers);

    @POST("v1/donate")
    Call<ResultAPIModel> donateToApp(@HeaderMap Map<String, Object> headers,
                                     @Body Map<String, Object> body);

    /**
     * The int id fills the path, and the reply's data is read as a PartenerModel.
     */
    @GET("v1/profile/{id}")
    Call<ResultAPIModel<PartenerModel>> getUserProfile(@HeaderMap Map<String, Object> headers,
                                                        @Path("id") int id);

    /**
     * Sends the target user id in the path and the report details in the body, both in one
     * request.
     */
    @POST("v1/profile/{id}/report")
    Call<ResultAPIModel> reportUser(@HeaderMap Map<String, Object> headers,
                                    @Path("id") int id, @Body Map<String, Object> body);

    @GET("v1/pages")
    Call<ResultAPIModel<List<PageModel>>> getPages(@HeaderMap Map<String, Object> headers);

    /**
     * The slug is URL-encoded into the path. The terms page below uses its own fixed path and is
     * parsed into TermsModel instead of PageModel.
     */
    @GET("v1/pages/{slug}")
    Call<ResultAPIModel<PageModel>> getPageBySlug(@HeaderMap Map<String, Object> headers,
                                                  @Path("slug") String slug);

    @GET("v1/pages/terms-and-conditions")
    Call<ResultAPIModel<TermsModel>> getTerms(@HeaderMap Map<String, Object> headers);

    /**
     * Sends the same POST to v1/me/delete-account as deleteAccount further down, with a body map
     * in both.
     */
    @POST("v1/me/delete-account")
    Call<ResultAPIModel> removeMyAccount(@HeaderMap Map<String, Object> headers,
                                         @Body Map<String, Object> body);

    /**
     * Takes a caller-built RequestBody, like the settings upload, so form fields and any
     * attachments are assembled before the call.
     */
    @POST("v1/tickets")
    Call<ResultAPIModel> sendTicket(@HeaderMap Map<String, Object> headers,
                                    @Body RequestBody formData);

    @GET("v1/tickets")
    Call<ResultAPIModel<AllTicketsModel>> getTickets(@HeaderMap Map<String, Object> headers,
                                               @Query("page") int page);

    /**
     * The ticket id goes in the path, and the reply content travels as a caller-built form body.
     */
    @POST("v1/tickets/{id}/reply")
    Call<ResultAPIModel> sendTicketReplay(@HeaderMap Map<String, Object> headers,
                                          @Path ("id") int id,
                                      @Body RequestBody formData);

    @GET("v1/tickets/{id}/show")
    Call<ResultAPIModel<TicketModel>> getTicketDetails(@HeaderMap Map<String, Object> headers,
                                                       @Path ("id") int id);


    @GET("v1/infraction-reasons-list")
    Call<ResultAPIModel> getListOfReasons(@HeaderMap Map<String, Object> headers);

    /**
     * Unlike removal from the wishlist, this reply's data is typed, as a
     * RemoveIgnoreResponseModel.
     */
    @DELETE("v1/me/ignored-list/{id}")
    Call<ResultAPIModel<RemoveIgnoreResponseModel>> removeUserFromIgnore(@HeaderMap Map<String, Object> headers,
                                                          @Path("id") int id);

    @POST("v1/consultants/review")
    Call<ResultAPIModel> reviewConsultant(@HeaderMap Map<String, Object> headers,
                                          @Body Map<String, Object> body);

    @POST("v1/chats/updateChatList")
    Call<ResultAPIModel> updateChatList(@HeaderMap Map<String, Object> headers,
                                          @Body Map<String, Object> body);

    @POST("v1/users/validate-email-mobile")
    Call<ResultAPIModel> checkEmailMobile(@HeaderMap Map<String, Object> headers,
                                        @Body Map<String, Object> body);

    @POST("v1/FireStoreRead/sync")
    Call<ResultAPIModel> sendSyncDocuments(@HeaderMap Map<String, Object> headers,
                                        @Body Map<String, Object> body);

    @GET("v1/packages")
    Call<ResultAPIModel<PackagesIdListModel>> getAllPackages(@HeaderMap Map<String, Object> headers);

    /**
     * Only the package id is sent, and the reply's data is left untyped.
     */
    @GET("v1/packages/{id}")
    Call<ResultAPIModel> getPackageDetails(@HeaderMap Map<String, Object> headers, @Path("id") int id);

    /**
     * The reply carries a MemberModel, so the caller receives the member data with the
     * subscription result.
     */
    @POST("v1/packages/subscribe")
    Call<ResultAPIModel<MemberModel>> subscribeToPackage(@HeaderMap Map<String, Object> headers,
                                                                @Body Map<String, Object> body);

    @POST("v1/me/delete-account")
    Call<ResultAPIModel> deleteAccount(@HeaderMap Map<String, Object> headers,
                                        @Body Map<String, Object> body);

    /**
     * The booking id is sent in the path of a DELETE request with no body.
     */
    @DELETE("v1/bookings/{id}/cancel")
    Call<ResultAPIModel> cancelReservation(@HeaderMap Map<String, Object> headers,
                                       @Path("id") int bookingId);
}
