package api;

import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.DraftBoxListPageVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.article.ArticleDiscussFilrst;
import com.fenverex.headline.vo.article.ArticleRecommend;
import com.fenverex.headline.vo.article.ArticleVO;
import com.fenverex.headline.vo.article.PageVO;
import com.fenverex.headline.vo.lawcirclevo.CaseDetailVO;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussPageVO;
import com.fenverex.headline.vo.lawcirclevo.CaseDiscussVO;
import com.fenverex.headline.vo.lawcirclevo.CaseMoreDiscussVO;
import com.fenverex.headline.vo.lawcirclevo.EditQuertRelatedVo;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadCaseListVo;
import com.fenverex.headline.vo.lawcirclevo.ImageUploadOcr;
import com.fenverex.headline.vo.lawcirclevo.LawCaseListPage;
import com.fenverex.headline.vo.lawcirclevo.OcrInfoDTO;

import java.util.List;

import ob.c0_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.c_2;

/**
 * Every path here except getMyInfo starts with a slash, so Retrofit resolves it from the host root
 * and drops any path segment of the base URL. The methods return c_2 rather than Call, so the
 * Retrofit instance needs a call adapter registered for c_2.
 */
public interface LawCircleApi {

  @POST("/v1/law_circle/ocr")
  c_2<ImageUploadOcr> recognizeOcr(
      @Body c0_2 RequestBody);

  @GET("/v1/law_draft_box/delete_draft_all")
  c_2<BaseResultVo<String>> deleteAllDrafts();

  @POST("/v1/law_draft_box/delete_draft")
  c_2<BaseResultVo<String>> deleteDraft(
      @Body c0_2 RequestBody);

  @POST("/v1/actile/article_list")
  c_2<BaseResultVo<PageVO<ArticleVO>>> getArticleList(
      @Body c0_2 RequestBody);

  @POST("/v1/law_draft_box/list_draft")
  c_2<BaseResultVo<DraftBoxListPageVO>> listDrafts(
      @Body c0_2 RequestBody);

  @POST("/v1/law_draft_box/save_draft")
  c_2<BaseResultVo<String>> saveDraft(
      @Body c0_2 RequestBody);

  @GET("/v1/actile/delete_article")
  c_2<BaseResultVo<String>> deleteArticle(
      @Query("articleId") String articleId);

  @GET("/v1/actile/article_info")
  c_2<BaseResultVo<ArticleVO>> getArticleInfo(
      @Query("articleId") String articleId);

  @POST("/v1/actile/add_article")
  c_2<BaseResultVo<ArticleVO>> addArticle(
      @Body c0_2 RequestBody);

  @POST("/v1/actile/update_article")
  c_2<BaseResultVo<ArticleVO>> updateArticle(
      @Body c0_2 RequestBody);

  /**
   * Declares the raw BaseResultVo type, unlike saveDraft, which declares BaseResultVo<String>.
   */
  @POST("/v1/law_draft_box/save_draft_v1")
  c_2<BaseResultVo> saveDraftV1(
      @Body c0_2 RequestBody);

  @POST("/v1/law_circle/recommend_list")
  c_2<BaseResultVo<List<CaseDetailVO.CaseDetailDTO>>> getRecommendCases(
      @Body c0_2 RequestBody);

  @POST("/v1/law_circle/case_list")
  c_2<BaseResultVo<LawCaseListPage>> getCaseList(
      @Body c0_2 RequestBody);

  /**
   * Same path as getCaseOcrInfo, but here the data is read as CaseDetailVO.CaseDetailDTO.
   */
  @POST("/v1/law_circle/case_info")
  c_2<BaseResultVo<CaseDetailVO.CaseDetailDTO>> getCaseDetail(
      @Body c0_2 RequestBody);

  /**
   * Same path as getCaseDetail, but here the data is read as OcrInfoDTO.
   */
  @POST("/v1/law_circle/case_info")
  c_2<BaseResultVo<OcrInfoDTO>> getCaseOcrInfo(
      @Body c0_2 RequestBody);

  /**
   * The reply is ImageUploadCaseListVo itself, not wrapped in BaseResultVo.
   */
  @POST("/v1/law_circle/prepare_upload_files")
  c_2<ImageUploadCaseListVo> prepareUploadFiles(
      @Body c0_2 RequestBody);

  @POST("/v1/law_circle/save_case")
  c_2<ImageUploadOcr> saveCase(
      @Body c0_2 RequestBody);

  @POST("/v1/law_circle/favorites_add")
  c_2<BaseResultVo> addFavorite(
      @Body c0_2 RequestBody);

  /**
   * caseId and operationType travel in the query string, and Retrofit leaves out either one when
   * it is null.
   */
  @GET("/v1/law_circle/thumbs_up_case")
  c_2<BaseResultVo> thumbsUpCase(
      @Query("caseId") String caseId,
      @Query("operationType") String operationType);

  @GET("/v1/actile/article_recommend")
  c_2<BaseResultVo<List<ArticleRecommend>>> getArticleRecommend(
      @Query("articleId") String articleId);

  @POST("/v1/circle_user_behavior/collect")
  c_2<BaseResultVo> collectCase(
      @Body c0_2 RequestBody);

  @POST("/v1/circle_user_behavior/like")
  c_2<BaseResultVo> likeCase(
      @Body c0_2 RequestBody);

  @POST("/v1/circle_user_behavior/attention")
  c_2<BaseResultVo<String>> attentionUser(
      @Body c0_2 RequestBody);

  @POST("/v1/case_discuss/add_discuss")
  c_2<BaseResultVo<CaseDiscussVO>> addCaseDiscuss(
      @Body c0_2 RequestBody);

  @POST("/v1/case_discuss/first_discuss")
  c_2<BaseResultVo<CaseDiscussPageVO>> getFirstCaseDiscuss(
      @Body c0_2 RequestBody);

  @POST("/v1/case_discuss/more_discuss")
  c_2<BaseResultVo<CaseMoreDiscussVO>> getMoreCaseDiscuss(
      @Body c0_2 RequestBody);

  @GET("/v1/case_discuss/like_discuss")
  c_2<BaseResultVo> likeDiscuss(
      @Query("caseId") String caseId,
      @Query("discussId") String discussId,
      @Query("operationType") String operationType);

  @POST("/v1/circle_discuss/first_discuss")
  c_2<BaseResultVo<PageVO<ArticleDiscussFilrst>>> getFirstArticleDiscuss(
      @Body c0_2 RequestBody);


  @POST("/v1/circle_discuss/more_discuss")
  c_2<BaseResultVo<ArticleDiscussFilrst>> getMoreArticleDiscuss(
      @Body c0_2 RequestBody);

  @POST("/v1/circle_discuss/cover_discuss")
  c_2<BaseResultVo<ArticleDiscussFilrst>> coverArticleDiscuss(
      @Body c0_2 RequestBody);
  /**
   * Without a leading slash, this path is appended to the base URL's path.
   */
  @GET("v1/user/infoV1")
  c_2<MyInfoVO> getMyInfo();

  @POST("/v1/law_circle/query_related")
  c_2<EditQuertRelatedVo> queryRelatedCases(
      @Body c0_2 RequestBody);

}
