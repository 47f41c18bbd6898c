/*
 * Serializable option bundling display text, a background image, instruction and insurance blocks,
 * and package price gaps; each nested type is Serializable too.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityOptionsItem implements Serializable {
    public String title;
    public String content;
    public String backgroundImageUrl;
    public SecurityInstructionItem instruction;
    public SecurityInsuranceItem insurance;
    public ArrayList<SecurityVacationPackagesItem> vacationPackages;
    public boolean jumpInsurancePage;//跳转保险说明页面

    public boolean normal;
    public boolean selected;
}
