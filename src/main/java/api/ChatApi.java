/*
 * Declares the Retrofit endpoints for assistant chat sessions, study, contract, file and
 * case-search sessions, lawyer matching and rating, leave-message threads, question records,
 * sharing, feedback and text checks. Retrofit turns each method into a Call that sends one HTTP
 * request against the client's base URL and converts the reply into the declared type. The
 * interface keeps no state. A Call is single-use, so a retry needs Call.clone(). Many paths are
 * declared more than once under different names, and the return type of the method called decides
 * how that reply is parsed.
 */
package api;

import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.vo.AnswerHistoryVO;
import com.fenverex.headline.vo.AnswerLawHistoryVO;
import com.fenverex.headline.vo.AreaNameVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringListVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.CaseListDataVo;
import com.fenverex.headline.vo.CityNameVO;
import com.fenverex.headline.vo.ContractListVO;
import com.fenverex.headline.vo.FileTempPathVO;
import com.fenverex.headline.vo.FileUploadInfoVO;
import com.fenverex.headline.vo.HistoryBookListVO;
import com.fenverex.headline.vo.HotQuestionVO;
import com.fenverex.headline.vo.LawyerCardVO;
import com.fenverex.headline.vo.LawyerDetailInfoVO;
import com.fenverex.headline.vo.LawyerDialogContentVO;
import com.fenverex.headline.vo.LawyerInfoVO;
import com.fenverex.headline.vo.LimitTimesVO;
import com.fenverex.headline.vo.MyWordDetailVo;
import com.fenverex.headline.vo.MyWordListVO;
import com.fenverex.headline.vo.OneKeyVO;
import com.fenverex.headline.vo.QuestionAddVO;
import com.fenverex.headline.vo.QuestionAllFieldVO;
import com.fenverex.headline.vo.QuestionCaseListVO;
import com.fenverex.headline.vo.QuestionIsUseFulVO;
import com.fenverex.headline.vo.QuestionListVO;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.vo.TipWordDescVO;
import com.fenverex.headline.vo.WordDetailList;
import com.fenverex.headline.vo.WordDetailPageListVO;
import com.fenverex.headline.vo.WordTypeVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths here have no leading slash, so each resolves relative to the base URL's path, and the
 * "ai/api", "api" and "v1" prefixes all sit beneath it.
 */
public interface ChatApi {
    @POST("api/v1/gptIm/createSession")
    Call<SessionInfoVO> createSession();

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/gptIm/delSession")
    Call<QuestionModelOperSessionVO> deleteSession(@Body RequestBody requestBody);

