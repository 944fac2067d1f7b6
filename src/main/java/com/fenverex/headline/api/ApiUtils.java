/*
 * Static helpers that turn like, collect, follow and comment actions into server calls. Most
 * senders resolve a host Activity, build a NewsLoadingDialog for it, call
 * AccountManager.prepareRequest, and create a Retrofit service from the ApiClient singleton. They
 * then hand the resulting Call, with the dialog, host, Activity and Fragment, to
 * BaseHttpRequestUtil.httpRequest, which reports to the given UserInfoCallback. Bodies are turned
 * into JSON by getRequestBody, while the two getNewsCommentSubmitData overloads only build a map
 * and leave sending to the caller. The class holds no state, so the helpers may be called in any
 * order.
 */
package com.fenverex.headline.api;

import callback.UserInfoCallback;

import network.ApiClient;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import common.ApiFactory;

import com.fenverex.headline.util.BaseHttpRequestUtil;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.widget.NewsLoadingDialog;
import com.google.gson.Gson;

import account.AccountManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ApiUtils {

    /**
     * Serializes any object with a fresh Gson instance and wraps the text in an OkHttp body. For
     * example, a map holding discussId "12" and category "1" becomes
     * {"discussId":"12","category":"1"}, with key order following HashMap iteration. A null
     * argument gives the body text null.
     */
    public static RequestBody getRequestBody(Object object) {
        Gson gson = new Gson();
        String strBody = gson.toJson(object);
        // The body's content type is whatever AccountManager.parseMediaType returns for this UTF-8
        // JSON string.
        return RequestBody.create(AccountManager.parseMediaType("application/json; charset=utf-8"), strBody);
    }

    /**
     * 动态评论--提交
     */
    public static Map<String, Object> getNewsCommentSubmitData(String type, NewsCommentListVO.BodyBean replybodyBean, String currentTypeId, String site, String replay) {
        // Builds the submit map for a comment, or for a reply to an existing comment, starting
        // from a map built from the type and currentTypeId arguments. The comment text goes under
        // content, taken from the replay argument.
        Map<String, Object> requestSubmitData = ApiFactory.newHashMap("type", type, "currentTypeId", currentTypeId);
        requestSubmitData.put("site", site);
        // With a parent comment, its id becomes commentPid and its author becomes coverUserId. For
        // example, replying to comment 57 written by user 8 gives commentPid 57 and coverUserId 8.
        if (replybodyBean != null) {
            requestSubmitData.put("commentPid", replybodyBean.getCommentId());
            requestSubmitData.put("coverUserId", replybodyBean.getUserId());
        } else {
            // A top-level comment gets parent id "0", and coverUserId is left out of the map
            // entirely rather than set to null.
            requestSubmitData.put("commentPid", "0");
        }
        requestSubmitData.put("content", replay);
        return requestSubmitData;
    }

    /**
     * 动态评论--提交
     */
    public static Map<String, Object> getNewsCommentSubmitData(String type, String commentPid, String cover_user_name, String currentTypeId, String site, String replay, String cover_user_id) {
        // Unlike the other overload, nothing defaults here: each argument is stored as passed,
        // nulls included, and coverUserName is also sent.
        Map<String, Object> requestSubmitData = ApiFactory.newHashMap("type", type, "currentTypeId", currentTypeId);
        requestSubmitData.put("coverUserId", cover_user_id);
        requestSubmitData.put("site", site);
        requestSubmitData.put("coverUserName", cover_user_name);
        requestSubmitData.put("commentPid", commentPid);
        requestSubmitData.put("content", replay);
        return requestSubmitData;
    }


    /**
     * Likes the item discussId in the given category by posting a JSON body with those two keys
     * through UserApi.doUserLikeAdd.
     */
    public static void requestLikeAdd(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        // Picks the dialog host: the Activity if one is given, otherwise the Fragment's Activity,
        // otherwise null. For example, when called from a Fragment with activity null, the dialog
        // is built on fragment.getActivity(). The same chain repeats in every Activity-or-Fragment
        // helper below.
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        // Called before the service is created and the call is built, the same order every sender
        // in this class keeps.
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("discussId", discussId);
        requestMap.put("category", category);
        // The resolved host is passed along with the original activity and fragment, so
        // httpRequest still sees which of the two the caller supplied. The true flag is passed
        // unchanged in every helper.
        BaseHttpRequestUtil.httpRequest(userApi.doUserLikeAdd(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Mirror of requestLikeAdd with the same two-key body, sent to doUserLikeDelete.
     */
    public static void requestLikeDelete(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("discussId", discussId);
        requestMap.put("category", category);
        BaseHttpRequestUtil.httpRequest(userApi.doUserLikeDelete(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }


    /**
     * Same body and flow as the like helpers, sent to doUserCollectAdd.
     */
    public static void requestCollectAdd(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("discussId", discussId);
        requestMap.put("category", category);
        BaseHttpRequestUtil.httpRequest(userApi.doUserCollectAdd(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Removes a collection through UserApi.doUserCollectDelete.
     */
    public static void requestCollectDelete(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("discussId", discussId);
        requestMap.put("category", category);
        BaseHttpRequestUtil.httpRequest(userApi.doUserCollectDelete(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Sends the same discussId and category body, but through CollectApi to
     * v1/user_behavior/collect_delete_v1 instead of the UserApi call used by requestCollectDelete.
     */
    public static void requestCollectDeleteNormal(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        CollectApi iApi = ApiClient.getInstance().create(CollectApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("discussId", discussId);
        requestMap.put("category", category);
        BaseHttpRequestUtil.httpRequest(iApi.doUserCollectDeleteNews(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * The only id argument is sent under the key focusUserId, despite its parameter name, and no
     * category is sent.
     */
    public static void requestFocusAdd(String discussId, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("focusUserId", discussId);
        BaseHttpRequestUtil.httpRequest(userApi.doUserFocusAdd(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Counterpart of requestFocusAdd with the same single-key body, sent to doUserFocusDelete.
     */
    public static void requestFocusDelete(String discussId, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("focusUserId", discussId);
        BaseHttpRequestUtil.httpRequest(userApi.doUserFocusDelete(ApiUtils.getRequestBody(requestMap)), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Unlike the body-based like helpers, discussId and category go straight to
     * UserApi.doNewsUserLikeAdd as method arguments, and no JSON body is built.
     */
    public static void requestNewsLikeAdd(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        BaseHttpRequestUtil.httpRequest(userApi.doNewsUserLikeAdd(discussId, category), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Same argument-based form, sent to doNewsUserLikeDelete.
     */
    public static void requestNewsLikeDelete(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        BaseHttpRequestUtil.httpRequest(userApi.doNewsUserLikeDelete(discussId, category), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Argument-based collect, sent to doNewsUserCollectAdd.
     */
    public static void requestNewsCollectAdd(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        BaseHttpRequestUtil.httpRequest(userApi.doNewsUserCollectAdd(discussId, category), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }

    /**
     * Argument-based collect removal, sent to doNewsUserCollectDelete.
     */
    public static void requestNewsCollectDelete(String discussId, String category, Activity activity, Fragment fragment, UserInfoCallback userInfoCallback) {
        Activity hostActivity = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(hostActivity);
        AccountManager.prepareRequest();
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        BaseHttpRequestUtil.httpRequest(userApi.doNewsUserCollectDelete(discussId, category), userInfoCallback, true, newsLoadingDialog, hostActivity, activity, fragment);
    }


    /**
     * Activity-only helper: the dialog is built directly on activity with no Fragment fallback,
     * and specialId is posted in a JSON body through LawnewsApi.getSpecialFocus.
     */
    public static void specialFocus(String specialId, Activity activity, UserInfoCallback userInfoCallback) {
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(activity);
        AccountManager.prepareRequest();
        LawnewsApi commonApiService = ApiClient.getInstance().create(LawnewsApi.class);
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("specialId", specialId);
        // activity fills both the host and Activity slots and the Fragment slot is null, which
        // matches what the Activity-or-Fragment helpers pass when only an Activity is given.
        BaseHttpRequestUtil.httpRequest(commonApiService.getSpecialFocus(ApiUtils.getRequestBody(requestDataMap)), userInfoCallback, true, newsLoadingDialog, activity, activity, null);
    }

    /**
     * 取消关注专题
     */
    public static void specialFocusCancel(String specialId, Activity activity, UserInfoCallback userInfoCallback) {
        // Same flow as specialFocus, ending at getSpecialFocusCancel.
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(activity);
        AccountManager.prepareRequest();
        LawnewsApi commonApiService = ApiClient.getInstance().create(LawnewsApi.class);
        HashMap<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("specialId", specialId);
        BaseHttpRequestUtil.httpRequest(commonApiService.getSpecialFocusCancel(ApiUtils.getRequestBody(requestDataMap)), userInfoCallback, true, newsLoadingDialog, activity, activity, null);
    }

    /**
     * Likes a comment by handing commentId and type to LawnewsApi.commentLike as arguments rather
     * than in a JSON body.
     */
    public static void commentLike(String commentId, String type, Activity activity, UserInfoCallback userInfoCallback) {
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(activity);
        AccountManager.prepareRequest();
        LawnewsApi commonApiService = ApiClient.getInstance().create(LawnewsApi.class);
        BaseHttpRequestUtil.httpRequest(commonApiService.commentLike(commentId, type), userInfoCallback, true, newsLoadingDialog, activity, activity, null);
    }

    /**
     * Undoes commentLike through commentCancelLike, using the same arguments and the same
     * Activity-only host.
     */
    public static void commentCancelLike(String commentId, String type, Activity activity, UserInfoCallback userInfoCallback) {
        NewsLoadingDialog newsLoadingDialog = new NewsLoadingDialog(activity);
        AccountManager.prepareRequest();
        LawnewsApi commonApiService = ApiClient.getInstance().create(LawnewsApi.class);
        BaseHttpRequestUtil.httpRequest(commonApiService.commentCancelLike(commentId, type), userInfoCallback, true, newsLoadingDialog, activity, activity, null);
    }

}
