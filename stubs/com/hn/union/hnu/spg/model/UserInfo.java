package com.hn.union.hnu.spg.model;

/**
 * Stand-in for the union SDK's signed-in user (the SDK and its account service can't be had here).
 */
public class UserInfo {
}
