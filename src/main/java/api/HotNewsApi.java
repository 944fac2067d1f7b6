package api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;
import com.fenverex.headline.vo.HotNewsDisscussListVO;
import com.fenverex.headline.vo.HotTimeLineListVO;
import com.fenverex.headline.vo.HotVewsVoteVO;
import com.fenverex.headline.vo.HotlegalcaseInteractDetailVO;
import com.fenverex.headline.vo.MainNewsHotVO;
import com.fenverex.headline.vo.NewsTopicListVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths here have no leading slash, so Retrofit resolves them against the base URL including its
 * path. Every call except getDiscussDetail posts a RequestBody body. getDiscussDetail sends discussId as
 * a query parameter instead, and Retrofit leaves it out of the URL when it is null.
 */
public interface HotNewsApi {

  //时间轴接口
  @POST("v1/hot_news/event_status")
  Call<HotTimeLineListVO> getEventStatus(
      @Body RequestBody requestBody);

  //时间轴用户选择
  @POST("v1/hot_news/user_choose")
  Call<BaseVO> submitUserChoice(
      @Body RequestBody requestBody);

  //相关资讯列表接口
  @POST("v1/hot_news/news_list")
  Call<HotLegalCaseNewsListVO> getNewsList(
      @Body RequestBody requestBody);

  //热门案件主页列表接口
  @POST("v1/hot_news/home_list")
  Call<MainNewsHotVO> getHomeList(
      @Body RequestBody requestBody);

  //查看所有话题列表
  @POST("v1/hot_news/show_all_topic")
  Call<NewsTopicListVO> getAllTopics(
      @Body RequestBody requestBody);

  //热门案件各环节讨论列表接口
  @POST("v1/hot_news/discuss_list")
  Call<HotNewsDisscussListVO> getDiscussList(
      @Body RequestBody requestBody);

  //热门案件投票和点赞
  @POST("v1/hot_news/interaction")
  Call<HotVewsVoteVO> postInteraction(
      @Body RequestBody requestBody);

  //获取案件讨论详情
  @GET("v1/hot_news/discuss_detail")
  Call<HotlegalcaseInteractDetailVO>  getDiscussDetail(
      @Query("discussId") String discussId);
}
