/*
 * Builds a new parameter map for paged requests, seeded with a page size of 10 for general lists
 * or 20 for search.
 */
package com.fenverex.headline.util;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>分页工具类</p>
 */

public class PageUtils {
    /**
     * Public and not final, so assigning it at runtime changes the page size of every map built
     * afterwards.
     */
    public static int PAGE_SIZE = 10;
    public static int PAGE_SIZE_SEARCH = 20;
    public static Map<String, Object> getBaseMap() {
        Map<String ,Object> map=new HashMap<>();
        map.put("pageSize",PAGE_SIZE);
        return map;
    }
    public static Map<String, Object> getBaseSearchMap() {
        Map<String ,Object> map=new HashMap<>();
        map.put("pageSize",PAGE_SIZE_SEARCH);
        return map;
    }
}
