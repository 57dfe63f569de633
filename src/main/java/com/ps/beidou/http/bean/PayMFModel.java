/*
 * Payload of getOrderMF, made of three strings: out_trade_no, gh_id and ciphertext.
 */
package com.ps.beidou.http.bean;

public class PayMFModel {

    public String out_trade_no;
    public String gh_id;
    public String ciphertext;
}