    /**
     * getLawyers posts to this same path and parses the same LawyerInfoVO.
     */
    @POST("api/v1/gptIm/screenLawyerAndInsert")
    Call<LawyerInfoVO> screenLawyer(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/domains")
    Call<QuestionAllFieldVO> listDomains();

    @POST("ai/api/v1/lawyer/queryLawyerList")
    Call<LawyerCardVO> queryLawyerList(@Body RequestBody requestBody);

    @GET("ai/api/v1/lawyer/cityList")
    Call<CityNameVO> listCities();

    @POST("api/v1/gptIm/selectNewSession")
    Call<SessionInfoVO> selectNewSession(@Body RequestBody requestBody);

    /**
     * getTipTypes requests this same path, so both names return the same list.
     */
    @GET("api/v1/gptIm/selectCategory")
    Call<BaseStringListVo> listCategories();

    /**
     * waitAnswer posts to this same path with the same BaseBooleanVo reply.
     */
    @POST("api/v1/gptIm/waitTo")
    Call<BaseBooleanVo> checkWaiting(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/ai_case_search_session_list")
    Call<HistoryBookListVO> listCaseSearchSessions();

    @GET("v1/leave_message/queryLeaveMessageDetail")
    Call<MyWordDetailVo> getLeaveMessageDetail(@Query("messageId") String messageId);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/leave_message/deleteLeaveMessage")
    Call<BaseBooleanVo> deleteLeaveMessage(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/getLimitUserV2")
    Call<LimitTimesVO> getUsageLimit();

    @GET("ai/api/v1/enterprise/lawyerInfo")
    Call<LawyerDetailInfoVO> getEnterpriseLawyerInfo(@Query("userId") String userId);

    @POST("v1/questions_and_answers/add_record")
    Call<QuestionAddVO> addQuestionRecord(@Body RequestBody requestBody);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/gptIm/del_ai_case_search_session")
    Call<BaseBooleanVo> deleteCaseSearchSession(@Body RequestBody requestBody);

    /**
     * Both paging values are int, so they are always sent. For example, pageNo 1 and pageSize 20
     * give ?pageNo=1&pageSize=20.
     */
    @GET("v1/leave_message/queryLeaveMessageList")
    Call<MyWordListVO> listLeaveMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * submitComment posts to this same path and also parses a BaseStringVo.
     */
    @POST("v1/leave_message/saveLeaveMessageV1")
    Call<BaseStringVo> saveLeaveMessage(@Body RequestBody requestBody);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/gptIm/delContractSession")
    Call<BaseBooleanVo> deleteContractSession(@Body RequestBody requestBody);

    @GET("ai/api/v1/card/domains")
    Call<AreaNameVO> listCardDomains();

    /**
     * This differs from requestConsultingLawyer by its "ai/api/v1/enterprise" path, not by its
     * body type.
     */
    @POST("ai/api/v1/enterprise/consultingLawyer")
    Call<BaseBooleanVo> consultLawyer(@Body RequestBody requestBody);

    @GET("v1/component/getDataList")
    Call<WordTypeVO> listDataByCode(@Query("code") String code);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/gptIm/delFileSession")
    Call<BaseBooleanVo> deleteFileSession(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/sendGptMessage")
    Call<BaseBooleanVo> sendGptMessage(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/downloadContractAnswer")
    Call<BaseStringVo> downloadContractAnswer(@Body RequestBody requestBody);

    /**
     * createShareLinkAlt and createShareId post to this same path, and all three parse a
     * BaseStringVo.
     */
    @POST("api/v1/gptIm/generateSharingV3")
    Call<BaseStringVo> generateShareLink(@Body RequestBody requestBody);

    /**
     * getQuestionSessionList requests this same path with the same QuestionModelMenuVO reply.
     */
    @GET("api/v1/gptIm/studyListSession")
    Call<QuestionModelMenuVO> listStudySessions();

    @POST("v1/md5/search_text")
    Call<BaseStringVo> searchMd5Text(@Body RequestBody requestBody);

    /**
     * renameQuestionSession sends the same PUT with the same reply type.
     */
    @PUT("api/v1/gptIm/updateSession")
    Call<QuestionModelOperSessionVO> updateSession(@Body RequestBody requestBody);

    @POST("v1/questions_and_answers/is_useful")
    Call<QuestionIsUseFulVO> submitUsefulness(@Body RequestBody requestBody);

    @POST("api/v1/feedback/add")
    Call<BaseStringVo> addFeedback(@Body RequestBody requestBody);

    @PUT("api/v1/gptIm/update_ai_case_search_session")
    Call<BaseBooleanVo> updateCaseSearchSession(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/ai_case_search_search_case_report_list")
    Call<CaseListDataVo> listCaseReports();

    @POST("v1/file/fileSecretSave")
    Call<FileUploadInfoVO> saveSecretFile(@Body RequestBody requestBody);

    /**
     * getContractSessionList requests this same path.
     */
    @GET("api/v1/gptIm/selectContractSession")
    Call<ContractListVO> listContractSessions();

    /**
     * This overloads the POST getRelatedCases further down. The two differ in parameters and in
     * path: this one sends question and id as query parameters, and either value is left out when
     * null.
     */
    @GET("v1/questions_and_answers/related_case")
    Call<QuestionCaseListVO> getRelatedCases(@Query("question") String question, @Query("id") String id);

    @POST("api/v1/gptIm/studyCreateSession")
    Call<SessionInfoVO> createStudySession();

    @PUT("api/v1/gptIm/updateContractSession")
    Call<BaseBooleanVo> updateContractSession(@Body RequestBody requestBody);

    @GET("v1/leave_message/queryLeaveMessageCount")
    Call<BaseNumberVo> getLeaveMessageCount();

    /**
     * The study history reply is parsed as AnswerLawHistoryVO, while the non-study V3 history uses
     * AnswerHistoryVO.
     */
    @POST("api/v1/gptIm/selectStudyGptChatHistoryV3")
    Call<AnswerLawHistoryVO> getStudyChatHistoryV3(@Body RequestBody requestBody);

    /**
     * This pages reply items, whereas listReplyMessages pages replies under a different path into
     * WordDetailList. Both always send pageNo and pageSize, and messageId is omitted when null.
     */
    @GET("v1/leave_message/findReplyMessageItemPageList")
    Call<WordDetailPageListVO> listReplyMessageItems(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("messageId") String messageId);

    @GET("api/v1/gptIm/getStudyLimitUserV2")
    Call<LimitTimesVO> getStudyUsageLimit();

    @GET("v1/questions_and_answers/suggest")
    Call<QuestionSuggestListVO> suggestQuestions(@Query("keyword") String keyword);

    @PUT("ai/api/v1/gptIm/editFileSession")
    Call<BaseBooleanVo> editFileSession(@Body RequestBody requestBody);

    /**
     * getSessionMenu requests this same path.
     */
    @GET("api/v1/gptIm/listSession")
    Call<QuestionModelMenuVO> listSessions();

    /**
     * This differs from deleteSession by the "ai/" prefix and by parsing a BaseBooleanVo instead
     * of a QuestionModelOperSessionVO.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "ai/api/v1/gptIm/delSession")
    Call<BaseBooleanVo> deleteAiSession(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/pushLawyerRateIs")
    Call<BaseBooleanVo> pushLawyerRate(@Body RequestBody requestBody);

    @POST("v1/questions_and_answers/chatting_records")
    Call<QuestionListVO> listChattingRecords(@Body RequestBody requestBody);

    @POST("v1/questions_and_answers/hotQuestion")
    Call<HotQuestionVO> listHotQuestions(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/selectPrompt")
    Call<TipWordDescVO> selectPrompt(@Body RequestBody requestBody);

    @POST("v1/file/fileSecretUploadUrl")
    Call<FileTempPathVO> getSecretUploadUrl(@Body RequestBody requestBody);

    /**
     * publishConsult posts to this same path but parses the reply as BaseStringVo, so the same
     * response is read into whichever type the called method declares.
     */
    @POST("api/v1/gptIm/consultingLawyer")
    Call<BaseBooleanVo> requestConsultingLawyer(@Body RequestBody requestBody);

    /**
     * setAnswerUseful posts to this same path with the same reply type.
     */
    @POST("api/v1/gptIm/answerValid")
    Call<QuestionModelOperSessionVO> validateAnswer(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/createContractSession")
    Call<BaseStringVo> createContractSession();

    @GET("v1/leave_message/findReplyMessagePageList")
    Call<WordDetailList> listReplyMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("messageId") String messageId);

    @POST("api/v1/gptIm/lawyerRate")
    Call<BaseBooleanVo> rateLawyer(@Body RequestBody requestBody);

    /**
     * getAnswerHistory posts to this same path and parses the same AnswerHistoryVO.
     */
    @POST("api/v1/gptIm/selectGptChatHistoryV3")
    Call<AnswerHistoryVO> getChatHistoryV3(@Body RequestBody requestBody);

    @POST("api/v2/gpt/question/addHistoryToSession")
    Call<BaseBooleanVo> addHistoryToSession(@Body RequestBody requestBody);

    @POST("ai/api/v1/lawyer/queryLeaveMessage")
    Call<LawyerDialogContentVO> queryLawyerMessages(@Body RequestBody requestBody);

    @POST("ai/api/v1/gptIm/textAnalysisVerifyLawCase")
    Call<OneKeyVO> verifyLawCaseText(@Body RequestBody requestBody);

    @GET("ai/api/v1/gptIm/contractReviewListSession")
    Call<HistoryBookListVO> listContractReviewSessions();

    @GET("api/v1/gptIm/lawyerInfo")
    Call<LawyerDetailInfoVO> getLawyerDetail(@Query("userId") String userId);

    /**
     * word travels as a query parameter, so it is URL-encoded into the request line. A null word
     * omits it.
     */
    @GET("api/v1/freedomSpeech/textAudit")
    Call<BaseVO> auditText(@Query("word") String word);

    /**
     * This is the history path without the V3 suffix, read into the same AnswerHistoryVO as the V3
     * call.
     */
    @POST("api/v1/gptIm/selectGptChatHistory")
    Call<AnswerHistoryVO> getGptChatHistory(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/generateSharingV3")
    Call<BaseStringVo> createShareLinkAlt(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/selectFileSession")
    Call<HistoryBookListVO> listFileSessions();

    /**
     * getRelatedCases(RequestBody) posts to this same path with the same reply type.
     */
    @POST("api/v2/gpt/question/relatedCase")
    Call<QuestionModelCaseListVO> getRelatedCaseList(@Body RequestBody requestBody);

    /**
     * reportAnswer posts to this same path.
     */
    @POST("api/v2/gpt/question/messageReport")
    Call<BaseBooleanVo> reportMessage(@Body RequestBody requestBody);

    // The names below are the ones the chat screens call; each takes the endpoint of its Url
    // constant or of the declaration above that serves the same purpose.
    @POST("api/v1/gptIm/sendGptMessage")
    Call<BaseBooleanVo> askModelQuestion(@Body RequestBody requestBody);

    /**
     * This is the same endpoint and reply as createSession, with an empty POST body.
     */
    @POST("api/v1/gptIm/createSession")
    Call<SessionInfoVO> newSession();

    /**
     * This is the same request as listSessions.
     */
    @GET("api/v1/gptIm/listSession")
    Call<QuestionModelMenuVO> getSessionMenu();

    /**
     * This is the same endpoint and reply as getChatHistoryV3.
     */
    @POST("api/v1/gptIm/selectGptChatHistoryV3")
    Call<AnswerHistoryVO> getAnswerHistory(@Body RequestBody requestBody);

    /**
     * This is the third name for generateSharingV3.
     */
    @POST("api/v1/gptIm/generateSharingV3")
    Call<BaseStringVo> createShareId(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/selectCategory")
    Call<BaseStringListVo> getTipTypes();

    /**
     * This is the same endpoint as getLeaveMessageCount, parsed as BaseNumberVo.
     */
    @GET("v1/leave_message/queryLeaveMessageCount")
    Call<BaseNumberVo> getWordCount();

    @POST("api/v1/gptIm/screenLawyerAndInsert")
    Call<LawyerInfoVO> getLawyers(@Body RequestBody requestBody);

    /**
     * This is the same endpoint as suggestQuestions, and a null keyword is omitted.
     */
    @GET("v1/questions_and_answers/suggest")
    Call<QuestionSuggestListVO> getQuestionSuggest(@Query("keyword") String keyword);

    @POST("api/v2/gpt/question/messageReport")
    Call<BaseBooleanVo> reportAnswer(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/answerValid")
    Call<QuestionModelOperSessionVO> setAnswerUseful(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/waitTo")
    Call<BaseBooleanVo> waitAnswer(@Body RequestBody requestBody);

    /**
     * This overloads the query-based getRelatedCases. Java picks between them by argument type, so
     * passing a RequestBody selects this POST.
     */
    @POST("api/v2/gpt/question/relatedCase")
    Call<QuestionModelCaseListVO> getRelatedCases(@Body RequestBody requestBody);

    /**
     * This requests the study session list, the same path as listStudySessions.
     */
    @GET("api/v1/gptIm/studyListSession")
    Call<QuestionModelMenuVO> getQuestionSessionList();

    @PUT("api/v1/gptIm/updateSession")
    Call<QuestionModelOperSessionVO> renameQuestionSession(@Body RequestBody requestBody);

    @HTTP(hasBody = true, method = "DELETE", path = "api/v1/gptIm/delSession")
    Call<QuestionModelOperSessionVO> deleteQuestionSession(@Body RequestBody requestBody);

    @GET("api/v1/gptIm/selectContractSession")
    Call<ContractListVO> getContractSessionList();

    /**
     * This is the same PUT as updateContractSession.
     */
    @PUT("api/v1/gptIm/updateContractSession")
    Call<BaseBooleanVo> renameContractSession(@Body RequestBody requestBody);

    /**
     * This is the same path as requestConsultingLawyer, but the reply is parsed as BaseStringVo.
     */
    @POST("api/v1/gptIm/consultingLawyer")
    Call<BaseStringVo> publishConsult(@Body RequestBody requestBody);

    @POST("v1/leave_message/saveLeaveMessageV1")
    Call<BaseStringVo> submitComment(@Body RequestBody requestBody);
}
