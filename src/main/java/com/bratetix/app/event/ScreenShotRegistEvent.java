/*
 * Serializable event carrying an item position and an isVisitorMsg flag.
 */
package com.bratetix.app.event;

import java.io.Serializable;

/**
 * 截屏事件
 */
public class ScreenShotRegistEvent implements Serializable {

	public int itemPosition;
	public boolean isVisitorMsg;

}
