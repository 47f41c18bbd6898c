/*
 * Wrapper around the list of scanned customer entries, each a ScenicCustomerItem.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QrCodesInfo implements Serializable {
    public ArrayList<ScenicCustomerItem> customers;//扫码信息
}
