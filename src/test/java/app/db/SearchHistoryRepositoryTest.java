/*
 * Checks in one test that saving a key and type keeps one row per pair and moves it to the front,
 * that queryRecent returns at most ten rows newest first, and that deleteAll empties the history.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.entity.SearchHistoryEntity;

/** The search history kept in the app's database through MyApplication's session. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRepositoryTest {

    @Test
    public void keepsOneRowPerKeyAndTypeNewestFirstAndAtMostTen() throws InterruptedException {
        SearchHistoryRepository.saveOrUpdate("合同纠纷", "law");
        Thread.sleep(5);
        SearchHistoryRepository.saveOrUpdate("合同纠纷", "case");
        Thread.sleep(5);
        // The third save updates the first pair's row instead of adding one, so two rows remain
        // and "law" is now the newest.
        SearchHistoryRepository.saveOrUpdate("合同纠纷", "law");

        List<SearchHistoryEntity> recent = SearchHistoryRepository.queryRecent();
        assertEquals(2, recent.size());
        assertEquals("law", recent.get(0).getType());

        for (int i = 0; i < 12; i++) {
            SearchHistoryRepository.saveOrUpdate("关键词" + i, "law");
            Thread.sleep(2); // rows are ordered by their time in milliseconds
        }
        // Fourteen pairs exist by now; only the ten newest come back, led by the last key the loop
        // saved.
        assertEquals(10, SearchHistoryRepository.queryRecent().size());
        assertEquals("关键词11", SearchHistoryRepository.queryRecent().get(0).getKey());

        SearchHistoryRepository.deleteAll();
        assertEquals(0, SearchHistoryRepository.queryRecent().size());
    }
}
