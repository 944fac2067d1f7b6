/*
 * Prepares expert entries for display: it picks one entry from a list, copies a list while
 * attaching a local icon resource chosen by show name, and shortens names to at most four
 * characters (three for the labor-law name). All three methods are static and keep no state.
 * getListData returns new objects rather than changing the input entries.
 */
package com.fenverex.headline.util;

import android.text.TextUtils;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.AiExpertListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * AI专家数据转换工具类。
 */
public class AiExpertUtil {

    /**
     * 从专家列表中取第一个或指定名称的专家数据。
     *
     * @param dataList 专家数据列表
     * @param ids      专家名称ID列表
     * @return 匹配的专家数据或 null
     */
    public static AiExpertListVO.BodyBean getExpertData(List<AiExpertListVO.BodyBean> dataList, List<String> ids) {
        // Any null or empty input gives null. When ids has elements, only its first one is used
        // for matching.
        if (dataList == null || dataList.isEmpty() || ids == null || ids.isEmpty()) {
            return null;
        }

        // Defaults to the first entry, so a name with no match still yields dataList.get(0) rather
        // than null.
        AiExpertListVO.BodyBean body = dataList.get(0);

        for (AiExpertListVO.BodyBean expertBodyBean : dataList) {
            // Compares expertName, not the show name, against ids.get(0). The first equal entry
            // wins and the loop stops there.
            if (expertBodyBean.getExpertName().equals(ids.get(0))) {
                body = expertBodyBean;
                break;
            }
        }

        return body;
    }


    /**
     * 转换专家数据列表，补充专家图标 ID。
     *
     * @param bodyList 原始专家数据列表
     * @return 转换后的专家数据列表
     */
    public static List<AiExpertListVO.BodyBean> getListData(List<AiExpertListVO.BodyBean> bodyList) {
        // Null or empty input returns null, not an empty list, so callers must null-check the
        // result.
        if (bodyList == null || bodyList.isEmpty()) {
            return null;
        }

        List<AiExpertListVO.BodyBean> list = new ArrayList<>();

        for (AiExpertListVO.BodyBean expertBodyBean : bodyList) {
            // Each entry is copied field by field into a new object, leaving the caller's entries
            // unchanged. Fields not copied here keep their defaults.
            AiExpertListVO.BodyBean bodyBean = new AiExpertListVO.BodyBean();
            bodyBean.setExpertName(expertBodyBean.getExpertName());
            bodyBean.setExpertSort(expertBodyBean.getExpertSort());
            bodyBean.setExpertIconUrl(expertBodyBean.getExpertIconUrl());
            bodyBean.setExpertShowName(expertBodyBean.getExpertShowName());
            bodyBean.setExpertInputTip(expertBodyBean.getExpertInputTip());
            bodyBean.setExpertDescription(expertBodyBean.getExpertDescription());

            // The icon is chosen by exact match on the show name. Any name outside the six listed,
            // including null, falls through to the generic news_press_icon.
            if ("劳动法专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert5);
            } else if ("婚姻家事专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert3);
            } else if ("地产工程专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert4);
            } else if ("知识产权专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert);
            } else if ("刑法专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert2);
            } else if ("破产专家".equals(expertBodyBean.getExpertShowName())) {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon_expert6);
            } else {
                bodyBean.setExpertIcon(R.mipmap.news_press_icon);
            }

            list.add(bodyBean);
        }

        return list;
    }

    /**
     * 根据专家名称截取合适的显示名称。
     *
     * @param name 专家名称
     * @return 截取后的名称字符串
     */
    public static String getNameString(String name) {
        // Null or empty input returns an empty string.
        if (!TextUtils.isEmpty(name)) {
            // The labor-law name keeps its first three characters ("劳动法"). Any other name longer
            // than four characters is cut to four, so "婚姻家事专家" becomes "婚姻家事", while "刑法专家" is
            // returned as is.
            if ("劳动法专家".equals(name)) {
                name = name.substring(0, 3);
            } else {
                if (name.length() > 4) {
                    name = name.substring(0, 4);
                }
            }
            // 返回名称
            return name;
        }
        return "";
    }

}
