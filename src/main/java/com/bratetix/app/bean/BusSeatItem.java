/*
 * One seat and ticket-type choice with price and stock counts, plus the customers picked for it
 * and methods that format the unit price and the total price.
 */
package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class BusSeatItem implements Serializable {
    @SerializedName("seatTypeId")
    public Integer seatTypeId;
    @SerializedName("ticketTypeId")
    public Integer ticketTypeId;
    @SerializedName("seatTypeName")
    public String seatTypeName;
    @SerializedName("ticketTypeName")
    public String ticketTypeName;
    @SerializedName("sellPrice")
    public Double sellPrice;
    @SerializedName("amount")
    public Integer amount;
    @SerializedName("locked")
    public Integer locked;
    @SerializedName("sold")
    public Integer sold;
    @SerializedName("remain")
    public Integer remain;
    @SerializedName("scheduleCode")
    public String scheduleCode;

    public boolean selected;
    public ArrayList<CustomerCertificateItem> customers;//已选人物列表

    /**
     * Counts the chosen customers and treats a null list as zero.
     */
    public int getCustomerNum() {
        if (customers == null) {
            return 0;
        } else {
            return customers.size();
        }
    }

    /**
     * Builds the BigDecimal from sellPrice.toString() so it matches the printed double: 45.5 stays
     * "45.5", and 40.0 becomes "40" once zeros are stripped. A null sellPrice throws.
     */
    public String getPrice() {
        return new BigDecimal(sellPrice.toString()).stripTrailingZeros().toPlainString();
    }

    /**
     * Multiplies the unit price by the customer count, so 45.5 times 3 gives "136.5"; with no
     * customers the product is zero.
     */
    public String getPriceAll() {
        int num = getCustomerNum();
        BigDecimal price = new BigDecimal(sellPrice.toString()).multiply(BigDecimal.valueOf(num));
        return price.stripTrailingZeros().toPlainString();
    }

}
