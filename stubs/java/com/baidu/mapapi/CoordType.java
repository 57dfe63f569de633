/*
 * Stand-in for the Baidu Map SDK's CoordType. Coordinates pass unchanged between location, map,
 * search and navigation here, so the type is only a name.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
