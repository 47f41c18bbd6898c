package model;

import java.io.Serializable;

/**
 * Status fields of a reply parsed straight into a bean (no envelope), such as the User returned by
 * users/save.
 */
public class BaseBean implements Serializable {
    private int api_code;//请求状态码
    private String api_msg;//请求返回相关提示

    public String getApi_codeStr() {
        return String.valueOf(api_code);
    }

    public String getApi_msg() {
        return api_msg;
    }
}
