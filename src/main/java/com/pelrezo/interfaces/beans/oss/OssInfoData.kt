/*
 * Carries region, bucket, access key pair and security token together.
 */
package com.pelrezo.interfaces.beans.oss

data class OssInfoData(
    val region: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val securityToken: String
)
