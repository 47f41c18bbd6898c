package model;

/**
 * A reply envelope: status message and typed data.
 */
public class HttpData<T> {
    private String api_msg;//请求返回相关提示
    private T data;

    public String getApi_msg() {
        return api_msg;
    }
}
