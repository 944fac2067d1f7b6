/*
 * Holds the network endpoint addresses for the client: base URLs, a long list of relative endpoint
 * paths, and a few full URLs and URL fragments built from the bases. Each base is fixed once,
 * while the class initialises, by backend, which returns the built-in host unless the
 * headline.backend system property is set and non-empty. The relative paths carry no host, so
 * callers pair each one with a base. The full URLs near the end are joined during initialisation
 * from the base values that exist at that moment. Java runs static initialisers top to bottom, so
 * the bases must stay above any field that reads them.
 */
package com.fenverex.headline.constants;

/**
 * Has only static members, so every field is read through the class name. Fields that are final
 * and set to a string literal are compile-time constants, which the compiler copies into the
 * classes that use them; changing one means rebuilding those callers. The non-final String fields
 * are read at run time and can be reassigned.
 */
public class Url {
    /**
     * The system property headline.backend, when set to a base URL such as http://127.0.0.1:8080/,
     * replaces the host of every base below (a path suffix such as "app/web/" is kept).
     */
    private static String backend(String host, String suffix) {
        // backend is private and is called only from field initialisers, so the property is read
        // only while the class initialises. It must therefore be set before anything first touches
        // Url; setting it later changes none of the fields.
        String base = System.getProperty("headline.backend");
        return base == null || base.isEmpty() ? host : base + suffix;
    }

    /**
     * Public and not final, so code may reassign it at run time. Such a reassignment does not
     * reach the stream addresses and share prefixes near the end, which copied this value once
     * during initialisation. With the property unset this is exactly the literal host.
     */
    public static String BASE_URL = backend("https://headline.app-one.example/", "");//用户信息相关
    /**
     * Passes an empty suffix, so when the property is set it becomes the same string as BASE_URL
     * and the other empty-suffix bases. The separate login host applies only when the property is
     * unset.
     */
    public static String BASE_LOGIN_URL = backend("https://login.app-one.example/", "");
    /**
     * On its own domain when the property is unset. Once the property is set, it is the same
     * string as BASE_URL.
     */
    public static String BASE_URL_DATA = backend("https://data.app-two.example/", "");//AI律师搜索相关
    /**
     * Also the prefix of URL_HTTP_QUESTION_SHARE and URL_HTTP_BUY_GROUP further down, which read
     * this value during initialisation.
     */
    public static String BASE_URL_BANNER = backend("https://www.app-one.example/", "");
    /**
     * The only base whose default includes a path. The "app/web/" suffix is passed so that an
     * override keeps that path, and any path joined to this base lands under app/web/.
     */
    public static String BASE_URL_HTML = backend("https://data.app-one.example/app/web/", "app/web/");
    /**
     * Its own host when the property is unset; when overridden it equals BASE_URL.
     */
    public static String BASE_URL_H5 = backend("https://h5.app-one.example/", "");
    /**
     * Has the same default string as BASE_URL_BANNER. The two stay equal whether or not the
     * property is set, because both pass an empty suffix.
     */
    public static String BASE_URL_File = backend("https://www.app-one.example/", "");


    //更新版本号
    public static final String URL_VERSION_UPDATE = "v1/version/version_update";

    //注册
    public static final String URL_USER_REGISTER_FRIEND_CODE = "api/v1/deli_app_user/check_register_code";
    /**
     * From here on the paths are relative, mostly with no leading slash and no host. They become
     * full addresses only when a caller prefixes one of the bases above, each of which ends in a
     * slash.
     */
    public static final String URL_USER_LOGIN_SENDSMSCODE = "api/v1/deli_app_user/send_sms_captcha";
    public static final String URL_USER_RESET_PASSWORD = "api/v1/deli_app_user/reset_password_by_old_password";//重置密码
    public static final String URL_USER_REGIST_STEP_ONE = "api/v1/deli_app_user/register_check_user";
    public static final String URL_USER_REGIST_STEP_TWO = "api/v1/deli_app_user/register_userinfo";
    public static final String URL_USER_REGIST_QUERY_IDENTITY = "api/v1/deli_app_user/query_user_practices";//注册时查询标签
    /**
     * Differs from URL_USER_RESET_PASSWORD above: that path ends in
     * reset_password_by_old_password, while this one is the bare reset_password.
     */
    public static final String URL_USER_FORGET_PASSWORD = "api/v1/deli_app_user/reset_password";

    public static final String URL_DELETE_USER_COUNT = "api/v1/deli_app_user/delete_account";
    /**
     * Logout; account deletion is URL_DELETE_USER_COUNT just above.
     */
    public static final String URL_USER_LOGOUT = "api/v1/deli_app_user/logout";

    /**
     * A second token-refresh path, URL_USER_TOKEN_REFRESH, sits under v1/login further down, so
     * the two constants reach different endpoints.
     */
    public static final String URL_USER_REFRESH_TOKEN = "api/v1/deli_app_user/refresh_token";

    /**
     * Starts the gptIm family of paths, which recurs through the file under both the api/v1/gptIm
     * and the ai/api/v1/gptIm prefixes. The prefix is part of each string and is not added by any
     * base.
     */
    public static final String URL_USER_REGISTER_IM = "api/v1/gptIm/userRegister";
    /**
     * Uses the api/app/v1 prefix, which no other path here shares.
     */
    public static final String URL_USER_LOGIN_CROPID = "api/app/v1/user/getLastLoginCorpId";

