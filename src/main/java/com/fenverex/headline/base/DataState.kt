package com.fenverex.headline.base

/**
 * BaseRepo sets LOADING, SUCCESS, FAILED, ERROR, EMPTY and COMPLETED.
 */
enum class DataState {
    /**
     * 数据状态。
     */
    STATE_CREATE, // 创建
    STATE_LOADING, // 界面加载
    STATE_SUCCESS, // 界面获取网络数据成功
    STATE_COMPLETED, //界面获取网络数据完成
    STATE_EMPTY, // 数据为空
    STATE_FAILED, // 网络成功，界面获取数据失败
    STATE_ERROR, // 网络加载错误
    STATE_UNKNOWN // 未知
}
