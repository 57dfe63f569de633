/*
 * Stand-in for the Baidu car navigation SDK's BNRoadCondition, a guidance event value the stand-in never sends.
 */
package com.baidu.navisdk.adapter.struct;

public class BNRoadCondition {
}
