/*
 * Binds the medicine second merchants fragment to the shared fragment request base, unchanged.
 */
package com.selnedex.httprequest

import com.selnedex.fragment.MedicineSecMerchantsFragment
import com.selnedex.httprequest.base.OnBaseFragmentHttp

class MedicineSecMerchantsHttp : OnBaseFragmentHttp<MedicineSecMerchantsFragment>()
