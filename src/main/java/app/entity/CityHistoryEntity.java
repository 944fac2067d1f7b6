package app.entity;

import org.greenrobot.greendao.annotation.Entity;

/**
 * A city chosen for the local news: its name (key), its id (type) and when it was chosen.
 */
@Entity(nameInDb = "CITY_HISTORY_ENTITY")
public class CityHistoryEntity extends KeyTypeDateEntity {
}
