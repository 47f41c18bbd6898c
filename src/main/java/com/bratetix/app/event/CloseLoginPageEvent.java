package com.bratetix.app.event;

import java.io.Serializable;

/**
 * 关闭登录界面
 */

public class CloseLoginPageEvent implements
		Serializable {
}
