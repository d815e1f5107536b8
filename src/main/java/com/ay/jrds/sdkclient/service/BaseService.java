/*
 * Empty marker interface that business service classes implement.
 */
package com.ay.jrds.sdkclient.service;

public interface BaseService {
}
