// Stand-in for Banner 1.4.x (com.youth.banner, youth5201314), not served by any registry: only the
// members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index of the clicked image in the banner's list, from 0. */
    void OnBannerClick(int position);
}
