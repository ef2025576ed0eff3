/*
 * A view type for settings screens that adds nothing beyond IBaseView's methods.
 */
package com.pelrezo.interfaces.base;

public interface ISettingActivity extends IBaseView {
}
