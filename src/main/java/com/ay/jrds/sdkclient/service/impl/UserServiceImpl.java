/*
 * Spring service that passes each user operation to the injected UserClientService. Token and
 * password encoding are returned unchanged, while login reduces the returned map to its session
 * id.
 */
package com.ay.jrds.sdkclient.service.impl;

import com.ay.jrds.sdkclient.entity.User;
import com.ay.jrds.sdkclient.service.UserService;
import com.ay.jrds.sdkclient.thrift.service.UserClientService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    @Autowired
    UserClientService userClientService;
    @Override
    public String getToken() throws Exception {
        return userClientService.getToken();
    }

    @Override
    public String login(User user) throws Exception {
        // Any exception from the client propagates to the caller unchanged.
        Map<String,Object> result= userClientService.login(user);

        String sessionId=null;
        // A null map gives a null session id instead of an error. A map without a sessionId key
        // also gives null, and a non-String value under that key fails the cast.
        if(result!=null){
            sessionId=(String) result.get("sessionId");
        }
        return sessionId;
    }

    @Override
    public String encodePassword(User user) throws Exception {
        return userClientService.encodePassword(user);
    }
}
