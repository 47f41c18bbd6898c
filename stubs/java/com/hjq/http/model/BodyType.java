// Stand-in for EasyHttp's BodyType (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.model;

/** How the fields of a POST/PUT without an explicit body are sent. */
public enum BodyType {
    FORM,
    JSON
}
