package com.pelrezo.interfaces.beans.pelrezo

/**
 * One labelled row of a profile's basic information, e.g. ("年龄", "25岁").
 */
class SimpleBean(var title: String, var text: String)
