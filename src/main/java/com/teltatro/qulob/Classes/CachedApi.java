/*
 * Fetches reference data from the server through DataFeacher and caches each successful payload as
 * Gson JSON via DBFunction.setDB, under a key from Constants. Each public method builds a
 * DataFeacher with a callback lambda and then starts one request. The lambda stores data only when
 * the reported type equals Constants.SUCCESS, and then passes the same response, type and isFrom
 * to the caller's callback if one was given. Storage comes before forwarding, so a caller that
 * reads the cache inside its own callback sees the values just written. The methods share no state
 * beyond the context passed in.
 */
package com.teltatro.qulob.Classes;

import android.content.Context;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.Lists.ListsModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.google.gson.Gson;

public class CachedApi {

    /**
     * Stores 27 separate lists from one ListsModel response, each under its own DB_ key, by
     * serializing each field with a new Gson instance; a null field is written as the text "null",
     * since Gson.toJson(null) returns that string.
     */
    public static void getLists(Context context, DataFetcherCallBack callBack) {
        DataFeacher dataFeacher = new DataFeacher(context, (response, type, isFrom) -> {
            if (type.equals(Constants.SUCCESS)) {
                // The response is cast twice, first to the ResultAPIModel envelope and then its
                // data field to ListsModel, so this branch relies on getLists answering with that
                // shape.
                ResultAPIModel resultAPIModel = (ResultAPIModel) response;
                ListsModel model = (ListsModel) resultAPIModel.data;
                DBFunction.setDB(context, Constants.DB_MaleSocialStatus, new Gson().toJson(model.socialStatusMale));
                DBFunction.setDB(context, Constants.DB_MaleMarriageType, new Gson().toJson(model.marriageTypesMale));
                DBFunction.setDB(context, Constants.DB_FemaleSocialStatus, new Gson().toJson(model.socialStatusFemale));
                DBFunction.setDB(context, Constants.DB_FemaleMarriageType, new Gson().toJson(model.marriageTypesFemale));
                DBFunction.setDB(context, Constants.DB_BodyColor, new Gson().toJson(model.bodyColor));
                DBFunction.setDB(context, Constants.DB_Origin, new Gson().toJson(model.originModels));
                DBFunction.setDB(context, Constants.DB_BodyBuild, new Gson().toJson(model.bodyBuild));
                DBFunction.setDB(context, Constants.DB_Worship, new Gson().toJson(model.worshipModel));
                DBFunction.setDB(context, Constants.DB_Prayer, new Gson().toJson(model.prayerModel));
                DBFunction.setDB(context, Constants.DB_FinancialStatus, new Gson().toJson(model.financialStatusModels));
                DBFunction.setDB(context, Constants.DB_Employment, new Gson().toJson(model.employmentModel));
                DBFunction.setDB(context, Constants.DB_Obstruction, new Gson().toJson(model.obstructionModel));
                DBFunction.setDB(context, Constants.DB_DressType, new Gson().toJson(model.dressType));
                DBFunction.setDB(context, Constants.DB_Salary, new Gson().toJson(model.salaryModel));
                DBFunction.setDB(context, Constants.DB_Education, new Gson().toJson(model.education));
                DBFunction.setDB(context, Constants.DB_NumberOfChildren, new Gson().toJson(model.numberOfChildren));
                DBFunction.setDB(context, Constants.DB_Nationalities, new Gson().toJson(model.nationalities));
                DBFunction.setDB(context, Constants.DB_Age, new Gson().toJson(model.agesRangeList));
                DBFunction.setDB(context, Constants.DB_Weight, new Gson().toJson(model.weightList));
                DBFunction.setDB(context, Constants.DB_Height, new Gson().toJson(model.lengthList));
                DBFunction.setDB(context, Constants.DB_Countries, new Gson().toJson(model.countries));
                DBFunction.setDB(context, Constants.DB_Avatars, new Gson().toJson(model.avatars));
                DBFunction.setDB(context, Constants.DB_Reasons, new Gson().toJson(model.reasons));
                DBFunction.setDB(context, Constants.DB_TicketSections, new Gson().toJson(model.ticketsSections));
                DBFunction.setDB(context, Constants.DB_PackageSpecs, new Gson().toJson(model.packagesFeatures));
                DBFunction.setDB(context, Constants.DB_ConsultingCategory, new Gson().toJson(model.consultingCategories));
                DBFunction.setDB(context, Constants.DB_ConsultantSpeciality, new Gson().toJson(model.specialties));
            }

            // Runs on every outcome, so the caller also hears about any non-success type; in those
            // cases nothing is written and previously cached values stay as they were.
            if (callBack != null)
                callBack.Result(response, type, isFrom);
        }, false);
        // Starts the request; the result reaches the lambda above.
        dataFeacher.getLists();
    }

    /**
     * Unlike getLists, stores the whole data field as one JSON value without casting it to a
     * model, so whatever shape the server sends is kept as is.
     */
    public static void getPromise(Context context, DataFetcherCallBack callBack) {
        DataFeacher dataFeacher = new DataFeacher(context, (response, type, isFrom) -> {
            if (type.equals(Constants.SUCCESS)) {
                ResultAPIModel model = (ResultAPIModel) response;
                DBFunction.setDB(context, Constants.DB_Promise, new Gson().toJson(model.data));
            }

            if (callBack != null)
                callBack.Result(response, type, isFrom);
        }, false);
        dataFeacher.getPromise();
    }

    /**
     * Same store-then-forward pattern as getPromise, with the payload written under
     * DB_CountryCode.
     */
    public static void getCountryCodes(Context context, DataFetcherCallBack callBack) {
        DataFeacher dataFeacher = new DataFeacher(context, (response, type, isFrom) -> {
            if (type.equals(Constants.SUCCESS)) {
                ResultAPIModel model = (ResultAPIModel) response;
                DBFunction.setDB(context, Constants.DB_CountryCode, new Gson().toJson(model.data));
            }

            if (callBack != null)
                callBack.Result(response, type, isFrom);
        }, false);
        dataFeacher.getCountryCode();
    }

    /**
     * Same pattern; the settings payload is kept under DB_Config.
     */
    public static void getSettings(Context context, DataFetcherCallBack callBack) {
        DataFeacher dataFeacher = new DataFeacher(context, (response, type, isFrom) -> {
            if (type.equals(Constants.SUCCESS)) {
                ResultAPIModel model = (ResultAPIModel) response;
                DBFunction.setDB(context, Constants.DB_Config, new Gson().toJson(model.data));
            }

            if (callBack != null)
                callBack.Result(response, type, isFrom);
        }, false);
        dataFeacher.getSettings();
    }

    /**
     * Caches the result of DataFeacher.getAllPackages under DB_Packages, while the package
     * features are cached separately by getLists under DB_PackageSpecs.
     */
    public static void getSubscribePackages(Context context, DataFetcherCallBack callBack) {
        DataFeacher dataFeacher = new DataFeacher(context, (response, type, isFrom) -> {
            if (type.equals(Constants.SUCCESS)) {
                ResultAPIModel model = (ResultAPIModel) response;
                DBFunction.setDB(context, Constants.DB_Packages, new Gson().toJson(model.data));
            }

            if (callBack != null)
                callBack.Result(response, type, isFrom);
        }, false);
        dataFeacher.getAllPackages();
    }
}
