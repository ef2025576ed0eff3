// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): linked items picked (null for a hidden level).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
