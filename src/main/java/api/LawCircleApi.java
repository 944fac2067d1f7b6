/*
 * Declares the RxJava Observable endpoints of the law-circle area: OCR and upload preparation, the
 * draft box, articles and their discussions, cases and their discussions, and favorite, like and
 * follow actions. Most responses arrive wrapped in BaseResultVo with the payload type as its
 * argument, but a few read a bare VO. Many server paths are declared by two or more methods that
 * differ only in name. A change to an endpoint therefore has to be made in each of its
 * declarations.
 */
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Every path here except getMyInfo starts with a slash, so Retrofit resolves it from the host root
 * and drops any path segment of the base URL. The methods return Observable rather than Call, so the
 * Retrofit instance needs a call adapter registered for Observable.
 */
public interface LawCircleApi {

  /**
   * Reads ImageUploadOcr directly rather than inside BaseResultVo. The method ocr further down
   * declares the same path.
   */
  @POST("/v1/law_circle/ocr")
  Observable<ImageUploadOcr> recognizeOcr(
      @Body RequestBody requestBody);

  /**
   * Takes no parameters, so the path alone identifies the request. deleteAllDraftBoxes declares
   * the same GET.
   */
  @GET("/v1/law_draft_box/delete_draft_all")
  Observable<BaseResultVo<String>> deleteAllDrafts();

  @POST("/v1/law_draft_box/delete_draft")
  Observable<BaseResultVo<String>> deleteDraft(
      @Body RequestBody requestBody);

  /**
   * getMyLawArticles reads the same path into the same PageVO of ArticleVO.
   */
  @POST("/v1/actile/article_list")
  Observable<BaseResultVo<PageVO<ArticleVO>>> getArticleList(
      @Body RequestBody requestBody);

  /**
   * listDrafts, getDraftBoxList and postBody all post to this path and read the same
   * DraftBoxListPageVO result.
   */
  @POST("/v1/law_draft_box/list_draft")
  Observable<BaseResultVo<DraftBoxListPageVO>> listDrafts(
      @Body RequestBody requestBody);

  @POST("/v1/law_draft_box/save_draft")
  Observable<BaseResultVo<String>> saveDraft(
      @Body RequestBody requestBody);

  /**
   * articleId travels as a query value on a GET. Retrofit drops the parameter when articleId is
   * null.
   */
  @GET("/v1/actile/delete_article")
  Observable<BaseResultVo<String>> deleteArticle(
      @Query("articleId") String articleId);

  /**
   * getArticle declares the same GET with the same wrapped ArticleVO result.
   */
  @GET("/v1/actile/article_info")
  Observable<BaseResultVo<ArticleVO>> getArticleInfo(
      @Query("articleId") String articleId);

  /**
   * publishArticle is a second declaration of add_article. update_article has only this one
   * declaration.
   */
  @POST("/v1/actile/add_article")
  Observable<BaseResultVo<ArticleVO>> addArticle(
      @Body RequestBody requestBody);

  @POST("/v1/actile/update_article")
  Observable<BaseResultVo<ArticleVO>> updateArticle(
      @Body RequestBody requestBody);

  /**
   * save_draft_v1 is a separate path from save_draft. Its result is raw BaseResultVo, so the
   * signature fixes no payload type.
   */
  @POST("/v1/law_draft_box/save_draft_v1")
  Observable<BaseResultVo> saveDraftV1(
      @Body RequestBody requestBody);

