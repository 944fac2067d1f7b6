package com.fenverex.headline.api;

import rx.Observable;

import com.fenverex.headline.vo.ImageUploadCaseVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Law-circle, article, draft and comment endpoints. Retrofit resolves paths that start with "/"
 * from the host root and drops any path part of the base URL, so those calls do not follow a base
 * URL prefix. uploadImg and getISUploadImg post to the same prepare_upload_file endpoint but
 * differ in body type (MultipartBody against RequestBody) and return type. getLawCircleCaseDetail and
 * getLawCircleDraftBoxCaseDetail share case_info.
 */
public interface MyServiceApi {
    /**
     * This relative path is appended to the full base URL, unlike the slash-prefixed law-circle
     * paths below.
     */
    @GET("v1/user/infoV1")
    Observable getUserInfo();

    /**
     * 系统信息
     */
    @GET("v1/system/info")
    Observable getSystemBase();

    //==========法圈==========//
    /**
     * 上传图片
     */
    @POST("/v1/law_circle/prepare_upload_file")
    Call<ImageUploadCaseVo> uploadImg(@Body MultipartBody params);

    /**
     * 文件OCR识别
     */
    @POST("/v1/law_circle/ocr")
    Observable getFileOcr(@Body RequestBody params);

    /**
     * 获取法圈案件列表
     */
    @POST("/v1/law_circle/case_list")
    Observable getLawCaseList(@Body RequestBody params);

    /**
     * 获取法圈案件详情
     */
    @POST("/v1/law_circle/case_info")
    Observable getLawCircleCaseDetail(@Body RequestBody params);

    /**
     * 法圈案件收藏
     */
    @POST("/v1/law_circle/favorites_add")
    Observable getLawCircleCaseFavoritesase(@Body RequestBody params);

    /**
     * 法圈案件推荐列表
     */
    @POST("/v1/law_circle/recommend_list")
    Observable getLawCircleCaseRecommend(@Body RequestBody params);


    //==========®法圈新版文章==========//
    /**
     * ®法圈新版文章 新增文章
     */
    @POST("/v1/actile/add_article")
    Observable addArticle(@Body RequestBody params);

    /**
     * ®法圈新版文章 1 修改文章
     */
    @POST("/v1/actile/update_article")
    Observable updateArticle(@Body RequestBody params);

    /**
     * ®法圈新版文章 2 删除文章
     */
    @GET("/v1/actile/delete_article")
    Observable deleteMyArticle(@Query("articleId") String articleId);

    /**
     * ®法圈新版文章 3 获取我的文章列表
     */
    @POST("/v1/actile/article_list")
    Observable getMyArticleList(@Body RequestBody params);

    /**
     * ®法圈新版文章 4 获取我的文章详情
     */
    @GET("/v1/actile/article_info")
    Observable articleInfo(@Query("articleId") String articleId);

    /**
     * ®获取文章推荐
     */
    @GET("/v1/actile/article_recommend")
    Observable articleRecommend(@Query("articleId") String articleId);

    /**
     * 保存草稿箱
     */
    @POST("/v1/law_draft_box/save_draft")
    Observable getSaveDraftBox(@Body RequestBody params);

    /**
     * 获取草稿箱列表
     */
    @POST("/v1/law_draft_box/list_draft")
    Observable getDraftBoxList(@Body RequestBody params);

    /**
     * 删除草稿箱的一篇文章
     */
    @POST("/v1/law_draft_box/delete_draft")
    Observable getDeleteDraftBox(@Body RequestBody params);

    /**
     * 移除草稿箱里面的所有文章
     */
    @GET("/v1/law_draft_box/delete_draft_all")
    Observable getDeleteDraftAll();


    /**
     * 准备上传图片
     */
    @POST("/v1/law_circle/prepare_upload_file")
    Observable getISUploadImg(@Body RequestBody params);

    /**
     * 准备上传图片 List
     */
    @POST("/v1/law_circle/prepare_upload_files")
    Observable getISUploadImgList(@Body RequestBody params);

    /**
     * 草稿箱发布 和编辑接口 获取案件详情
     */
    @POST("/v1/law_circle/case_info")
    Observable getLawCircleDraftBoxCaseDetail(@Body RequestBody params);

    /**
     * 提交发布接口
     */
    @POST("/v1/law_circle/save_case")
    Observable getEditPublish(@Body RequestBody params);

    /**
     * 关联案件接口
     */
    @POST("/v1/law_circle/query_related")
    Observable getEditRelated(@Body RequestBody params);

    /**
     * 法圈案件点赞
     */
    @GET("/v1/law_circle/thumbs_up_case")
    Observable getLawCircleCaseLikeCase(@Query("caseId") String caseId, @Query("operationType") String operationType);


    //==========®法圈文章评论==========//
    @POST("/v1/circle_user_behavior/like")
    Observable addArticleDiscussLike(@Body RequestBody params);

    /**
     * Article counterpart of v1/comment/cover_comment in LawnewsApi.
     */
    @POST("/v1/circle_discuss/cover_discuss")
    Observable addArticleDetailDiscuss(@Body RequestBody params);

    /**
     * Article counterpart of v1/comment/first_comment.
     */
    @POST("/v1/circle_discuss/first_discuss")
    Observable getArticleDiscussFirst(@Body RequestBody params);

    /**
     * Article counterpart of v1/comment/more_comment.
     */
    @POST("/v1/circle_discuss/more_discuss")
    Observable getArticleMoreDiscuss(@Body RequestBody params);

    /**
     * 法圈案件详情评论
     */
    @POST("/v1/case_discuss/first_discuss")
    Observable getCaseDetailFirstDiscuss(@Body RequestBody params);

    /**
     * 法圈案件详情 添加评论
     */
    @POST("/v1/case_discuss/add_discuss")
    Observable getCaseDetailAddDiscuss(@Body RequestBody params);

    /**
     * ®法圈案件详情更多
     */
    @POST("/v1/case_discuss/more_discuss")
    Observable getCaseDetailMoreDiscuss(@Body RequestBody params);

    /**
     * ®法圈案件详情喜欢 不喜欢
     */
    @GET("/v1/case_discuss/like_discuss")
    Observable getCaseDetailLikeDiscuss(@Query("caseId") String caseId, @Query("discussId") String discussId, @Query("operationType") String operationType);


    //===========®法圈收藏喜欢关注接口如下================//
    /**
     * ®法圈案件点赞 点赞 取消喜欢
     * ®法圈案件收藏 收藏 取消收藏
     * ®法圈文章点赞 喜欢 不喜欢
     */
    @POST("/v1/circle_user_behavior/collect")
    Observable getLawCircleCollect(@Body RequestBody params);


    /**®法圈案件关注 关注 取消关注
     * ®法圈文章关注 关注 取消关注
     */
    @POST("/v1/circle_user_behavior/attention")
    Observable lawCircleAttention(@Body RequestBody params);


    //==========®法圈撰写==========//
    /**
     * ®文章发布 v1 保存草稿接口
     */
    @POST("/v1/law_draft_box/save_draft_v1")
    Observable savaDraftLawCircleArticle(@Body RequestBody params);
}
