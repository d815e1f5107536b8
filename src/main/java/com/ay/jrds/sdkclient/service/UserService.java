/*
 * Contract for getting a token, logging a user in, and encoding a user's password.
 */
package com.ay.jrds.sdkclient.service;

import com.ay.jrds.sdkclient.entity.User;

public interface UserService {

    String getToken() throws Exception;

    String login(User user) throws Exception;

    String encodePassword(User user) throws Exception;
}
