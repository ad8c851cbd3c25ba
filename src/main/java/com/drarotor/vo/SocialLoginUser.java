package com.drarotor.vo;

import java.io.Serializable;

/**
 * A user signed in through a social network. type says which one (2 is Twitter); every other
 * field starts null.
 */
public class SocialLoginUser implements Serializable {

    public int type = -1;
    public String name;
    public String email;
    public String imageUrl;
    public String location;
    public String authToken;
    public String userId;
}
