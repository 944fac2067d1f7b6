/*
 * Records user actions as rows in a local store by building one BuryPointEntity per call and
 * handing it to BuryPointRepository.insert. Each public track method fixes an event id, a
 * description and, for detail-page entries, a source tag with its own description, then calls
 * sendEvent, sendEventWithLabel or sendEventRecord. The first two only fill in nulls before
 * calling sendEventRecord, so every event ends in that one method. There it gets the current time,
 * the platform text, a channel read from the app's manifest meta-data, and a user id that is the
 * login token or else a stored UUID. No state is kept between calls, so the track methods can be
 * called in any order.
 */
package app.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;

import app.db.BuryPointRepository;
import app.entity.BuryPointEntity;

import java.util.Date;

/**
 * Has no fields and only static methods, so callers use it without an instance, and every call
 * depends only on its arguments and on what the login, preference and package lookups return at
 * that moment.
 */
public class EventTracker {
    /**
     * 用户点击法搜tab
     */
    public static void trackLegalSearchTabClick() {
        // Tab and button clicks with no content attached go through sendEvent, which leaves
        // params, paramsDesc, searchKey and refId all null in the stored record.
        sendEvent("LEGALSEARCH_ON_CLICK", "用户点击法搜tab");
    }

    /**
     * 用户对某一篇案例，法规，观点进行了收藏
     */
    public static void trackLegalSearchCollect(String searchKey, String refId) {
        String msg = "用户对某一篇案例，法规，观点进行了收藏";
        // The msg text becomes the record's eventDesc, and searchKey and refId are stored
        // unchanged in their own fields, which ties the collect action to one item and one query.
        sendEventWithLabel("LEGALSEARCH_COLLECT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户对某一篇案例，法规，观点进行了转发
     */
    public static void trackLegalSearchForward(String searchKey, String refId) {
        String msg = "用户对某一篇案例，法规，观点进行了转发";
        sendEventWithLabel("LEGALSEARCH_FORWARD_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击法搜搜索结果下的案例列表，进入案例详情页面
     */
    public static void trackCaseDetailFromSearchResult(String searchKey, String refId) {
        // The params value tags where the user came from and is stored in the params field, the
        // msg text goes to paramsDesc, and the fixed phrase passed next is stored as eventDesc.
        String params = "RESULT";
        String msg = "用户点击法搜搜索结果下的案例列表，进入案例详情页面";
        // LEGALSEARCH_CASEDETAIL_ON_CLICK is also sent by trackCaseDetailFromDetail,
        // trackCaseDetailFromHistory and trackCaseDetailFromCollect. Only params (RESULT, DETAIL,
        // HISTORY or COLLECT) tells these four entry points apart, so any new entry point needs
        // its own params value.
        sendEventRecord("LEGALSEARCH_CASEDETAIL_ON_CLICK", "用户进入案例详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击法搜搜索结果下的法规列表，进入法规详情页面
     */
    public static void trackLawsDetailFromSearchResult(String searchKey, String refId) {
        String params = "RESULT";
        String msg = "用户点击法搜搜索结果下的法规列表，进入法规详情页面";
        sendEventRecord("LEGALSEARCH_LAWSDETAIL_ON_CLICK", "用户进入法规详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击法搜搜索结果下的观点列表，进入观点详情页面
     */
    public static void trackViewpointDetailFromSearch(String searchKey, String refId) {
        // For viewpoint details reached from search results the source tag is LEGALSEARCH, not the
        // RESULT tag used by the case and law detail events, so counting search-originated detail
        // views means matching both values.
        String params = "LEGALSEARCH";
        String msg = "用户点击法搜搜索结果观点列表，进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了观点模块下列表中的关注
     */
    public static void trackViewpointFollow(String searchKey, String refId) {
        String msg = "用户点击了观点模块下列表中的关注";
        sendEventWithLabel("VIEWPOINT_FOLLOW_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了观点模块下列表中的取消关注
     */
    public static void trackViewpointCancelFollow(String searchKey, String refId) {
        String msg = "用户点击了观点模块下列表中的取消关注";
        // Event ids are stored exactly as written. Changing one would split old and new records of
        // the same action under two different ids.
        sendEventWithLabel("VIEWPOINT_CANCLEFOLLOW_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户进入观点详情页点击了收藏
     */
    public static void trackViewpointCollect(String searchKey, String refId) {
        String msg = "用户在观点详情页面点击了收藏";
        sendEventWithLabel("VIEWPOINT_COLLECT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户进入观点详情页点击了转发
     */
    public static void trackViewpointForward(String searchKey, String refId) {
        String msg = "用户在观点详情页面点击了转发";
        sendEventWithLabel("VIEWPOINT_FORWARD_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户进入观点详情页点击了点赞
     */
    public static void trackViewpointLike(String searchKey, String refId) {
        String msg = "用户在观点详情页面点击了点赞";
        sendEventWithLabel("VIEWPOINT_LIKE_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户进入观点详情页点击了评论
     */
    public static void trackViewpointComment(String searchKey, String refId) {
        String msg = "用户在观点详情页面点击了评论";
        sendEventWithLabel("VIEWPOINT_COMMENT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户在法搜模块搜索内容，进入搜索结果列表页
     */
    public static void trackSearchResultListOpen() {
        String msg = "用户在法搜模块搜索内容，进入搜索结果列表页";
        // Takes no arguments, so the text that was searched is not recorded here. searchKey and
        // refId stay null, unlike the per-item events that carry them.
        sendEvent("LEGALSEARCH_RESULTLIST_ON_CLICK", msg);
    }

    /**
     * 用户在法搜模块下法规详情页面的页内检索
     */
    public static void trackLegalSearchPageSearch(String searchKey, String refId) {
        String msg = "用户点击法搜模块下法规详情页面的页内检索";
        sendEventWithLabel("LEAGLESEARCH_PAGESEARCH_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了推荐下的轮播图，进入到新法详情页面
     */
    public static void trackNewLawsDetailFromBanner(String searchKey, String refId) {
        String msg = "用户点击推荐下的轮播图，进入到新法详情页面";
        // NEWLAWS_DETAIL_ON_CLICK is shared by five methods whose params are RECOMMENDROTATION,
        // HOMELIST, HOMESEARCH, COLLECTLIST and HISTORYLIST. Here the tag is passed inline rather
        // than through a local variable.
        sendEventRecord("NEWLAWS_DETAIL_ON_CLICK", "用户进入新法详情页面", "RECOMMENDROTATION", msg, searchKey, refId);
    }

    /**
     * 用户点击了首页新法模块下列表，进入到新法详情页面
     */
    public static void trackNewLawsDetailFromHomeList(String searchKey, String refId) {
        String msg = "用户点击首页新法模块下的列表，进入详情页面";
        sendEventRecord("NEWLAWS_DETAIL_ON_CLICK", "用户进入新法详情页面", "HOMELIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了首页搜索之后列表进入到新法详情页面
     */
    public static void trackNewLawsDetailFromHomeSearch(String searchKey, String refId) {
        String msg = "用户点击首页搜索结果的列表，进入到新法详情页面";
        sendEventRecord("NEWLAWS_DETAIL_ON_CLICK", "用户进入新法详情页面", "HOMESEARCH", msg, searchKey, refId);
    }

    /**
     * 用户点击了收藏列表，进入到新法详情页面
     */
    public static void trackNewLawsDetailFromCollectList(String searchKey, String refId) {
        String msg = "用户点击收藏列表，进入到新法详情页面";
        sendEventRecord("NEWLAWS_DETAIL_ON_CLICK", "用户进入新法详情页面", "COLLECTLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了历史记录，进入到新法详情页面
     */
    public static void trackNewLawsDetailFromHistory(String searchKey, String refId) {
        String msg = "用户点击历史记录，进入到新法详情页面";
        sendEventRecord("NEWLAWS_DETAIL_ON_CLICK", "用户进入新法详情页面", "HISTORYLIST", msg, searchKey, refId);
    }


    /**
     * 用户在新法模块点击了收藏
     */
    public static void trackNewLawsCollect(String searchKey, String refId) {
        String msg = "用户在新法模块点击了收藏";
        sendEventWithLabel("NEWLAWS_COLLECT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了新法详情页面下的评论按钮
     */
    public static void trackNewLawsComment(String searchKey, String refId) {
        String msg = "用户在新法详情页面点击了评论";
        sendEventWithLabel("NEWLAWS_COMMENT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了新法详情页面下的转发按钮
     */
    public static void trackNewLawsForward(String searchKey, String refId) {
        String msg = "用户在新法详情页面点击了转发";
        sendEventWithLabel("NEWLAWS_FORWARD_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了新法详情页面下的点赞按钮
     */
    public static void trackNewLawsLike(String searchKey, String refId) {
        String msg = "用户在新法详情页面点击了点赞";
        sendEventWithLabel("NEWLAWS_LIKE_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户在焦点详情页面点击了收藏
     */
    public static void trackFocusCollect(String searchKey, String refId) {
        String msg = "用户在焦点详情页面点击了收藏页面";
        sendEventWithLabel("FOCUS_COLLECT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户在焦点详情页面点击了评论
     */
    public static void trackFocusComment(String searchKey, String refId) {
        String msg = "用户在焦点详情页面点击了评论";
        sendEventWithLabel("FOCUS_COMMENT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了收藏列表，进入到焦点详情页面
     */
    public static void trackFocusDetailFromCollectList(String searchKey, String refId) {
        String msg = "用户点击收藏列表，进入到焦点详情页面";
        // FOCUS_DETAIL_ON_CLICK is sent from five entry points, and the params tag (COLLECTLIST,
        // HISTORYLIST, HOMELIST, HOMESEARCH or RECOMMENDROTATION) is the only field that separates
        // them.
        sendEventRecord("FOCUS_DETAIL_ON_CLICK", "用户进入焦点详情页面", "COLLECTLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了历史记录，进入到焦点详情页面
     */
    public static void trackFocusDetailFromHistory(String searchKey, String refId) {
        String msg = "用户点击历史记录，进入到焦点详情页面";
        sendEventRecord("FOCUS_DETAIL_ON_CLICK", "用户进入焦点详情页面", "HISTORYLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了首页焦点列表，进入到焦点详情页面
     */
    public static void trackFocusDetailFromHomeList(String searchKey, String refId) {
        String msg = "用户点击首页焦点列表，进入到焦点详情页面";
        sendEventRecord("FOCUS_DETAIL_ON_CLICK", "用户进入焦点详情页面", "HOMELIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了首页搜索结果，进入到焦点详情页面
     */
    public static void trackFocusDetailFromHomeSearch(String searchKey, String refId) {
        String msg = "用户点击首页搜索结果，进入到焦点详情页面";
        sendEventRecord("FOCUS_DETAIL_ON_CLICK", "用户进入焦点详情页面", "HOMESEARCH", msg, searchKey, refId);
    }

    /**
     * 用户点击了推荐下的轮播，进入到焦点详情页面
     */
    public static void trackFocusDetailFromRecommendRotation(String searchKey, String refId) {
        String msg = "用户点击推荐下的轮播，进入到焦点详情页面";
        sendEventRecord("FOCUS_DETAIL_ON_CLICK", "用户进入焦点详情页面", "RECOMMENDROTATION", msg, searchKey, refId);
    }

    /**
     * 用户在焦点详情页面点击了转发
     */
    public static void trackFocusForward(String searchKey, String refId) {
        String msg = "用户在焦点详情页面点击了转发";
        sendEventWithLabel("FOCUS_FORWARD_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户在焦点详情页面点击了点赞
     */
    public static void trackFocusLike(String searchKey, String refId) {
        String msg = "用户在焦点详情页面点击了点赞";
        sendEventWithLabel("FOCUS_LIKE_ON_CLICK", msg, searchKey, refId, 0);
    }


    /**
     * 用户点击了收藏列表，进入到法讯详情页面
     */
    public static void trackNewsDetailFromCollectList(String searchKey, String refId) {
        String msg = "用户点击收藏列表，进入到法讯详情页面";
        // NEWS_DETAIL_ON_CLICK has seven entry points with the same eventDesc. The tags
        // COLLECTLIST, HISTORYLIST, HOMESEARCH, HOMELIST, RECOMMENDLIST, RECOMMENDROTATION,
        // NEWSLAWSLATESTNEWS and FOCUSLATESTNEWS differ, so only params tells the source.
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "COLLECTLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了历史记录，进入到法讯详情页面
     */
    public static void trackNewsDetailFromHistory(String searchKey, String refId) {
        String msg = "用户点击历史记录，进入到法讯详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "HISTORYLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了首页搜索之后进入到法讯详情页面
     */
    public static void trackNewsDetailFromHomeSearch(String searchKey, String refId) {
        String msg = "用户点击首页搜索结果，进入到法讯详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "HOMESEARCH", msg, searchKey, refId);
    }

    /**
     * 用户点击了法讯模块下列表，进入到法讯详情页面
     */
    public static void trackNewsDetailFromHomeList(String searchKey, String refId) {
        String msg = "用户点击法讯模块下的列表，进入详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "HOMELIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了推荐列表，进入到法讯详情页面
     */
    public static void trackNewsDetailFromRecommendList(String searchKey, String refId) {
        String msg = "用户点击推荐列表，进入到法讯详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "RECOMMENDLIST", msg, searchKey, refId);
    }

    /**
     * 用户点击了推荐下的轮播，进入到法讯详情页面
     */
    public static void trackNewsDetailFromRecommendRotation(String searchKey, String refId) {
        String msg = "用户点击推荐下的轮播，进入到法讯详情";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "RECOMMENDROTATION", msg, searchKey, refId);
    }

    /**
     * 用户点击了新法详情内的最新资讯，进入到法讯的详情页面
     */
    public static void trackNewsDetailFromNewLawsLatest(String searchKey, String refId) {
        String msg = "用户点击新法详情内的最新资讯，进入到法讯详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "NEWSLAWSLATESTNEWS", msg, searchKey, refId);
    }

    /**
     * 用户点击了焦点详情内的最新资讯，进入到法讯的详情页面
     */
    public static void trackNewsDetailFromFocusLatest(String searchKey, String refId) {
        String msg = "用户点击焦点详情内的最新资讯，进入到法讯详情页面";
        sendEventRecord("NEWS_DETAIL_ON_CLICK", "用户进入法讯详情页面", "FOCUSLATESTNEWS", msg, searchKey, refId);
    }

    /**
     * 用户点击了法讯详情页面下的评论按钮
     */
    public static void trackNewsComment(String searchKey, String refId) {
        String msg = "用户在法讯详情页面进行了评论";
        // The comment action is stored with the item's refId and the searchKey the caller passes,
        // but it has no params tag, so the page it came from is not recorded.
        sendEventWithLabel("NEWS_COMMENT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了法讯详情页面下的收藏按钮
     */
    public static void trackNewsCollect(String searchKey, String refId) {
        String msg = "用户在法讯详情页面点击了收藏";
        sendEventWithLabel("NEWS_COLLECT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了法讯详情页下转发按钮
     */
    public static void trackNewsForward(String searchKey, String refId) {
        String msg = "用户在法讯详情页点击了转发";
        sendEventWithLabel("NEWS_FORWARD_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了法讯详情页内的点赞按钮
     */
    public static void trackNewsLike(String searchKey, String refId) {
        String msg = "用户在法讯详情页面点击了点赞";
        sendEventWithLabel("NEWS_LIKE_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击了法讯tab下的二级栏目
     */
    public static void trackNewsSecondColumnClick() {
        String msg = "用户点击法讯tab下的二级栏目";
        sendEvent("NEWS_SECONDCOLUMN_ON_CLICK", msg);
    }

    /**
     * 用户点击切换首页 Tab ，进入到首页
     */
    public static void trackHomeTabClick() {
        String msg = "用户点击首页tab";
        sendEvent("TAB_HOME_ON_CLICK", msg);
    }

    /**
     * 用户在首页点击历史记录进行搜索
     */
    public static void trackHomeSearch(String keyword) {
        String msg = "用户在首页进行了搜索";
        // The three home search methods share the event id and the eventDesc in msg. The source
        // goes into params (HOME_SEARCH_HISTORY, HOME_SEARCH_SEND or HOME_SEARCH_HOT) with its own
        // paramsDesc. The keyword fills searchKey and refId is null, because no single item is
        // involved.
        sendEventRecord("HOME_SEARCH_ON_CLICK", msg, "HOME_SEARCH_HISTORY", "用户在首页点击历史记录进行了搜索", keyword, null);
    }

    /**
     * 用户在首页输入内容进行搜索
     */
    public static void trackHomeSearchSend(String keyword) {
        String msg = "用户在首页进行了搜索";
        sendEventRecord("HOME_SEARCH_ON_CLICK", msg, "HOME_SEARCH_SEND", "用户在首页输入内容进行了搜索", keyword, null);
    }

    /**
     * 用户在首页点击热搜进行搜索
     */
    public static void trackHomeHotSearch(String keyword) {
        String msg = "用户在首页进行了搜索";
        sendEventRecord("HOME_SEARCH_ON_CLICK", msg, "HOME_SEARCH_HOT", "用户在首页点击热搜进行了搜索", keyword, null);
    }

    /**
     * 用户点击新法tab
     */
    public static void trackNewLawsTabClick() {
        String msg = "用户点击新法tab";
        sendEvent("TAB_NEWLAWS_ON_CLICK", msg);
    }

    /**
     * 用户点击法讯tab
     */
    public static void trackNewsTabClick() {
        String msg = "app点击法讯tab";
        sendEvent("TAB_NEWS_ON_CLICK", msg);
    }

    /**
     * 用户点击商机tab
     */
    public static void trackBusinessTabClick() {
        String msg = "app点击商机tab";
        sendEvent("TAB_BUSINESS_ON_CLICK", msg);
    }

    /**
     * 用户点击法问tab
     */
    public static void trackLegalQaTabClick() {
        String msg = "用户点击法问tab";
        sendEvent("TAB_LEGALQA_ON_CLICK", msg);
    }

    /**
     * 用户点击我的tab
     */
    public static void trackMineTabClick() {
        String msg = "用户点击我的tab";
        sendEvent("TAB_MINE_ON_CLICK", msg);
    }

    /**
     * 用户点击焦点tab
     */
    public static void trackFocusTabClick() {
        String msg = "用户点击焦点tab";
        sendEvent("TAB_FOCUS_ON_CLICK", msg);
    }

    /**
     * 用户点击观点tab
     */
    public static void trackViewpointTabClick() {
        String msg = "用户点击观点tab";
        sendEvent("TAB_VIEWPOINT_ON_CLICK", msg);
    }

    /**
     * 用户点击推荐tab
     */
    public static void trackRecommendTabClick() {
        String msg = "用户点击推荐tab";
        sendEvent("TAB_RECOMMEND_ON_CLICK", msg);
    }

    /**
     * 用户点击自定义问题发送按钮
     */
    public static void trackSendQuestionClick() {
        String msg = "用户在法问模块下发送自定义问题";
        sendEvent("LEGALQA_SENDQ_ON_CLICK", msg);
    }

    /**
     * 用户点击推荐领域
     */
    public static void trackSelectDomainClick() {
        String msg = "用户点击了法问模块下的推荐领域";
        sendEvent("LEGALQA_SELECTDOMAIN_ON_CLICK", msg);
    }

    /**
     * 用户点击猜你想问中的问题
     */
    public static void trackGuessYourAskClick() {
        String msg = "用户点击了法问模块的猜你想问中的问题";
        sendEvent("LEGALQA_GUESSYOURASK_ON_CLICK", msg);
    }

    /**
     * 用户点击无用反馈
     */
    public static void trackLegalQaUnuseful() {
        String msg = "用户点击了无用反馈";
        sendEvent("LEGALQA_UNUSEFUL_ON_CLICK", msg);
    }

    /**
     * 用户点击有用反馈
     */
    public static void trackLegalQaUseful() {
        String msg = "用户点击了有用反馈";
        sendEvent("LEGALQA_USEFUL_ON_CLICK", msg);
    }

    /**
     * 用户点击相关案例
     */
    public static void trackRelatedCasesClick(String searchKey, String refId) {
        String msg = "用户点击了相关案例";
        // This is the one question-and-answer event here that carries searchKey and refId; the
        // other LEGALQA events go through sendEvent and record neither.
        sendEventWithLabel("LEGALQA_RELATEDCASES_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户点击相似问题
     */
    public static void trackSimilarProblemClick() {
        String msg = "用户点击了相似问题";
        sendEvent("LEGALQA_SIMILARPROBLEM_ON_CLICK", msg);
    }

    /**
     * 用户点击帮助中心无用
     */
    public static void trackHelpCenterUseless() {
        String msg = "用户对我的模块下的帮助中心进行了无用反馈";
        sendEvent("MINE_HELPCENTER_UNUSEFULL_ON_CLICK", msg);
    }

    /**
     * 用户点击帮助中心有用
     */
    public static void trackHelpCenterUseful() {
        String msg = "用户对我的模块下的帮助中心进行了有用反馈";
        sendEvent("MINE_HELPCENTER_USEFULL_ON_CLICK", msg);
    }

    /**
     * 用户点击版本更新
     */
    public static void trackVersionUpdateClick() {
        String msg = "用户点击了“我的”模块下的版本更新";
        sendEvent("MINE_VERSIONUPDATE_ON_CLICK", msg);
    }

    /**
     * 用户点击客服电话
     */
    public static void trackCustomerServiceCall() {
        String msg = "用户拨打了客服电话";
        sendEvent("MINE_CUSTOMSERVICENUMBER_ON_CLICK", msg);
    }

    /**
     * 用户点击登出
     */
    public static void trackLogout() {
        String msg = "用户退出登录";
        sendEvent("MINE_LOGINOUT_ON_CLICK", msg);
    }

    /**
     * 用户对某一篇案例，法规，观点进行了“有关”或者“无关”反馈
     */
    public static void trackSearchIrrelevantFeedback(String searchKey, String refId) {
        String msg = "用户对某一篇案例，法规，观点进行了“有关”或者“无关”反馈";
        sendEventWithLabel("LEGALSEARCH_IRRELEVANT_ON_CLICK", msg, searchKey, refId, 0);
    }

    /**
     * 用户从案例详情页内进入到另一个案例详情页面
     */
    public static void trackCaseDetailFromDetail(String searchKey, String refId) {
        String params = "DETAIL";
        String msg = "用户从案例详情页内进入到另一个案例详情页面";
        sendEventRecord("LEGALSEARCH_CASEDETAIL_ON_CLICK", "用户进入案例详情页面", params, msg, searchKey, refId);
    }


    /**
     * Logs opening a case detail from the history list under the shared case-detail event id, with
     * params HISTORY telling it apart from the search, in-detail and collect entries.
     */
    public static void trackCaseDetailFromHistory(String searchKey, String refId) {
        String params = "HISTORY";
        String msg = "用户点击历史记录进入案例详情页面";
        sendEventRecord("LEGALSEARCH_CASEDETAIL_ON_CLICK", "用户进入案例详情页面", params, msg, searchKey, refId);
    }

    /**
     * Logs opening a case detail from the collect list, stored with params COLLECT under the same
     * event id as the other case-detail entries.
     */
    public static void trackCaseDetailFromCollect(String searchKey, String refId) {
        String params = "COLLECT";
        String msg = "用户点击收藏进入案例详情页面";
        sendEventRecord("LEGALSEARCH_CASEDETAIL_ON_CLICK", "用户进入案例详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户从法规详情页内进入到另一个法规详情页面
     */
    public static void trackLawsDetailFromLawsDetail(String searchKey, String refId) {
        String params = "DETAIL";
        String msg = "用户从法规详情页内进入到另一个法规详情页面";
        sendEventRecord("LEGALSEARCH_LAWSDETAIL_ON_CLICK", "用户进入法规详情页面", params, msg, searchKey, refId);
    }

    /**
     * Logs opening a law detail from the history list, with params HISTORY under
     * LEGALSEARCH_LAWSDETAIL_ON_CLICK.
     */
    public static void trackLawsDetailFromHistory(String searchKey, String refId) {
        String params = "HISTORY";
        String msg = "用户点击历史记录进入法规详情页面";
        sendEventRecord("LEGALSEARCH_LAWSDETAIL_ON_CLICK", "用户进入法规详情页面", params, msg, searchKey, refId);
    }

    /**
     * Logs opening a law detail from the collect list. Its params value COLLECT matches the
     * case-detail variant, so the event id is needed to tell the two apart.
     */
    public static void trackLawsDetailFromCollect(String searchKey, String refId) {
        String params = "COLLECT";
        String msg = "用户点击收藏进入法规详情页面";
        sendEventRecord("LEGALSEARCH_LAWSDETAIL_ON_CLICK", "用户进入法规详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击新法速递，进入法规详情页面
     */
    public static void trackLawsDetailFromNewExpress(String searchKey, String refId) {
        // NEWEXPRESS is a source tag used only by this law-detail entry point.
        String params = "NEWEXPRESS";
        String msg = "用户点击新法速递进入法规详情页面";
        sendEventRecord("LEGALSEARCH_LAWSDETAIL_ON_CLICK", "用户进入法规详情页面", params, msg, searchKey, refId);
    }

    /**
     * Logs opening a viewpoint detail from the history list. It uses HISTORYLIST, as the news,
     * focus and new-law events do, and not the HISTORY tag of the case and law events.
     */
    public static void trackViewpointDetailFromHistoryList(String searchKey, String refId) {
        String params = "HISTORYLIST";
        String msg = "用户点击历史记录，进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * Logs opening a viewpoint detail from the collect list, tagged COLLECTLIST, which again
     * differs from the COLLECT tag used by the case and law events.
     */
    public static void trackViewpointDetailFromCollectList(String searchKey, String refId) {
        String params = "COLLECTLIST";
        String msg = "用户点击收藏列表，进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了观点模块的列表，进入到观点详情页面
     */
    public static void trackViewpointDetailFromHomeList(String searchKey, String refId) {
        String params = "HOMELIST";
        String msg = "用户点击观点模块下的列表，进入详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了推荐下的轮播图，进入到观点详情页面
     */
    public static void trackViewpointDetailFromRecommendRotation(String searchKey, String refId) {
        String params = "RECOMMENDROTATION";
        String msg = "用户点击推荐下的轮播，进入到观点详情";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击推荐列表，进入到观点详情页面
     */
    public static void trackViewpointDetailFromRecommendList(String searchKey, String refId) {
        String params = "RECOMMENDLIST";
        String msg = "用户点击推荐列表，进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了焦点详情页面内的各方观点，进入到观点详情页面
     */
    public static void trackViewpointDetailFromFocusViews(String searchKey, String refId) {
        // FOCUSALLVIEWS and the NEWLAWSALLVIEWS tag below record which detail page's list of
        // viewpoints was clicked. Both are stored under VIEWPOINT_DETAIL_ON_CLICK.
        String params = "FOCUSALLVIEWS";
        String msg = "用户点击焦点详情下的各方观点进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了新法详情下的各方观点，进入到观点详情页面
     */
    public static void trackViewpointDetailFromNewLawsAll(String searchKey, String refId) {
        String params = "NEWLAWSALLVIEWS";
        String msg = "用户点击新法详情下的各方观点进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * 用户点击了首页搜索结果，进入到观点详情页面
     */
    public static void trackViewpointDetailFromHomeSearch(String searchKey, String refId) {
        String params = "HOMESEARCH";
        String msg = "用户点击首页搜索结果，进入到观点详情页面";
        sendEventRecord("VIEWPOINT_DETAIL_ON_CLICK", "用户进入观点详情页面", params, msg, searchKey, refId);
    }

    /**
     * Callers pass their searchKey and refId, and these land in the searchKey and refId fields of
     * the record. params and paramsDesc are always null on this path.
     */
    private static void sendEventWithLabel(String eventType, String desc, String searchKey, String refId, int index) {
        sendEventRecord(eventType, desc, null, null, searchKey, refId);
    }


    /**
     * Used for events that carry only an id and a description. The record still gets the time,
     * platform, channel and user id from sendEventRecord.
     */
    private static void sendEvent(String eventId, String desc) {
        sendEventRecord(eventId, desc, null, null, null, null);
    }

    /**
     * Builds a new entity on every call and stores it at once. Nothing here buffers, merges or
     * drops events, and nothing catches errors, so a failure in a lookup or in insert reaches the
     * track method's caller.
     */
    private static void sendEventRecord(String eventId, String desc, String params, String paramsDesc, String searchKey, String refId) {
        // One Date is read once, so date, createTime and eventTime hold the same instant. Reading
        // the clock three times could make them differ by a few milliseconds.
        Date date = new Date();
        BuryPointEntity record = new BuryPointEntity();
        record.setDate(date);
        record.setCreateTime(date.getTime());
        record.setEventTime(date.getTime());
        record.setEventId(eventId);
        record.setEventDesc(desc);
        // On the sendEvent and sendEventWithLabel paths these four setters receive null. Only the
        // detail-entry and home-search methods fill params and paramsDesc.
        record.setParams(params);
        record.setParamsDesc(paramsDesc);
        record.setSearchKey(searchKey);
        record.setRefId(refId);
        record.setPlatform("android");
        // The channel is looked up again for every event rather than cached. It may be null, or
        // the text "null", as getChannelName explains.
        record.setChannel(getChannelName());
        // Logged-in users are identified by token, anonymous ones by the device UUID
        if (!TextUtils.isEmpty(LoginUtils.getToken())) {
            record.setUserId(LoginUtils.getToken());
        } else {
            // Only used when the token is null or empty, as TextUtils.isEmpty checks both. Records
            // made before and after login therefore carry different user ids for the same device.
            String uuid = PreferenceUtils.getUUID();
            record.setUserId(uuid);
        }
        // Insertion is the last step, so every field must be set before this call. A record with a
        // field changed afterwards would not be stored with that change.
        BuryPointRepository.insert(record);
    }

    /**
     * Reads the CHANNEL entry from the application's manifest meta-data and returns it as a
     * string. It returns null when the package manager, application info or meta-data bundle is
     * missing, or when any exception is thrown.
     */
    public static String getChannelName() {
        // Uses the application-wide context from MyApplication, so neither this method nor the
        // track methods need a context from their callers.
        Context context = MyApplication.getInstance();
        String channel = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is the flag that makes the returned ApplicationInfo fill metaData;
                // without it metaData is null. An unknown package name throws
                // NameNotFoundException, which the catch below handles.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // String.valueOf takes the Object overload here. An integer meta-data
                        // value 123 becomes "123", and a missing CHANNEL key makes get return
                        // null, which becomes the four-letter text "null" rather than a null
                        // reference.
                        channel = String.valueOf(applicationInfo.metaData.get("CHANNEL"));
                    }
                }
            }
        } catch (Exception e) {
            // The failure is only printed. Execution falls through to return channel, which is
            // still null, so event recording goes on without a channel.
            e.printStackTrace();
        }
        return channel;
    }
}
