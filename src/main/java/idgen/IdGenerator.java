package idgen;

import java.util.UUID;

/**
 * Makes the session id a new upload batch is sent under when the page has none yet.
 */
public class IdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
