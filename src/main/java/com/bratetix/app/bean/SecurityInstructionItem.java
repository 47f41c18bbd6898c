/*
 * Serializable title and content pair, nested in SecurityOptionsItem as its instruction.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class SecurityInstructionItem implements Serializable {
    public String title;
    public String content;
}
