/*
 * Carries paging totals: the overall item count and the number of pages.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class GoodsCartExtrasInfo implements Serializable {
    public int totalCount;
    public int totalPage;
}
