package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.vo.BaseResultVo;
import com.fenverex.headline.vo.article.ArticleRecommend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscriber;

/**
 * The law-circle screens subscribe to ApiClient's service on the main thread and touch their views
 * in onNext: the request must run off the main thread and the answer come back on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private volatile BaseResultVo<?> answer;
    private volatile Thread answeredOn;

    @Test
    public void theCallRunsOffTheMainThreadAndAnswersOnIt() {
        Backend.get();
        ApiClient.getService().getArticleRecommend("none").subscribe(new Subscriber<BaseResultVo<List<ArticleRecommend>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(BaseResultVo<List<ArticleRecommend>> vo) {
                answeredOn = Thread.currentThread();
                answer = vo;
            }
        });
        assertNull("subscribe did not wait for the network", answer);

        Ui.waitFor("the answer", () -> answer != null);
        assertEquals(Looper.getMainLooper().getThread(), answeredOn);
        assertEquals(0, answer.getCode());
    }
}
