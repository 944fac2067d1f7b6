/*
 * Declares the HTTP endpoints a Retrofit client uses for legal question answering, AI chat
 * sessions, file upload and download, contract and search histories, lawyer lookup and leave
 * messages. Each method returns a Call that sends nothing until it is executed or enqueued. A Call
 * can run only once, so a retry needs clone(). Every path here lacks a leading slash, so it
 * resolves against the base URL of the Retrofit instance, and the v1, api and ai/api prefixes all
 * sit under that one base. Request bodies arrive as prebuilt RequestBody objects, so callers set
 * their content type and encoding.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.ui.model.bean.QuestionModelAnswerVO;
import com.fenverex.headline.ui.model.bean.QuestionModelCaseListVO;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.model.bean.QuestionModelOperSessionVO;
import com.fenverex.headline.ui.model.bean.QuestionModelShareVO;
import com.fenverex.headline.vo.AiExpertListVO;
import com.fenverex.headline.vo.AiLoadFileData;
import com.fenverex.headline.vo.AiSkillListVO;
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
import com.fenverex.headline.vo.CommonItemListVO;
import com.fenverex.headline.vo.ContractListVO;
import com.fenverex.headline.vo.FileTempPathVO;
import com.fenverex.headline.vo.FileUploadInfoVO;
import com.fenverex.headline.vo.HistoryBookListVO;
import com.fenverex.headline.vo.HomeDemoListVO;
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
import com.fenverex.headline.vo.QuestionLawCaseVO;
import com.fenverex.headline.vo.QuestionListVO;
import com.fenverex.headline.vo.QuestionSuggestListVO;
import com.fenverex.headline.vo.SessionInfoVO;
import com.fenverex.headline.vo.TipWordDescVO;
import com.fenverex.headline.vo.UploadChatFileVO;
import com.fenverex.headline.vo.WordDetailList;
import com.fenverex.headline.vo.WordDetailPageListVO;
import com.fenverex.headline.vo.WordTypeVO;
import com.fenverex.headline.vo.login.BaseDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface QuestionApi {
    // 获取领域列表
    @GET("v1/questions_and_answers/domain_list")
    Call<QuestionAllFieldVO> getQuestionAllField();

    // 根据关键字获取提示列表
    @GET("v1/questions_and_answers/suggest")
    Call<QuestionSuggestListVO> getSuggestByKeyword(@Query("keyword") String keyword);

    // 获取问答聊天记录数据
    @POST("v1/questions_and_answers/chatting_records")
    Call<QuestionListVO> getQuestionList(@Body RequestBody params);

    // 获取回答的相关案例
    @GET("v1/questions_and_answers/related_case")
    Call<QuestionCaseListVO> getQuestionCaseList(@Query("question") String question, @Query("id") String id);

    // 保存问答回复是否满意接口
    @POST("v1/questions_and_answers/is_useful")
    Call<QuestionIsUseFulVO> submitIsUseFul(@Body RequestBody params);

    // 获取热门问题列表
    @POST("v1/questions_and_answers/hotQuestion")
    Call<HotQuestionVO> getHotQuestions(@Body RequestBody params);

    // 添加问答记录
    @POST("v1/questions_and_answers/add_record")
    Call<QuestionAddVO> getQuestionAdd(@Body RequestBody params);

    // 根据当前登录人获取 tempPath
    @POST("v1/file/fileSecretUploadUrl")
    Call<FileTempPathVO> getTempPath(@Body RequestBody params);

    // 文件上传后 获取 tempPath
    @POST("ai/api/file/fileSecretUploadUrl")
    Call<FileTempPathVO> getAiTempUrl(@Body RequestBody params);

    // fileData 文件上传
    @POST("v1/file/fileSecretSave")
    Call<FileUploadInfoVO> saveFileData(@Body RequestBody params);

    // 获取文本
    @POST("v1/md5/search_text")
    Call<BaseStringVo> getEditText(@Body RequestBody params);

    // 获取文件下载地址
    @POST("ai/api/file/fileSecretDownload")
    Call<BaseStringVo> getImageUrlData(@Body RequestBody params);

    // v2 会话相关接口
    //获取会话列表
    @GET("api/v2/gpt/question/listSession")
    Call<QuestionModelMenuVO> getSessionHistory();

    //获取书记员 会话列表
    @GET("api/v1/gptIm/indictmentSession")
    Call<QuestionModelMenuVO> getWriteListData(@Query("indictmentType") int indictmentType);

    //获取会话列表 新接口
    @GET("api/v1/gptIm/listSessionTool")
    Call<QuestionModelMenuVO> getSessionHistoryV2();

    //v3 获取会话中的数据
    @POST("api/v1/gptIm/selectGptChatHistoryToolV2")
    Call<AnswerHistoryVO> getChatHistoryV3(@Body RequestBody params);

    //需要确认是否为新会话
    @POST("api/v1/gptIm/selectNewSession")
    Call<SessionInfoVO> isCreateSession(@Body RequestBody params);

    //v2 创建会话格式
    @POST("api/v1/gptIm/createSessionTool")
    Call<SessionInfoVO> createSessionV2();

    //法条检测 创建会话格式
    @POST("api/v1/gptIm/studyCreateSession")
    Call<SessionInfoVO> createLawSession();

    //检测当前登录人的允许提问的次数
    @GET("api/v1/gptIm/getLimitUserV2")
    Call<LimitTimesVO> getLimitTimes();

    //检测当前登录人法条检测的允许提问的次数
    @GET("api/v1/gptIm/getStudyLimitUserV2")
    Call<LimitTimesVO> getLawLimitTime();

    //v2 提问接口
    @POST("api/v1/gptIm/sendGptMessage")
    Call<BaseBooleanVo> getAnswerV2(@Body RequestBody params);

    //v2 提问接口
    @POST("api/v2/gpt/question/questionsAndAnswersV3")
    Call<QuestionModelAnswerVO> getAnswer(@Body RequestBody params);

    //v2 判断是否有用
    @POST("api/v2/gpt/question/answerValid")
    Call<QuestionModelOperSessionVO> getAnswerUseful(@Body RequestBody params);

    //v2 新接口判断是否有用
    @POST("api/v1/gptIm/answerValid")
    Call<QuestionModelOperSessionVO> getAnswerUsefulV2(@Body RequestBody params);

    //v2 更新会话
    @PUT("api/v2/gpt/question/updateSession")
    Call<QuestionModelOperSessionVO> updateSession(@Body RequestBody params);

    //v2 新接口更新会话
    @PUT("api/v1/gptIm/updateSession")
    Call<QuestionModelOperSessionVO> updateSessionV2(@Body RequestBody params);

    //v2 将历史记录添加到会话
    @POST("api/v2/gpt/question/addHistoryToSession")
    Call<BaseBooleanVo> addModelHistoryData(@Body RequestBody params);

    //v2 将历史记录添加到会话
    @POST("api/v2/gpt/question/addHistoryToSession")
    Call<QuestionModelOperSessionVO> getInsertHistory(@Body RequestBody params);

    // v2 获取智能问答的分享链接
    @GET("api/v2/gpt/question/shareLink")
    Call<QuestionModelShareVO> getShareUrl();

    //v2 获取案例详情(思考相关案例)
    @GET("v1/case/queryRelatedCaseByCaseId")
    Call<BaseDto<QuestionLawCaseVO>> getThinkContent(@Query("caseId") String caseId);

    //v2 获取相关案例列表
    @POST("api/v2/gpt/question/relatedCase")
    Call<QuestionModelCaseListVO> getRelateCase(@Body RequestBody params);

    //v2 删除会话
    @HTTP(method = "DELETE", path = "api/v2/gpt/question/delSession", hasBody = true)
    Call<QuestionModelOperSessionVO> deleteSession(@Body RequestBody params);

    //v2 删除会话
    @HTTP(method = "DELETE", path = "api/v1/gptIm/delSession", hasBody = true)
    Call<QuestionModelOperSessionVO> deleteSessionV2(@Body RequestBody params);

    //v2 举报消息
    @POST("api/v2/gpt/question/messageReport")
    Call<BaseBooleanVo> getReport(@Body RequestBody params);

    //v2 咨询律师
    @POST("api/v1/gptIm/consultingLawyer")
    Call<BaseBooleanVo> requestToLawyer(@Body RequestBody params);

    //v2 获取热门问题
    @GET("api/v1/gptIm/hotQuestion")
    Call<SessionInfoVO> getHotQuestionV2(@Query("sessionId") String sessionId);

    //v2 多选弹窗选择
    @POST("api/v1/gptIm/selectPrompt")
    Call<TipWordDescVO> getTipWordDesc(@Body RequestBody params);

    //v2 获取提示词分类
    @GET("api/v1/gptIm/selectCategory")
    Call<BaseStringListVo> getTipWordList();

    //v2 获取AI专家列表
    @GET("api/v1/gptIm/expertChooseList")
    Call<AiExpertListVO> getExpertList();

    //v2 获取AI技能列表
    @POST("api/v1/gptIm/skillChooseListPost")
    Call<AiSkillListVO> getSkillList(@Body RequestBody params);

    //v2 获取分享链接
    @POST("api/v1/gptIm/generateSharingV3")
    Call<BaseStringVo> getItemShareId(@Body RequestBody params);

    //v2 重新生成图表
    @POST("api/v1/gptIm/regenerateChart")
    Call<BaseStringVo> loadMermaidData(@Body RequestBody params);

    //v2 添加中断日志
    @POST("api/v1/gptIm/addInterruptedLog")
    Call<BaseStringVo> addInterruptLog(@Body RequestBody params);

    //v2 筛选律师列表
    @POST("api/v1/gptIm/screenLawyerAndInsert")
    Call<LawyerInfoVO> getLawyerList(@Body RequestBody params);

    //v2 等待回答
    @POST("api/v1/gptIm/waitTo")
    Call<BaseBooleanVo> requestWaitAnswer(@Body RequestBody params);

    //v2 获取律师详情
    @GET("api/v1/gptIm/lawyerInfo")
    Call<LawyerDetailInfoVO> getLawyerInfoDetail(@Query("userId") String userId);

    //v2 律师评价
    @POST("api/v1/gptIm/lawyerRate")
    Call<BaseBooleanVo> getAppraise(@Body RequestBody params);

    //v2 推送律师评价是否跳出
    @POST("api/v1/gptIm/pushLawyerRateIs")
    Call<BaseBooleanVo> getAppraiseDialog(@Body RequestBody params);

    //v2 获取法条检测的分享id
    @POST("api/v1/gptIm/generateSharingV3")
    Call<BaseStringVo> getLawShareId(@Body RequestBody params);

    //v2 获取法条检测列表
    @GET("api/v1/gptIm/studyListSession")
    Call<QuestionModelMenuVO> getLawSessionHistory();

    //v2 获取法条检测 会话内容
    @POST("api/v1/gptIm/selectStudyGptChatHistoryV3")
    Call<AnswerLawHistoryVO> getLawChatHistory(@Body RequestBody params);

    ///////v3 生成 和检索相关接口////////
    //v3 上传多个文件
    @POST("ai/api/v1/gptIm/uploadMultiFileV2")
    Call<AiLoadFileData> uploadWxFile(@Body RequestBody requestParams);

    //v3 上传聊天文件
    @Multipart
    @POST("v1/file/uploadFileIm")
    Call<UploadChatFileVO> uploadChatFile(@Part MultipartBody.Part param);

    //v3 一键法律检索 获取结果
    @POST("ai/api/v1/gptIm/textAnalysisVerifyLawCase")
    Call<OneKeyVO> getOneKeyData(@Body RequestBody param);

    //v3 获取领域列表
    @GET("api/v1/gptIm/domains")
    Call<QuestionAllFieldVO> getdomainsV2();

    //v3 获取文书纠纷类型列表
    @GET("v1/component/getDataList")
    Call<WordTypeVO> getWordTypeList(@Query("code") String code);

    //v3 获取法学书籍类型列表
    @GET("v1/component/getDataList")
    Call<CommonItemListVO> getLawBookTypeList(@Query("code") String code);

    //v3 获取当前列表的上传的个数
    @GET("ai/api/v1/gptIm/sessionUploadFileNum")
    Call<BaseNumberVo> getUploadFileNumber(@Query("sessionId") String sessionId);

    //v3 重置文件上传限制
    @POST("ai/api/v1/gptIm/resetFileLimit")
    Call<BaseBooleanVo> resetFileLimit(@Body RequestBody parm);

    //v3 新建合同会话
    @POST("api/v1/gptIm/createContractSession")
    Call<BaseStringVo> createContractSession();

    //v3 获取所有合同列表
    @GET("api/v1/gptIm/selectContractSession")
    Call<ContractListVO> getContractSessionList();

    //v3 获取合同会话中的数据
    @POST("api/v1/gptIm/selectGptChatHistory")
    Call<AnswerHistoryVO> getContractSessionData(@Body RequestBody param);

    //v3 获取 历史书籍
    @GET("api/v1/gptIm/selectFileSession")
    Call<HistoryBookListVO> getBookHistory();

    //v3 下载合同回答
    @POST("api/v1/gptIm/downloadContractAnswer")
    Call<BaseStringVo> downloadContractFile(@Body RequestBody param);

    //v3 更新合同会话
    @PUT("api/v1/gptIm/updateContractSession")
    Call<BaseBooleanVo> updateContractSession(@Body RequestBody param);

    //v3 删除合同会话
    @HTTP(method = "DELETE", path = "api/v1/gptIm/delContractSession", hasBody = true)
    Call<BaseBooleanVo> deleteContractSession(@Body RequestBody parm);

    //v3 删除 检索历史
    @HTTP(method = "DELETE", path = "api/v1/gptIm/del_ai_case_search_session", hasBody = true)
    Call<BaseBooleanVo> deleteSearchHistoryItem(@Body RequestBody param);

    //v3 删除 书籍纪录
    @HTTP(method = "DELETE", path = "api/v1/gptIm/delFileSession", hasBody = true)
    Call<BaseBooleanVo> deleteBookHistoryItem(@Body RequestBody param);

    //v3 编辑 书籍记录
    @PUT("ai/api/v1/gptIm/editFileSession")
    Call<BaseBooleanVo> editBookHistoryItem(@Body RequestBody param);

    //v3 获取语义搜索会话列表
    @GET("api/v1/gptIm/ai_case_search_session_list")
    Call<HistoryBookListVO> getSearchHistory();

    //v3 获取类案检索报告列表
    @GET("api/v1/gptIm/ai_case_search_search_case_report_list")
    Call<CaseListDataVo> getCaseListData();

    //v3 修改语义搜索会话中的会话名称
    @PUT("api/v1/gptIm/update_ai_case_search_session")
    Call<BaseBooleanVo> editSearchHistoryItem(@Body RequestBody param);

    //v3 删除文件解析缓存
    @HTTP(method = "DELETE", path = "ai/api/v1/gptIm/deleteFileAnalysisCache", hasBody = true)
    Call<BaseBooleanVo> deleteFileCache(@Body RequestBody param);

    //v3 获取合同审查会话列表
    @GET("ai/api/v1/gptIm/contractReviewListSession")
    Call<HistoryBookListVO> getCheckHistory();

    //v3 删除 合同审查历史
    @HTTP(method = "DELETE", path = "ai/api/v1/gptIm/delSession", hasBody = true)
    Call<BaseBooleanVo> deleteCheckHistoryItem(@Body RequestBody param);

    // 文本审核
    @GET("api/v1/freedomSpeech/textAudit")
    Call<BaseVO> checkWord(@Query("word") String word);

    // 获取首页示例列表
    @GET("v1/exampleBase/selectTopExample")
    Call<HomeDemoListVO> getHomeDemoList();

    // 提交反馈
    @POST("api/v1/feedback/add")
    Call<BaseStringVo> requestLawyerAdvice(@Body RequestBody param);

    ///////// 律师相关接口 ////////
    // 获取领域列表
    @GET("ai/api/v1/card/domains")
    Call<AreaNameVO> getAreaListData();

    // 获取城市列表
    @GET("ai/api/v1/lawyer/cityList")
    Call<CityNameVO> getCityListData();

    // 获取律师列表
    @POST("ai/api/v1/lawyer/queryLawyerList")
    Call<LawyerCardVO> getLawyerListData(@Body RequestBody param);

    // 获取与律师的留言内容
    @POST("ai/api/v1/lawyer/queryLeaveMessage")
    Call<LawyerDialogContentVO> getDialogContentData(@Body RequestBody param);

    // 企业 筛选律师
    @POST("ai/api/v1/enterprise/screenLawyer")
    Call<LawyerInfoVO> getEnterpriseLawyer(@Body RequestBody param);

    // 企业 获取律师详情
    @GET("ai/api/v1/enterprise/lawyerInfo")
    Call<LawyerDetailInfoVO> getEnterpriseLawyerDetail(@Query("userId") String userId);

    // 企业 咨询律师
    @POST("ai/api/v1/enterprise/consultingLawyer")
    Call<BaseBooleanVo> askEnterpriseLawyer(@Body RequestBody param);

    ///////// 留言相关接口 ////////
    // 新建留言
    @POST("v1/leave_message/saveLeaveMessageV1")
    Call<BaseStringVo> createNewWord(@Body RequestBody param);

    // 删除留言
    @HTTP(method = "DELETE", path = "v1/leave_message/deleteLeaveMessage", hasBody = true)
    Call<BaseBooleanVo> deleteMyWord(@Body RequestBody param);

    // 获取留言详情
    @GET("v1/leave_message/queryLeaveMessageDetail")
    Call<MyWordDetailVo> getMyWordDetailList(@Query("messageId") String messageId);

    // 分页获取留言回复
    @GET("v1/leave_message/findReplyMessagePageList")
    Call<WordDetailList> getMyWordDetailNewList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
            @Query("messageId") String messageId);

    // 分页获取留言回复条目
    @GET("v1/leave_message/findReplyMessageItemPageList")
    Call<WordDetailPageListVO> getMyWordDetailPageList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
            @Query("messageId") String messageId);

    // 分页获取留言列表
    @GET("v1/leave_message/queryLeaveMessageList")
    Call<MyWordListVO> getMyWordListData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 获取留言数量
    @GET("v1/leave_message/queryLeaveMessageCount")
    Call<BaseNumberVo> getMyWordNumber();
}
