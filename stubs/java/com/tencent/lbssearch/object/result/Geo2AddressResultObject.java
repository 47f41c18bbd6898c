// Stand-in for the Tencent LBS search SDK's
// com.tencent.lbssearch.object.result.Geo2AddressResultObject (the search SDK is not served here).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

/** The address at a point, split into its parts. */
public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public AddressComponent address_component;
    }

    public static class AddressComponent {
        public String province;
        public String city;
    }
}
