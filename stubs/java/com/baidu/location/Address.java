/*
 * Stand-in for the Baidu location SDK's Address (no registry here serves it): the one-line street
 * address of a fix.
 */
package com.baidu.location;

public class Address {

    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
