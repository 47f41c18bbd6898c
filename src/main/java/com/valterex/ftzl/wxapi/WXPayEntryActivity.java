/*
 * Inherits all its behaviour unchanged from WxPayEntryActivity, declaring no members.
 */
package com.valterex.ftzl.wxapi;

import wxpay.entry.WxPayEntryActivity;

public class WXPayEntryActivity extends WxPayEntryActivity {
}
