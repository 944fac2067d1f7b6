package com.fenverex.headline.vo;

/**
 * The law-circle answer: the payload comes as obj.
 */
public class BaseResultVo<T> extends BaseVO {
    private T obj;

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
