/*
 * Has no state, so an instance carries meaning only through its type.
 */
package com.fenverex.headline.vo.article;

public class LoadMoreBean {

    public LoadMoreBean() {
    }
}
