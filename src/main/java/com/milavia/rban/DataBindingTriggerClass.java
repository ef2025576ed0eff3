/*
 * Holds no members; it only carries the data-binding build-info annotation.
 */
package com.milavia.rban;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