  /**
   * Reads a plain List of the nested CaseDetailVO.CaseDetailDTO rather than the page type that
   * getCaseList reads.
   */
  @POST("/v1/law_circle/recommend_list")
  Observable<BaseResultVo<List<CaseDetailVO.CaseDetailDTO>>> getRecommendCases(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/case_list")
  Observable<BaseResultVo<LawCaseListPage>> getCaseList(
      @Body RequestBody requestBody);

  /**
   * getCaseDetail and getCaseOcrInfo post to the same case_info path, but they ask the converter
   * to read the response as different types: CaseDetailDTO and OcrInfoDTO.
   */
  @POST("/v1/law_circle/case_info")
  Observable<BaseResultVo<CaseDetailVO.CaseDetailDTO>> getCaseDetail(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/case_info")
  Observable<BaseResultVo<OcrInfoDTO>> getCaseOcrInfo(
      @Body RequestBody requestBody);

  /**
   * Returns ImageUploadCaseListVo unwrapped. checkFiles and queryUploadImages are further
   * declarations of this path.
   */
  @POST("/v1/law_circle/prepare_upload_files")
  Observable<ImageUploadCaseListVo> prepareUploadFiles(
      @Body RequestBody requestBody);

  /**
   * save_case is declared four times, here and as publish, publishCase and publishLawCase, and all
   * four read ImageUploadOcr.
   */
  @POST("/v1/law_circle/save_case")
  Observable<ImageUploadOcr> saveCase(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/favorites_add")
  Observable<BaseResultVo> addFavorite(
      @Body RequestBody requestBody);

  /**
   * operationType travels beside caseId as a query value, so this one GET serves every operation
   * the server tells apart by it.
   */
  @GET("/v1/law_circle/thumbs_up_case")
  Observable<BaseResultVo> thumbsUpCase(
      @Query("caseId") String caseId,
      @Query("operationType") String operationType);

  @GET("/v1/actile/article_recommend")
  Observable<BaseResultVo<List<ArticleRecommend>>> getArticleRecommend(
      @Query("articleId") String articleId);

  @POST("/v1/circle_user_behavior/collect")
  Observable<BaseResultVo> collectCase(
      @Body RequestBody requestBody);

  @POST("/v1/circle_user_behavior/like")
  Observable<BaseResultVo> likeCase(
      @Body RequestBody requestBody);

  @POST("/v1/circle_user_behavior/attention")
  Observable<BaseResultVo<String>> attentionUser(
      @Body RequestBody requestBody);

  @POST("/v1/case_discuss/add_discuss")
  Observable<BaseResultVo<CaseDiscussVO>> addCaseDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/case_discuss/first_discuss")
  Observable<BaseResultVo<CaseDiscussPageVO>> getFirstCaseDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/case_discuss/more_discuss")
  Observable<BaseResultVo<CaseMoreDiscussVO>> getMoreCaseDiscuss(
      @Body RequestBody requestBody);

  /**
   * caseId, discussId and operationType all go in the query string, and Retrofit drops any of them
   * that is null.
   */
  @GET("/v1/case_discuss/like_discuss")
  Observable<BaseResultVo> likeDiscuss(
      @Query("caseId") String caseId,
      @Query("discussId") String discussId,
      @Query("operationType") String operationType);

  /**
   * The first page of article discussions comes back as a PageVO, while more_discuss below returns
   * a single ArticleDiscussFilrst.
   */
  @POST("/v1/circle_discuss/first_discuss")
  Observable<BaseResultVo<PageVO<ArticleDiscussFilrst>>> getFirstArticleDiscuss(
      @Body RequestBody requestBody);


  @POST("/v1/circle_discuss/more_discuss")
  Observable<BaseResultVo<ArticleDiscussFilrst>> getMoreArticleDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/circle_discuss/cover_discuss")
  Observable<BaseResultVo<ArticleDiscussFilrst>> coverArticleDiscuss(
      @Body RequestBody requestBody);
  /**
   * Returns MyInfoVO directly, not inside BaseResultVo.
   */
  @GET("v1/user/infoV1")
  Observable<MyInfoVO> getMyInfo();

  /**
   * queryRelated at the end of the interface declares this path again with the same
   * EditQuertRelatedVo result.
   */
  @POST("/v1/law_circle/query_related")
  Observable<EditQuertRelatedVo> queryRelatedCases(
      @Body RequestBody requestBody);

  // The names below are the ones the law-circle screens call; each reuses the endpoint of the
  // declaration above that serves the same purpose.
  @POST("/v1/circle_user_behavior/attention")
  Observable<BaseResultVo<String>> attention(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/prepare_upload_files")
  Observable<ImageUploadCaseListVo> checkFiles(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/prepare_upload_files")
  Observable<ImageUploadCaseListVo> queryUploadImages(
      @Body RequestBody requestBody);

  /**
   * Posts to prepare_upload_file, singular, a path no other method here uses. It reads
   * ImageUploadOcr rather than the ImageUploadCaseListVo of prepare_upload_files.
   */
  @POST("/v1/law_circle/prepare_upload_file")
  Observable<ImageUploadOcr> prepareUpload(
      @Body RequestBody requestBody);

  @POST("/v1/circle_user_behavior/collect")
  Observable<BaseResultVo> collect(
      @Body RequestBody requestBody);

  @GET("/v1/law_draft_box/delete_draft_all")
  Observable<BaseResultVo<String>> deleteAllDraftBoxes();

  @POST("/v1/law_draft_box/delete_draft")
  Observable<BaseResultVo<String>> deleteDraftBoxes(
      @Body RequestBody requestBody);

  @POST("/v1/law_draft_box/list_draft")
  Observable<BaseResultVo<DraftBoxListPageVO>> getDraftBoxList(
      @Body RequestBody requestBody);

  /**
   * postBody is one more name for the list_draft path.
   */
  @POST("/v1/law_draft_box/list_draft")
  Observable<BaseResultVo<DraftBoxListPageVO>> postBody(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/favorites_add")
  Observable<BaseResultVo> favoriteCase(
      @Body RequestBody requestBody);

  @GET("/v1/actile/article_info")
  Observable<BaseResultVo<ArticleVO>> getArticle(
      @Query("articleId") String articleId);

  @GET("/v1/actile/article_recommend")
  Observable<BaseResultVo<List<ArticleRecommend>>> getRecommendList(
      @Query("articleId") String articleId);

  @POST("/v1/actile/add_article")
  Observable<BaseResultVo<ArticleVO>> publishArticle(
      @Body RequestBody requestBody);

  @POST("/v1/actile/article_list")
  Observable<BaseResultVo<PageVO<ArticleVO>>> getMyLawArticles(
      @Body RequestBody requestBody);

  @POST("/v1/circle_discuss/first_discuss")
  Observable<BaseResultVo<PageVO<ArticleDiscussFilrst>>> getDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/circle_discuss/more_discuss")
  Observable<BaseResultVo<ArticleDiscussFilrst>> getArticleDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/circle_discuss/cover_discuss")
  Observable<BaseResultVo<ArticleDiscussFilrst>> postComment(
      @Body RequestBody requestBody);

  /**
   * like and operateDiscussLike post to the same path as likeCase. Since none of them adds a query
   * or path value, the body alone separates one request from another.
   */
  @POST("/v1/circle_user_behavior/like")
  Observable<BaseResultVo> like(
      @Body RequestBody requestBody);

  @POST("/v1/circle_user_behavior/like")
  Observable<BaseResultVo> operateDiscussLike(
      @Body RequestBody requestBody);

  /**
   * getDiscussList, getMoreDiscuss and submitDiscuss repeat the case_discuss paths of
   * getFirstCaseDiscuss, getMoreCaseDiscuss and addCaseDiscuss with the same result types.
   */
  @POST("/v1/case_discuss/first_discuss")
  Observable<BaseResultVo<CaseDiscussPageVO>> getDiscussList(
      @Body RequestBody requestBody);

  @POST("/v1/case_discuss/more_discuss")
  Observable<BaseResultVo<CaseMoreDiscussVO>> getMoreDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/case_discuss/add_discuss")
  Observable<BaseResultVo<CaseDiscussVO>> submitDiscuss(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/case_list")
  Observable<BaseResultVo<LawCaseListPage>> getLawCases(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/ocr")
  Observable<ImageUploadOcr> ocr(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/save_case")
  Observable<ImageUploadOcr> publish(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/save_case")
  Observable<ImageUploadOcr> publishCase(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/save_case")
  Observable<ImageUploadOcr> publishLawCase(
      @Body RequestBody requestBody);

  @POST("/v1/law_circle/query_related")
  Observable<EditQuertRelatedVo> queryRelated(
      @Body RequestBody requestBody);
}
