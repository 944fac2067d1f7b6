package app.stats;

/**
 * Constants the screens share: the content-type tags the backend uses for collections, history,
 * likes and shares; intent-extra and preference keys; event tags of the comment sheet; and the
 * ids of the outside SDKs. The SDK ids and secrets are not part of the source and stay empty.
 */
public class HeadlineConstants {
    // Content types, as the backend names them in collect, history, like and share requests.
    public static final String newsCategory = "news";
    public static final String viewpointType = "viewpoint";
    public static final String jianweiViewpointType = "jianweiViewpoint";
    public static final String majorViewpointType = "majorViewpoint";
    public static final String caseCategory = "case";
    public static final String lawsCategory = "laws";
    // Both article types start with their list type ("focus", "newLaws"); the history list relies on it.
    public static final String focus = "focus";
    public static final String focusArticle = "focusNews";
    public static final String newLaws = "newLaws";
    public static final String newLawsArticle = "newLawsNews";
    public static final String dynamicsCategory = "dynamic";
    public static final String businessCategory = "business";
    public static final String patentCategory = "patent";
    public static final String trademarkCategory = "trademark";
    public static final String apCategory = "ap";
    public static final String pdCategory = "pd";
    public static final String lawKnowledge = "legalKnow";
    public static final String circleArticle = "circle_article";
    public static final String lawCircleCase = "circle_case";
    public static final String interactionType = "interaction";
    public static final String topicType = "topic";
    public static final String discussType = "discuss";

    // Event tags of the comment sheet (LawNewsReportEvent.type).
    public static final String commentSubmitEvent = "commentSubmitEvent";
    public static final String commentMoreSubmitEvent = "commentMoreSubmitEvent";
    public static final String commentLawcaseSubmitEvent = "commentLawcaseSubmitEvent";
    public static final String commentLawcaseMoreSubmitEvent = "commentLawcaseMoreSubmitEvent";
    public static final String commentArticleDetailSubmitEvent = "commentArticleDetailSubmitEvent";
    public static final String newsReportType = "newsReportType";

    // Share-sheet types.
    public static final String vipCenter = "vipCenter";
    public static final String typeBillPdf = "typeBillPdf";
    public static final String typePromoteOne = "typePromoteOne";
    public static final String typePromoteTwo = "typePromoteTwo";
    public static final String typeHideBottomOptions = "typeHideBottomOptions";
    public static final String shareSource = "shareSource";

    // Intent-extra and preference keys.
    public static final String httpTitle = "httpTitle";
    public static final String httpUrl = "httpUrl";
    public static final String httpFlag = "httpFlag";
    public static final String fontSize = "fontSize";
    public static final String smallImgModelFlag = "smallImgModelFlag";
    public static final String splashGuideFlag = "splashGuideFlag";

    // The search highlight: the server marks hits with a bare <font>, shown in the accent colour.
    public static final String highlightTag = "<font color='#4876FF'>";
    public static final String SEARCH_WISDOM_HIGHLIGHT_COLOR = "<font color='#4876FF'>";
    // The type of the "请输入" placeholder entry of the filter lists.
    public static final String emptyType = "empty";
    public static final String EMPTY_TYPE = "empty";

    // Days a read mark is kept.
    public static final int cacheExpireDays = 7;

    // The city of the local news, as chosen or located at run time.
    public static String defaultCity = "";
    public static String cachedCity = "";
    public static String cachedLocation = "";

    // Outside SDK ids and secrets: not in the source.
    public static final String wxAppId = "";
    public static final String wxPayAppId = "";
    public static final String thirdPartyAppId = "";
    public static final String baseUrl = "";
    public static final String defaultText = "";
    public static final String APP_ID_DINGTALK = "";
    public static final String storageName = "";
    public static final String accessKeyId = "";
    public static final String accessKeySecret = "";
    public static final String encodedSecretKey = "";
    public static final String encodedSecret = "";
}
