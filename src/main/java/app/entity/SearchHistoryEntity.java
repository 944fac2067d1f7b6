package app.entity;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A search of the news search box: the text (key), its tab (type) and when it was last searched.
 */
@Entity(nameInDb = "SEARCH_HISTORY_ENTITY")
public class SearchHistoryEntity extends KeyTypeDateEntity {
}
