/*
 * Adds getActivity() to the base view contract, a signature an androidx Fragment already has.
 */
package com.pelrezo.interfaces.base;

import androidx.fragment.app.FragmentActivity;

public interface IBaseFragment extends IBaseView {
    FragmentActivity getActivity();
}
