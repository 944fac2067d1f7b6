package app.entity;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A search of the legal search: the text (key), its library (type) and when it was last searched.
 */
@Entity(nameInDb = "SEARCH_HISTORY_WISDOM_ENTITY")
public class SearchHistoryWisdomEntity extends KeyTypeDateEntity {
}
