package app.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Id;

/**
 * A row of the local history tables: its key, its type and its date (what each means is said by
 * the subclass).
 */
public abstract class KeyTypeDateEntity {
    @Id(autoincrement = true)
    private Long id;
    private String key;
    private String type;
    private Date date;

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
