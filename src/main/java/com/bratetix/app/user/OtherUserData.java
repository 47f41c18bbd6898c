/*
 * Serializable plain holder for a user id, a user number, a NoteUser and an int field named
 * hashCode.
 */
package com.bratetix.app.user;

import com.bratetix.app.common.bean.NoteUser;

import java.io.Serializable;

public class OtherUserData implements Serializable {

    public String userid;
    public String usernumber;
    public int hashCode;
    public NoteUser user;
}