    //IM接口
    public static final String URL_GET_QUESTION_LIST_SESSION_V2 = "api/v1/gptIm/listSession";//获取AI历史会话
    /**
     * Sits among the IM paths but uses the v1/user prefix, not gptIm.
     */
    public static final String URL_USER_UNLOGIN_INFO = "v1/user/noLoginInfo";//未登录状态信息
    /**
     * Compare URL_DELETE_CHECK_HISTORY_ITEM two lines down: it has the same delSession tail behind
     * an extra ai/ segment, so the two strings are distinct.
     */
    public static final String URL_GET_QUESTION_DELETE_SESSION_V2 = "api/v1/gptIm/delSession";//删除AI会话
    public static final String URL_GET_QUESTION_UPDATE_SESSION_V2 = "api/v1/gptIm/updateSession";//修改AI会话
    public static final String URL_DELETE_CHECK_HISTORY_ITEM = "ai/api/v1/gptIm/delSession";//合同删除单个对话
    public static final String URL_DELETE_BOOK_HISTORY_ITEM = "api/v1/gptIm/delFileSession";//删除文书对话
    /**
     * The edit and delete paths for document sessions differ in prefix: this one carries ai/, but
     * URL_DELETE_BOOK_HISTORY_ITEM does not.
     */
    public static final String URL_EDIT_BOOK_HISTORY_ITEM = "ai/api/v1/gptIm/editFileSession";//文书编辑单个对话名称
    public static final String URL_GET_BOOK_HISTORY = "api/v1/gptIm/selectFileSession";//获取文书历史
    public static final String URL_GET_CHECK_HISTORY = "ai/api/v1/gptIm/contractReviewListSession";//获取合同历史
    /**
     * This is the V3 detail path. URL_GET_QUESTION_CHAT_LIST below is the V2 form under
     * api/v2/gpt/question, and URL_GET_CONTRACT_SESSION_DATA uses the tail with no version at all.
     */
    public static final String URL_GET_QUESTION_CHAT_LIST_V3 = "api/v1/gptIm/selectGptChatHistoryV3";//获取会话详情
    public static final String URL_GET_QUESTION_HOT_ANSWER_V2 = "api/v1/gptIm/hotQuestion";//获取热点问答
    public static final String URL_GET_QUESTION_CREATE_SESSION_V2 = "api/v1/gptIm/createSession";//创建AI会话
    public static final String URL_GET_QUESTION_DOMAINS_V2 = "api/v1/gptIm/domains";//获取法律领域
    public static final String URL_GET_QUESTION_ANSWER_USEFUL_V2 = "api/v1/gptIm/answerValid";//问答AI对话回答点赞
    //用户问答
    public static final String URL_GET_QUESTION_ANSWER_V2 = "api/v1/gptIm/sendGptMessage";//发送问答
    public static final String URL_GET_TIP_WORD_LIST_URL = "api/v1/gptIm/selectCategory";//获取提示词一级分类
    public static final String URL_GET_TIP_WORD_DESC_URL = "api/v1/gptIm/selectPrompt";//获取提示词二级分类
    public static final String URL_GET_QUESTION_WAIT_ANSWER = "api/v1/gptIm/waitTo";//获取排队情况
    /**
     * Two separate paths under v1/file sit among the gptIm ones. The same fileSecret naming
     * appears again in URL_SAVE_FILE_DATA near the end.
     */
    public static final String URL_GET_FILE_TEMP_PATH = "v1/file/fileSecretUploadUrl";//获取文件临时存储路径
    public static final String URL_GET_CHAT_UPLOAD_FILE = "v1/file/uploadFileIm";//上传pdf文件
    public static final String URL_GET_QUESTION_IS_CREATE_SESSION = "api/v1/gptIm/selectNewSession";//是否需要创建会话
    /**
     *  v2
     * */
    public static final String URL_GET_QUESTION_ANSWER = "api/v2/gpt/question/questionsAndAnswersV3";//获取智能问答
    /**
     * The v2 delete path. Its v1 counterpart is URL_GET_QUESTION_DELETE_SESSION_V2, so the
     * constant a caller passes decides which generation of the API it calls.
     */
    public static final String URL_GET_QUESTION_DELETE_SESSION = "api/v2/gpt/question/delSession";//删除AI会话
    public static final String URL_GET_QUESTION_RELATE_CASE = "api/v2/gpt/question/relatedCase";//智能问答相关案例
    public static final String URL_GET_QUESTION_SHARE_URL = "api/v2/gpt/question/shareLink";//分享AI会话
    /**
     * Carries a v1 gptIm path although it sits in the v2 block. Its string is identical to
     * URL_GET_LAW_ITEM_SHARE_ID, so both constants reach one endpoint.
     */
    public static final String URL_GET_QUESTION_ITEM_SHARE_ID = "api/v1/gptIm/generateSharingV3";//单次会话分享
    public static final String URL_GET_QUESTION_LIST_SESSION = "api/v2/gpt/question/listSession";//获取AI会话
    public static final String URL_GET_QUESTION_CHAT_LIST = "api/v2/gpt/question/selectGptChatHistoryV2";//获取会话详情
    /**
     * The questions_and_answers paths use the bare v1 prefix, unlike the api/v2/gpt/question
     * entries around them.
     */
    public static final String URL_QUESTION_QUESTION_ADD = "v1/questions_and_answers/add_record";//上传问答记录
    public static final String URL_QUESTION_QUESTION_LIST = "v1/questions_and_answers/chatting_records";//问答记录列表
    public static final String URL_GET_QUESTION_CREATE_SESSION = "api/v2/gpt/question/createSession";//创建AI会话
    public static final String URL_GET_QUESTION_INSERT_LIST = "api/v2/gpt/question/addHistoryToSession";//非会话内容转存会话详情
    public static final String URL_QUESTION_CASE_LIST = "v1/questions_and_answers/related_case";//某次回答相关案例
    public static final String URL_GET_QUESTION_UPDATE_SESSION = "api/v2/gpt/question/updateSession";//修改AI会话
    /**
     * Its comment text also appears on URL_HOT_NEWS_LIST_V2 and URL_NEWS_LIST, but the three paths
     * differ: home_list and news_list under hot_news, and news_list under news.
     */
    public static final String URL_HOT_HOME_LIST_V2 = "v1/hot_news/home_list";//热点首页的新闻、事件时间轴、观点
    public static final String URL_NEWS_TOPIC_LIST = "v1/hot_news/show_all_topic";//话题列表
    public static final String URL_NEWS_INTERACT_VOTE_LIST = "v1/hot_news/interaction";//互动投票-列表
    public static final String URL_NEWS_INTERACT_VOTE_SUBMIT = "v1/hot_news/user_choose";//互动投票-提交用户选择
    public static final String URL_HOT_NEWS_LIST_SEARCH = "v1/query/news_hot_query";//热点检索列表
    public static final String URL_QUESTION_GETALL_FIELD = "v1/questions_and_answers/domain_list";//获取所有领域
    //用户管理
    public static final String URL_CHANNEL_ALL_LIST = "v1/channel/query_all";//全部频道
    public static final String URL_CHANNEL_PERSONAL_LIST = "v1/channel/query_personal";//个人频道
    public static final String URL_CHANNEL_MOVE = "v1/channel/move";//频道上移
    public static final String URL_CHANNEL_ADD = "v1/channel/add";//添加频道
    public static final String URL_CHANNEL_DELETE = "v1/channel/delete";//删除频道
    /**
     * The version is folded into the last segment, infoV1, instead of forming its own path level.
     * Several later paths follow the same pattern, such as detailV1, detailV2 and laws_list_v1.
     */
    public static final String URL_MY_INFO = "v1/user/infoV1";//我的模块用户信息
    public static final String URL_MY_SYSTEM_BASE_INFO = "v1/system/info";//我的模块获取系统管理信息
    public static final String URL_MY_INFO_FILE_UPLOAD = "v1/user/fileUpload";//修改用户信息选择图片上传
    public static final String URL_MY_INFO_SCHOOL_SEARCH = "v1/user/academySearch";//学校搜索
    public static final String URL_MY_SAVE_USER_INFO = "v1/user/saveUserInfo";//修改用户信息提交
    public static final String URL_MY_HISTORY_LIST = "v1/history_record/list";//浏览(收藏，点赞等)历史列表
    public static final String URL_MY_HISTORY_LIST_DELETE = "v1/history_record/delete_history";//浏览(收藏，点赞等)删除列表item
    public static final String URL_MY_HELP_ISSUE = "v1/help/issueFeedback";//提交问题反馈
    public static final String URL_MY_HELP_FEEDBACK = "v1/help/feedback";//意见反馈图片上传
    public static final String URL_MY_HELP_LIST = "v1/help/helpList";//获取帮助列表
    /**
     * Removing a collected item exists at three paths: this user_behavior one with a _v1 tail,
     * URL_MY_COLLECT_DETAIL_DELETE under v1/collect, and URL_USER_COLLECT_DELETE without the tail.
     */
    public static final String URL_MY_COLLECT_DELETE = "v1/user_behavior/collect_delete_v1";//删除收藏
    public static final String URL_MY_COLLECT_SEARCH = "v1/collect/query_collect";//收藏中搜索
    public static final String URL_MY_COLLECT_LIST = "v1/collect/collect_list";//收藏列表
    public static final String URL_MY_COLLECT_DETAIL_DELETE = "v1/collect/delete";//收藏夹内删除
    public static final String URL_MY_COLLECT_DETAIL_TRANSFER = "v1/collect/transfer";//收藏转移
    /**
     * Adding follows the same pairing: collect_add_v1 here and the untailed collect_add in
     * URL_USER_COLLECT_ADD.
     */
    public static final String URL_MY_COLLECT_DIR_ADD = "v1/user_behavior/collect_add_v1";//收藏到收藏夹
    public static final String URL_MY_COLLECT_DIR_CREATE = "v1/collect/add_dir";//创建收藏夹
    public static final String URL_MY_COLLECT_DIR_DELETE = "v1/collect/delete_dir";//删除收藏夹
    public static final String URL_MY_COLLECT_DIR_LIST = "v1/collect/dir_list";//收藏夹列表
    public static final String URL_MY_COLLECT_DIR_UPDATE = "v1/collect/update_dir";//修改收藏夹
    public static final String URL_USER_COLLECT_ADD = "v1/user_behavior/collect_add";//收藏
    public static final String URL_USER_COLLECT_DELETE = "v1/user_behavior/collect_delete";//取消收藏
    public static final String URL_USER_LIKE_ADD = "v1/user_behavior/like_add";//点赞
    public static final String URL_USER_LIKE_DELETE = "v1/user_behavior/like_delete";//取消点赞
    public static final String URL_USER_FOCUS = "v1/user_behavior/focus_user";//关注
    public static final String URL_USER_FOCUS_CANCEL = "v1/user_behavior/cancel_focus_user";//取消关注
    public static final String URL_USER_LOGIN_WECHAT = "api/v1/deli_app_user/data_wechat_scan_auth_code";//获取微信二维码
    /**
     * This path and the next one differ only by a data_ prefix on the last segment. That data_
     * form matches the WeChat path above.
     */
    public static final String URL_USER_LOGIN_DINGTALK = "api/v1/deli_app_user/dingtalk_scan_auth_code";
    public static final String URL_USER_LOGIN_DINGTALK_NEW = "api/v1/deli_app_user/data_dingtalk_scan_auth_code";
    /**
     * URL_USER_LOGIN_BY_CODE two lines down has the same comment text, but it sits under v1/login,
     * not deli_app_user.
     */
    public static final String URL_USER_LOGIN = "api/v1/deli_app_user/phone_auth_code";//获取用户登录服务信息
    public static final String URL_USER_IDENTITY = "v1/user/query_user_practices";//获取用户身份
    public static final String URL_USER_LOGIN_BY_CODE = "v1/login/phone";//获取用户登录服务信息
    public static final String URL_USER_LOGIN_SEND_CODE = "v1/login/sendMessage";//获取验证码
    public static final String URL_USER_TOKEN_REFRESH = "v1/login/refresh";//刷新token
    public static final String URL_USER_LOGIN_GETTOKEN = "api/v1/deli_app_user/token_info_v1";//根据第三方id获取用户token
    public static final String URL_USER_LOGIN_WEIBO = "v1/login/weibo";//根据微博id获取用户token
    public static final String URL_USER_LOGIN_QQ = "v1/login/qq";// 根据qq id获取用户token
    public static final String URL_USER_ONE_KEY_LOGIN = "api/v1/deli_app_user/phone_login";
    //主功能参数提示
    public static final String URL_WISDOM_SEARCH_MAIN_COUNT = "v1/component/getLawsQueryCount";
    //时间检索
    public static final String URL_WISDOM_SEARCH_DETAIL_TIME = "/v1/log/accessDetailLog";
    //检索列表
    public static final String URL_WISDOM_SEARCH_LAW_LIST = "v1/laws/laws_list";//法律法规
    /**
     * The law-list variants are separate strings: laws_list, laws_list_v1 and lawsListV1 here,
     * plus queryList and new_laws_list further down. Switching list versions therefore means
     * switching constants.
     */
    public static final String URL_WISDOM_SEARCH_LAW_LIST_V_TWO = "v1/laws/laws_list_v1";//法律法规
    public static final String URL_WISDOM_SEARCH_NEW_LAWPAGE_LIST = "v1/laws/lawsListV1";//法律法规新版，列表与文件发布机构统计以及列表查询条件统计不分开
    public static final String URL_WISDOM_SEARCH_LAW_TRIAL = "v1/case/wildcard_trial_name";//法官、审判庭
    public static final String URL_WISDOM_SEARCH_LAW_AREA = "v1/laws/wildcard_area";//地区法律法规列表页搜索地区条件
    /**
     * This path and the next two are spelt wilcard, while the laws and trial paths nearby use
     * wildcard. Each string is sent exactly as written.
     */
    public static final String URL_WISDOM_SEARCH_CASE_WILCARD_CAUSE = "v1/case/wilcard_cause";//案由
    public static final String URL_WISDOM_SEARCH_CASE_WILCARD_AREA = "v1/case/wilcard_area";//案例列表页搜索地区条件
    public static final String URL_WISDOM_SEARCH_AREA_LIST_CONDITION = "v1/patent/wilcard_area";//专利搜索地区条件
    public static final String URL_WISDOM_SEARCH_LAW_FILTER_CONDITION = "v1/laws/screening_condition";//法律法规搜索条件
    public static final String URL_WISDOM_SEARCH_LAW_MORE_LIST = "v1/laws/more_laws_list_by_type";//法律法规专题列表
    public static final String URL_WISDOM_SEARCH_LAW_DETAIL = "v1/laws/detailV1";//法律、法律法规详情
    public static final String URL_WISDOM_SEARCH_LAW_DETAIL_V2 = "v1/laws/detailV2";//法规法律详情 新版
    public static final String URL_WISDOM_LAW_WINDOWS_QUOTE = "v1/quoteLaws/quote_laws_windows";//法规法律详情页引用弹窗
    public static final String URL_WISDOM_SEARCH_LAW_PUBLISHER_NAME = "v1/laws/wildcard_publisher_name";//法规法律发文机关
    /**
     * These five suggestion paths share one comment but sit in different families: query, ap,
     * patent, trademark and pd.
     */
    public static final String URL_WISDOM_NEWS_QUERY_TEXT_LIST = "v1/query/smart_query_suggest";//智能检索联想列表
    public static final String URL_WISDOM_NEWS_QUERY_TEXT_EXECUTIVE = "v1/ap/suggest_all";//智能检索联想列表
    public static final String URL_WISDOM_NEWS_QUERY_TEXT_PATENT = "v1/patent/wildcard_all";//智能检索联想列表
    public static final String URL_WISDOM_NEWS_QUERY_TEXT_BRAND = "v1/trademark/wildcard_all";//智能检索联想列表
    public static final String URL_WISDOM_NEWS_QUERY_TEXT_FILE = "v1/pd/suggest_all";//智能检索联想列表
    public static final String URL_HOT_NEWS_LIST_V2 = "v1/hot_news/news_list";//热点首页的新闻、事件时间轴、观点
    public static final String URL_HOT_NEWS_TIME_LINE = "v1/hot_news/time_line";//时间轴
    public static final String URL_HOT_NEWS_VIEW_POINT_LIST = "v1/hot_news/viewpoint_list";//观点列表
    public static final String URL_HOT_NEWS_LIST = "v1/news/hot_list";//热点模块列表
    public static final String URL_HOT_NEWS_DETAIL = "v1/hot_news/hot_news_detail";//热点详情
    public static final String URL_NEWS_DISCUSS_LIST = "v1/hot_news/discuss_list";//热点详情精彩评论列表
    public static final String URL_NEWS_DISCUSS_DETAIL = "v1/hot_news/discuss_detail";//热点详情精彩评论吃瓜详情
    //热点精选详情以及日历
    public static final String URL_HOT_NEWS_CHOICENESS = "v1/hot_news/choiceness";//热点精选
    public static final String URL_HOT_NEWS_CHOICENESS_DATE = "v1/hot_news/max_and_min_time";//热点精选日历
    public static final String URL_HOT_NEWS_CHOICENESS_LIST = "v1/hot_news/more_hot_new_list";//热点精选详情
    public static final String URL_HOT_SLIDES = "v1/news/hot_slides";//热点轮播
    public static final String URL_TIME_LINE_LIST = "v1/hot_news/event_status";//事件时间轴
    public static final String URL_SPECIAL_LIST = "v1/news/special_list";//专题列表
    public static final String URL_SPECIAL_NEWS_LIST = "v1/news/special_news_list";//专题新闻
    public static final String URL_SPECIAL_FOCUS = "v1/user_behavior/user_focus_special";//专业关注
    public static final String URL_SPECIAL_FOCUS_CANCEL = "v1/user_behavior/cancel_focus_special";//专业去关注
    //分享新闻详情到小程序
    public static final String URL_WX_SHARE_DETAIL_SMALL_PROGRAME = "v1/share/share_detail";//分享到微信小程序
    public static final String URL_SPECIAL_RECOMMEND_LIST = "v1/recommend/specialList";//推荐主流内容列表新闻主页专题列表
    public static final String URL_NEWLAW_RECOMMEND_LIST = "v1/recommend/new_laws";//新闻主页法律库新闻列表
    /**
     * Begins with a slash, unlike most paths here. Joined by plain concatenation to a base ending
     * in a slash, it produces a double slash. Resolved as a relative reference under standard URL
     * rules, it replaces the base's whole path, which would drop the app/web/ part of
     * BASE_URL_HTML.
     */
    public static final String URL_POINT_BATCH_FOCUS = "/v1/viewpoint/batch_focus";//公众号批量关注
    public static final String URL_POINT_FOCUS = "v1/user_behavior/user_focus_wx_public";//公众号点关注
    public static final String URL_POINT_UNFOCUS = "v1/user_behavior/user_cancle_focus_wx_public";//公众号点取消关注
    /**
     * Sits among the search paths but uses the api/v1/pay prefix.
     * URL_WISDOM_SEARCH_LIMIT_TIME_DATA on the next line uses v1/userSearch.
     */
    public static final String URL_WISDOM_SEARCH_LEVEA_TIMES = "api/v1/pay/checkExpire";//智能检索联想剩余次数
    public static final String URL_WISDOM_SEARCH_LIMIT_TIME_DATA = "v1/userSearch/deductSearchCount";//智能检索搜索 法律法规 检索
    public static final String URL_WISDOM_SEARCH_RECOMMEND_LIST = "v1/smart_query/everyone_like_query_v1";//智能检索 专题智搜
    public static final String URL_WISDOM_UNUSEFUL = "v1/smart_query/unUseful";//智能检索结果无用反馈
    //热点首页的新闻、事件时间轴、观点
    public static final String URL_NEWS_LIST = "v1/news/news_list";//热点首页的新闻、事件时间轴、观点
    public static final String URL_NEWS_DYNAMIC_LIST = "v1/dynamics/dynamicsPageList";//动态获取模块
    public static final String URL_NEWS_DYNAMIC_TYPE = "v1/dynamics/dynamicsCategoryList";//动态获取模块分类(热点模块tab)
    public static final String URL_NEWS_DYNAMIC_DETAIL = "v1/dynamics/dynamicsDetail";//动态模块详情
    public static final String URL_NEW_WISDOM_SEARCH_LAW_LIST = "v1/laws/queryList";//法律法规列表
    public static final String URL_NEW_LAW_LIST = "v1/laws/new_laws_list";//新物种法律法规列表
    /**
     * Another path with a leading slash; see URL_POINT_BATCH_FOCUS for how that affects joining it
     * to a base.
     */
    public static final String URL_MAIN_NEW_LAW_LIST = "/v1/topic/list";//专题列表-----TAB页面
    /**
     * {id} is a template segment that must be replaced with the record's id before the request is
     * sent; this class does no substitution. For id 42 the path becomes v1/laws/detail/42.
     */
    public static final String URL_NEW_LAW_DETAIL = "v1/laws/detail/{id}";//法律法规详情
    public static final String URL_WISDOM_SEARCH_CASE_LIST = "v1/case/case_list";//新版案例检索列表
    /**
     * Has a leading slash, while URL_WISDOM_SEARCH_CASE_DETAIL_SUB on the next line has none. The
     * two also target different versions, case_detail_v2 and case_detail_v1.
     */
    public static final String URL_WISDOM_SEARCH_CASE_DETAIL = "/v1/case/case_detail_v2";//案例详情
    public static final String URL_WISDOM_SEARCH_CASE_DETAIL_SUB = "v1/case/case_detail_v1";//案例详情
    public static final String URL_WISDOM_SEARCH_CASE_FILTER_CONDITION = "v1/case/screening_condition";//案例检索条件
    public static final String URL_WISDOM_SEARCH_CASE_QUESTIONS_AND_ANSWERS = "v1/questions_and_answers/new_add_record";//详情页联想问答
    /**
     * The non-streaming form. Its streaming twin, URL_HTTP_QUESTION_CASE_STREAM near the end, is
     * already a full address built from BASE_URL.
     */
    public static final String URL_SEARCH_CASE_SUMMARY = "v1/case/smartSummaryGenerate";//案例智能摘要
    public static final String URL_MAIN_NEW_LAW_DETAIL = "v1/new_laws/detail";//新法详情
    public static final String URL_MAIN_NEW_LAW_DETAIL_LIST = "v1/new_laws/tab_detail";//新法详情-----TAB页面
    public static final String URL_MAIN_FOCUS_MODEL_LIST = "v1/focus_model/list";//聚焦模块列表
    public static final String URL_FOCUS_DETAIL_DATA_LIST = "v1/focus_model/tab_detail";//聚焦模块tab详情
    public static final String URL_FOCUS_DETAIL_MAIN = "v1/focus_model/detail";//聚焦模块详情-基础数据
    public static final String URL_LAWS_NEWS_DETAIL = "v1/news/detail";//新闻、法律详情
    public static final String URL_LAWS_NEWS_DETAIL_NEWLAW = "v1/new_laws/new_laws_article_detail";//新法文章详情
    public static final String URL_LAWS_NEWS_DETAIL_RECOMMENT = "v1/news/detail_news_list";//详情页推荐新闻
    public static final String URL_LAWS_NEWS_VIEW_POINT_DETAIL = "v1/viewpoint/detailV1";//观点详情
    public static final String URL_LAWS_NEWS_VIEW_POINT_DETAIL_V2 = "v1/viewpoint/detailV2";//观点详情
    public static final String URL_LAW_BLOG_LIST = "v1/blogs/home_timeline";//两单-话题列表
    /**
     * Holds the same v1/query/query string as URL_BUSINESS_SEARCH_LIST on the next line, so both
     * names reach one endpoint.
     */
    public static final String URL_LAWS_NEWS_QUERY_LIST = "v1/query/query";//查询模块
    public static final String URL_BUSINESS_SEARCH_LIST = "v1/query/query";//业务搜索
    public static final String URL_BUSINESS_LIST = "v1/business/businessList";//业务列表
    public static final String URL_BUSINESS_DETAIL = "v1/business/businessDetail";//业务详情
    public static final String URL_LAWS_NEWS_QUERY_TEXT_LIST = "v1/query/query_related_text";//查询模块联想词
    //新闻、法律详情的评论列表
    public static final String URL_LAWS_NEWS_COMMENT_LIST = "v1/comment/first_comment";//新闻评论列表
    public static final String URL_LAWS_NEWS_COMMENT_MORE_LIST = "v1/comment/more_comment";//新闻评论回复列表
    public static final String URL_LAWS_NEWS_COMMENT_LIKE = "v1/comment/like_comment";//评论点赞
    public static final String URL_LAWS_NEWS_COMMENT_CANCEL_LIKE = "v1/comment/chancel_like_comment";//评论取消点赞
    public static final String URL_NEWS_COVER_COMMENT = "v1/comment/cover_comment";//新闻评论
    public static final String URL_NEWS_COLLECT_ADD = "v1/news/collect";//新闻收藏
    public static final String URL_NEWS_COLLECT_DELETE = "v1/news/cancel_collect";//新闻取消收藏
    public static final String URL_NEWS_LIKE_ADD = "v1/news/like";//新闻点赞
    public static final String URL_NEWS_LIKE_DELETE = "v1/news/cancel_like";//新闻取消点赞
    public static final String URL_WISDOM_SEARCH_EXECUTIVE_LIST_DATA = "v1/ap/query_list";//失信老赖列表
    public static final String URL_MAIN_VIEWPOINT_AUTHOR_LIST_RECOMMEND = "v1/viewpoint/recommend_wx_public_list";//微信公众号关注推荐列表
    public static final String URL_MAIN_VIEWPOINT_IS_HAS_FOCUS_WX = "v1/viewpoint/is_has_focus_wx_public_list";//查询是否有关注的公众号内容列表
    public static final String URL_MAIN_VIEWPOINT_AUTHOR_FOLLOW_LIST = "v1/viewpoint/user_focus_list";//关注公众号列表
    public static final String URL_MAIN_VIEWPOINT_LIST_FOCUS = "v1/viewpoint/focus_list";//关注更多列表
    public static final String URL_PUBLIC_POINT_LIST = "v1/viewpoint/wx_public_viewpoint_list";//公众号观点列表
    /**
     * The AI case-search paths on neighbouring lines mix the api/v1/gptIm and ai/api/v1/card
     * prefixes.
     */
    public static final String URL_GET_AI_LAW_LIST_DATA = "api/v1/gptIm/ai_case_search_law_condition_query_list";//ai 法律法规列表
    public static final String URL_GET_AREA_LIST_DATA = "ai/api/v1/card/domains";//AI模块案例法律搜索领域
    public static final String URL_GET_CASE_LIST_DATA = "api/v1/gptIm/ai_case_search_case_query_list";//ai 案例列表
    public static final String URL_GET_CASE_HISTORY_LIST_DATA = "api/v1/gptIm/ai_case_search_search_case_report_list";//ai 案例报告列表
    public static final String URL_GET_LAWYER_ADVICE = "api/v1/feedback/add";//问答提交意见反馈
    public static final String URL_AI_SEARCH_ONE_KEY_DATA = "ai/api/v1/gptIm/textAnalysisVerifyLawCase";//一键检索法律法规案例
    public static final String URL_AREA_LIST = "v1/place/city_list";//地区列表
    public static final String URL_AREA_NEWS_RECOMMEND_LIST = "v1/place/area_news_list";//地区新闻列表
    public static final String URL_GET_INFO_OTHER = "v1/user/other_info";
    public static final String URL_AREA_WEATHER = "v1/place/weather";//地区搜所区域天气
    public static final String URL_GET_MY_WORD_DELETE = "v1/leave_message/deleteLeaveMessage";//删除留言接口
    public static final String URL_GET_MY_WORD_NUMBER = "v1/leave_message/queryLeaveMessageCount";//查询留言数量
    public static final String URL_GET_MY_WORD_LIST_DATA = "v1/leave_message/queryLeaveMessageList";//获取留言列表
    public static final String URL_GET_MY_WORD_DETAIL_LIST = "v1/leave_message/queryLeaveMessageDetail";//获取留言记录列表
    public static final String URL_GET_MY_WORD_DETAIL_NEW_LIST = "v1/leave_message/findReplyMessagePageList";//获取留言已有回复内容
    public static final String URL_GET_MY_WORD_DETAIL_PAGE_LIST = "v1/leave_message/findReplyMessageItemPageList";//获取留言已有回复内容（回复内容分页）
    public static final String URL_GET_MY_WORD_CREATE = "v1/leave_message/saveLeaveMessageV1";//创建留言记录（文本信息）
    public static final String URL_GET_SEARCH_HISTORY = "api/v1/gptIm/ai_case_search_session_list";//获取AI老版本会话列表
    public static final String URL_GET_CITY_LIST_DATA = "ai/api/v1/lawyer/cityList";//城市列表
    public static final String URL_GET_DIALOG_CONTENT_DATA = "ai/api/v1/lawyer/queryLeaveMessage";//律师对话框列表
    public static final String URL_GET_LAWYER_LIST_DATA = "ai/api/v1/lawyer/queryLawyerList";//律师列表
    //在线律师列表
    public static final String URL_GET_LAWYERS_APPRAISE = "api/v1/gptIm/lawyerRate";//律师评价点星
    public static final String URL_GET_LAWYERS_APPRAISE_DIALOG = "api/v1/gptIm/pushLawyerRateIs";//律师评价弹窗
    public static final String URL_GET_LAWYERS_INFO_DETAIL = "api/v1/gptIm/lawyerInfo";//律师详情
    public static final String URL_GET_LAWYERS_INFO_LIST = "api/v1/gptIm/screenLawyerAndInsert";//律师列表
    public static final String URL_GET_REQUEST_TO_LAWYER = "api/v1/gptIm/consultingLawyer";//请求律师
    /**
     * The AI contract paths run through to URL_GET_CONTRACT_DELETE_SESSION.
     * URL_GET_CONTRACT_SESSION_DATA among them reads selectGptChatHistory, the unversioned form of
     * the V3 tail in URL_GET_QUESTION_CHAT_LIST_V3.
     */
    public static final String URL_GET_CONTRACT_CREATE_SESSION = "api/v1/gptIm/createContractSession";//获取AI合同Id
    public static final String URL_GET_CONTRACT_SESSION_DATA = "api/v1/gptIm/selectGptChatHistory";//AI合同历史
    public static final String URL_GET_CONTRACT_SESSION_LIST = "api/v1/gptIm/selectContractSession";//AI合同 获取聊天历史
    public static final String URL_GET_CONTRACT_UPDATE_SESSION = "api/v1/gptIm/updateContractSession";//AI合同 会话内容更新名字
    public static final String URL_GET_CONTRACT_DOWNLOAD_FILE = "api/v1/gptIm/downloadContractAnswer";//AI合同 会话内容下载
    public static final String URL_GET_CONTRACT_DELETE_SESSION = "api/v1/gptIm/delContractSession";//AI合同 删除会话
    public static final String URL_GET_BANNER_DATA = "api/v1/promotion/queryPlatformBanners";//Banner模块数据
    public static final String URL_GET_BANNER_VIP_DATA = "api/v1/promotion/bannerGiveLicense";//送的VIP模块数据
    public static final String URL_GET_USER_ACTIVITY_INFO = "api/v1/promotion/queryPlatformCoupon";//用户活动优惠弹窗
    /**
     * These enterprise paths use ai/api/v1/enterprise. They repeat the screenLawyer,
     * consultingLawyer and lawyerInfo tails of the api/v1/gptIm paths a few lines up.
     */
    public static final String URL_GET_ENTERPRISE_LAWYER_DATA = "ai/api/v1/enterprise/screenLawyer";//请求智慧法务律师集合
    public static final String URL_GET_ENTERPRISE_ASK_LAWYER = "ai/api/v1/enterprise/consultingLawyer";//在线律师批量推送
    public static final String URL_GET_ENTERPRISE_LAWYER_DETAIL = "ai/api/v1/enterprise/lawyerInfo";//各个律师详情
    //案例法律法规长文本搜
    public static final String URL_GET_LAW_ARTICLE_CASE_LIST = "v1/case/query_list_encrypt";//案例法律法规长文本搜
    public static final String URL_GET_LAW_EDIT_TEXT = "v1/md5/search_text";//文本加密
    public static final String URL_GET_LAW_ARTICLE_DETAIL = "v1/laws/detail_encrypt";//法律法规文件详情
    //法律法规新功能-------AI对话搜索
    public static final String URL_GET_LAW_CREATE_SESSION = "api/v1/gptIm/studyCreateSession";//获取会话id
    public static final String URL_GET_LAW_LIST_SESSION = "api/v1/gptIm/studyListSession";//获取历史会话
    public static final String URL_GET_LAW_LIMIT_TIMES = "api/v1/gptIm/getStudyLimitUserV2";//法律法规新功能-------AI对话搜索限制次数
    public static final String URL_GET_LAW_SESSION_HISTORY = "api/v1/gptIm/selectStudyGptChatHistoryV3";//AI对话搜索 会话详情
    public static final String URL_GET_LAW_ITEM_SHARE_ID = "api/v1/gptIm/generateSharingV3";//分享链接
    /**
     * Has two template segments, {type} and then {id}, and both must be filled before sending. For
     * type t and id 7 the path becomes api/v1/news/detail/t/7.
     */
    public static final String URL_GET_LAW_SEARCH_DETAIL = "api/v1/news/detail/{type}/{id}";//AI搜索详情
    /**
     * Three quota paths sit in three families: this one under v1/userSearch,
     * URL_QUESTION_LIMIT_TIMES under api/v1/gptIm, and URL_GET_LAW_LIMIT_TIMES above, which is
     * also under gptIm.
     */
    public static final String URL_GET_NEW_LIMIT_TIMES = "v1/userSearch/getLimitUser";//获取用户查询次数
    public static final String URL_QUESTION_LIMIT_TIMES = "api/v1/gptIm/getLimitUserV2";//获取会话内问答次数
    public static final String URL_SEARCH_JUDGE = "v1/judge/queryList";//裁判文书 模糊检索
    public static final String URL_DETAIL_JUDGE = "v1/judge/detail";//裁判文书 详情
    public static final String URL_WISDOM_SEARCH_JUDGE_FILTER_CONDITION = "v1/judge/screening_condition";//裁判文书 查询条件
    public static final String URL_DETAIL_JUDGE_LATEST = "v1/judge/getJudgeRecentDynamic";//近期动态
    public static final String URL_WISDOM_SEARCH_FILE_LIST_DATA = "v1/pd/query_list";//列表
    public static final String URL_WISDOM_SEARCH_FILE_AREA_LIST = "v1/pd/suggest_region";//搜索地区
    public static final String URL_WISDOM_SEARCH_FILE_CASE_LIST = "v1/pd/suggest_cause";//搜索案由
    public static final String URL_WISDOM_SEARCH_FILE_DETAIL = "v1/pd/detail";//详情
    public static final String URL_WISDOM_SEARCH_FILE_CONDITION_DATA = "v1/pd/screening_condition";//筛选数据
    public static final String URL_WISDOM_SEARCH_EXECUTIVE_AREA_LIST = "v1/ap/suggest_region";//搜索地区
    public static final String URL_WISDOM_SEARCH_CONDITION_DATA = "v1/ap/screening_condition";//筛选数据
    public static final String URL_WISDOM_SEARCH_EXECUTIVE_DETAIL = "v1/ap/detail";//详情
    public static final String URL_WISDOM_SEARCH_PATENT_DETAIL_DATA = "v1/patent/detail";//查询专利详情
    public static final String URL_WISDOM_SEARCH_PATENT_LIST_DATA = "v1/patent/queryList";//查询专利列表
    public static final String URL_WISDOM_SEARCH_BRAND_FILTER_CONDITION = "v1/trademark/queryAllInterClassification";//国际分类
    public static final String URL_WISDOM_SEARCH_PATENT_FILTER_CONDITION = "v1/patent/queryIpcAndPatentType";//查询专利条件
    public static final String URL_WISDOM_SEARCH_BRAND_LIST_DATA = "v1/trademark/queryList";//商标列表信息
    public static final String URL_WISDOM_SEARCH_BRAND_DETAIL_DATA = "v1/trademark/detail";//商标详情
    public static final String URL_WISDOM_SEARCH_DOWNLOAD_CASE_FILE = "v1/case/download";//案例下载接口
    public static final String URL_WISDOM_SEARCH_DOWNLOAD_LAW_FILE = "v1/laws/download";//法律下载接口
    public static final String URL_WISDOM_SEARCH_LAWFIRM_AREA = "v1/lawyer/suggestRegions";//查询律所地区列表
    //查询律所列表
    public static final String URL_SEARCH_LAWFIRM = "v1/lawFirm/queryList";//查询律所列表
    public static final String URL_DETAIL_LAWFIRM = "v1/lawFirm/detail";//查询律所详情
    //查询律师列表
    public static final String URL_SEARCH_LAWYER = "v1/lawyer/queryList";//查询律师列表
    public static final String URL_DETAIL_LAWYER = "v1/lawyer/detail";//查询律师详情
    //智能文书：获取
    public static final String URL_LAW_BOOK_TYPE_LIST_DATA = "v1/component/getDataList";//律师函四大板块列表
    /**
     * Has the same v1/component/getDataList string as URL_LAW_BOOK_TYPE_LIST_DATA just above, so
     * the two constants produce the same request path.
     */
    public static final String URL_GET_WORD_TYPE_LIST = "v1/component/getDataList";//文书类型列表
    public static final String URL_GET_HOME_TAB_DATA = "v1/component/getQueryTab";//首页tab
    /**
     * The payment paths from here share api/v1/pay. Some of them, such as getPlanListV1 and
     * getEquityListV1, fold the version into the last segment.
     */
    public static final String URL_BUY_GENERATE_PAY_INFO = "api/v1/pay/getPayQrCode";//生成支付二维码信息
    public static final String URL_BUY_GENERATE_PAY_ALI_CYCLE = "api/v1/pay/alipayApp";//生成支付宝支付信息
    public static final String URL_BUY_ORDER_LIST = "api/v1/pay/getPayOrderPageList";//获取订单列表
    public static final String URL_BUY_ORDER_INFO = "api/v1/pay/getOrderInfo";//获取订单详情
    public static final String URL_BUY_GET_COMBO = "api/v1/pay/getPlanListV1";//获取套餐列表
    public static final String URL_MY_EQUITY_LIST = "api/v1/pay/getEquityListV1";//获取权益列表
    public static final String URL_GET_VIP_RULE_LIST = "v1/points/queryPointsRuleList";//积分规则
    public static final String URL_GET_VIP_SCORE_DETAIL = "api/v1/points/queryMyPointsInfo";//获取vip积分详情
    public static final String URL_GET_VIP_GIFT_LIST = "api/v1/points/queryGiftList";//礼物列表
    public static final String URL_GET_VIP_GIFT_DETAIL = "api/v1/points/queryGiftDetail";//单条礼物详情
    public static final String URL_GET_VIP_COMMIT_SIGN = "api/v1/points/pointsSignIn";//提交签到
    public static final String URL_GET_VIP_COMMIT_GIFT_DATA = "api/v1/points/exchangePoints";//积分兑换接口
    public static final String URL_GET_VIP_CHANGE_HISTORY = "api/v1/points/findPointsRecordPageList";//获取历史
    public static final String URL_GET_VIP_SHARE_URL = "api/v1/points/getShareInfo";//分享积分
    /**
     * Uses the api/user prefix, not the api/v1 used by the points paths around it.
     */
    public static final String URL_GET_FREE_VIP = "api/user/submitInvitationCode";//提交邀请码
    //发票种类
    public static final String URL_BUY_ORDER_INVOICE = "api/v1/pay/orderCreateInvoice";//发票种类接口
    public static final String URL_GET_BOOK_ORDER_INFO = "api/v1/pay/getLawyerOrderInfo";//律师函订单信息
    public static final String URL_BUY_GENERATE_ORDERID = "api/v1/pay/buySetMeal";//生成订单接口
    public static final String URL_BUY_COMPUTE_FEE = "api/v1/pay/computeSetMealFee";//计算套餐的费用
    /**
     * renewalInfo and renewalInfoV1 are separate endpoints that share one comment.
     */
    public static final String URL_BUY_RENEWAL_INFO = "api/v1/pay/renewalInfo";//续费到期信息
    public static final String URL_BUY_RENEWAL_INFO_NEW = "api/v1/pay/renewalInfoV1";//续费到期信息
    public static final String URL_LAW_BOOK_BUY_ORDER_INFO = "api/v1/lawyer_letter/queryOrder";//获取订单购买数据
    public static final String URL_SEND_DISCUSS_DATA = "api/v1/lawyer_letter/addReview";//律师函评论
    public static final String URL_LIMIT_DAYS = "api/v1/pay/trialJudgmentPopup";//试用判断弹窗
    public static final String URL_BUY_UNCONTRACT = "api/v1/pay/payUnContractV1";//免签购买
    //邀请活动
    public static final String URL_MEMBER_INVITATION_CODE = "v1/activity/invitationCode";//获取邀请码
    public static final String URL_ACTIVITY_BANNERINFO = "v1/activity/bannerInfo";//获取活动图
    public static final String URL_ACTIVITY_INFO = "v1/activity/info";//获取活动信息
    public static final String URL_ACTIVITY_REWARDDETAIL = "v1/activity/rewardDetail";//获取当月奖励金额
    /**
     * Has a leading slash, as does URL_ACTIVITY_WITHDRAW_List below, while the other activity
     * paths have none. The mixed-case List ending is part of the field name and callers must spell
     * it that way.
     */
    public static final String URL_ACTIVITY_REWARD_List = "/v1/activity/rewardList";//获取奖励记录
    public static final String URL_ACTIVITY_ALIPAY_AUTHINFO = "v1/activity/auth";//获取支付宝绑定信息
    public static final String URL_ACTIVITY_CASHOUT_APPLY = "v1/activity/cashOut";//用户提现申请
    public static final String URL_ACTIVITY_WITHDRAW_List = "/v1/activity/cashOutLog";//获取提现列表
    //大家查
    public static final String URL_CIRCLE_DYNAMIC_LIST = "v1/circle/dynamic_List";//获取模块列表
    public static final String URL_CIRCLE_DYNAMIC_DETAIL = "v1/circle/dynamic_detail";//获取模块详情
    public static final String URL_CIRCLE_SPECIAL_COLUMN_LIST = "v1/circle/special_column_list";//获取专栏列表
    public static final String URL_CIRCLE_SPECIAL_COLUMN_DETAIL = "v1/circle/special_column_detail";//获取专栏详情
    //重大专题
    public static final String URL_BIG_SPECIAL_LIST = "v1/big_special/big_special_list";//获取列表
    public static final String URL_BIG_SPECIAL_NEWS_LIST = "v1/big_special/detail_newest";//获取最新消息
    public static final String URL_BIG_SPECIAL_TIME_LINE = "v1/big_special/detail_timeline";//获取时间轴
    public static final String URL_BIG_SPECIAL_DESC = "v1/big_special/detail_desc";//案件详情
    public static final String URL_BIG_SPECIAL_EXPERT_READ_LIST = "v1/big_special/expert_read";//大咖解读
    public static final String URL_BIG_SPECIAL_LAWS = "v1/big_special/detail_laws";//法律法规
    //热点问答
    public static final String URL_GET_HOT_QUESTION = "v1/questions_and_answers/hotQuestion";//获取热点问答
    //AI主页
    public static final String URL_ESTATE_HOME_HOT_RECOMMEND = "v1/estate/home/recommendQuestion";//房地产热门问题
    public static final String URL_ESTATE_HOME_LATEST_RECOMMEND = "v1/estate/home/recommendList";//房地产最新推荐
    //创新主页
    public static final String URL_INTELLECTUAL_HOME_HOT_RECOMMEND = "v1/prolibrary/recommendQuestion";//创新主页推荐
    public static final String URL_INTELLECTUAL_HOME_LATEST_RECOMMEND = "v1/prolibrary/recommendList";//创新主页推荐列表
    //尽调
    public static final String URL_ESTATE_WISDOM_SEARCH_POINT_JIANWEI = "v1/jianwei/viewpoint/queryList";//尽调观点查看
    public static final String URL_POINT_DETAIL_JIANWEI = "v1/jianwei/viewpoint/detail";//尽调观点详情
    //行业管理相关
    public static final String URL_USER_INDUSTRY_LIST = "v1/industry/show_user_identity";//获取当前用户的身份列表   行业管理
    public static final String URL_INDUSTRY_LIST = "v1/industry/industry_list";//获取当前身份的可选行业   行业管理
    public static final String URL_USER_IDENTITY_LIKE_SET = "v1/industry/user_choose_identity_and_like_industry";//用户选择了身份并，选择行业  行业管理
    public static final String URL_PROVINCES_LIST = "v1/component/getTerritory";//省市区列表
    public static final String URL_WISDOM_SEARCH_NEW_POINT_PAGE_LIST = "v1/viewpoint/latestList"; //观点 咨询列表
    public static final String URL_WISDOM_SEARCH_NEW_CASE_PAGE_LIST = "v1/case/get_latest_case_list";//案例 咨询列表
    public static final String URL_WISDOM_SEARCH_NEW_CASE_FILTER = "api/v1/gptIm/ai_case_search_case_tree_list";//案例 咨询列表筛选
    public static final String URL_WISDOM_SEARCH_NEW_LAW_FILTER = "api/v1/gptIm/ai_case_search_law_tree_list";//法律法规筛选
    public static final String URL_GET_CHANGE_USER_TYPE_DATA = "v1/user/switchVersion";//用户切换版本
    public static final String URL_GET_TEAM_INFO_DATA = "v1/user/queryUserEnterprise";//获取团队信息
    public static final String URL_SAVE_TEAM_INFO_DATA = "v1/user/saveEnterpriseInfo";//保存团队信息
    public static final String URL_UPDATE_TEAM_INFO_DATA = "v1/user/updateEnterpriseInfo";//更新团队信息
    //行业跟踪功能：
    public static final String URL_INDUSTRY_CANCEL_SUBSCRIPTION = "v1/industry/cancel_subscription";//取消订阅
    public static final String URL_INDUSTRY_SUBSCRIPTION = "v1/industry/subscription";//订阅
    public static final String URL_INDUSTRY_AND_SPECIAL_LIST = "v1/industry/list";//行业列表+专题列表
    public static final String URL_INDUSTRY_AND_SPECIAL_EDIT = "v1/industry/user_operation_industry_and_special";//用户编辑行业或者专题
    public static final String URL_INDUSTRY_AND_SPECIAL_ALL_LIST = "v1/industry/all_related_industry_and_special";//行业专题编辑列表
    public static final String URL_USER_INDUSTRY_AND_SPECIAL_ALL_LIST = "v1/industry/user_related_industry_and_special";//用户已关注行业专题编辑
    public static final String URL_QUESTION_SUGGEST = "v1/questions_and_answers/suggest";//热点问答提示词
    public static final String URL_QUESTION_WORD_CHECK = "api/v1/freedomSpeech/textAudit";//提示词安全检测
    public static final String URL_QUESTION_ISUSEFUL = "v1/questions_and_answers/is_useful";//问答记录有效性
    public static final String URL_NEWS_RECOMMEND_LIST = "v1/recommend/subscribe_specialList";//推荐主流内容列表
    public static final String URL_SUBMIT_FEATURE_SEND = "v1/feature/send";// 提交体验信息给服务器
    /**
     * Belongs to the same fileSecret naming as URL_GET_FILE_TEMP_PATH, under v1/file.
     */
    public static final String URL_SAVE_FILE_DATA = "v1/file/fileSecretSave";// AI合同保存的文件
    /**
     * This search path and the next one use api/v1/news, the same family as the templated
     * URL_GET_LAW_SEARCH_DETAIL.
     */
    public static final String URL_GET_MAIN_SEARCH_LIST = "api/v1/news/query";//首页搜索
    public static final String URL_GET_MAIN_SEARCH_TAB = "api/v1/news/classification/legalKnow";//首页搜索tab
    /**
     * {exampleId} is a named template segment; a caller replaces it, braces included, with the
     * example's id before sending.
     */
    public static final String URL_DELETE_DEMO_ITEM = "v1/exampleBase/deleteExample/{exampleId}";//删除示例
    public static final String URL_GET_DEMO_LIST_DATA = "v1/exampleBase/selectExample";//示例列表
    public static final String URL_ADD_DEMO_ITEM = "v1/exampleBase/saveExample";//保存示例
    public static final String URL_GET_ARTICLE_REAL_ID = "v1/case/decrypt_id";//id解密，通过解密得到真实id
    //首页全网热点
    public static final String URL_NEWS_MAIN_RECOMMEND_LIST = "v1/recommend/recommend_list";//首页最新推荐列表
    public static final String URL_NEWS_READ_TIME_FORWARD = "v1/report/recommend_read_log";//上报浏览时间。
    public static final String URL_NEWS_LAWS_DELETE = "v1/report/un_like_log";//不喜欢接口。
    public static final String URL_NEWS_LAWS_FORWARD = "v1/user_behavior/forward";//用户转发文章类型。
    public static final String URL_LAWS_REPORT_LIST = "v1/laws_report/report_list";//主模块主页时政周报列表。
    public static final String URL_LAWS_REPORT_DETAIL = "v1/laws_report/reportDetail";//主模块时政周报详情。
    //大家查新接口区域
    public static final String URL_LAW_CIRCLE_CASE_LIST = "/v1/law_circle/case_list";//大家查，案件列表
    /**
     * Every path in this block starts with a slash; see URL_POINT_BATCH_FOCUS for what that means
     * when the path is joined to a base.
     */
    public static final String URL_LAW_CIRCLE_CASE_RECOMMEND_LIST = "/v1/law_circle/recommend_list";//大家查，关注推荐
    public static final String URL_LAW_CIRCLE_CASE_DETAIL = "/v1/law_circle/case_info";//大家查，案件详情
    public static final String URL_LAW_CIRCLE_CASE_DETAIL_FIRST_DISCUSS = "/v1/case_discuss/first_discuss";//大家查，讨论列表
    public static final String URL_LAW_CIRCLE_CASE_DETAIL_MORE_DISCUSS = "/v1/case_discuss/more_discuss";//大家查，案件下更多讨论
    public static final String URL_LAW_CIRCLE_CASE_DETAIL_ADD_DISCUSS = "/v1/case_discuss/add_discuss";//大家查，案件下添加讨论
    public static final String URL_LAW_CIRCLE_CASE_DETAIL_LIKE_DISCUSS = "/v1/case_discuss/like_discuss";//大家查，案件下点赞讨论内容
    public static final String URL_LAW_CIRCLE_ARTICLE_MORE_DISCUSS = "/v1/circle_discuss/more_discuss";//大家查，讨论列表
    public static final String URL_LAW_CIRCLE_ARTICLE_ARTICLE_INFO = "/v1/actile/article_info";//大家查，文章详情
    public static final String URL_LAW_CIRCLE_COLLECT = "/v1/circle_user_behavior/collect";//大家查，收藏
    public static final String URL_LAW_CIRCLE_DISCUSS_LIKE = "/v1/circle_user_behavior/like";//大家查，点赞
    public static final String URL_LAW_CIRCLE_ATTENTION = "/v1/circle_user_behavior/attention";//大家查，关注
    public static final String URL_LAW_CIRCLE_ARTICLE_DISCUSS_FIRST = "/v1/circle_discuss/first_discuss";//大家查，文章讨论列表
    public static final String URL_LAW_CIRCLE_ARTICLE_ADD_DISCUSS = "/v1/circle_discuss/cover_discuss";//大家查：文章讨论 发布内容
    /**
     * Two save-draft paths, save_draft here and save_draft_v1 on the next line; the caller chooses
     * one by picking the constant.
     */
    public static final String URL_LAW_CIRCLE_CASE_DRAFT_BOX = "/v1/law_draft_box/save_draft";//草稿箱保存草稿内容
    public static final String URL_LAW_CIRCLE_ARTICLE_SAVE_DRAFT = "/v1/law_draft_box/save_draft_v1";//草稿箱保存草稿内容
    public static final String URL_LAW_CIRCLE_CASE_LIST_DRAFT = "/v1/law_draft_box/list_draft";//草稿箱的保存列表
    public static final String URL_LAW_CIRCLE_CASE_DELETE_DRAFT = "/v1/law_draft_box/delete_draft";//删除草稿箱其中一项
    public static final String URL_LAW_CIRCLE_ACTILE_ADD_ARTICLE = "/v1/actile/add_article";//发布文章
    public static final String URL_LAW_CIRCLE_CASE_LIKE_CASE = "/v1/law_circle/thumbs_up_case";//点赞案例
    public static final String URL_LAW_CIRCLE_CASE_FAVORITES_CASE = "/v1/law_circle/favorites_add";//关注
    public static final String URL_LAW_CIRCLE_MY_ARTICLE_LIST = "/v1/actile/article_list";//我的文章列表
    public static final String URL_LAW_CIRCLE_ACTILE_UPDATE_ARTICLE = "/v1/actile/update_article";//更新编辑文章
    public static final String URL_LAW_CIRCLE_ARTICLE_RECOMMEND = "/v1/actile/article_recommend";//文章推荐
    public static final String URL_LAW_CIRCLE_ARTICLE_DELETE = "/v1/actile/delete_article";//文章删除
    public static final String URL_LAW_CIRCLE_DELETE_DRAFT_ALL = "/v1/law_draft_box/delete_draft_all";//清空草稿箱
    public static final String URL_LAW_CASE_FILE_OCR = "/v1/law_circle/ocr";//识别文件
    public static final String URL_LAW_CASE_FILE_EDIT_RELATE = "/v1/law_circle/query_related";//查询关联内容
    public static final String URL_LAW_CASE_FILE_EDIT_PUBLISH = "/v1/law_circle/save_case";//发布文件保存
    /**
     * Single and plural upload paths, prepare_upload_file and prepare_upload_files, both with a
     * leading slash.
     */
    public static final String URL_LAW_CASE_PREPARE_UPLOADIMG = "/v1/law_circle/prepare_upload_file";//上传图片
    public static final String URL_LAW_CASE_PREPARE_UPLOADIMG_list = "/v1/law_circle/prepare_upload_files";//上传图片
    /**
     * From here to the end of the relative list, the paths again have no leading slash.
     */
    public static final String URL_GET_LIST_COUNT = "v1/user_behavior/read_count";//阅读数
    public static final String URL_MAIN_VIEWPOINT_LIST = "v1/viewpoint/list";//观点列表
    public static final String URL_WISDOM_SEARCH_POINT_LIST = "v1/viewpoint/viewpoint_smart_query_list";//观点智能检索列表
    public static final String URL_GET_QUESTION_ANSWER_REPORT = "api/v2/gpt/question/messageReport";//智能问答回答被举报
    /**
     * The v2 twin of URL_GET_QUESTION_ANSWER_USEFUL_V2, which sits under api/v1/gptIm.
     */
    public static final String URL_GET_QUESTION_ANSWER_USEFUL = "api/v2/gpt/question/answerValid";//问答AI对话回答点赞
    public static final String URL_DELETE_SEARCH_HISTORY_ITEM = "api/v1/gptIm/del_ai_case_search_session";//删除AI对话，搜索法律法规、案例功能
    public static final String URL_EDIT_SEARCH_HISTORY_ITEM = "api/v1/gptIm/update_ai_case_search_session";//修改AI对话，搜索法律法规、案例功能

