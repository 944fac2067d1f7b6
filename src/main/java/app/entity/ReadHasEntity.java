package app.entity;

import org.greenrobot.greendao.annotation.Entity;

/**
 * An item the user has read: its id (key), its content type and when it was last read.
 */
@Entity(nameInDb = "READ_HAS_ENTITY")
public class ReadHasEntity extends KeyTypeDateEntity {
}
