/*
 * Extension reading sex on ILoginService; only the value 1 yields true.
 */
package com.pelrezo.interfaces.service

/**
 * 是否是男性
 */
fun ILoginService.isMale(): Boolean {
    return sex == 1
}
