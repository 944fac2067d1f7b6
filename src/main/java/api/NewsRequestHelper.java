/*
 * Static helpers that each send one social action to the server: a comment like, a collect, a user
 * follow, a like, a news like or a special follow. Every request method builds a NewsLoadingDialog
 * and calls ApiClientFactory.createDefaultClient. It then creates an AppApi, UserApi or CollectApi
 * from the RetrofitClient singleton. Finally it passes the Call, the callback, the dialog and the
 * host objects to BaseHttpRequestUtil.httpRequest. Nothing is returned, so callers see the outcome
 * only through their callback. Body-based requests turn a HashMap into JSON through toJsonBody,
 * and the two builder methods only return maps for callers to send.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import callback.ResponseCallback;
import com.fenverex.headline.util.BaseHttpRequestUtil;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.widget.NewsLoadingDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 新闻/通用请求辅助工具
 */
public class NewsRequestHelper {

    /**
     * Builds a loading dialog on the activity and sends commentId and type through
     * AppApi.cancelLikeComment. The activity is passed as both context and activity, and the
     * fragment is null.
     */
    public static void requestCommentUnlike(String commentId, String type, Activity activity,
                                            ResponseCallback callback) {
        // The dialog is created before the Call exists and is passed to httpRequest along with the
        // flag true.
        NewsLoadingDialog dialog = new NewsLoadingDialog(activity);
        // The return value is ignored. Every request method makes this call before taking
        // RetrofitClient.getInstance().
        ApiClientFactory.createDefaultClient();
        AppApi appApi = RetrofitClient.getInstance().create(AppApi.class);
        Call<BaseVO> call = appApi.cancelLikeComment(commentId, type);
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, activity, activity, null);
    }

    /**
     * Mirror of requestCommentUnlike, with the same dialog, client setup and host arguments, but
     * the Call comes from AppApi.likeComment.
     */
    public static void requestCommentLike(String commentId, String type, Activity activity,
                                          ResponseCallback callback) {
        NewsLoadingDialog dialog = new NewsLoadingDialog(activity);
        ApiClientFactory.createDefaultClient();
        AppApi appApi = RetrofitClient.getInstance().create(AppApi.class);
        Call<BaseVO> call = appApi.likeComment(commentId, type);
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, activity, activity, null);
    }

    /**
     * Callers must pass values in this order.
     * Example: (a, null, b, c, d) gives type=a, currentTypeId=b, site=c, commentPid="0",
     * content=d.
     */
    public static Map<String, Object> buildCommentParams(String type, NewsCommentListVO.BodyBean atUser, String currentTypeId,
                                                         String site, String content) {
        // A HashMap has no fixed iteration order, so the key order in the JSON built from this map
        // is not guaranteed.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("currentTypeId", currentTypeId);
        map.put("site", site);
        // For a reply, commentPid and coverUserId come from the comment being answered. For a
        // top-level comment the map gets no coverUserId key at all.
        if (atUser != null) {
            map.put("commentPid", atUser.getCommentId());
            map.put("coverUserId", atUser.getUserId());
        } else {
            map.put("commentPid", "0");
        }
        map.put("content", content);
        return map;
    }

    /**
     * All seven keys are always present, even when values are null.
     */
    public static Map<String, Object> buildCommentParamsWithUser(String type, String commentPid, String coverUserName,
                                                         String currentTypeId, String site, String content, String coverUserId) {
        // Unlike buildCommentParams, commentPid is stored exactly as given with no "0" default,
        // and the reply target arrives as separate strings instead of a BodyBean.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("currentTypeId", currentTypeId);
        map.put("coverUserId", coverUserId);
        map.put("site", site);
        map.put("coverUserName", coverUserName);
        map.put("commentPid", commentPid);
        map.put("content", content);
        return map;
    }


    /**
     * Serializes any object with a fresh Gson and wraps it as a UTF-8 JSON body. Under Gson's
     * defaults, map entries with null values are dropped, e.g. {discussId=null, category="1"}
     * becomes {"category":"1"}.
     */
    public static RequestBody toJsonBody(Object params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /**
     * Picks the Activity for the dialog: activity wins when both are given, otherwise
     * fragment.getActivity() is used, which is null for a detached fragment. With neither, a null
     * context is still passed to NewsLoadingDialog.
     */
    public static void requestCollectAdd(String id, String type, Activity activity, Fragment fragment, ResponseCallback callback) {
        // Example: activity=null with an attached fragment sets context to the fragment's host,
        // while the activity argument forwarded later stays null.
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("discussId", id);
        params.put("category", type);
        Call<BaseVO> call = userApi.addCollect(toJsonBody(params));
        // Only the first host argument is the resolved Activity. activity and fragment are
        // forwarded as received, so either may be null.
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Resolves the host exactly as requestCollectAdd does.
     */
    public static void requestCollectDelete(String id, String type, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("discussId", id);
        params.put("category", type);
        // Same body as requestCollectAdd, sent to UserApi.deleteCollect.
        Call<BaseVO> call = userApi.deleteCollect(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Uses the same host resolution and the same discussId/category body as requestCollectAdd.
     */
    public static void requestCollectCancel(String id, String type, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        // Unlike its neighbours, this request goes through CollectApi.
        CollectApi collectApi = RetrofitClient.getInstance().create(CollectApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("discussId", id);
        params.put("category", type);
        Call<BaseVO> call = collectApi.cancelCollect(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * The body holds only focusUserId, e.g. userId "42" gives {"focusUserId":"42"}.
     */
    public static void requestFocusUser(String userId, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("focusUserId", userId);
        Call<BaseVO> call = userApi.focusUser(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Sends the same body as requestFocusUser, but to UserApi.cancelFocusUser.
     */
    public static void requestUnfocusUser(String userId, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("focusUserId", userId);
        Call<BaseVO> call = userApi.cancelFocusUser(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Builds the same discussId/category body as the collect methods and sends it through
     * UserApi.addLike.
     */
    public static void requestLikeAdd(String id, String category, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("discussId", id);
        params.put("category", category);
        Call<BaseVO> call = userApi.addLike(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Counterpart of requestLikeAdd, sending the same body to UserApi.deleteLike.
     */
    public static void requestLikeDelete(String id, String category, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("discussId", id);
        params.put("category", category);
        Call<BaseVO> call = userApi.deleteLike(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Unlike requestLikeAdd, no JSON body is built here; id and category go straight to
     * UserApi.addNewsLike as method arguments.
     */
    public static void requestNewsLikeAdd(String id, String category, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Call<BaseVO> call = userApi.addNewsLike(id, category);
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Counterpart of requestNewsLikeAdd, passing the same raw arguments to UserApi.cancelNewsLike.
     */
    public static void requestNewsLikeDelete(String id, String category, Activity activity, Fragment fragment, ResponseCallback callback) {
        Activity context = null;
        if (activity != null) {
            context = activity;
        } else if (fragment != null) {
            context = fragment.getActivity();
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog(context);
        ApiClientFactory.createDefaultClient();
        UserApi userApi = RetrofitClient.getInstance().create(UserApi.class);
        Call<BaseVO> call = userApi.cancelNewsLike(id, category);
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, context, activity, fragment);
    }

    /**
     * Takes only an activity, like the comment methods, so fragment is always null. The body holds
     * only specialId.
     */
    public static void requestSpecialFollow(String id, Activity activity, ResponseCallback callback) {
        NewsLoadingDialog dialog = new NewsLoadingDialog(activity);
        ApiClientFactory.createDefaultClient();
        AppApi appApi = RetrofitClient.getInstance().create(AppApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("specialId", id);
        Call<BaseVO> call = appApi.focusSpecial(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, activity, activity, null);
    }

    /**
     * Sends the same specialId body as requestSpecialFollow, but to AppApi.cancelFocusSpecial.
     */
    public static void requestSpecialUnfollow(String id, Activity activity, ResponseCallback callback) {
        NewsLoadingDialog dialog = new NewsLoadingDialog(activity);
        ApiClientFactory.createDefaultClient();
        AppApi appApi = RetrofitClient.getInstance().create(AppApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("specialId", id);
        Call<BaseVO> call = appApi.cancelFocusSpecial(toJsonBody(params));
        BaseHttpRequestUtil.httpRequest(call, callback, true, dialog, activity, activity, null);
    }
}
