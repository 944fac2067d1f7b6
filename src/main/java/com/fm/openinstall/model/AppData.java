/*
 * Holds a channel id and a free-form data string in a Serializable object, with getters, setters,
 * an emptiness test and a readable toString. Both fields start as empty strings rather than null.
 */
package com.fm.openinstall.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class AppData implements Serializable {

	/**
	 * Both fields are public and can also be set directly, so the setters are not the only way to
	 * change them.
	 */
	public String channel = "";
	public String data = "";

	/**
	 * 渠道编号
	 *
	 * @return 渠道编号
	 */

	@NonNull
	public String getChannel() {
		return channel;
	}

	/**
	 * 自定义数据
	 *
	 * @return 自定义数据
	 */

	@NonNull
	public String getData() {
		return data;
	}

	/**
	 * True only when both fields are empty; TextUtils.isEmpty treats null as empty, so setting
	 * null through a setter still counts as empty.
	 */
	public boolean isEmpty() {
		return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
	}

	@Override
	public String toString() {
		return "AppData{" +
				"channel='" + channel + '\'' +
				", data='" + data + '\'' +
				'}';
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setData(String data) {
		this.data = data;
	}
}