    /**
     * A complete address that is not passed through backend, so the headline.backend property does
     * not change it. It is not final, so it can be reassigned at run time.
     */
    public static String testUrl = "https://rap2.app-one.example:38082/app/mock/20/";

    /**
     * Built once from BASE_URL during initialisation. It ends in authorization=, so a value is
     * appended directly: adding "abc" gives a string ending in sse?authorization=abc. Characters
     * such as & or = in that value would split the query, because the string has already opened
     * it.
     */
    public static String URL_LONG_HTTP_LAWYER = BASE_URL + "api/v1/gptIm/sse?authorization=";
    /**
     * Every stream address from here through URL_HTTP_QUESTION_CONTRACT_STREAM is already
     * absolute, so it must not be joined to a base again. Each one captured BASE_URL as it was
     * when the class initialised.
     */
    public static String URL_HTTP_QUESTION_STREAM = BASE_URL + "api/v1/gptIm/sendGptMessageStreamV6";//流式输出默认
    public static String URL_HTTP_QUESTION_LAW_STREAM = BASE_URL + "api/v1/gptIm/studyStream";//流式输出默认
    public static String URL_HTTP_QUESTION_STREAM_2 = BASE_URL + "api/v1/gptIm/sendGptMessageStreamNotRecord";//流式智搜
    /**
     * Points at v1/case rather than gptIm; it is the streaming twin of URL_SEARCH_CASE_SUMMARY.
     */
    public static String URL_HTTP_QUESTION_CASE_STREAM = BASE_URL + "v1/case/smartSummaryGenerateStream";//流案例数据模式三段式
    public static String URL_HTTP_QUESTION_SUMMARY_STREAM = BASE_URL + "api/v1/gptIm/studyStreamSummaryV3";//流案例数据模式三段式
    public static String URL_HTTP_QUESTION_ANALYSIS_STREAM = BASE_URL + "api/v1/gptIm/studyStreamAnalysisV3";//流案例数据模式三段式
    public static String URL_HTTP_QUESTION_CONTRACT_STREAM = BASE_URL + "api/v1/gptIm/sendGptMessageContractStream";//流式输出默认
    /**
     * Ends in ai/share/, so an identifier follows, and then one of the two query fragments below.
     * For id 5 and the study fragment the result ends in ai/share/5?type=study.
     */
    public static String URL_HTTP_QUESTION_SHARE = BASE_URL_BANNER + "ai/share/";//分享
    /**
     * Begins with ?, so it must come after the identifier and can be followed only by further
     * &-joined parameters. The same holds for the contract fragment on the next line.
     */
    public static String URL_HTTP_QUESTION_SHARE_TYPE = "?type=study";//分享
    public static String URL_HTTP_QUESTION_SHARE_CONTRACT = "?type=contract";//分享
    /**
     * A literal host that is not passed through backend, so the property leaves it unchanged. It
     * ends in a slash, ready for whatever the caller appends next.
     */
    public static String MAIN_LAW_DETAIL_SHARE_ONE = "https://data.app-one.example/app/share/news/";
    /**
     * Opens a query and ends in id=, so the id value goes directly after it.
     * MAIN_LAW_DETAIL_SHARE_THREE starts with & and must follow that value: TWO + "42" + THREE
     * gives ?t=dynamic&id=42&type=dynamicsDetail.
     */
    public static String MAIN_LAW_DETAIL_SHARE_TWO = "?t=dynamic&id=";
    public static String MAIN_LAW_DETAIL_SHARE_THREE = "&type=dynamicsDetail";
    /**
     * Absolute, and built from BASE_URL_BANNER during initialisation. Unlike the share prefixes,
     * it ends with neither a slash nor a query.
     */
    public static String URL_HTTP_BUY_GROUP = BASE_URL_BANNER + "h5/data/manualPay";
    /**
     * A bare host name with no scheme and no slash, kept separate from ALIYUN_URL. When the
     * property is set, ALIYUN_URL moves to the override while this host stays the same, so the two
     * no longer agree.
     */
    public static String ALIYUN_URL_HOST = "nls-meta.cn-shanghai.aliyuncs.com";
    public static String ALIYUN_URL = backend("https://" + ALIYUN_URL_HOST, "");
    /**
     * Ends in a slash, so an identifier is appended directly. It takes BASE_URL's value during
     * initialisation, so the property moves it to the configured server.
     */
    public static String URL_SHARE_NEWLAW_DETAIL = BASE_URL + "app/share/lawNewsBigSpecial/" ;
    /**
     * Same shape as the line above, but under lawNewsHotnews. It is also fixed during
     * initialisation, so a later reassignment of BASE_URL leaves it unchanged.
     */
    public static String URL_SHARE_FOUCUS_DETAIL = BASE_URL + "app/share/lawNewsHotnews/" ;

}
