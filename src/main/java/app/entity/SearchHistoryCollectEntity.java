package app.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search within the collections: the text (key), its type and when it was last searched.
 */
@Entity(nameInDb = "SEARCH_HISTORY_COLLECT_ENTITY")
public class SearchHistoryCollectEntity {
    @Id(autoincrement = true)
    private Long id;
    private String key;
    private String type;
    private Date date;

    public SearchHistoryCollectEntity() {
    }

    public SearchHistoryCollectEntity(Long id, String key, String type, Date date) {
        this.id = id;
        this.key = key;
        this.type = type;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
