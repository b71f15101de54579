// Stand-in for the media library's user (com.fenronix.media, not to be had here): its nickname.
package com.fenronix.media.user;

public class User {
    public final String iNickname;

    public User(String iNickname) {
        this.iNickname = iNickname;
    }
}
