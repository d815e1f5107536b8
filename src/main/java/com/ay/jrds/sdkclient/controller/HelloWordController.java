/*
 * Offers a /hello endpoint that logs one test message at each of six Log4j levels, and a root
 * mapping that forwards to the static index page.
 */
package com.ay.jrds.sdkclient.controller;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class HelloWordController {

    private Logger logger = LogManager.getLogger(HelloWordController.class);

    public static final String DEMO_CACHE_NAME = "demo";

    @RequestMapping("/hello")
    @ResponseBody
    public String toHellWord(){
        // Which of these lines are written depends on the Log4j level configured for this class.
        logger.info("info test");
        logger.trace("trace test");
        logger.error("error test");
        logger.debug("debug test");
        logger.fatal("fatal test");
        logger.warn("warn test");
        String nulls = null;
        nulls.length();
        return "hello word! ";
    }

    @RequestMapping("/")
    public String index() {
        // Because the class is a plain @Controller, the forward: prefix makes Spring forward to
        // /index.html on the server, so the browser URL stays /.
        return "forward:/index.html";
    }
}
