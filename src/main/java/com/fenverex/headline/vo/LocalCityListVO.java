/*
 * Extends BaseVO with cities grouped by their first pinyin letter. Each group holds a firstPinyin
 * string and a list of cities, each with an id and a name. Every field has a setter, so groups can
 * be assembled locally as well as read.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The cities by initial.
 */
public class LocalCityListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String firstPinyin;
        /**
         * Groups keep the order they are given in. This class neither sorts them nor checks that
         * each city belongs under its firstPinyin.
         */
        private List<CityObjListBean> cityObjList;

        public String getFirstPinyin() {
            return firstPinyin;
        }

        public void setFirstPinyin(String firstPinyin) {
            this.firstPinyin = firstPinyin;
        }

        public List<CityObjListBean> getCityObjList() {
            return cityObjList;
        }

        public void setCityObjList(List<CityObjListBean> cityObjList) {
            this.cityObjList = cityObjList;
        }

        public static class CityObjListBean {
            /**
             * cityId is a String, so ids compare by text.
             */
            private String cityId;
            private String cityName;

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
