package app.entity;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A search within the collections: the text (key), its type and when it was last searched.
 */
@Entity(nameInDb = "SEARCH_HISTORY_COLLECT_ENTITY")
public class SearchHistoryCollectEntity extends KeyTypeDateEntity {
}
