package com.fenverex.headline.api;

import Y6.e_2;

import com.fenverex.headline.vo.ImageUploadCaseVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import z6.H_2;
import z6.P_2;

/**
 * Law-circle, article, draft and comment endpoints. Retrofit resolves paths that start with "/"
 * from the host root and drops any path part of the base URL, so those calls do not follow a base
 * URL prefix. uploadImg and getISUploadImg post to the same prepare_upload_file endpoint but
 * differ in body type (H_2 against P_2) and return type. getLawCircleCaseDetail and
 * getLawCircleDraftBoxCaseDetail share case_info.
 */
public interface MyServiceApi {
    /**
     * This relative path is appended to the full base URL, unlike the slash-prefixed law-circle
     * paths below.
     */
    @GET("v1/user/infoV1")
    e_2 getUserInfo();

    /**
     * 系统信息
     */
    @GET("v1/system/info")
    e_2 getSystemBase();

    //==========法圈==========//
    /**
     * 上传图片
     */
    @POST("/v1/law_circle/prepare_upload_file")
    Call<ImageUploadCaseVo> uploadImg(@Body H_2 params);

    /**
     * 文件OCR识别
     */
    @POST("/v1/law_circle/ocr")
    e_2 getFileOcr(@Body P_2 params);

    /**
     * 获取法圈案件列表
     */
    @POST("/v1/law_circle/case_list")
    e_2 getLawCaseList(@Body P_2 params);

    /**
     * 获取法圈案件详情
     */
    @POST("/v1/law_circle/case_info")
    e_2 getLawCircleCaseDetail(@Body P_2 params);

    /**
     * 法圈案件收藏
     */
    @POST("/v1/law_circle/favorites_add")
    e_2 getLawCircleCaseFavoritesase(@Body P_2 params);

    /**
     * 法圈案件推荐列表
     */
    @POST("/v1/law_circle/recommend_list")
    e_2 getLawCircleCaseRecommend(@Body P_2 params);


    //==========®法圈新版文章==========//
    /**
     * ®法圈新版文章 新增文章
     */
    @POST("/v1/actile/add_article")
    e_2 addArticle(@Body P_2 params);

    /**
     * ®法圈新版文章 1 修改文章
     */
    @POST("/v1/actile/update_article")
    e_2 updateArticle(@Body P_2 params);

    /**
     * ®法圈新版文章 2 删除文章
     */
    @GET("/v1/actile/delete_article")
    e_2 deleteMyArticle(@Query("articleId") String articleId);

    /**
     * ®法圈新版文章 3 获取我的文章列表
     */
    @POST("/v1/actile/article_list")
    e_2 getMyArticleList(@Body P_2 params);

    /**
     * ®法圈新版文章 4 获取我的文章详情
     */
    @GET("/v1/actile/article_info")
    e_2 articleInfo(@Query("articleId") String articleId);

    /**
     * ®获取文章推荐
     */
    @GET("/v1/actile/article_recommend")
    e_2 articleRecommend(@Query("articleId") String articleId);

    /**
     * 保存草稿箱
     */
    @POST("/v1/law_draft_box/save_draft")
    e_2 getSaveDraftBox(@Body P_2 params);

    /**
     * 获取草稿箱列表
     */
    @POST("/v1/law_draft_box/list_draft")
    e_2 getDraftBoxList(@Body P_2 params);

    /**
     * 删除草稿箱的一篇文章
     */
    @POST("/v1/law_draft_box/delete_draft")
    e_2 getDeleteDraftBox(@Body P_2 params);

    /**
     * 移除草稿箱里面的所有文章
     */
    @GET("/v1/law_draft_box/delete_draft_all")
    e_2 getDeleteDraftAll();


    /**
     * 准备上传图片
     */
    @POST("/v1/law_circle/prepare_upload_file")
    e_2 getISUploadImg(@Body P_2 params);

    /**
     * 准备上传图片 List
     */
    @POST("/v1/law_circle/prepare_upload_files")
    e_2 getISUploadImgList(@Body P_2 params);

    /**
     * 草稿箱发布 和编辑接口 获取案件详情
     */
    @POST("/v1/law_circle/case_info")
    e_2 getLawCircleDraftBoxCaseDetail(@Body P_2 params);

    /**
     * 提交发布接口
     */
    @POST("/v1/law_circle/save_case")
    e_2 getEditPublish(@Body P_2 params);

    /**
     * 关联案件接口
     */
    @POST("/v1/law_circle/query_related")
    e_2 getEditRelated(@Body P_2 params);

    /**
     * 法圈案件点赞
     */
    @GET("/v1/law_circle/thumbs_up_case")
    e_2 getLawCircleCaseLikeCase(@Query("caseId") String caseId, @Query("operationType") String operationType);


    //==========®法圈文章评论==========//
    @POST("/v1/circle_user_behavior/like")
    e_2 addArticleDiscussLike(@Body P_2 params);

    /**
     * Article counterpart of v1/comment/cover_comment in LawnewsApi.
     */
    @POST("/v1/circle_discuss/cover_discuss")
    e_2 addArticleDetailDiscuss(@Body P_2 params);

    /**
     * Article counterpart of v1/comment/first_comment.
     */
    @POST("/v1/circle_discuss/first_discuss")
    e_2 getArticleDiscussFirst(@Body P_2 params);

    /**
     * Article counterpart of v1/comment/more_comment.
     */
    @POST("/v1/circle_discuss/more_discuss")
    e_2 getArticleMoreDiscuss(@Body P_2 params);

    /**
     * 法圈案件详情评论
     */
    @POST("/v1/case_discuss/first_discuss")
    e_2 getCaseDetailFirstDiscuss(@Body P_2 params);

    /**
     * 法圈案件详情 添加评论
     */
    @POST("/v1/case_discuss/add_discuss")
    e_2 getCaseDetailAddDiscuss(@Body P_2 params);

    /**
     * ®法圈案件详情更多
     */
    @POST("/v1/case_discuss/more_discuss")
    e_2 getCaseDetailMoreDiscuss(@Body P_2 params);

    /**
     * ®法圈案件详情喜欢 不喜欢
     */
    @GET("/v1/case_discuss/like_discuss")
    e_2 getCaseDetailLikeDiscuss(@Query("caseId") String caseId, @Query("discussId") String discussId, @Query("operationType") String operationType);


    //===========®法圈收藏喜欢关注接口如下================//
    /**
     * ®法圈案件点赞 点赞 取消喜欢
     * ®法圈案件收藏 收藏 取消收藏
     * ®法圈文章点赞 喜欢 不喜欢
     */
    @POST("/v1/circle_user_behavior/collect")
    e_2 getLawCircleCollect(@Body P_2 params);


    /**®法圈案件关注 关注 取消关注
     * ®法圈文章关注 关注 取消关注
     */
    @POST("/v1/circle_user_behavior/attention")
    e_2 lawCircleAttention(@Body P_2 params);


    //==========®法圈撰写==========//
    /**
     * ®文章发布 v1 保存草稿接口
     */
    @POST("/v1/law_draft_box/save_draft_v1")
    e_2 savaDraftLawCircleArticle(@Body P_2 params);
}
