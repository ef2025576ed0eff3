/*
 * Holds payment-request fields as immutable strings; being a data class, it gets value equality
 * and copy.
 */
package com.pelrezo.interfaces.beans.pelrezo

data class WxPayRequest (val appid: String, val partnerid: String,
                         val `package`: String, val prepay_id: String,
                         val noncestr: String, val timestamp: String
                         , val miniuser: String, val minipath: String,
                         val sign: String)
