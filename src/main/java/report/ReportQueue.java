/*
 * Persistence hooks keyed by type: save and clear do nothing, and load returns a new empty
 * synchronized list on each call.
 */
package report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportQueue {
    public static void saveReports(String type, List<Serializable> reports) {
    }

    public static List<Serializable> loadReports(String type) {
        return Collections.synchronizedList(new ArrayList<>());
    }

    public static void clearReports(String type) {
    }
}
